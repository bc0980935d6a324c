/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.advertising;

import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;

public interface BeforeInitializationCallback {
    void beforeInitialization(ImaSdkSettings settings);
}
