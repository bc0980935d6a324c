// Stand-in for the playback engine's ID3 comment frame.
package com.google.android.exoplayer2.metadata.id3;

public final class CommentFrame extends Id3Frame {
    public final String language;
    public final String description;

    public CommentFrame(String language, String description) {
        super("COMM");
        this.language = language;
        this.description = description;
    }
}
