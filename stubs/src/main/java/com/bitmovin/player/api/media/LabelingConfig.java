/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.media;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

/** Callbacks that name tracks for the viewer. */
public class LabelingConfig {
    public interface AudioLabeler {
        String getAudioLabel(AudioTrack track);
    }

    public interface SubtitleLabeler {
        String getSubtitleLabel(SubtitleTrack track);
    }

    private AudioLabeler audioLabeler;
    private SubtitleLabeler subtitleLabeler;

    public AudioLabeler getAudioLabeler() {
        return audioLabeler;
    }

    public void setAudioLabeler(AudioLabeler audioLabeler) {
        this.audioLabeler = audioLabeler;
    }

    public SubtitleLabeler getSubtitleLabeler() {
        return subtitleLabeler;
    }

    public void setSubtitleLabeler(SubtitleLabeler subtitleLabeler) {
        this.subtitleLabeler = subtitleLabeler;
    }
}
