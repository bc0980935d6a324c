/*
 * Applies the player's aspect ratio to its surface view when one exists. In stretch mode it forces
 * 16:9; otherwise it uses the player's stored aspectRatio.
 */
package com.ericsson.MediaFirstUC.player;

class AspectRatioUpdateTask implements Runnable{
    final BitmovinPlayer player;
    AspectRatioUpdateTask( BitmovinPlayer ibp ){
        this.player = ibp;
    }

    public void run(){
        if ( player.surfaceView != null ){
            if ( player.videoSizeStretch ) {
                if ( Float.compare(player.aspectRatio, BasePlayer.VIDEO_SIZE_AR_VALUE_16_9 ) !=0 ) {
                    this.player.surfaceView.setAspectRatio(BasePlayer.VIDEO_SIZE_AR_VALUE_16_9);
                }
            } else {
                this.player.surfaceView.setAspectRatio(this.player.aspectRatio);
            }

        }
    }
}
