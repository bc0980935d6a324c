/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.media.subtitle

import com.bitmovin.player.api.media.MediaTrackRole
import com.bitmovin.player.api.media.Track

class SubtitleTrack @JvmOverloads constructor(
    private val url: String?,
    val mimeType: String?,
    private val label: String,
    private val id: String,
    private val isDefault: Boolean = false,
    val language: String? = null,
    val isForced: Boolean = false,
    val roles: List<MediaTrackRole> = emptyList(),
) : Track {
    /** Holds which subtitle controller shows this track. */
    val controller: Any = com.bitmovin.player.subtitle.TrackController()

    override fun getUrl(): String? = url

    override fun getLabel(): String = label

    override fun getId(): String = id

    override fun isDefault(): Boolean = isDefault
}
