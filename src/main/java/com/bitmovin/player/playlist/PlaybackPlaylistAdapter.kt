/*
 * Serves the playlist API from the session's playlist config and turns each seek into a source
 * load at the given time on the playback control.
 */
package com.bitmovin.player.playlist

import com.bitmovin.player.SourceRegistry
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.playback.PlaybackControl
import com.bitmovin.player.playback.PlayerSession
import com.bitmovin.player.playback.SourceInternal

internal class PlaybackPlaylistAdapter(
        private val playbackService: PlaybackControl,
        private val configService: PlayerSession) : PlaylistSourceApi {
    override fun getSources(): List<SourceInternal> {
        return SourceRegistry.from(configService.playlistConfig)
    }

    override fun seek(source: Source, time: Double) {
        // The cast succeeds only for SourceInternal instances; any other Source implementation
        // throws ClassCastException here.
        playbackService.loadSource(source as SourceInternal, time)
    }
}
