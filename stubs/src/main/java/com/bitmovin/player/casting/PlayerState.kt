/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.casting

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrack

/** The state of the receiver player, as the cast session reports it. */
data class PlayerState(
    val isCasting: Boolean = false,
    val isPlaying: Boolean = false,
    val isStalled: Boolean = false,
    val isMuted: Boolean = false,
    val isBuffering: Boolean = false,
    val timeShiftAvailable: Boolean = false,
    val volume: Int = 100,
    val currentTime: Double = 0.0,
    val duration: Double = 0.0,
    val timeShift: Double = 0.0,
    val liveDelay: Double = 0.0,
    val subtitle: SubtitleTrack? = null,
    val audio: AudioTrack? = null,
)
