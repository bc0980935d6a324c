/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.tracks.external

import android.content.Context
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.deficiency.DeficiencyReporter
import com.bitmovin.player.exoplayer.ConfigProvider
import com.bitmovin.player.playback.HttpClient
import com.bitmovin.player.playback.PlayerSession
import com.bitmovin.player.tracks.external.session.PlaybackSession
import com.bitmovin.player.tracks.external.subtitle.SubtitleRenderer
import com.bitmovin.player.util.ScopeProvider

/** Loads the side-loaded tracks and thumbnails of a source; it finds none without the engine. */
class SourceLoaderImpl(
    private val sourceId: String,
    private val sourceConfig: SourceConfig,
    private val context: Context,
    private val session: PlaybackSession,
    private val trackStore: TrackStore,
    private val assetStore: AssetStore,
    private val renderer: SubtitleRenderer,
    private val deficiencyReporter: DeficiencyReporter,
    private val httpClient: HttpClient,
    private val scopeProvider: ScopeProvider,
    private val engine: ConfigProvider,
) : SourceLoader {
    override fun getThumbnail(time: Double): Thumbnail? = null

    override fun dispose() {
    }
}
