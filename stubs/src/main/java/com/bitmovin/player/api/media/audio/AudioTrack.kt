/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.media.audio

import com.bitmovin.player.api.media.MediaTrackRole
import com.bitmovin.player.api.media.Track

class AudioTrack @JvmOverloads constructor(
    private val url: String?,
    private val label: String?,
    private val id: String,
    private val isDefault: Boolean = false,
    val language: String? = null,
    val roles: List<MediaTrackRole> = emptyList(),
) : Track {
    override fun getUrl(): String? = url

    override fun getLabel(): String? = label

    override fun getId(): String = id

    override fun isDefault(): Boolean = isDefault
}
