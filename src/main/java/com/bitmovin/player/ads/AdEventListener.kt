/*
 * Declares callbacks for ad playback events. Every method has an empty default body, so an
 * implementer overrides only the events it needs.
 */
package com.bitmovin.player.ads

import com.bitmovin.player.api.advertising.AdQuartile
import com.bitmovin.player.api.source.SourceConfig

internal interface AdEventListener {
    fun onAdStarted() {}

    fun onAdQuartile(quartile: AdQuartile) {}

    fun onAdMediaLoad(sourceConfig: SourceConfig) {}

    fun onAdMediaPlay() {}

    fun onAdTimeChanged(timeSec: Double) {}

    /**
     * Receives time and duration together, whereas onAdTimeChanged and onAdDurationChanged each
     * carry one value.
     */
    fun onAdProgress(time: Double, duration: Double) {}

    fun onAdPlaybackFinished() {}

    fun onAdDurationChanged(durationSec: Double) {}

    fun onLinearAdStarted() {}

    fun onAdLoaded(timeOffset: Double) {}

    fun onAdEnded() {}
}
