// Stand-in for the playback engine's ID3 URL link frame.
package com.google.android.exoplayer2.metadata.id3;

public final class UrlLinkFrame extends Id3Frame {
    public final String url;

    public UrlLinkFrame(String url) {
        super("WXXX");
        this.url = url;
    }
}
