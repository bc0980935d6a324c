/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.metadata

/** Turns the event streams of a source manifest into metadata events; the engine feeds it. */
class SourceEventHandler(private val sourceId: String) {
    fun dispose() {
    }
}
