/*
 * Sets the aspect ratio on the shared static aspect-ratio surface view, or logs an error if that
 * view has not been created yet.
 */
package com.ericsson.MediaFirstUC.player;

import android.util.Log;

class SetVideoRatioTask implements Runnable {
    final UCTvStackPlayer.MainLayoutHandler owner;
    final float ratio;

    SetVideoRatioTask(UCTvStackPlayer.MainLayoutHandler owner, float ratio) {
        this.owner = owner;
        this.ratio = ratio;
    }

    @Override
    public void run() {
        if (UCTvStackPlayer.arSurfaceView != null) {
            UCTvStackPlayer.arSurfaceView.setAspectRatio(ratio);
        } else
            Log.e("UCTvStackPlayer", "Aspect ratio video surface not ready!");
    }
}
