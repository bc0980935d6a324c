/*
 * Callback contract that receives the player's new PlaybackAppState value.
 */
package ericsson.tv.cloud.client.android;

public interface IPlayBackStateListener {
	public void onPlayBackStateChanged(PlayerController.PlaybackAppState playbackState);
}
