/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.playback;

/** A part of the player that holds resources until it is disposed. */
public interface PlayerComponent {
    void dispose();
}
