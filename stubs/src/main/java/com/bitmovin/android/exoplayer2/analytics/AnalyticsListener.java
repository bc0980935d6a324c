/* Stand-in for the player SDK media engine (a renderer, which cannot be had): called members only. */
package com.bitmovin.android.exoplayer2.analytics;

import android.view.Surface;

import com.bitmovin.android.exoplayer2.Format;
import com.bitmovin.android.exoplayer2.source.TrackGroupArray;
import com.bitmovin.android.exoplayer2.trackselection.TrackSelectionArray;

public interface AnalyticsListener {
    /** When an event happened, and in which window: the one it concerns and the one playing. */
    final class EventTime {
        public final long realtimeMs;
        public final int windowIndex;
        public final int currentWindowIndex;

        public EventTime(long realtimeMs, int windowIndex, int currentWindowIndex) {
            this.realtimeMs = realtimeMs;
            this.windowIndex = windowIndex;
            this.currentWindowIndex = currentWindowIndex;
        }
    }

    default void onTracksChanged(EventTime eventTime, TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    default void onAudioInputFormatChanged(EventTime eventTime, Format format) {
    }

    default void onVideoInputFormatChanged(EventTime eventTime, Format format) {
    }

    default void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) {
    }

    default void onRenderedFirstFrame(EventTime eventTime, Surface surface) {
    }

    default void onVideoSizeChanged(EventTime eventTime, int width, int height,
                                    int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }
}
