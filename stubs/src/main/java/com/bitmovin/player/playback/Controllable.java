/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.playback;

public interface Controllable {
    void start();

    void stop();

    boolean isActive();

    boolean isStarted();
}
