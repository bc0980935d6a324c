/*
 * Builds the player's surface views and then counts the latch down, so a waiting thread resumes
 * only after initialization returns; if initializeSurfaceViews throws, the latch stays closed.
 */
package com.ericsson.MediaFirstUC.player;

import java.util.concurrent.CountDownLatch;

class SurfaceInitTask implements Runnable {
    final UCTvStackPlayer player;
    final CountDownLatch latch;

    SurfaceInitTask(UCTvStackPlayer player, CountDownLatch latch) {
        this.player = player;
        this.latch = latch;
    }

    @Override
    public void run() {
        player.initializeSurfaceViews();
        latch.countDown();
    }
}
