/* Stand-in for the player SDK media engine (a renderer, which cannot be had): called members only. */
package com.bitmovin.android.exoplayer2.source;

import com.bitmovin.android.exoplayer2.Format;

/** What the engine loads: a track type and the format of its media. */
public final class MediaLoadData {
    public final int trackType;
    public final Format trackFormat;

    public MediaLoadData(int trackType, Format trackFormat) {
        this.trackType = trackType;
        this.trackFormat = trackFormat;
    }
}
