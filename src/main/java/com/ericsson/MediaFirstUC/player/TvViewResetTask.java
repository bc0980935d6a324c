/*
 * Resets the player's TvView when one exists and leaves it in its layout.
 */
package com.ericsson.MediaFirstUC.player;

class TvViewResetTask implements Runnable {
    final TvInputPlayer player;

    TvViewResetTask(TvInputPlayer player) { this.player = player; }

    @Override
    public void run() {
        if (player.tvView != null) {
            player.tvView.reset();
        }
    }
}
