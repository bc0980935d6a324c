/*
 * Applies a stored aspect ratio to a SelririxPlayer's video view when run. If that view has not
 * been created yet, the ratio is dropped and only an error is logged.
 */
package com.ericsson.MediaFirstUC.player;

import android.util.Log;

/**
 * Class to change aspect ratio
 */
class AspectRatioTask implements Runnable {

    final SelririxPlayer outer;
    final float aspectRatio;

    AspectRatioTask(SelririxPlayer outer, float aspectRatio) {
        this.outer = outer;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public void run() {
        // Check if videoView is ready
        if (outer.videoView != null) {
            outer.videoView.setAspectRatio(aspectRatio);
        } else {
            Log.e("SelririxPlayer", "Aspect ratio video surface not ready!");
        }
    }
}
