/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api;

public class TweaksConfig {
    /** Seconds between two TimeChanged events. */
    private double timeChangedInterval = 0.2;
    private boolean shouldApplyTtmlRegionWorkaround;
    private boolean shouldEmitAllPendingMetadataOnStreamEnd;

    public double getTimeChangedInterval() {
        return timeChangedInterval;
    }

    public void setTimeChangedInterval(double timeChangedInterval) {
        this.timeChangedInterval = timeChangedInterval;
    }

    public boolean getShouldApplyTtmlRegionWorkaround() {
        return shouldApplyTtmlRegionWorkaround;
    }

    public boolean getShouldEmitAllPendingMetadataOnStreamEnd() {
        return shouldEmitAllPendingMetadataOnStreamEnd;
    }
}
