/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api;

public class LicensingConfig {
    /** Milliseconds the licence request waits after the player starts. */
    private int delay;

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }
}
