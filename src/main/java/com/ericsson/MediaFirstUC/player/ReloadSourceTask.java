/*
 * Unloads the current source and waits up to 20 seconds on sourceUnloadedLatch. It then sets the
 * new URL as the data source and clears the live position state.
 */
package com.ericsson.MediaFirstUC.player;

import java.util.concurrent.TimeUnit;

class ReloadSourceTask implements Runnable {
    final BitmovinPlayer player;
    final String url;
    ReloadSourceTask( BitmovinPlayer player, String url ){
        this.player = player;
        this.url = url;
    }

    public void run(){
        this.player.bitmovinPlayer.unload();
        try {
            // On timeout or interruption the reload still goes ahead.
            this.player.sourceUnloadedLatch.await( 20, TimeUnit.SECONDS );
        }catch ( InterruptedException e ){
            e.printStackTrace();
        }
        this.player.doSetDataSource( this.url );
        // Reset the relative position and start offset for the new source
        this.player.relativePosition = -1;
        // relativePosition of -1 makes a later live seek count from the maximum time shift.
        this.player.startOffset = 0;
    }
}
