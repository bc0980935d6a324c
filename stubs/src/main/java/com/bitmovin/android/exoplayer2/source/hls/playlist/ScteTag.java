/* Stand-in for the player SDK media engine (a renderer, which cannot be had): called members only. */
package com.bitmovin.android.exoplayer2.source.hls.playlist;

/** An SCTE-35 marker of an HLS media playlist at a time (µs) from the playlist start. */
public final class ScteTag {
    public final String value;
    public final long startOffsetUs;

    public ScteTag(String value, long startOffsetUs) {
        this.value = value;
        this.startOffsetUs = startOffsetUs;
    }

    public long getStartOffsetUs() {
        return startOffsetUs;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScteTag && value.equals(((ScteTag) other).value)
                && startOffsetUs == ((ScteTag) other).startOffsetUs;
    }

    @Override
    public int hashCode() {
        return value.hashCode() * 31 + Long.hashCode(startOffsetUs);
    }
}
