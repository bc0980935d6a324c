/*
 * Copies the player's current duration into the wrapper's duration field each time it runs,
 * caching it for readers.
 */
package com.ericsson.MediaFirstUC.player;

class DurationUpdateTask implements Runnable {
    final BitmovinPlayer player;
    DurationUpdateTask( BitmovinPlayer player ){
        this.player = player;
    }

    public void run(){
        this.player.duration = this.player.bitmovinPlayer.getDuration();
    }
}
