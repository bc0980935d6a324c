/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.audio.track;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.playback.Controllable;

import java.util.List;

public interface AudioTrackManager extends Controllable {
    AudioTrack getAudio();

    List<AudioTrack> getAvailableAudio();

    void setAudio(String id);

    default boolean isAudioAvailable() {
        return !getAvailableAudio().isEmpty();
    }
}
