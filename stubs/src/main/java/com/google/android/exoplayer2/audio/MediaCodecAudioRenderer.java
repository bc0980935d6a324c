// Stand-in for the audio renderer of the engine build used: keeps its codec selector and target loudness; decodes nothing.
package com.google.android.exoplayer2.audio;

import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;

public class MediaCodecAudioRenderer extends BaseRenderer {
    private MediaCodecSelector mediaCodecSelector = MediaCodecSelector.DEFAULT;
    private int targetLoudness;

    public MediaCodecAudioRenderer() {
        super(C.TRACK_TYPE_AUDIO);
    }

    public void setMediaCodecSelector(MediaCodecSelector mediaCodecSelector) {
        this.mediaCodecSelector = mediaCodecSelector;
    }

    public void setTargetLoudness(int targetLoudness) {
        this.targetLoudness = targetLoudness;
    }
}
