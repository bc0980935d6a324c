/*
 * Unloads the current source and then destroys the Bitmovin player; doStopPlayback runs it on the
 * UI thread.
 */
package com.ericsson.MediaFirstUC.player;

class UnloadTask implements  Runnable {
    final BitmovinPlayer player;

    UnloadTask(BitmovinPlayer player) {
        this.player = player;
    }

    public void run() {
        player.bitmovinPlayer.unload();
        player.bitmovinPlayer.destroy();
    }
}
