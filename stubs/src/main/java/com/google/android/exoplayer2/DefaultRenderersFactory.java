// Stand-in for the playback engine's renderer factory: the four default renderers, which render nothing.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.audio.MediaCodecAudioRenderer;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;

public class DefaultRenderersFactory {
    private final Context context;
    private final DrmSessionManager<FrameworkMediaCrypto> drmSessionManager;
    private final boolean tunneling;

    public DefaultRenderersFactory(Context context, DrmSessionManager<FrameworkMediaCrypto> drmSessionManager,
                                   boolean tunneling) {
        this.context = context;
        this.drmSessionManager = drmSessionManager;
        this.tunneling = tunneling;
    }

    /**
     * The renderers in index order: video, audio, text, metadata. Callers address the audio
     * renderer by index 1 and the text renderer by index 2.
     */
    Renderer[] createRenderers() {
        return new Renderer[] {
                new BaseRenderer(C.TRACK_TYPE_VIDEO),
                new MediaCodecAudioRenderer(),
                new BaseRenderer(C.TRACK_TYPE_TEXT),
                new BaseRenderer(C.TRACK_TYPE_METADATA)
        };
    }
}
