/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.audio.quality;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.playback.Controllable;

import java.util.List;

public interface AudioQualityHandler extends Controllable {
    /** The automatic choice among the qualities. */
    AudioQuality DEFAULT = new AudioQuality("auto", "auto", 0, null);

    AudioQuality getAudioQuality();

    List<AudioQuality> getAvailableAudioQualities();

    AudioQuality getPlaybackAudioData();

    void saveCurrentQuality();

    void setAudioQuality(String audioQualityId);

    boolean isReady();
}
