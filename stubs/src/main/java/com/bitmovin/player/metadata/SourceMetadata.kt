/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.metadata

/** Turns the SCTE markers of a source into metadata events; the engine feeds it. */
class SourceMetadata(private val sourceId: String) {
    fun dispose() {
    }
}
