/*
 * Records the playback start on the worker thread under timeLock by setting currentTime and
 * startOffset. For live streams it also caches the DVR window once, for getSeekableRange to
 * measure against. Non-live streams, and live offsets at or below the threshold, get a startOffset
 * of 0.
 */
package com.ericsson.MediaFirstUC.player;

import android.util.Log;

class StartOffsetTask implements Runnable {
    final BitmovinPlayer player;
    final double offset;

    StartOffsetTask(BitmovinPlayer player, double offset) {
        this.player = player;
        this.offset = offset;
    }

    public void run() {
        synchronized (player.timeLock) {
            player.currentTime = offset;
            double timeShiftPositionAtStart = 0;
            double maxTimeShiftAtStart = 0;

            if (player.bitmovinPlayer.isLive()) {
                player.startOffset = 0;
                timeShiftPositionAtStart = offset;
                // Absolute (wall-clock) times are shifted by the current time shift
                if (timeShiftPositionAtStart > 9.466848e8) {
                    player.startOffset = timeShiftPositionAtStart + (player.bitmovinPlayer.getMaxTimeShift() - player.bitmovinPlayer.getTimeShift());
                }

                //Cache dvr start and dvrEnd positions only once.which will be used in determining the absolute dvr Start and dvr Ends.
                maxTimeShiftAtStart  = Math.abs(player.bitmovinPlayer.getMaxTimeShift());
                timeShiftPositionAtStart = Math.abs(player.bitmovinPlayer.getTimeShift());
                // Only the first live run caches the window; in that example it sets dvrEnd = 1e9
                // + 600 and dvrStart = 1e9 - 3000, and later runs leave both unchanged.
                if (player.dvrEnd == 0.0) { //To be updated during the first case.
                    player.dvrEnd = player.currentTime + timeShiftPositionAtStart;
                    player.dvrStart = player.dvrEnd - maxTimeShiftAtStart;
                }
            } else {
                player.startOffset = 0;
            }
            Log.d("UCBitmovinPlayer", "setStartOffset getCurrentTime: " + player.currentTime +
                    " startOffset = " + player.startOffset +
                    " Timeshift Depth:" + player.bitmovinPlayer.getMaxTimeShift() +
                    " Timeshift Position:" + player.bitmovinPlayer.getTimeShift() +
                    " DvrStartAtPlaybackStart: " + player.dvrStart +
                    " DvrEndAtPlaybackStart: " + player.dvrEnd);
        }
    }
}
