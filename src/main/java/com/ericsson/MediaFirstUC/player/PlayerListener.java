package com.ericsson.MediaFirstUC.player;

/**
 * Receives the state changes of a player, called from BasePlayer.onStateChange.
 */
public interface PlayerListener {
    void onPlaying();

    void onStopped();

    void onPaused();

    void onBuffering();

    void onSeekCompleted();

    void onBufferingCompleted();
}
