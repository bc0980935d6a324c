/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.tracks.external.session

import com.bitmovin.player.reporting.ErrorReporter
import com.bitmovin.player.tracks.external.AssetStore
import com.bitmovin.player.tracks.external.TrackStore
import com.bitmovin.player.tracks.external.subtitle.SubtitleRenderer

/** The side-loaded tracks in use while a source plays. */
class PlaybackSession(
    private val trackStore: TrackStore,
    private val assetStore: AssetStore,
    private val errorReporter: ErrorReporter,
    private val renderer: SubtitleRenderer,
)
