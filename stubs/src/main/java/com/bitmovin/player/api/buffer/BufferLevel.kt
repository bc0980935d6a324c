/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.buffer

import com.bitmovin.player.api.media.MediaType

/** Seconds of media buffered (level) and aimed at (targetLevel); -1 when unknown. */
data class BufferLevel(
    val level: Double = -1.0,
    val targetLevel: Double = -1.0,
    val media: MediaType,
    val type: BufferType,
)
