/* Stand-in for the player SDK media engine's buffer control (a renderer, which cannot be had): called members only. */
package com.bitmovin.player.exoplayer;

/** The engine's buffer targets, in seconds. It keeps what its callers set. */
public class LoadControl {
    private boolean preload;
    private double backwardTargetLevel;
    private double forwardMinDuration;
    private double forwardMaxDuration;
    private double startupThreshold;
    private double restartThreshold;

    public void setPreload(boolean preload) {
        this.preload = preload;
    }

    public boolean isPreload() {
        return preload;
    }

    public void setBackwardTargetLevel(double backwardTargetLevel) {
        this.backwardTargetLevel = backwardTargetLevel;
    }

    public double backwardBufferLevel() {
        return backwardTargetLevel;
    }

    public void setForwardMinDuration(double forwardMinDuration) {
        this.forwardMinDuration = forwardMinDuration;
    }

    public double getForwardMinDuration() {
        return forwardMinDuration;
    }

    public void setForwardMaxDuration(double forwardMaxDuration) {
        this.forwardMaxDuration = forwardMaxDuration;
    }

    public double forwardBufferLevel() {
        return forwardMaxDuration;
    }

    public void setStartupThreshold(double startupThreshold) {
        this.startupThreshold = startupThreshold;
    }

    public double getStartupThreshold() {
        return startupThreshold;
    }

    public void setRestartThreshold(double restartThreshold) {
        this.restartThreshold = restartThreshold;
    }

    public double getRestartThreshold() {
        return restartThreshold;
    }

    /** Drops the buffered media; with resetPrioritizer the loading priority is reset too. */
    public void reset(boolean resetPrioritizer) {
    }
}
