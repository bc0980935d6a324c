/*
 * Decides whether playback has enough forward buffer by taking the registry's active source and
 * requiring both its audio and video forward levels to be above half a second.
 */
package com.bitmovin.player.buffer

import com.bitmovin.player.SourceRegistry
import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.media.MediaType
import com.bitmovin.player.playback.PlayerSession

internal class BufferReadinessChecker(
    private val configService: PlayerSession
) {
    fun isForwardBufferSufficient(): Boolean {
        val threshold = 0.5

        val activeSource = SourceRegistry.getSources(configService.playlistConfig)
            .find { it.isActive } ?: return false

        val bufferAudio = activeSource
            .getBufferLevel(BufferType.ForwardDuration, MediaType.Audio)?.level ?: 0.0
        val bufferVideo = activeSource
            .getBufferLevel(BufferType.ForwardDuration, MediaType.Video)?.level ?: 0.0

        // The weaker track decides: audio 3.0 and video 0.4 give 0.4, which is not above 0.5, so
        // the result is false, and a missing level counts as 0.0.
        val isForwardBufferEnough = minOf(bufferAudio, bufferVideo) > threshold

        return isForwardBufferEnough
    }
}
