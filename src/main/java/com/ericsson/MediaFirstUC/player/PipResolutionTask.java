/*
 * Turns a source width and height into an aspect ratio for the picture-in-picture surface view, or
 * logs an error if that view is not set yet.
 */
package com.ericsson.MediaFirstUC.player;

import android.util.Log;

class PipResolutionTask implements Runnable {
    final UCTvStackPlayerPip pip;
    final int width;
    final int height;

    PipResolutionTask(UCTvStackPlayerPip pip, int width, int height) {
        this.pip = pip;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        // The float cast keeps the fraction, so 1280/720 gives about 1.78 rather than 1.
        float videoAspectRatio = (float) width / height;

        if (pip.pipSurfaceView != null) {
            pip.pipSurfaceView.setAspectRatio(videoAspectRatio);
        } else
            Log.e("UCTvStackPlayerPip", "Failed to set source video resolution! Pip surfaceView not initialized.");
    }
}
