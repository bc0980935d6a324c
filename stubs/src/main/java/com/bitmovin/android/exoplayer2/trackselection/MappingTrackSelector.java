/* Stand-in for the player SDK media engine (a renderer, which cannot be had): called members only. */
package com.bitmovin.android.exoplayer2.trackselection;

import com.bitmovin.android.exoplayer2.source.TrackGroupArray;

public abstract class MappingTrackSelector {
    /** The track groups that each renderer can play. */
    public static final class MappedTrackInfo {
        private final TrackGroupArray[] rendererTrackGroups;

        public MappedTrackInfo(TrackGroupArray... rendererTrackGroups) {
            this.rendererTrackGroups = rendererTrackGroups;
        }

        public TrackGroupArray getTrackGroups(int rendererIndex) {
            return rendererIndex < 0 || rendererIndex >= rendererTrackGroups.length ? null : rendererTrackGroups[rendererIndex];
        }
    }
}
