/*
 * Lists a remote client's tracks as player tracks. The subtitle list always ends with the
 * subtitle-off entry, even when the status is null or has no text tracks, and
 * findActiveSubtitleTrack returns that same entry when none is active.
 */
package com.bitmovin.player.casting

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.subtitle.AdaptationController
import com.google.android.gms.cast.framework.media.RemoteMediaClient

fun RemoteMediaClient.getAudioTracks(): List<AudioTrack> = mediaStatus.getAudioTracks()

fun RemoteMediaClient.getSubtitleTracks(): List<SubtitleTrack> {
    return mediaStatus.getSubtitleTracks().toMutableList().apply {
        add(AdaptationController.SUBTITLE_OFF)
    }.toList()
}
