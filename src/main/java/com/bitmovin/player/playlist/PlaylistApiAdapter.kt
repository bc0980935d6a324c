/*
 * Serves the playlist API from the session's playlist config, but forwards seeks to whichever
 * player the supplied function returns at call time.
 */
package com.bitmovin.player.playlist

import com.bitmovin.player.InternalPlayer
import com.bitmovin.player.SourceRegistry
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.playback.PlayerSession
import com.bitmovin.player.playback.SourceInternal

internal class PlaylistApiAdapter(
        private val configService: PlayerSession,
        private val getActiveOrTransitioningPlayer: () -> InternalPlayer?
) : PlaylistSourceApi {
    override fun getSources(): List<SourceInternal> {
        return SourceRegistry.from(configService.playlistConfig)
    }

    override fun seek(source: Source, time: Double) {
        // When the function returns null, or that player's playlist is null, the seek is dropped
        // without any error.
        getActiveOrTransitioningPlayer()?.playlist?.seek(source, time)
    }
}
