/*
 * Holds the loading state and parsed manifest metadata for one source, starting as Unloaded with
 * an empty set, and updates them from SourceActions passed to reduce.
 */
package com.bitmovin.player.state

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.LoadingState

class SourceStore internal constructor(
    sourceId: String,
    val loadingState: StateValue<LoadingState> = StateHolder(LoadingState.Unloaded),
    val manifestMetadata: StateValue<HashSet<SourceEvent.MetadataParsed>> = StateHolder(hashSetOf()),
) : Store<SourceAction>(sourceId) {

    /**
     * A new metadata set replaces the stored one outright instead of being merged.
     */
    override fun reduce(action: SourceAction) {
        when (action) {
            is SourceAction.SetLoadingState -> loadingState.asFlow().setValue(action.state)
            is SourceAction.SetManifestMetadata -> manifestMetadata.asFlow().setValue(action.metadata)
        }
    }
}
