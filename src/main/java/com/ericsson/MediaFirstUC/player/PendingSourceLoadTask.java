/*
 * Attaches the subtitle view beside the video surface. It then loads the queued pendingDataSource,
 * but only if the player exists and has no source yet.
 */
package com.ericsson.MediaFirstUC.player;

import android.view.ViewGroup;

class PendingSourceLoadTask implements Runnable{
    final BitmovinPlayer player;
    PendingSourceLoadTask( BitmovinPlayer player ){
        this.player = player;
    }
    public void run(){
        if ( this.player.subtitleRenderer.getParent() == null ){
            ((ViewGroup)(this.player.surfaceView.getParent())).addView( this.player.subtitleRenderer );
        }
        if ( this.player.bitmovinPlayer != null && this.player.bitmovinPlayer.getSource() == null ) {
            // An empty pending URL means nothing is queued.
            if ( this.player.pendingDataSource.length() > 0 ) {
                this.player.loadDataSource( this.player.pendingDataSource);
            }
        }
    }
}
