/*
 * Computes seconds from now until a wall-clock time in seconds.
 */
package com.bitmovin.player.playback;

import kotlin.ranges.RangesKt;

public final class TimeUtilsKt {
    public static final double secondsUntil(double wallclockSeconds) {
        double currentWallclockSeconds = System.currentTimeMillis() / 1000.0;
        // Capped at zero: 80 s at 90 s gives -10, and any future time gives 0.
        return RangesKt.coerceAtMost(wallclockSeconds - currentWallclockSeconds, 0.0d);
    }
}
