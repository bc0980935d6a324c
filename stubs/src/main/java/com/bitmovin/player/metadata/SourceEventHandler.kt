/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.metadata

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.exoplayer.ConfigProvider
import com.bitmovin.player.state.ComponentRegistry

/** Turns the event streams of a source manifest into metadata events; the engine feeds it. */
class SourceEventHandler(
    private val sourceId: String,
    private val eventEmitter: InternalEventEmitter<Event, InternalEventListener>,
    private val engine: ConfigProvider,
    private val store: ComponentRegistry,
) {
    fun dispose() {
    }
}
