// Stand-in for the playback engine's factory.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(DefaultRenderersFactory renderersFactory,
                                                    MappingTrackSelector trackSelector,
                                                    DefaultLoadControl loadControl) {
        // Renderers get no handler or listeners here, unlike the engine's.
        return new SimpleExoPlayer(renderersFactory.createRenderers(), trackSelector, loadControl);
    }
}
