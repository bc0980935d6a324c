// Stand-in for the playback engine's adaptive (manifest based) sources: a uri of unknown length that can be sought.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.upstream.DataSource;

public abstract class AdaptiveMediaSource implements MediaSource {
    protected final Uri uri;
    protected final DataSource.Factory dataSourceFactory;
    protected final Handler eventHandler;
    protected final AdaptiveMediaSourceEventListener eventListener;

    protected AdaptiveMediaSource(Uri uri, DataSource.Factory dataSourceFactory, Handler eventHandler,
                                  AdaptiveMediaSourceEventListener eventListener) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    @Override
    public Timeline getTimeline() {
        // The manifest is not read, so the duration stays unknown.
        return new Timeline(C.TIME_UNSET, true, false);
    }
}
