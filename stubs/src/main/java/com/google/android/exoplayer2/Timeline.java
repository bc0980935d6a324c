// Stand-in for the playback engine's timeline: at most one window holding one period.
package com.google.android.exoplayer2;

public class Timeline {
    public static final Timeline EMPTY = new Timeline(0, C.TIME_UNSET, false, false);

    private final int count;
    private final long durationMs;
    private final boolean isSeekable;
    private final boolean isDynamic;

    public static final class Window {
        public boolean isSeekable;
        public boolean isDynamic;
        long durationMs = C.TIME_UNSET;

        public long getDurationMs() {
            return durationMs;
        }
    }

    public static final class Period {
        long durationMs = C.TIME_UNSET;
        long positionInWindowMs;

        public long getDurationMs() {
            return durationMs;
        }

        public long getPositionInWindowMs() {
            return positionInWindowMs;
        }
    }

    public Timeline(long durationMs, boolean isSeekable, boolean isDynamic) {
        this(1, durationMs, isSeekable, isDynamic);
    }

    private Timeline(int count, long durationMs, boolean isSeekable, boolean isDynamic) {
        this.count = count;
        this.durationMs = durationMs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
    }

    public int getWindowCount() {
        return count;
    }

    public int getPeriodCount() {
        return count;
    }

    /**
     * The index is ignored here, so even EMPTY fills in a window with an unset duration; in the
     * library an index out of range throws.
     */
    public Window getWindow(int windowIndex, Window window) {
        window.durationMs = durationMs;
        window.isSeekable = isSeekable;
        window.isDynamic = isDynamic;
        return window;
    }

    public Period getPeriod(int periodIndex, Period period) {
        period.durationMs = durationMs;
        period.positionInWindowMs = 0;
        return period;
    }
}
