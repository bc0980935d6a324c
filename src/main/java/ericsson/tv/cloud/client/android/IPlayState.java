package ericsson.tv.cloud.client.android;

/**
 * The current playback state of a player.
 */
public interface IPlayState {
    PlayerController.PlaybackAppState getCurrentState();
}
