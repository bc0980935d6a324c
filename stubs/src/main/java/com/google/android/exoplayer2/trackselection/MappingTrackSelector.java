// Stand-in for the playback engine's track selector: maps track groups to renderers and keeps overrides.
package com.google.android.exoplayer2.trackselection;

import android.util.SparseArray;

import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.HashMap;
import java.util.Map;

public abstract class MappingTrackSelector {

    public static final class SelectionOverride {
        public final TrackSelection.Factory factory;
        public final int groupIndex;
        public final int[] tracks;

        public SelectionOverride(TrackSelection.Factory factory, int groupIndex, int... tracks) {
            this.factory = factory;
            this.groupIndex = groupIndex;
            this.tracks = tracks;
        }

        public TrackSelection createTrackSelection(TrackGroupArray groups) {
            return factory.createTrackSelection(groups.get(groupIndex), tracks);
        }
    }

    public static final class MappedTrackInfo {
        public final int length;
        private final TrackGroupArray[] trackGroups;
        private final TrackGroupArray unassociatedTrackGroups;

        MappedTrackInfo(TrackGroupArray[] trackGroups, TrackGroupArray unassociatedTrackGroups) {
            this.trackGroups = trackGroups;
            this.unassociatedTrackGroups = unassociatedTrackGroups;
            this.length = trackGroups.length;
        }

        public TrackGroupArray getTrackGroups(int rendererIndex) {
            return trackGroups[rendererIndex];
        }

        /**
         * Always reports the format as handled, where the engine reports what the renderer
         * actually supports.
         */
        public int getTrackFormatSupport(int rendererIndex, int groupIndex, int trackIndex) {
            return RendererCapabilities.FORMAT_HANDLED;
        }

        public int getAdaptiveSupport(int rendererIndex, int groupIndex, boolean includeCapabilitiesExceededTracks) {
            // Seamless for any group of two or more tracks, without asking the renderer.
            return trackGroups[rendererIndex].get(groupIndex).length > 1
                    ? RendererCapabilities.ADAPTIVE_SEAMLESS : RendererCapabilities.ADAPTIVE_NOT_SUPPORTED;
        }

        public TrackGroupArray getUnassociatedTrackGroups() {
            return unassociatedTrackGroups;
        }
    }

    private final SparseArray<Map<TrackGroupArray, SelectionOverride>> selectionOverrides = new SparseArray<>();
    private MappedTrackInfo currentMappedTrackInfo;

    public final MappedTrackInfo getCurrentMappedTrackInfo() {
        return currentMappedTrackInfo;
    }

    /**
     * Only stores the override; the engine's selector also invalidates its current selections so
     * that tracks are chosen again.
     */
    public final void setSelectionOverride(int rendererIndex, TrackGroupArray groups, SelectionOverride override) {
        Map<TrackGroupArray, SelectionOverride> overrides = selectionOverrides.get(rendererIndex);
        if (overrides == null) {
            overrides = new HashMap<>();
            selectionOverrides.put(rendererIndex, overrides);
        }
        overrides.put(groups, override);
    }

    public final void clearSelectionOverrides(int rendererIndex) {
        selectionOverrides.remove(rendererIndex);
    }

    /**
     * Maps each renderer's track groups and selects its tracks: the override set for those groups,
     * else the selector's own choice among all tracks of the first group.
     */
    public final TrackSelectionArray selectTracks(TrackGroupArray[] rendererTrackGroups, TrackGroupArray unassociatedTrackGroups) {
        currentMappedTrackInfo = new MappedTrackInfo(rendererTrackGroups, unassociatedTrackGroups);
        TrackSelection[] selections = new TrackSelection[rendererTrackGroups.length];
        for (int i = 0; i < rendererTrackGroups.length; i++) {
            TrackGroupArray groups = rendererTrackGroups[i];
            Map<TrackGroupArray, SelectionOverride> overrides = selectionOverrides.get(i);
            // Lookup is by identity, since TrackGroupArray here defines no equals, whereas the
            // engine's arrays match by content.
            SelectionOverride override = overrides == null ? null : overrides.get(groups);
            if (override != null) {
                selections[i] = override.createTrackSelection(groups);
            } else if (groups.length > 0) {
                selections[i] = selectTracks(groups.get(0));
            }
        }
        return new TrackSelectionArray(selections);
    }

    protected abstract TrackSelection selectTracks(TrackGroup group);
}
