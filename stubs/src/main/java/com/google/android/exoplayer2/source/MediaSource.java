// Stand-in for the playback engine's media source: what the engine knows of a source without reading it.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Timeline;

public interface MediaSource {
    Timeline getTimeline();
}
