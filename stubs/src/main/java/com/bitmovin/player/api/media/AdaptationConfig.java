/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.media;

/**
 * Holds adaptation settings; the no-argument constructor sets bandwidth override -1, maximum
 * bitrate Integer.MAX_VALUE, rebuffering allowed and preload on.
 */
public class AdaptationConfig {
    private int initialBandwidthEstimateOverride;
    private int maxSelectableVideoBitrate;
    private boolean rebufferingAllowed;
    private boolean preload;

    public AdaptationConfig() {
        this(-1, Integer.MAX_VALUE, true, true);
    }

    public AdaptationConfig(int initialBandwidthEstimateOverride, int maxSelectableVideoBitrate,
                            boolean rebufferingAllowed, boolean preload) {
        this.initialBandwidthEstimateOverride = initialBandwidthEstimateOverride;
        this.maxSelectableVideoBitrate = maxSelectableVideoBitrate;
        this.rebufferingAllowed = rebufferingAllowed;
        this.preload = preload;
    }

    public int getInitialBandwidthEstimateOverride() {
        return initialBandwidthEstimateOverride;
    }

    public int getMaxSelectableVideoBitrate() {
        return maxSelectableVideoBitrate;
    }

    public void setMaxSelectableVideoBitrate(int maxSelectableVideoBitrate) {
        this.maxSelectableVideoBitrate = maxSelectableVideoBitrate;
    }

    public boolean isRebufferingAllowed() {
        return rebufferingAllowed;
    }

    public boolean getPreload() {
        return preload;
    }
}
