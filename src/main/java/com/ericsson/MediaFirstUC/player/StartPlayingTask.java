/*
 * Starts playback on the wrapped player and logs the call. It needs bitmovinPlayer to be created
 * already.
 */
package com.ericsson.MediaFirstUC.player;

import android.util.Log;

class StartPlayingTask implements Runnable {
    final BitmovinPlayer player;
    StartPlayingTask( BitmovinPlayer player ){
        this.player = player;
    }
    public void run(){
        this.player.bitmovinPlayer.play();
        Log.d("UCBitmovinPlayer", "doStartPlaying call success");
    }
}
