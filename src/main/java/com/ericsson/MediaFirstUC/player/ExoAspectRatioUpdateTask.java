/*
 * Applies the player's aspect ratio to its video view and does nothing while that view is unset.
 * In stretch mode the view is forced to 16:9, and the call is skipped when the player's own ratio
 * already compares equal to 16:9.
 */
package com.ericsson.MediaFirstUC.player;

class ExoAspectRatioUpdateTask implements Runnable {
    final UcExoPlayer player;

    ExoAspectRatioUpdateTask(UcExoPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        if (player.videoView != null) {
            boolean videoSizeStretch = player.videoSizeStretch;

            if (videoSizeStretch) {
                if (Float.compare(player.videoAspectRatio, BasePlayer.VIDEO_SIZE_AR_VALUE_16_9) != 0) {
                    player.videoView.setAspectRatio(BasePlayer.VIDEO_SIZE_AR_VALUE_16_9);
                }
            } else {
                player.videoView.setAspectRatio(player.videoAspectRatio);
            }
        }
    }
}
