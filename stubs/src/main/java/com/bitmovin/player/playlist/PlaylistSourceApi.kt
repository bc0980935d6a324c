/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.playlist

import com.bitmovin.player.api.source.Source
import com.bitmovin.player.playback.SourceInternal

/** The sources of the playlist, and seeking into one of them. */
internal interface PlaylistSourceApi {
    fun getSources(): List<SourceInternal>

    fun seek(source: Source, time: Double)
}
