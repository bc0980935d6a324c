/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.util.track;

import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.source.SourceConfig;

import java.util.ArrayList;
import java.util.List;

/** The subtitle tracks that a source config adds to those of its media. */
public final class SourceSubtitles {
    private SourceSubtitles() {
    }

    public static List<SubtitleTrack> tracksFrom(SourceConfig sourceConfig) {
        return sourceConfig == null ? new ArrayList<>() : new ArrayList<>(sourceConfig.getSubtitleTracks());
    }

    public static SubtitleTrack trackFor(SourceConfig sourceConfig, String id) {
        for (SubtitleTrack track : tracksFrom(sourceConfig)) {
            if (track.getId().equals(id)) {
                return track;
            }
        }
        return null;
    }
}
