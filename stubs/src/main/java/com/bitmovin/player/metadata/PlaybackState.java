/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.metadata;

/** Listener told of the playback position of a source. */
public interface PlaybackState {
    void onPlaybackPosition(double position);
}
