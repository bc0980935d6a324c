/*
 * Actions that change the state of one source; each carries the sourceId it targets, so it can be
 * routed to that source's store.
 */
package com.bitmovin.player.state

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.LoadingState

sealed class SourceAction(open val sourceId: String) : Action() {
    data class SetLoadingState(
        override val sourceId: String,
        val state: LoadingState
    ) : SourceAction(sourceId)


    data class SetManifestMetadata(
        override val sourceId: String,
        val metadata: HashSet<SourceEvent.MetadataParsed>
    ) : SourceAction(sourceId)
}
