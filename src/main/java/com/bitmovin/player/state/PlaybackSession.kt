package com.bitmovin.player.state

/**
 * Represents a playback session, identified by its start timestamp.
 */
public data class PlaybackSession(
    private val timestamp: Long = System.currentTimeMillis(),
)
