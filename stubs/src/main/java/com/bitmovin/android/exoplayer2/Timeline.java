/* Stand-in for the player SDK media engine (a renderer, which cannot be had): called members only. */
package com.bitmovin.android.exoplayer2;

import java.util.ArrayList;
import java.util.List;

/** The windows (one per source) that the engine can play; each window holds one period. */
public class Timeline {
    public static final Timeline EMPTY = new Timeline(new ArrayList<>());

    public static final class Window {
        public Object uid;
        public Object manifest;
        public boolean isLive;
        public boolean isSeekable;
        public long durationMs = C.TIME_UNSET;
        public long windowStartTimeMs = C.TIME_UNSET;
        public long defaultPositionMs;
        public long positionInFirstPeriodMs;
        public int firstPeriodIndex;

        public Window() {
        }

        public Window(Object uid, Object manifest, boolean isLive, long durationMs) {
            this.uid = uid;
            this.manifest = manifest;
            this.isLive = isLive;
            this.isSeekable = true;
            this.durationMs = durationMs;
        }

        public boolean isLive() {
            return isLive;
        }

        public long getDurationMs() {
            return durationMs;
        }

        public long getDefaultPositionMs() {
            return defaultPositionMs;
        }

        public long getPositionInFirstPeriodMs() {
            return positionInFirstPeriodMs;
        }

        public long getCurrentUnixTimeMs() {
            // The device clock is returned as is, while the library corrects it by the window's
            // elapsed-realtime epoch offset when one is known.
            return System.currentTimeMillis();
        }

        void copyTo(Window window) {
            window.uid = uid;
            window.manifest = manifest;
            window.isLive = isLive;
            window.isSeekable = isSeekable;
            window.durationMs = durationMs;
            window.windowStartTimeMs = windowStartTimeMs;
            window.defaultPositionMs = defaultPositionMs;
            window.positionInFirstPeriodMs = positionInFirstPeriodMs;
            window.firstPeriodIndex = firstPeriodIndex;
        }
    }

    public static final class Period {
        private long positionInWindowMs;

        public long getPositionInWindowMs() {
            return positionInWindowMs;
        }
    }

    private final List<Window> windows;

    public Timeline(List<Window> windows) {
        this.windows = windows;
        for (int i = 0; i < windows.size(); i++) {
            windows.get(i).firstPeriodIndex = i;
        }
    }

    public int getWindowCount() {
        return windows.size();
    }

    public int getPeriodCount() {
        return windows.size();
    }

    public boolean isEmpty() {
        return windows.isEmpty();
    }

    public Window getWindow(int windowIndex, Window window) {
        windows.get(windowIndex).copyTo(window);
        return window;
    }

    public Period getPeriod(int periodIndex, Period period) {
        // Only the position is filled, as the negated offset of the window inside its period, so
        // positionInFirstPeriodMs 5000 gives -5000, while the library fills the other period
        // fields too.
        period.positionInWindowMs = -windows.get(periodIndex).positionInFirstPeriodMs;
        return period;
    }
}
