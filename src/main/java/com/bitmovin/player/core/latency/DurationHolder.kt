package com.bitmovin.player.core.latency

/**
 * Utility class that holds additional information
 * about the current (window) duration
 */
internal data class DurationHolder(
    val duration: Double,
    val isLive: Boolean
)
