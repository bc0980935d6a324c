/*
 * Copies the local PlayerState with values read from a Cast MediaStatus snapshot, so remote
 * playback is reported as player state. With a null status, casting, playing and buffering become
 * false and stalled becomes true, while mute, subtitle and audio keep their previous values.
 */
package com.bitmovin.player.casting

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.google.android.gms.cast.MediaStatus
import org.slf4j.Logger
import org.slf4j.LoggerFactory

val LOG: Logger = LoggerFactory.getLogger(CastPlayer::class.java)

fun PlayerState.withCastMediaStatus(
    mediaStatus: MediaStatus?,
    activeSubtitleTrack: SubtitleTrack?,
    localAudioTrack: AudioTrack?,
    currentTimeSeconds: Double?,
): PlayerState = copy(
    isCasting = mediaStatus != null,
    isPlaying = mediaStatus.getIsPlaying(),
    isStalled = mediaStatus.getIsIdle(),
    isMuted = mediaStatus?.isMute ?: this.isMuted,
    isBuffering = mediaStatus.getIsBuffering(),
    timeShiftAvailable = mediaStatus?.mediaInfo.isLive,
    volume = mediaStatus.getVolumePercent(),
    currentTime = when {
        // Inside copy, `duration` reads the receiver, so a finished or missing status sets the
        // time to the previous state's duration, not the one computed below.
        mediaStatus.getIsIdle() -> duration
        else -> currentTimeSeconds ?: mediaStatus.getStreamPositionSeconds()
    },
    duration = when (mediaStatus?.mediaInfo.isLive) {
        true -> Double.POSITIVE_INFINITY
        else -> mediaStatus?.mediaInfo.streamDurationSeconds
    },
    timeShift = if (mediaStatus?.mediaInfo.isLive) mediaStatus.getLiveWindowSeconds() else 0.0,
    liveDelay = if (mediaStatus?.mediaInfo.isLive) mediaStatus.getLiveDelaySeconds() else 0.0,
    subtitle = activeSubtitleTrack ?: this.subtitle,
    audio = localAudioTrack ?: this.audio,
)
