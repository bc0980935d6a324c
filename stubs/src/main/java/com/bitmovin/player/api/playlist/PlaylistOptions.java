/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.playlist;

public class PlaylistOptions {
    private final ReplayMode replayMode;

    public PlaylistOptions(ReplayMode replayMode) {
        this.replayMode = replayMode;
    }

    public ReplayMode getReplayMode() {
        return replayMode;
    }
}
