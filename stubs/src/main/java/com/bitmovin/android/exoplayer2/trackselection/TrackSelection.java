/* Stand-in for the player SDK media engine (a renderer, which cannot be had): called members only. */
package com.bitmovin.android.exoplayer2.trackselection;

import com.bitmovin.android.exoplayer2.Format;
import com.bitmovin.android.exoplayer2.source.TrackGroup;

/** The formats of a track group that the engine plays, and the one it plays now. */
public interface TrackSelection {
    interface Factory {
    }

    TrackGroup getTrackGroup();

    Format getSelectedFormat();
}
