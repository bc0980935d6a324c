/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.live;

public class LowLatencyConfig {
    private double targetLatency = 5;

    public LowLatencyConfig() {
    }

    public LowLatencyConfig(double targetLatency) {
        this.targetLatency = targetLatency;
    }

    public double getTargetLatency() {
        return targetLatency;
    }

    public void setTargetLatency(double targetLatency) {
        this.targetLatency = targetLatency;
    }
}
