/*
 * Undoes the attach step when run: it takes the PiP layout off the container, then the surface off
 * the PiP layout, and releases the latch.
 */
package com.ericsson.MediaFirstUC.player;

import android.widget.RelativeLayout;

import java.util.concurrent.CountDownLatch;

class PipLayoutDetacher implements Runnable {
    final UCTvStackPlayerPip.PipLayoutHandler pipHolder;
    final RelativeLayout   container;
    final CountDownLatch   latch;


    PipLayoutDetacher(final UCTvStackPlayerPip.PipLayoutHandler pipHolder,
                      final RelativeLayout container,
                      final CountDownLatch latch) {
        this.pipHolder = pipHolder;
        this.container = container;
        this.latch     = latch;
    }


    @Override
    public void run() {
        container.removeView(pipHolder.owner.pipLayout);
        pipHolder.owner.pipLayout.removeView(pipHolder.owner.pipSurfaceView);
        // Counting down after both removals lets a waiting thread rely on the views being
        // detached.
        latch.countDown();
    }
}
