/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.util;

import android.text.Html;

import com.bitmovin.android.exoplayer2.source.TrackGroupArray;
import com.bitmovin.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.media.Quality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.source.SourceConfig;

import java.util.Objects;

/** Helpers of the track handling. */
public final class HandlerExecutor {
    private HandlerExecutor() {
    }

    public static final class MainThreadRunner {
        private MainThreadRunner() {
        }

        public static boolean areEqual(Object first, Object second) {
            return Objects.equals(first, second);
        }

        public static boolean isEqual(Object first, Object second) {
            return Objects.equals(first, second);
        }

        public static boolean isEqual(int first, int second) {
            return first == second;
        }

        public static DefaultTrackSelector.SelectionOverride createOverride(int groupIndex) {
            return new DefaultTrackSelector.SelectionOverride(groupIndex, 0);
        }

        /** An override letting the engine adapt over every track of the overridden group, or null. */
        public static DefaultTrackSelector.SelectionOverride getAdaptiveOverride(
                DefaultTrackSelector.SelectionOverride override, TrackGroupArray groups) {
            if (override == null || override.groupIndex >= groups.length) {
                return null;
            }
            int[] tracks = new int[groups.get(override.groupIndex).length];
            for (int i = 0; i < tracks.length; i++) {
                tracks[i] = i;
            }
            return new DefaultTrackSelector.SelectionOverride(override.groupIndex, tracks);
        }

        public static DefaultTrackSelector.ParametersBuilder applyOverride(DefaultTrackSelector.ParametersBuilder builder,
                TrackGroupArray groups, int rendererIndex, DefaultTrackSelector.SelectionOverride override) {
            return builder.setSelectionOverride(rendererIndex, groups, override);
        }

        public static String toHtml(String text) {
            return Html.escapeHtml(text).replace("\n", "<br>");
        }
    }

    public static final class LabelUtils {
        private LabelUtils() {
        }

        public static String createLabel(PlayerConfig config, Quality quality) {
            return quality.getLabel();
        }

        /** The label the source config gives the subtitle, else its own. */
        public static String resolveLabel(SourceConfig sourceConfig, SubtitleTrack subtitle) {
            if (sourceConfig == null || sourceConfig.getLabelingConfig() == null
                    || sourceConfig.getLabelingConfig().getSubtitleLabeler() == null) {
                return subtitle.getLabel();
            }
            String label = sourceConfig.getLabelingConfig().getSubtitleLabeler().getSubtitleLabel(subtitle);
            return label == null ? subtitle.getLabel() : label;
        }

        public static SubtitleTrack withLabel(SubtitleTrack subtitle, String label) {
            return new SubtitleTrack(subtitle.getUrl(), subtitle.getMimeType(), label == null ? "" : label, subtitle.getId(),
                    subtitle.isDefault(), subtitle.getLanguage(), subtitle.isForced(), subtitle.getRoles());
        }
    }
}
