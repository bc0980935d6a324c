/*
 * Reads Cast MediaStatus values in player units: track lists, playback flags, volume and live
 * timing. The extension functions accept a null status and return an empty list, false, 0 or 0.0
 * for it, except getIsIdle, which returns true.
 */
package com.bitmovin.player.casting

import com.bitmovin.player.api.media.Track
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.subtitle.AdaptationController
import com.bitmovin.player.util.TimeUtils
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.MediaTrack

fun MediaStatus?.getAudioMediaTracks(): List<MediaTrack> =
    this?.mediaInfo?.mediaTracks?.filter { it.type == MediaTrack.TYPE_AUDIO } ?: emptyList()

fun MediaStatus?.getAudioTracks(): List<AudioTrack> = getAudioMediaTracks().map { it.toAudioTrack() }

fun MediaStatus?.getSubtitleMediaTracks(): List<MediaTrack> = this?.mediaInfo
    ?.mediaTracks
    ?.filter { it.type == MediaTrack.TYPE_TEXT }
    // Only text tracks with one of the accepted subtypes are offered as subtitles
    ?.filter { listOf(0, 2, 1, -1).contains(it.subtype) }
    ?: emptyList()

fun MediaStatus?.getSubtitleTracks(): List<SubtitleTrack> = getSubtitleMediaTracks().map { it.toSubtitleTrack() }

fun MediaStatus?.getStreamPositionSeconds() = this?.streamPosition?.let { TimeUtils.toSeconds(it) } ?: 0.0

/**
 * && binds tighter than ||, so a status is idle only when missing or when the player is idle
 * because playback finished; other idle reasons do not count.
 */
fun MediaStatus?.getIsIdle() = this == null || playerState == MediaStatus.PLAYER_STATE_IDLE && idleReason == MediaStatus.IDLE_REASON_FINISHED

/**
 * streamVolume is a fraction: 0.456 gives 45.6, which toInt truncates to 45.
 */
fun MediaStatus?.getVolumePercent() = this?.streamVolume?.times(100)?.toInt() ?: 0

fun MediaStatus?.getLiveWindowSeconds(): Double {
    val liveSeekableRange = this?.liveSeekableRange ?: return 0.0
    // Start minus end, clamped to at most 0, is never positive: a range from 10000 to 70000 ms
    // gives -60000 ms before conversion.
    val liveWindowMs = liveSeekableRange.startTime - liveSeekableRange.endTime
    val liveWindowClampedMs = liveWindowMs.coerceAtMost(0)

    return TimeUtils.toSeconds(liveWindowClampedMs)
}

fun MediaStatus?.getLiveDelaySeconds(): Double {
    val liveSeekableRange = this?.liveSeekableRange ?: return 0.0
    // A position of 50000 ms with a range end of 70000 ms gives -20000 ms; a position past the end
    // clamps to 0.
    val liveDelayMs = streamPosition - liveSeekableRange.endTime
    val liveDelayClampedMs = liveDelayMs.coerceAtMost(0)

    return TimeUtils.toSeconds(liveDelayClampedMs)
}

/**
 * Buffering counts as playing, so isPlaying and isBuffering are both true while buffering.
 */
fun MediaStatus?.getIsPlaying() = this?.playerState == MediaStatus.PLAYER_STATE_PLAYING || this?.playerState == MediaStatus.PLAYER_STATE_BUFFERING

fun MediaStatus?.getIsBuffering() = this?.playerState == MediaStatus.PLAYER_STATE_BUFFERING

fun findActiveAudioTrack(mediaStatus: MediaStatus?, availableAudioTracks: List<AudioTrack>): AudioTrack? = findActiveTrack(mediaStatus, availableAudioTracks)

/**
 * With no active match, the off entry is returned, so this never yields null.
 */
fun findActiveSubtitleTrack(mediaStatus: MediaStatus?, availableSubtitleTracks: List<SubtitleTrack>): SubtitleTrack = findActiveTrack(mediaStatus, availableSubtitleTracks) ?: AdaptationController.SUBTITLE_OFF

// Returns the first track whose numeric id is reported as active; the subtitle-off track never matches.
private fun <T : Track> findActiveTrack(mediaStatus: MediaStatus?, tracks: List<T>): T? {
    for (track in tracks) {
        // The && short-circuits before toLong, so the off entry's id is never parsed; the other
        // ids come from numeric MediaTrack ids through the converters.
        if (track.id != AdaptationController.SUBTITLE_OFF.id && mediaStatus?.activeTrackIds?.contains(track.id.toLong()) == true) {
            return track
        }
    }
    return null
}
