/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.buffer;

public class BufferConfig {
    private BufferMediaTypeConfig audioAndVideo = new BufferMediaTypeConfig();
    /** Seconds buffered before playback starts. */
    private double startupThreshold = 2.5;
    /** Seconds buffered before playback restarts after a stall. */
    private double restartThreshold = 5;

    public BufferMediaTypeConfig getAudioAndVideo() {
        return audioAndVideo;
    }

    public double getStartupThreshold() {
        return startupThreshold;
    }

    public void setStartupThreshold(double startupThreshold) {
        this.startupThreshold = startupThreshold;
    }

    public double getRestartThreshold() {
        return restartThreshold;
    }

    public void setRestartThreshold(double restartThreshold) {
        this.restartThreshold = restartThreshold;
    }
}
