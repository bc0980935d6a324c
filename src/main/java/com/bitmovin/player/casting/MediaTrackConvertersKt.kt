/*
 * Converts Cast media tracks into player track models, labelled by name, else language, else
 * numeric id; the id is stored as a string that findActiveTrack later parses back to a long.
 */
package com.bitmovin.player.casting

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.google.android.gms.cast.MediaTrack

internal fun MediaTrack.toAudioTrack(): AudioTrack = AudioTrack(
    contentId,
    name ?: language ?: id.toString(),
    id.toString(),
    language = language,
)

internal fun MediaTrack.toSubtitleTrack(): SubtitleTrack = SubtitleTrack(
    contentId,
    contentType,
    name ?: language ?: id.toString(),
    id.toString(),
    language = language,
)
