/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.metadata

/** Metadata entries and the playback time (seconds) they belong to. */
data class Metadata(val entries: List<Any>, val startTime: Double) {
    fun length(): Int = entries.size
}
