/*
 * Takes the shared subtitle layout out of the given layout and then releases the latch.
 */
package com.ericsson.MediaFirstUC.player;

import android.widget.RelativeLayout;

import java.util.concurrent.CountDownLatch;

class RemoveSubtitleTask implements Runnable {
    final UCTvStackPlayer.MainLayoutHandler owner;
    final RelativeLayout layout;
    final CountDownLatch latch;

    RemoveSubtitleTask(UCTvStackPlayer.MainLayoutHandler owner, RelativeLayout layout, CountDownLatch latch) {
        this.owner = owner;
        this.layout = layout;
        this.latch = latch;
    }

    @Override
    public void run() {
        layout.removeView(UCTvStackPlayer.subtitleLayout);
        // The latch opens only after the removal, so a waiting thread sees the subtitle layout
        // already gone.
        latch.countDown();
    }
}
