/*
 * Carries one bandwidth sample so the meter can post it to a Handler and have its listener receive
 * it on that handler's thread.
 */
package com.ericsson.MediaFirstUC.player;

class BandwidthSampleTask implements Runnable {
    final SlidingBandwidthMeter meter;
    final int elapsedMs;
    final long bytesTransferred;
    final long bitrateEstimate;

    BandwidthSampleTask(SlidingBandwidthMeter meter, final int elapsedMs, final long bytes,
                        final long bitrate) {
        this.meter = meter;
        this.elapsedMs = elapsedMs;
        this.bytesTransferred = bytes;
        this.bitrateEstimate = bitrate;
    }

    @Override
    public void run() {
        // The meter posts this task only when its listener is non-null.
        meter.eventListener.onBandwidthSample(elapsedMs, bytesTransferred, bitrateEstimate);
    }
}
