// Stand-in for the throughput report of the engine build used: bytes per time bucket of one load.
package com.google.android.exoplayer2.upstream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ThroughputMeasurement {

    public static final class Sample {
        private final int sampleBucketSizeMs;
        private final int bytesTransferred;

        public Sample(int sampleBucketSizeMs, int bytesTransferred) {
            this.sampleBucketSizeMs = sampleBucketSizeMs;
            this.bytesTransferred = bytesTransferred;
        }

        public int getSampleBucketSizeMs() {
            return sampleBucketSizeMs;
        }

        public int getBytesTransferred() {
            return bytesTransferred;
        }

        /** Megabits per second over the bucket: bytes * 8 / (ms * 1000). */
        public float getSpeedInMbps() {
            return sampleBucketSizeMs <= 0 ? 0f : bytesTransferred * 8f / (sampleBucketSizeMs * 1000f);
        }
    }

    private final long loadStartTimeMs;
    private final List<Sample> samples = new ArrayList<>();

    public ThroughputMeasurement(long loadStartTimeMs) {
        this.loadStartTimeMs = loadStartTimeMs;
    }

    public void addSample(int sampleBucketSizeMs, int bytesTransferred) {
        samples.add(new Sample(sampleBucketSizeMs, bytesTransferred));
    }

    public long getLoadStartTimeMs() {
        return loadStartTimeMs;
    }

    public List<Sample> getSampleList() {
        return Collections.unmodifiableList(samples);
    }
}
