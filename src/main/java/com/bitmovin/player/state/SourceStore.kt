package com.bitmovin.player.state

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.LoadingState

/**
 * sourceId becomes the store id; state starts Unloaded with an empty metadata set.
 */
class SourceStore internal constructor(
    sourceId: String,
    private val loadingState: StateValue<LoadingState> = StateHolder(LoadingState.Unloaded),
    private val manifestMetadata: StateValue<HashSet<SourceEvent.MetadataParsed>> = StateHolder(hashSetOf()),
) : Store<SourceAction>(sourceId) {

    override fun reduce(action: SourceAction) {
        when (action) {
            is SourceAction.SetLoadingState -> loadingState.asFlow().setValue(action.loadingState)
            is SourceAction.SetManifestMetadata -> manifestMetadata.asFlow().setValue(action.metadata)
        }
    }

    fun getLoadingState(): StateValue<LoadingState> = loadingState
    fun getManifestMetadata(): StateValue<HashSet<SourceEvent.MetadataParsed>> = manifestMetadata
}
