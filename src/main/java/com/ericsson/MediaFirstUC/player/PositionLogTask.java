/*
 * Logs the position figures that doGetCurrentPosition just computed, together with the time-shift
 * depth and position. It runs from postToHandler and reads the fields without timeLock.
 */
package com.ericsson.MediaFirstUC.player;

import android.util.Log;

class PositionLogTask implements Runnable {
    final BitmovinPlayer player;

    PositionLogTask(BitmovinPlayer player) {
        this.player = player;
    }

    public void run() {
        Log.d("UCBitmovinPlayer", "doGetCurrentPosition getCurrentTime: " + player.currentTime +
                " startOffset = " + player.startOffset +
                " relativeTime = "+ player.relativePosition +
                " Timeshift Depth:" + player.bitmovinPlayer.getMaxTimeShift() +
                " Timeshift Position:" + player.bitmovinPlayer.getTimeShift());
    }
}
