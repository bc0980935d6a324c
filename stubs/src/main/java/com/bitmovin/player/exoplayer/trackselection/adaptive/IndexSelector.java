/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.exoplayer.trackselection.adaptive;

import com.bitmovin.android.exoplayer2.source.TrackGroup;

/** Maps the track the adaptation picked to another one; -1 keeps the pick. */
public interface IndexSelector {
    int mapIndex(TrackGroup group, int groupIndex, int trackIndex);
}
