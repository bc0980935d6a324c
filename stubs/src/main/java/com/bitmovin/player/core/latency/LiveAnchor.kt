/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.core.latency

/** A live position (absoluteStartPosition, ms) seen at a wall clock time (relativeStartPosition, ms). */
internal data class LiveAnchor(
    val absoluteStartPosition: Long,
    val relativeStartPosition: Long,
)
