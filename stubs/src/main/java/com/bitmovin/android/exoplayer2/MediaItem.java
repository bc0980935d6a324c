/* Stand-in for the player SDK media engine (a renderer, which cannot be had): called members only. */
package com.bitmovin.android.exoplayer2;

public final class MediaItem {
    public final String mediaId;

    public MediaItem(String mediaId) {
        this.mediaId = mediaId;
    }
}
