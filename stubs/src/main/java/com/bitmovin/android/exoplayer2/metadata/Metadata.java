/* Stand-in for the player SDK media engine (a renderer, which cannot be had): called members only. */
package com.bitmovin.android.exoplayer2.metadata;

import java.util.Arrays;
import java.util.List;

/** Timed metadata entries found in the media. */
public final class Metadata {
    private final List<Object> entries;

    public Metadata(Object... entries) {
        this.entries = Arrays.asList(entries);
    }

    public int length() {
        return entries.size();
    }

    public Object get(int index) {
        return entries.get(index);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Metadata && entries.equals(((Metadata) other).entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }
}
