/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.live;

public class LiveConfig {
    private double minTimeShiftBufferDepth = -40;
    private LowLatencyConfig lowLatencyConfig;

    public double getMinTimeShiftBufferDepth() {
        return minTimeShiftBufferDepth;
    }

    public void setMinTimeShiftBufferDepth(double minTimeShiftBufferDepth) {
        this.minTimeShiftBufferDepth = minTimeShiftBufferDepth;
    }

    public LowLatencyConfig getLowLatencyConfig() {
        return lowLatencyConfig;
    }

    public void setLowLatencyConfig(LowLatencyConfig lowLatencyConfig) {
        this.lowLatencyConfig = lowLatencyConfig;
    }
}
