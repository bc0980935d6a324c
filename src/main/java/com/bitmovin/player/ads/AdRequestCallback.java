package com.bitmovin.player.ads;

/**
 * Interface for components calling the ad loader which then can be notified about progress with
 * the ad requests.
 */
public interface AdRequestCallback {
    /**
     * Called whenever an ad request has completed.
     */
    public void onRequestComplete(ScheduledAdItem state);
}
