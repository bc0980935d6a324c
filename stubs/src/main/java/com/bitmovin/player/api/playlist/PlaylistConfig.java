/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.playlist;

import com.bitmovin.player.api.source.Source;

import java.util.List;

public class PlaylistConfig {
    private final List<Source> sources;
    private final PlaylistOptions options;

    public PlaylistConfig(List<Source> sources) {
        this(sources, new PlaylistOptions(ReplayMode.FirstSource));
    }

    public PlaylistConfig(List<Source> sources, PlaylistOptions options) {
        this.sources = sources;
        this.options = options;
    }

    public PlaylistOptions getOptions() {
        return options;
    }

    public List<Source> getSources() {
        return sources;
    }
}
