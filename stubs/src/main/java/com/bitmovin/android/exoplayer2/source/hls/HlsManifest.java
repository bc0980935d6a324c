/* Stand-in for the player SDK media engine (a renderer, which cannot be had): called members only. */
package com.bitmovin.android.exoplayer2.source.hls;

import com.bitmovin.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;

/** The manifest of an HLS window. */
public final class HlsManifest {
    public final HlsMediaPlaylist mediaPlaylist;

    public HlsManifest(HlsMediaPlaylist mediaPlaylist) {
        this.mediaPlaylist = mediaPlaylist;
    }

    public HlsMediaPlaylist getMediaPlaylist() {
        return mediaPlaylist;
    }
}
