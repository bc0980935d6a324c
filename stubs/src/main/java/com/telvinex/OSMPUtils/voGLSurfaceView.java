// Stand-in for the media player SDK's GL video surface: only the callback that a renderer reports to.
package com.telvinex.OSMPUtils;

public class voGLSurfaceView {

    /** Told when the renderer's GL surface is created and when its size changes. */
    public interface SurfaceCallBack {
        void onSurfaceCreated();

        void onSurfaceChanged(int width, int height);
    }
}
