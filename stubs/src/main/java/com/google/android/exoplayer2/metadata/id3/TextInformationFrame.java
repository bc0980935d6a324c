// Stand-in for the playback engine's ID3 text information frame.
package com.google.android.exoplayer2.metadata.id3;

public final class TextInformationFrame extends Id3Frame {
    public final String value;

    public TextInformationFrame(String id, String value) {
        super(id);
        this.value = value;
    }
}
