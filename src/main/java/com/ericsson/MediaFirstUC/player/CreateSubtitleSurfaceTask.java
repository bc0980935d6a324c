/*
 * Registers a native surface for the layout handler and puts the shared subtitle layout into the
 * given layout, then releases the latch. Each exit path, including the two early error returns,
 * counts the latch down once, so a thread waiting on it is not left blocked.
 */
package com.ericsson.MediaFirstUC.player;

import android.util.Log;
import android.view.Surface;
import android.widget.RelativeLayout;

import java.util.concurrent.CountDownLatch;

class CreateSubtitleSurfaceTask implements Runnable {
    final UCTvStackPlayer.MainLayoutHandler owner;
    final CountDownLatch latch;
    final Surface surface;
    final RelativeLayout layout;

    CreateSubtitleSurfaceTask(UCTvStackPlayer.MainLayoutHandler owner, CountDownLatch latch, Surface surface, RelativeLayout layout) {
        this.owner = owner;
        this.latch = latch;
        this.surface = surface;
        this.layout = layout;
    }

    @Override
    public void run() {
        if(UCTvStackPlayer.subtitleLayout == null){
            Log.e("UCTvStackPlayer", "Surfaces are not initialized!");
            latch.countDown();
            return;
        }
        if (surface == null) {
            latch.countDown();
            Log.e("UCTvStackPlayer", "Error! Surface is null");
            return;
        }

        UCTvStackPlayer.mLayoutManager.createNativeSurface(owner.getLayoutId(), 0, surface,
                0, 1920, 1080);

        // Android refuses to add a view that already has a parent, so the shared subtitle layout
        // is added only while it is detached.
        if (UCTvStackPlayer.subtitleLayout.getParent() == null){
            layout.addView(UCTvStackPlayer.subtitleLayout);
        }

        latch.countDown();
    }
}
