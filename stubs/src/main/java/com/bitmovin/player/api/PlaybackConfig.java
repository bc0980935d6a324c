/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api;

import com.bitmovin.player.api.media.subtitle.ForcedSubtitleCallback;

import java.util.ArrayList;
import java.util.List;

public class PlaybackConfig {
    private boolean isTunneledPlaybackEnabled;
    private ForcedSubtitleCallback forcedSubtitleCallback;
    private boolean isTimeShiftEnabled = true;
    private List<String> videoCodecPriority = new ArrayList<>();
    private List<String> audioCodecPriority = new ArrayList<>();
    private boolean autoplayEnabled;
    private boolean muted;

    public boolean isAutoplayEnabled() {
        return autoplayEnabled;
    }

    public void setAutoplayEnabled(boolean autoplayEnabled) {
        this.autoplayEnabled = autoplayEnabled;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    /**
     * In the SDK every setting of this config can be changed, but this stub has no setters for
     * tunneled playback, time shift or either codec priority list.
     */
    public boolean isTunneledPlaybackEnabled() {
        return isTunneledPlaybackEnabled;
    }

    public boolean isTimeShiftEnabled() {
        return isTimeShiftEnabled;
    }

    public List<String> getVideoCodecPriority() {
        return videoCodecPriority;
    }

    public List<String> getAudioCodecPriority() {
        return audioCodecPriority;
    }

    public ForcedSubtitleCallback getForcedSubtitleCallback() {
        return forcedSubtitleCallback;
    }

    public void setForcedSubtitleCallback(ForcedSubtitleCallback forcedSubtitleCallback) {
        this.forcedSubtitleCallback = forcedSubtitleCallback;
    }
}
