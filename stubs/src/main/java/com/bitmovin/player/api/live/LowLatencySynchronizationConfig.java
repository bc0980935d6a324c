/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.live;

public class LowLatencySynchronizationConfig {
    /** Seconds of drift above which the playback rate changes. */
    private final double playbackRateThreshold;
    /** Seconds of drift above which the player jumps to the target latency. */
    private final double seekThreshold;
    private final float playbackRate;

    public LowLatencySynchronizationConfig(double playbackRateThreshold, double seekThreshold, float playbackRate) {
        this.playbackRateThreshold = playbackRateThreshold;
        this.seekThreshold = seekThreshold;
        this.playbackRate = playbackRate;
    }

    public double getPlaybackRateThreshold() {
        return playbackRateThreshold;
    }

    public double getSeekThreshold() {
        return seekThreshold;
    }

    public float getPlaybackRate() {
        return playbackRate;
    }
}
