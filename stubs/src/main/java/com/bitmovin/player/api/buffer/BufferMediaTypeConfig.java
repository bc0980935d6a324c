/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.buffer;

public class BufferMediaTypeConfig {
    /** Seconds of media to buffer ahead of the playhead. */
    private double forwardDuration = 50;

    public double getForwardDuration() {
        return forwardDuration;
    }

    public void setForwardDuration(double forwardDuration) {
        this.forwardDuration = forwardDuration;
    }
}
