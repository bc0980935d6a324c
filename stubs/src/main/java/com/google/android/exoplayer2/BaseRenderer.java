// Stand-in for the playback engine's renderer base: keeps the volume it is sent; renders nothing.
package com.google.android.exoplayer2;

public class BaseRenderer implements Renderer {
    private final int trackType;
    private float volume = 1f;

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
    }

    @Override
    public final int getTrackType() {
        return trackType;
    }

    @Override
    public void handleMessage(int messageType, Object message) {
        if (messageType == C.MSG_SET_VOLUME) {
            volume = (Float) message;
        }
    }

    public float getVolume() {
        return volume;
    }
}
