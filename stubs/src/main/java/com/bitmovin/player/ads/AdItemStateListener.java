/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.ads;

public interface AdItemStateListener {
    void onStateChanged(ScheduledAdItem item, AdItemState state);
}
