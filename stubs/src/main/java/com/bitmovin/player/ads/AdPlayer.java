/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.ads;

/** Plays the loaded ads of a scheduled item. */
public interface AdPlayer {
    void playAd(ScheduledAdItem item);
}
