/*
 * Converts player subtitle tracks into Cast text MediaTracks with the subtitle subtype, and maps
 * player track roles to Cast role constants.
 */
package com.bitmovin.player.casting

import com.bitmovin.player.api.media.MediaTrackRole
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.tracks.TrackRole
import com.bitmovin.player.util.media.Util
import com.google.android.gms.cast.MediaTrack

internal fun SubtitleTrack.toMediaTrack(id: Long): MediaTrack {
    return MediaTrack.Builder(id, MediaTrack.TYPE_TEXT).apply {
        setName(label)
        setSubtype(MediaTrack.SUBTYPE_SUBTITLES)
        setContentId(url)
        setLanguage(language)
        setRoles(toRoleNames())
        // Uses a MIME type derived from the URL when the track has none of its own.
        setContentType(mimeType ?: Util.getMimeTypeByUrl(url))
    }.build()
}

private fun SubtitleTrack.toRoleNames(): List<String> {
    var trackRoles = roles
    // A forced track gets the ForcedSubtitle role unless it already has it, so with isForced and
    // roles [Main] the result is [ROLE_MAIN, ROLE_FORCED_SUBTITLE].
    if (isForced && trackRoles.none { it.value == TrackRole.ForcedSubtitle.value }) {
        val forcedRole = MediaTrackRole("", TrackRole.ForcedSubtitle.value)
        trackRoles = trackRoles + forcedRole
    }

    // Roles whose value matches none of the listed TrackRole values are dropped without any error.
    return trackRoles.mapNotNull {
        when (it.value) {
            TrackRole.Main.value -> MediaTrack.ROLE_MAIN
            TrackRole.Alternate.value -> MediaTrack.ROLE_ALTERNATE
            TrackRole.Supplementary.value -> MediaTrack.ROLE_SUPPLEMENTARY
            TrackRole.Commentary.value -> MediaTrack.ROLE_COMMENTARY
            TrackRole.Dub.value -> MediaTrack.ROLE_DUB
            TrackRole.Emergency.value -> MediaTrack.ROLE_EMERGENCY
            TrackRole.Caption.value -> MediaTrack.ROLE_CAPTION
            TrackRole.Subtitle.value -> MediaTrack.ROLE_SUBTITLE
            TrackRole.Sign.value -> MediaTrack.ROLE_SIGN
            TrackRole.Description.value -> MediaTrack.ROLE_DESCRIPTION
            TrackRole.ForcedSubtitle.value -> MediaTrack.ROLE_FORCED_SUBTITLE
            else -> null
        }
    }
}

/**
 * Track IDs come from list position, so three tracks get IDs 0, 1 and 2.
 */
internal fun List<SubtitleTrack>.toMediaTracks(): List<MediaTrack> {
    return mapIndexed { index, subtitleTrack ->
        subtitleTrack.toMediaTrack(index.toLong())
    }
}
