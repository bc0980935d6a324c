// Stand-in for the playback engine's renderer: a track type and the messages sent to it.
package com.google.android.exoplayer2;

public interface Renderer {
    int getTrackType();

    void handleMessage(int messageType, Object message);
}
