/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.event.data;

public class CastPayload {
    private final double currentTime;
    private final String deviceName;

    public CastPayload(double currentTime, String deviceName) {
        this.currentTime = currentTime;
        this.deviceName = deviceName;
    }

    public double getCurrentTime() {
        return currentTime;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
