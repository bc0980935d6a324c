// Stand-in for the playback engine's metadata renderer: only its output type is used.
package com.google.android.exoplayer2.metadata;

public final class MetadataRenderer {

    public interface Output {
        void onMetadata(Metadata metadata);
    }

    private MetadataRenderer() {
    }
}
