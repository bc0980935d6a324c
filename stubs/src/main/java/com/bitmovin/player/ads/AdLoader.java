/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.ads;

/** Loads the ads of scheduled items. */
public interface AdLoader {
    void requestAds(ScheduledAdItem state);

    void setErrorHandler(AdErrorHandler errorHandler);

    void release();
}
