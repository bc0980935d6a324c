/*
 * Seeks the player to a position given in milliseconds. VOD sources use seek in seconds, and live
 * sources use timeShift with a non-positive offset. If the player is absent or not seekable, the
 * position is parked in lastPosition.
 */
package com.ericsson.MediaFirstUC.player;

import android.util.Log;

class SeekTask implements Runnable {
    final BitmovinPlayer player;
    final long position;
    SeekTask( BitmovinPlayer player, long position ){
        this.player = player;
        this.position = position;
    }

    public void run(){
        if ( this.player.bitmovinPlayer != null && this.player.seekable) {
            this.player.lastPosition = 0;

            if (this.player.bitmovinPlayer.isPaused() || this.player.bitmovinPlayer.isPlaying()) {

                // Milliseconds become whole seconds by integer division, so 65500 becomes 65.
                this.player.playbackTime = this.position / 1000;
                Log.d("UCBitmovinPlayer", "doSeekToPosition mediaPlayer.getTimeShift() : " + this.player.bitmovinPlayer.getTimeShift() + " videoPosition: " + this.player.playbackTime + " currentTm: " + this.player.relativePosition + " getMaxTimeShift: " + this.player.bitmovinPlayer.getMaxTimeShift());

                if (this.player.bitmovinPlayer.isLive()) {
                    double timeToShift = 0;
                    if (this.player.relativePosition != -1) {
                        // With a known relativePosition, the shift moves by the gap from it.
                        // Example: timeShift -30, relativePosition 100 and target 80 give -30 - 20
                        // = -50.
                        timeToShift = this.player.bitmovinPlayer.getTimeShift() - (this.player.relativePosition - this.player.playbackTime);
                    } else {
                        // Without one (-1, as after a reload), the target counts from the start of
                        // the window. Example: max shift -3600 and target 600 give -3000.
                        timeToShift = -(Math.abs(this.player.bitmovinPlayer.getMaxTimeShift()) - this.player.playbackTime);
                    }
                    Log.d("UCBitmovinPlayer", "timeshifting to position: " + timeToShift);
                    // Any result at or past zero is clamped to 0.
                    if (timeToShift >= 0) {
                        this.player.bitmovinPlayer.timeShift(0);
                    } else {
                        this.player.bitmovinPlayer.timeShift(timeToShift);
                    }
                } else {
                    Log.d("UCBitmovinPlayer", "seeking to position: " + this.player.playbackTime);
                    this.player.bitmovinPlayer.seek(this.player.playbackTime);
                }
                this.player.playbackReady = true;
            } else {
                Log.e("UCBitmovinPlayer", "doSeekToPosition called in wrong state ");
            }
        } else {
            Log.d("UCBitmovinPlayer", "Called before player ready, setting seekTimeToSet: " + this.position);
            this.player.lastPosition = this.position;
        }
    }
}
