/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.live;

/**
 * Holds target latency (default 5) plus catch-up and fallback configs differing only in rate, 1.2
 * versus 0.95.
 */
public class LowLatencyConfig {
    private double targetLatency = 5;
    private LowLatencySynchronizationConfig catchupConfig = new LowLatencySynchronizationConfig(0.075, 5, 1.2f);
    private LowLatencySynchronizationConfig fallbackConfig = new LowLatencySynchronizationConfig(0.075, 5, 0.95f);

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

    public LowLatencySynchronizationConfig getCatchupConfig() {
        return catchupConfig;
    }

    public void setCatchupConfig(LowLatencySynchronizationConfig catchupConfig) {
        this.catchupConfig = catchupConfig;
    }

    public LowLatencySynchronizationConfig getFallbackConfig() {
        return fallbackConfig;
    }

    public void setFallbackConfig(LowLatencySynchronizationConfig fallbackConfig) {
        this.fallbackConfig = fallbackConfig;
    }
}
