/* Stand-in for the interactive media ads SDK (an ad service, which cannot be had): called members only. */
package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

/** Where ads are shown. */
public class AdDisplayContainer {
    private ViewGroup adContainer;

    public ViewGroup getAdContainer() {
        return adContainer;
    }

    public void setAdContainer(ViewGroup adContainer) {
        this.adContainer = adContainer;
    }
}
