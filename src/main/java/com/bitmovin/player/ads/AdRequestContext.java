package com.bitmovin.player.ads;

/**
 * Holds the states of ads retrieved through an AdsManagerLoadedEvent in AdsLoader.AdsLoadedListener#onAdsManagerLoaded(AdsManagerLoadedEvent)
 * or an AdErrorEvent from AdErrorEvent.AdErrorListener#onAdError(AdErrorEvent).
 */
class AdRequestContext {

    /**
     * startTime is wall-clock milliseconds at construction and is used to compute manifest load
     * time.
     */
    private ScheduledAdItem state;
    private long startTime;

    AdRequestContext(ScheduledAdItem state) {
        this.state = state;
        startTime = System.currentTimeMillis();
    }

    public long getStartTime() {
        return startTime;
    }

    public ScheduledAdItem getState() {
        return state;
    }
}
