/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.exoplayer.loader;

/** Edges, in ms, of the media that a source loader loaded and buffered. */
public class LoaderInfo {
    private final long bufferedStart;
    private final long bufferedEnd;
    private final long loadedStart;
    private final long loadedEnd;

    public LoaderInfo(long bufferedStart, long bufferedEnd, long loadedStart, long loadedEnd) {
        this.bufferedStart = bufferedStart;
        this.bufferedEnd = bufferedEnd;
        this.loadedStart = loadedStart;
        this.loadedEnd = loadedEnd;
    }

    public long getBufferedStart() {
        return bufferedStart;
    }

    public long getBufferedEnd() {
        return bufferedEnd;
    }

    public long getLoadedStart() {
        return loadedStart;
    }

    public long getLoadedEnd() {
        return loadedEnd;
    }
}
