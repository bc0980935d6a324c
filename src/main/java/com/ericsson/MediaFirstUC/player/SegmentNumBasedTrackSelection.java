/*
 * Chooses a video track for adaptive streaming. For non-DASH media it leaves the choice to the
 * library's adaptive selection. For DASH it compares how many segments are buffered with each
 * track's bitrate relative to a default bitrate. The default comes from the bandwidth estimate at
 * construction, and the starting track is the first non-blacklisted one at or below it. The
 * Factory carries the segment duration and DASH flag into each selection it builds, so its setters
 * must run before the tracks are created.
 */
package com.ericsson.MediaFirstUC.player;

import android.os.SystemClock;
import android.util.Log;

import com.ericsson.MediaFirstUC.core.Assertions;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelection;

public class SegmentNumBasedTrackSelection extends AdaptiveTrackSelection {
    private static final String LOG_TAG = "ExoSegmentNumBasedTrack";

    /**
     * These go straight to the library constructor; the DASH branch of updateSelectedTrack does
     * not use them when it picks a track.
     */
    public static final int DEFAULT_MAX_INITIAL_BITRATE = 80_000_000;
    public static final int MIN_DURATION_FOR_INCREASE_MS = 6006;
    public static final int MAX_DURATION_FOR_DECREASE_MS = 15015;
    public static final int MIN_DURATION_TO_RETAIN_MS = 15000;
    public static final float BANDWIDTH_FRACTION = 0.75f;

    public static final int MS_PER_SECOND = 1000;

    /**
     * Stays null until the first DASH update, then holds that update's time; it marks the start of
     * the bandwidth-driven window.
     */
    private Long startTimeMs = null;

    /**
     * Reference bitrate that every ratio divides by; set by initDefaultBitrate.
     */
    private long defaultBitrate;

    private long segmentDurationUs;
    private boolean isDashMedia;

    public SegmentNumBasedTrackSelection(TrackGroup group, int[] tracks,
                                         long segmentDurationUs, boolean isDashMedia,
                                         SlidingBandwidthMeter slidingBandwidthMeter) {
        super(group, tracks, slidingBandwidthMeter, DEFAULT_MAX_INITIAL_BITRATE, MIN_DURATION_FOR_INCREASE_MS, MAX_DURATION_FOR_DECREASE_MS, MIN_DURATION_TO_RETAIN_MS, BANDWIDTH_FRACTION);

        Assertions.checkFlagWithMessage(tracks.length > 0, "Got empty tracks");

        // This runs before initDefaultBitrate, so the startBitrate it prints is still the field's
        // initial 0.
        Log.d(LOG_TAG, "UCExoSegmentNumBasedTrackSelector: startBitrate: " + this.defaultBitrate + ", bandwidthMeter: " + slidingBandwidthMeter.getBitrateEstimate());

        // The default must be set first because findStartIndex compares each track against it.
        initDefaultBitrate(tracks, slidingBandwidthMeter.getBitrateEstimate());
        setSelectedIndex(findStartIndex());
        this.segmentDurationUs = segmentDurationUs;
        this.isDashMedia = isDashMedia;
    }

    @Override
    public void updateSelectedTrack(long bufferedDurationUs) {
        if (!isDashMedia) {
            super.updateSelectedTrack(bufferedDurationUs);
            Log.d(LOG_TAG, String.format("updateSelectedTrack: bufferedDurationUs: %d, isDashMedia: %s, selectedIndex: %d, bandwidth: %d",
                    bufferedDurationUs,
                    isDashMedia,
                    super.getSelectedIndex(),
                    this.getBandwidthMeter().getBitrateEstimate()));

        } else {
            selectTrackByBuffer(bufferedDurationUs);
        }
    }

    private void selectTrackByBuffer(long bufferedDurationUs) {
        // Buffered time counted in segments, e.g. 12_000_000 µs over 4_000_000 µs segments gives
        // 3.0; a zero duration gives Infinity, or NaN when nothing is buffered.
        float bufferedSegmentsRatio  = bufferedDurationUs * 1.0f / segmentDurationUs;
        // Fallback when no usable track qualifies is the last index; max keeps it at 0 or above.
        int selectedIndex = Math.max(this.length - 1, 0);

        long nowMs = SystemClock.elapsedRealtime();
        if (startTimeMs == null) {
            startTimeMs = nowMs;
        }

        // For one segment duration after the first call (µs / 1000 gives ms, e.g. 4_000_000 →
        // 4000), the ratio comes from bandwidth. The division is done in float, so the ratio runs
        // from 0 to 1. For example, 3 Mbps / 5 Mbps gives 0.6.
        if (startTimeMs + segmentDurationUs / MS_PER_SECOND > nowMs) {
            // Capped at 1, so an estimate of 8 Mbps against a 5 Mbps default gives 1.0 rather than
            // 1.6.
            bufferedSegmentsRatio = Math.min(getBandwidthMeter().getBitrateEstimate() * 1.0f / defaultBitrate, 1.0f);
            Log.d(LOG_TAG, "Just started, setting bufferedSegmentsRatio based on bandwidth: " + bufferedSegmentsRatio);
        }

        Assertions.checkFlagWithMessage(defaultBitrate > 0, "Default bitrate should be positive");

        // Takes the first non-blacklisted track whose ratio is strictly below the buffered ratio.
        // With a 5 Mbps default and tracks of 8, 6, 4 and 2 Mbps the ratios are 1.6, 1.2, 0.8 and
        // 0.4, so a buffered ratio of 1.0 picks index 2 and 3.0 picks index 0.
        for (int i = 0; i < this.length; i++) {
            if (!isBlacklisted(i, nowMs)) {
                // A non-positive default makes every ratio Float.MAX_VALUE, so no track matches
                // and the last index is used.
                float bitrateRatio = defaultBitrate <= 0 ? Float.MAX_VALUE : (getFormat(i).bitrate * 1.0f / defaultBitrate);

                if (bufferedSegmentsRatio > bitrateRatio) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        this.setSelectedIndex(selectedIndex);

        Log.d(LOG_TAG, String.format("Perfect: bufferedDurationUs: %d, selectedIndex: %d, bufferedSegmentsRatio: %f, bitrateRatio: %f, bandwidth: %d, selectedIndex.bitrate: %d",
                                     bufferedDurationUs,
                                     getSelectedIndex(),
                                     bufferedSegmentsRatio,
                                     this.getSelectedIndex() >= 0 ? getFormat(this.getSelectedIndex()).bitrate * 1.0f / defaultBitrate : 0.0f,
                                     this.getBandwidthMeter().getBitrateEstimate(),
                                     this.getSelectedIndex() >= 0 ? getFormat(this.getSelectedIndex()).bitrate : 0));
    }

    /**
     * A negative estimate falls back to the last track's bitrate and zero falls back to the first
     * track's; a positive value is kept. It does not change the selected index.
     */
    public void initDefaultBitrate(int[] tracks, long defaultBitrate) {
        this.defaultBitrate = defaultBitrate;
        if (defaultBitrate < 0) {
            this.defaultBitrate = getFormat(tracks.length - 1).bitrate;
        } else if (defaultBitrate == 0) {
            this.defaultBitrate = getFormat(0).bitrate;
        }
    }

    /**
     * Walks down from the highest track and stops at the first track at or below the default. For
     * example, 8, 6, 4 and 2 Mbps with a 5 Mbps default gives index 2. A 10 Mbps default gives
     * index 0.
     */
    private int findStartIndex() {
        long nowMs = SystemClock.elapsedRealtime();
        // If no non-blacklisted track is at or below the default, the last index is returned.
        int pos = this.length - 1;
        for (int i = 0; i < this.length; i++) {
            if (!isBlacklisted(i, nowMs)) {
                if (getFormat(i).bitrate <= defaultBitrate) {
                    pos = i;
                    break;
                }
            }
        }
        Assertions.checkFlagWithMessage(pos != -1, "No tracks or all tracks are blacklisted");

        return pos;
    }

    @Override
    public int getSelectionReason() {
        // Reported as adaptive on both the DASH and non-DASH paths.
        return C.SELECTION_REASON_ADAPTIVE;
    }


    /**
     * Each selection takes the flag and duration as they stand when it is built; later setter
     * calls affect only selections created after them.
     */
    public static final class Factory implements TrackSelection.Factory {
        SlidingBandwidthMeter bandwidthMeter;
        private boolean isDashMedia = false;
        /**
         * Passed to the selection as its segment duration; it is 0 until setBufferDurationUs is
         * called.
         */
        private long bufferDurationUs;

        @Override
        public TrackSelection createTrackSelection(TrackGroup group, int[] tracks) {
            return createSelection(group, tracks);
        }

        public Factory(SlidingBandwidthMeter bandwidthMeter) {
            this.bandwidthMeter = bandwidthMeter;
        }

        public SegmentNumBasedTrackSelection createSelection(TrackGroup group, int... tracks) {
            return new SegmentNumBasedTrackSelection(group, tracks, bufferDurationUs, isDashMedia, bandwidthMeter);
        }

        public void setDashMedia(boolean dashMedia) {
            isDashMedia = dashMedia;
        }

        public void setBufferDurationUs(long bufferDurationUs) { this.bufferDurationUs = bufferDurationUs; }
    }
}
