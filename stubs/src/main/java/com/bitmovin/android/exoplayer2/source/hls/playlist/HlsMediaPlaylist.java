/* Stand-in for the player SDK media engine (a renderer, which cannot be had): called members only. */
package com.bitmovin.android.exoplayer2.source.hls.playlist;

import java.util.List;

public final class HlsMediaPlaylist {
    public final List<ScteTag> scteTags;

    public HlsMediaPlaylist(List<ScteTag> scteTags) {
        this.scteTags = scteTags;
    }

    public List<ScteTag> getScteTags() {
        return scteTags;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HlsMediaPlaylist && scteTags.equals(((HlsMediaPlaylist) other).scteTags);
    }

    @Override
    public int hashCode() {
        return scteTags.hashCode();
    }
}
