/*
 * Removes the player's TvView from the layout if it exists; the player keeps the view, so a later
 * attach can add it again.
 */
package com.ericsson.MediaFirstUC.player;

import android.widget.RelativeLayout;

class TvViewDetachTask implements Runnable {
    final TvInputPlayer player;
    final RelativeLayout layout;

    TvViewDetachTask(TvInputPlayer player, RelativeLayout layout) {
        this.player = player;
        this.layout = layout;
    }

    @Override
    public void run() {
        if (player.tvView != null) {
            layout.removeView(player.tvView);
        }
    }
}
