// Stand-in for the playback engine's media format description.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.metadata.Metadata;

public final class Format {
    public static final int NO_VALUE = -1;

    public final String id;
    public final String sampleMimeType;
    public final int bitrate;
    public final String language;
    public final Metadata metadata;

    public Format(String id, String sampleMimeType, int bitrate, String language, Metadata metadata) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.bitrate = bitrate;
        this.language = language;
        this.metadata = metadata;
    }

    /**
     * Prints only id, MIME type, bitrate and language, while the library's version also adds
     * codecs, size, frame rate, channel count and sample rate when they are set.
     */
    public static String toLogString(Format format) {
        if (format == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder("id=").append(format.id)
                .append(", mimeType=").append(format.sampleMimeType);
        if (format.bitrate != NO_VALUE) {
            builder.append(", bitrate=").append(format.bitrate);
        }
        if (format.language != null) {
            builder.append(", language=").append(format.language);
        }
        return builder.toString();
    }
}
