/* Stand-in for the interactive media ads SDK (an ad service, which cannot be had): called members only. */
package com.google.ads.interactivemedia.v3.api;

import java.util.Map;

public class AdEvent {
    public enum AdEventType {
        AD_BREAK_READY, AD_BREAK_FETCH_ERROR, LOADED, STARTED, COMPLETED, ALL_ADS_COMPLETED
    }

    public interface AdEventListener {
        void onAdEvent(AdEvent adEvent);
    }

    private final AdEventType type;
    private final Map<String, String> adData;

    public AdEvent(AdEventType type, Map<String, String> adData) {
        this.type = type;
        this.adData = adData;
    }

    public AdEventType getType() {
        return type;
    }

    public Map<String, String> getAdData() {
        return adData;
    }
}
