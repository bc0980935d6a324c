package com.ericsson.MediaFirstUC.mediasession;

/**
 *  Callback interface to notify that the media player is ready for MediaSession usage.
 */
public interface MediaPlayerReadyCallback {
    /**
     * Called through UCMediaSessionServiceHelper.notifyMediaPlayerReady while a service is
     * registered.
     */
    void onMediaPlayerReady(UCMediaPlayer mediaPlayer);
}
