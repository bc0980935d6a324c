/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.exoplayer;

import com.bitmovin.android.exoplayer2.source.TrackGroupArray;
import com.bitmovin.android.exoplayer2.trackselection.TrackSelectionArray;

/** Told when the tracks of the media, or the selection among them, change. */
public interface ConfigCallbacks {
    void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections);
}
