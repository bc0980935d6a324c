/* Stand-in for the player SDK media engine (a renderer, which cannot be had): called members only. */
package com.bitmovin.android.exoplayer2;

/** One rendition of a track: its id, MIME type, codecs, bitrate (bps) and language. */
public final class Format {
    public final String id;
    public final String sampleMimeType;
    public final String codecs;
    public final int bitrate;
    public final String language;
    public final int roleFlags;

    public Format(String id, String sampleMimeType, String codecs, int bitrate, String language, int roleFlags) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.codecs = codecs;
        this.bitrate = bitrate;
        this.language = language;
        this.roleFlags = roleFlags;
    }
}
