package com.ericsson.MediaFirstUC.mediasession;

import com.ericsson.MediaFirstUC.player.PlayerListener;

/**
 * Media player operations used by the media session service.
 */
public interface UCMediaPlayer {

    void addListener(PlayerListener listener);
    void removeListener(PlayerListener listener);
    /**
     * Any exception thrown here makes the service treat the position as -1.
     */
    long doGetCurrentPosition() throws Exception;
    long doGetDuration();
}
