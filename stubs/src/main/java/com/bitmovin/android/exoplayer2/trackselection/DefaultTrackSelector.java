/* Stand-in for the player SDK media engine (a renderer, which cannot be had): called members only. */
package com.bitmovin.android.exoplayer2.trackselection;

import com.bitmovin.android.exoplayer2.source.TrackGroupArray;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DefaultTrackSelector extends MappingTrackSelector {
    /** Which track of which group a renderer plays, instead of the engine's own choice. */
    public static final class SelectionOverride {
        public final int groupIndex;
        public final int[] tracks;

        public SelectionOverride(int groupIndex, int... tracks) {
            this.groupIndex = groupIndex;
            // The array is kept as given, unsorted and shared with the caller, whereas ExoPlayer's
            // SelectionOverride keeps a sorted copy.
            this.tracks = tracks;
        }
    }

    /** The selection settings: overrides and disabled renderers. */
    public static class Parameters {
        final Map<Integer, Map<TrackGroupArray, SelectionOverride>> overrides;
        final Set<Integer> disabledRenderers;

        Parameters(Map<Integer, Map<TrackGroupArray, SelectionOverride>> overrides, Set<Integer> disabledRenderers) {
            this.overrides = overrides;
            this.disabledRenderers = disabledRenderers;
        }

        public SelectionOverride getSelectionOverride(int rendererIndex, TrackGroupArray groups) {
            Map<TrackGroupArray, SelectionOverride> rendererOverrides = overrides.get(rendererIndex);
            return rendererOverrides == null ? null : rendererOverrides.get(groups);
        }

        public boolean getRendererDisabled(int rendererIndex) {
            return disabledRenderers.contains(rendererIndex);
        }

        public ParametersBuilder buildUpon() {
            return new ParametersBuilder(this);
        }
    }

    public static final class ParametersBuilder {
        private final Map<Integer, Map<TrackGroupArray, SelectionOverride>> overrides = new HashMap<>();
        private final Set<Integer> disabledRenderers = new HashSet<>();

        public ParametersBuilder() {
        }

        ParametersBuilder(Parameters parameters) {
            for (Map.Entry<Integer, Map<TrackGroupArray, SelectionOverride>> entry : parameters.overrides.entrySet()) {
                overrides.put(entry.getKey(), new HashMap<>(entry.getValue()));
            }
            disabledRenderers.addAll(parameters.disabledRenderers);
        }

        public ParametersBuilder setSelectionOverride(int rendererIndex, TrackGroupArray groups, SelectionOverride override) {
            overrides.computeIfAbsent(rendererIndex, index -> new HashMap<>()).put(groups, override);
            return this;
        }

        public ParametersBuilder clearSelectionOverride(int rendererIndex, TrackGroupArray groups) {
            Map<TrackGroupArray, SelectionOverride> rendererOverrides = overrides.get(rendererIndex);
            if (rendererOverrides != null) {
                rendererOverrides.remove(groups);
            }
            return this;
        }

        public ParametersBuilder setRendererDisabled(int rendererIndex, boolean disabled) {
            if (disabled) {
                disabledRenderers.add(rendererIndex);
            } else {
                disabledRenderers.remove(rendererIndex);
            }
            return this;
        }

        public Parameters build() {
            // The built Parameters share this builder's own map and set, so later calls on the
            // builder change it too; ExoPlayer's build gives Parameters that hold their own
            // copies.
            return new Parameters(overrides, disabledRenderers);
        }
    }
}
