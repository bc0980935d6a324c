/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.advertising;

import com.google.ads.interactivemedia.v3.api.AdsManager;

public interface AdsManagerAvailableCallback {
    void onAdsManagerAvailable(AdsManager adsManager);
}
