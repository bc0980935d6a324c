/*
 * Attaches the picture-in-picture views when run, then releases a latch so a thread waiting on it
 * can go on. It sizes both the black PiP layout and the surface to the owner's placeholder width
 * and height, and puts the layout at the owner's window position. It centres the surface inside
 * that layout and adds the layout to the container. Every path counts the latch down exactly once,
 * so a waiter is released even when nothing is attached.
 */
package com.ericsson.MediaFirstUC.player;

import android.graphics.Color;
import android.util.Log;
import android.widget.RelativeLayout;

import java.util.concurrent.CountDownLatch;

/**
 * Attaches the PiP surface and its layout to the container, then releases the latch.
 */
class PipLayoutAttacher implements Runnable {

    final CountDownLatch latch;

    final UCTvStackPlayerPip.PipLayoutHandler pipHolder;

    final RelativeLayout container;

    PipLayoutAttacher(final UCTvStackPlayerPip.PipLayoutHandler pipHolder, final CountDownLatch latch, final RelativeLayout container) {
        this.pipHolder = pipHolder;
        this.latch = latch;
        this.container = container;
    }

    @Override
    public void run() {
        // If either view is missing, nothing can be attached, so this only logs and still releases
        // the latch.
        if (pipHolder.owner.pipSurfaceView == null || pipHolder.owner.pipLayout == null) {
            Log.e("UCTvStackPlayerPip", "Pip surface is not initialized!");
            latch.countDown();
        } else {
            // Android's addView throws IllegalStateException for a child that already has a
            // parent, so a repeat run skips attaching and only releases the latch.
            if (pipHolder.owner.pipLayout.getParent() == null) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        pipHolder.owner.pipPlaceHolderWidth, pipHolder.owner.pipPlaceHolderHeight);
                // The margins put the layout's top-left corner at the window position: left 100
                // and top 50 place it 100 px from the container's left edge and 50 px from its
                // top.
                layoutParams.leftMargin = pipHolder.owner.leftWindowPosition;
                layoutParams.topMargin = pipHolder.owner.topWindowPosition;
                pipHolder.owner.pipLayout.setBackgroundColor(Color.BLACK);
                pipHolder.owner.pipLayout.setLayoutParams(layoutParams);
                RelativeLayout.LayoutParams surfaceLayoutParams = new RelativeLayout.LayoutParams(
                        pipHolder.owner.pipPlaceHolderWidth, pipHolder.owner.pipPlaceHolderHeight);
                surfaceLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                // Stacks this surface above other media surfaces in the same window, so the PiP
                // video is drawn over the main video.
                pipHolder.owner.pipSurfaceView.setZOrderMediaOverlay(true);
                pipHolder.owner.pipSurfaceView.setLayoutParams(surfaceLayoutParams);
                // The surface goes into the PiP layout before the layout joins the container.
                pipHolder.owner.pipLayout.addView(pipHolder.owner.pipSurfaceView);
                container.addView(pipHolder.owner.pipLayout);
            }
            latch.countDown();
        }
    }
}
