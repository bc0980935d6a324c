/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.subtitle;

import com.bitmovin.player.api.media.subtitle.Cue;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.subtitle.SubtitleTrackController;
import com.bitmovin.player.playback.Controllable;

/** The subtitles of the player and the cues they show. */
public interface AdaptationController extends SubtitleTrackController, Controllable {
    Cue.AnchorType DEFAULT_LINE_ANCHOR = Cue.AnchorType.AnchorTypeEnd;
    Cue.AnchorType DEFAULT_POSITION_ANCHOR = Cue.AnchorType.AnchorTypeMiddle;
    /** The track that stands for "no subtitles". */
    SubtitleTrack SUBTITLE_OFF = new SubtitleTrack(null, null, "off", "bitmovin-off");
    SubtitleTrack NO_SUBTITLE = SUBTITLE_OFF;

    void cueEnter(Cue cue);

    void cueExit(Cue cue);
}
