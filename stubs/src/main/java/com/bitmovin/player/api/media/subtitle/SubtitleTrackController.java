/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.media.subtitle;

import java.util.List;

public interface SubtitleTrackController {
    List<SubtitleTrack> getAvailableSubtitles();

    SubtitleTrack getSubtitle();

    void setSubtitle(String trackId);

    void removeSubtitle(String trackId);
}
