/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.tracks.external.subtitle

import com.bitmovin.player.tracks.external.AssetStore
import com.bitmovin.player.tracks.external.TrackStore

/** Shows the cues of side-loaded subtitles. */
class SubtitleRenderer(
    private val decoder: SubtitleDecoder,
    private val assetStore: AssetStore,
    private val trackStore: TrackStore,
)
