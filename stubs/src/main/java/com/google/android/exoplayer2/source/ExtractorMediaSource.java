// Stand-in for the playback engine's progressive source: only its listener type is used.
package com.google.android.exoplayer2.source;

import java.io.IOException;

public final class ExtractorMediaSource {

    public interface EventListener {
        void onLoadError(IOException error);
    }

    private ExtractorMediaSource() {
    }
}
