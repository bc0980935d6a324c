// Stand-in for the playback engine's bandwidth-driven selection among tracks ordered by falling bitrate.
package com.google.android.exoplayer2.trackselection;

import android.os.SystemClock;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

public class AdaptiveTrackSelection extends BaseTrackSelection {
    public static final int DEFAULT_MAX_INITIAL_BITRATE = 800000;
    public static final int DEFAULT_MIN_DURATION_FOR_QUALITY_INCREASE_MS = 10000;
    public static final int DEFAULT_MAX_DURATION_FOR_QUALITY_DECREASE_MS = 25000;
    public static final int DEFAULT_MIN_DURATION_TO_RETAIN_AFTER_DISCARD_MS = 25000;
    public static final float DEFAULT_BANDWIDTH_FRACTION = 0.75f;

    public static final class Factory implements TrackSelection.Factory {
        private final BandwidthMeter bandwidthMeter;

        public Factory(BandwidthMeter bandwidthMeter) {
            this.bandwidthMeter = bandwidthMeter;
        }

        @Override
        public AdaptiveTrackSelection createTrackSelection(TrackGroup group, int... tracks) {
            return new AdaptiveTrackSelection(group, tracks, bandwidthMeter, DEFAULT_MAX_INITIAL_BITRATE,
                    DEFAULT_MIN_DURATION_FOR_QUALITY_INCREASE_MS, DEFAULT_MAX_DURATION_FOR_QUALITY_DECREASE_MS,
                    DEFAULT_MIN_DURATION_TO_RETAIN_AFTER_DISCARD_MS, DEFAULT_BANDWIDTH_FRACTION);
        }
    }

    private final BandwidthMeter bandwidthMeter;
    private final int maxInitialBitrate;
    private final long minDurationForQualityIncreaseUs;
    private final long maxDurationForQualityDecreaseUs;
    private final float bandwidthFraction;
    private int selectedIndex;
    private int reason = C.SELECTION_REASON_INITIAL;

    /**
     * The retain-after-discard duration is accepted but not kept, because this stub evaluates no
     * queue; the engine uses it to decide which buffered chunks to discard.
     */
    public AdaptiveTrackSelection(TrackGroup group, int[] tracks, BandwidthMeter bandwidthMeter,
                                  int maxInitialBitrate, long minDurationForQualityIncreaseMs,
                                  long maxDurationForQualityDecreaseMs, long minDurationToRetainAfterDiscardMs,
                                  float bandwidthFraction) {
        super(group, tracks);
        this.bandwidthMeter = bandwidthMeter;
        this.maxInitialBitrate = maxInitialBitrate;
        this.minDurationForQualityIncreaseUs = minDurationForQualityIncreaseMs * 1000L;
        this.maxDurationForQualityDecreaseUs = maxDurationForQualityDecreaseMs * 1000L;
        this.bandwidthFraction = bandwidthFraction;
        selectedIndex = determineIdealSelectedIndex(SystemClock.elapsedRealtime());
    }

    @Override
    public void updateSelectedTrack(long bufferedDurationUs) {
        long nowMs = SystemClock.elapsedRealtime();
        int currentIndex = selectedIndex;
        int idealIndex = determineIdealSelectedIndex(nowMs);
        selectedIndex = idealIndex;
        // Compares list positions where the engine compares format bitrates; the two agree only
        // while tracks run from highest to lowest bitrate, an order that BaseTrackSelection here
        // does not impose.
        if (!isBlacklisted(currentIndex, nowMs)) {
            // A lower index is a higher bitrate. Go up only with enough buffered, down only with little.
            if (idealIndex < currentIndex && bufferedDurationUs < minDurationForQualityIncreaseUs) {
                selectedIndex = currentIndex;
            } else if (idealIndex > currentIndex && bufferedDurationUs >= maxDurationForQualityDecreaseUs) {
                selectedIndex = currentIndex;
            }
        }
        if (selectedIndex != currentIndex) {
            reason = C.SELECTION_REASON_ADAPTIVE;
        }
    }

    @Override
    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public int getSelectionReason() {
        return reason;
    }

    protected void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    protected BandwidthMeter getBandwidthMeter() {
        return bandwidthMeter;
    }

    /** The highest bitrate that fits the usable bandwidth, else the lowest track not blacklisted. */
    private int determineIdealSelectedIndex(long nowMs) {
        long estimate = bandwidthMeter.getBitrateEstimate();
        long effectiveBitrate = estimate == BandwidthMeter.NO_ESTIMATE ? maxInitialBitrate : (long) (estimate * bandwidthFraction);
        int lowestBitrateIndex = 0;
        for (int i = 0; i < length; i++) {
            if (!isBlacklisted(i, nowMs)) {
                if (getFormat(i).bitrate <= effectiveBitrate) {
                    return i;
                }
                lowestBitrateIndex = i;
            }
        }
        return lowestBitrateIndex;
    }
}
