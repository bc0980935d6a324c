package com.ericsson.MediaFirstUC.player;

import android.os.Handler;
import android.util.Log;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.SlidingPercentile;

/**
* Bandwidth meter modelled on ExoPlayer's
* {@link com.google.android.exoplayer2.upstream.DefaultBandwidthMeter}, with the option to
* override the bitrate estimate.
*/
public final class SlidingBandwidthMeter implements BandwidthMeter, TransferListener<Object> {

    private static String TAG = "UCExoBandwidthMeter";

    /**
     * The default maximum weight for the sliding window.
     */
    private static final int DEFAULT_SAMPLE_WINDOW_SIZE = 2000;

    private static final int MIN_ELAPSED_MS = 2000;
    private static final int MIN_SAMPLE_BYTES = 64 * 1024;
    private static final int MIN_TOTAL_BYTES = 512 * 1024;

    private final Handler eventHandler;
    final EventListener eventListener;
    private final SlidingPercentile bitrateSamples;
    private final Clock clock;

    private long transferStartTimeMs;
    /**
     * -1 means no override is pending. Any other value is applied at most once, by the next
     * getBitrateEstimate call.
     */
    private long overrideBitrate = -1L;
    private int activeTransfers = 0;
    private long bytesInTransfer;

    private long totalBytes;
    private long totalElapsedMs;
    private long bitrateEstimate;

    /**
     * Constructs a bandwidth meter with default configuration.
     */
    public SlidingBandwidthMeter() {
        this(null, null);
    }

    /**
     * Constructs a bandwidth meter with the given event listener.
     *
     * @param eventHandler  An optional handler to use when invoking event listeners.
     * @param eventListener An optional listener of bandwidth events.
     */
    public SlidingBandwidthMeter(Handler eventHandler, EventListener eventListener) {
        this(eventHandler, eventListener, DEFAULT_SAMPLE_WINDOW_SIZE);
    }

    /**
     * Constructs a bandwidth meter with the given event listener and sliding window weight.
     *
     * @param eventHandler      An optional handler to use when invoking event listeners.
     * @param eventListener     An optional listener of bandwidth events.
     * @param maxWeight         The maximum weight for the sliding window.
     */
    public SlidingBandwidthMeter(Handler eventHandler, EventListener eventListener, int maxWeight) {
        this(eventHandler, eventListener, maxWeight, Clock.DEFAULT);
    }

    public SlidingBandwidthMeter(Handler eventHandler, EventListener eventListener,
                                 int maxWeight, Clock clock) {
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
        bitrateSamples = new SlidingPercentile(maxWeight);
        this.clock = clock;
        bitrateEstimate = NO_ESTIMATE;
    }

    /**
     * Method that will override the current sample
     * @param bitrate Bitrate to override current sample
     */
    public synchronized void setOverrideBitrate(long bitrate) {
        this.overrideBitrate = bitrate;
    }

    /**
     * Method to fetch the current calculated bitrate.
     * In case the given override bitrate is lower than the current sample,
     * or no estimate exists yet, it will be used.
     * @return Return the current bitrate
     */
    @Override
    public synchronized long getBitrateEstimate() {

        // An override can only lower the estimate or supply one when none exists; a higher
        // override is ignored. A lowered value persists until the next published sample replaces
        // it.
        if (overrideBitrate != -1 && (bitrateEstimate > this.overrideBitrate
                || bitrateEstimate == NO_ESTIMATE)) {
            bitrateEstimate = overrideBitrate;
        }

        overrideBitrate = -1L;

        Log.d(TAG, String.format("getBitrateEstimate(): bitrateEstimate = %d", bitrateEstimate));

        return bitrateEstimate;
    }

    @Override
    public synchronized void onTransferStart(Object source, DataSpec dataSpec) {
        // Overlapping transfers are measured as one window. The clock and byte count reset only
        // when the first starts, and the window closes only when the last ends.
        if (activeTransfers++ == 0) {
            transferStartTimeMs = clock.elapsedRealtime();
            bytesInTransfer = 0;
        }
    }

    @Override
    public synchronized void onBytesTransferred(Object source, int bytes) {
        bytesInTransfer += bytes;
    }

    @Override
    public synchronized void onTransferEnd(Object source) {
        if (--activeTransfers == 0) {
            // Elapsed time is truncated to int milliseconds.
            int elapsedMs = (int) (clock.elapsedRealtime() - transferStartTimeMs);
            totalElapsedMs += elapsedMs;
            totalBytes += bytesInTransfer;
            // Transfers of 64 KiB or less still add to the totals but produce no sample.
            if (bytesInTransfer > MIN_SAMPLE_BYTES && elapsedMs > 0) {
                // The division is done in long before the result becomes a float. For example,
                // 1,048,576 bytes in 2000 ms gives 1,048,576 * 8000 / 2000 = 4,194,304 bits per
                // second.
                float bitsPerSecond = bytesInTransfer * 8000 / elapsedMs;
                // Each sample is weighted by the square root of its byte count, so a 1 MiB
                // transfer weighs 1024. The window holds up to maxWeight of total weight, 2000 by
                // default.
                bitrateSamples.addSample((int) Math.sqrt(bytesInTransfer), bitsPerSecond);

                // Nothing is published until 2000 ms or 512 KiB in total have been seen.
                if (totalElapsedMs >= MIN_ELAPSED_MS || totalBytes >= MIN_TOTAL_BYTES) {
                    float bitrateEstimateFloat = bitrateSamples.getPercentile(0.5f);
                    // A NaN median is reported as NO_ESTIMATE.
                    bitrateEstimate = Float.isNaN(bitrateEstimateFloat) ? NO_ESTIMATE : (long) bitrateEstimateFloat;
                    notifyBandwidthSample(elapsedMs, bytesInTransfer, bitrateEstimate);
                }
            }
        }
    }

    private void notifyBandwidthSample(final int elapsedMs, final long bytes,
                                       final long bitrate) {
        // Events are posted only when both a handler and a listener were given, so the default
        // constructor never posts any.
        if (eventHandler != null && eventListener != null) {
            eventHandler.post(new BandwidthSampleTask(this, elapsedMs, bytes, bitrate));
        }
    }

}
