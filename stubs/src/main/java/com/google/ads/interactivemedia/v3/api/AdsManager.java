/* Stand-in for the interactive media ads SDK (an ad service, which cannot be had): called members only. */
package com.google.ads.interactivemedia.v3.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The ads of one ad response; it plays them when the player asks. */
public class AdsManager {
    private final List<AdEvent.AdEventListener> adEventListeners = new CopyOnWriteArrayList<>();
    private final List<AdErrorEvent.AdErrorListener> adErrorListeners = new CopyOnWriteArrayList<>();
    private final List<Float> adCuePoints;
    private AdsRenderingSettings renderingSettings;

    /** The ad break times (seconds; -1 for post-roll) of the response; empty for a single ad. */
    public AdsManager(List<Float> adCuePoints) {
        this.adCuePoints = adCuePoints;
    }

    public List<Float> getAdCuePoints() {
        return adCuePoints;
    }

    public void init(AdsRenderingSettings renderingSettings) {
        this.renderingSettings = renderingSettings;
    }

    public void addAdEventListener(AdEvent.AdEventListener listener) {
        adEventListeners.add(listener);
    }

    public void removeAdEventListener(AdEvent.AdEventListener listener) {
        adEventListeners.remove(listener);
    }

    public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        adErrorListeners.add(listener);
    }

    public void removeAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        adErrorListeners.remove(listener);
    }
}
