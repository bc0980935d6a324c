/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.playback;

/** A component that is active between start() and stop(). */
public abstract class BasePlayer implements Controllable {
    private volatile boolean active;

    @Override
    public void start() {
        active = true;
    }

    @Override
    public void stop() {
        active = false;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    public boolean isReady() {
        return active;
    }

    public boolean isStreamReady() {
        return active;
    }

    public boolean isInitialized() {
        return active;
    }

    public boolean isSourceLoaded() {
        return active;
    }

    public boolean isPlayerActive() {
        return active;
    }

    public boolean isStarted() {
        return active;
    }

    /** Whether the component is started, so its listeners may act. */
    public boolean isAttached() {
        return active;
    }
}
