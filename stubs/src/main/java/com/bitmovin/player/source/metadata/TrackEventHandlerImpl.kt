/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.source.metadata

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.exoplayer.ConfigProvider
import com.bitmovin.player.metadata.PlaybackState
import com.bitmovin.player.state.ComponentRegistry
import com.bitmovin.player.util.ScopeProvider
import com.bitmovin.player.util.ListenerRegistry

/** Turns the date ranges of a source into scheduled metadata; the engine feeds it. */
class TrackEventHandlerImpl(
    private val sourceId: String,
    private val scopeProvider: ScopeProvider,
    private val store: ComponentRegistry,
    private val eventEmitter: InternalEventEmitter<Event, InternalEventListener>,
    private val engine: ConfigProvider,
    private val schedule: ListenerRegistry<PlaybackState>,
    private val provider: MetadataProvider,
    private val cache: MetadataCache,
) : TrackEventHandler {
    override fun dispose() {
    }
}
