/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player

import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.playback.SourceInternal

/** The internal sources of a playlist. */
internal object SourceRegistry {
    fun getSources(playlistConfig: PlaylistConfig): List<SourceInternal> =
        playlistConfig.sources.filterIsInstance<SourceInternal>()

    fun from(playlistConfig: PlaylistConfig): List<SourceInternal> = getSources(playlistConfig)

    fun resolve(playlistConfig: PlaylistConfig): List<SourceInternal> = getSources(playlistConfig)
}
