/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.tracks.external.subtitle

import com.bitmovin.android.exoplayer2.text.webvtt.WebvttDecoder

class SubtitleDecoderImpl(private val decoder: WebvttDecoder) : SubtitleDecoder
