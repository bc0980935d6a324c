// Stand-in for the playback engine's weighted percentile over a sliding window of samples.
package com.google.android.exoplayer2.util;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SlidingPercentile {

    private static final class Sample {
        final int weight;
        final float value;

        Sample(int weight, float value) {
            this.weight = weight;
            this.value = value;
        }
    }

    private final int maxWeight;
    private final ArrayDeque<Sample> samples = new ArrayDeque<>();
    private int totalWeight;

    public SlidingPercentile(int maxWeight) {
        this.maxWeight = maxWeight;
    }

    /** Adds a sample; the oldest samples are dropped or cut down until the weights fit maxWeight. */
    public void addSample(int weight, float value) {
        samples.addLast(new Sample(weight, value));
        totalWeight += weight;
        while (totalWeight > maxWeight) {
            Sample oldest = samples.removeFirst();
            int excess = totalWeight - maxWeight;
            if (oldest.weight > excess) {
                samples.addFirst(new Sample(oldest.weight - excess, oldest.value));
                totalWeight -= excess;
            } else {
                totalWeight -= oldest.weight;
            }
        }
    }

    /** The value below which the given fraction of the weight lies, or NaN with no samples. */
    public float getPercentile(float percentile) {
        if (samples.isEmpty()) {
            return Float.NaN;
        }
        List<Sample> sorted = new ArrayList<>(samples);
        Collections.sort(sorted, (a, b) -> Float.compare(a.value, b.value));
        float desiredWeight = percentile * totalWeight;
        int accumulatedWeight = 0;
        for (Sample sample : sorted) {
            accumulatedWeight += sample.weight;
            if (accumulatedWeight >= desiredWeight) {
                return sample.value;
            }
        }
        return sorted.get(sorted.size() - 1).value;
    }
}
