/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.playlist;

import com.bitmovin.player.api.source.Source;

import java.util.List;

public class PlaylistConfig {
    private final List<Source> sources;

    public PlaylistConfig(List<Source> sources) {
        this.sources = sources;
    }

    public List<Source> getSources() {
        return sources;
    }
}
