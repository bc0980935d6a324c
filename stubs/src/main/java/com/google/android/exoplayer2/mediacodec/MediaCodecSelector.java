// Stand-in for the playback engine's codec choice policy: the default one or the one that prefers secure codecs.
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecSelector {
    public static final MediaCodecSelector DEFAULT = new MediaCodecSelector(false);
    public static final MediaCodecSelector SECURE_PRIORITY = new MediaCodecSelector(true);

    private final boolean preferSecure;

    private MediaCodecSelector(boolean preferSecure) {
        this.preferSecure = preferSecure;
    }
}
