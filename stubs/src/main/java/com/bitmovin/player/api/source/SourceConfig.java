/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.source;

import com.bitmovin.player.api.media.LabelingConfig;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.vr.VrConfig;

import java.util.ArrayList;
import java.util.List;

import com.bitmovin.player.api.drm.DrmConfig;

/**
 * Holds a source's URL, type and optional settings; getHlsSource and getDashSource return this
 * config when its type matches and null otherwise. Defaults are a new VrConfig, SourceOptions with
 * offset 0 and no reference point, an empty subtitle list, and null elsewhere.
 */
public class SourceConfig {
    private VrConfig vrConfig = new VrConfig();
    private List<String> videoCodecPriority;
    private List<String> audioCodecPriority;
    private final String url;
    private final SourceType type;
    private String title;
    private DrmConfig drmConfig;
    private SourceOptions options = new SourceOptions(0, null);
    private LabelingConfig labelingConfig;
    private List<SubtitleTrack> subtitleTracks = new ArrayList<>();

    public SourceConfig(String url, SourceType type) {
        this.url = url;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public SourceType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public DrmConfig getDrmConfig() {
        return drmConfig;
    }

    public void setDrmConfig(DrmConfig drmConfig) {
        this.drmConfig = drmConfig;
    }

    /** The source of the given type, or null when this config holds another type. */
    public SourceConfig getHlsSource() {
        return type == SourceType.Hls ? this : null;
    }

    public SourceConfig getDashSource() {
        return type == SourceType.Dash ? this : null;
    }

    public VrConfig getVrConfig() {
        return vrConfig;
    }

    public void setVrConfig(VrConfig vrConfig) {
        this.vrConfig = vrConfig;
    }

    public List<String> getVideoCodecPriority() {
        return videoCodecPriority;
    }

    public void setVideoCodecPriority(List<String> videoCodecPriority) {
        this.videoCodecPriority = videoCodecPriority;
    }

    public List<String> getAudioCodecPriority() {
        return audioCodecPriority;
    }

    public void setAudioCodecPriority(List<String> audioCodecPriority) {
        this.audioCodecPriority = audioCodecPriority;
    }

    public SourceOptions getOptions() {
        return options;
    }

    public void setOptions(SourceOptions options) {
        this.options = options;
    }

    public LabelingConfig getLabelingConfig() {
        return labelingConfig;
    }

    public void setLabelingConfig(LabelingConfig labelingConfig) {
        this.labelingConfig = labelingConfig;
    }

    public List<SubtitleTrack> getSubtitleTracks() {
        return subtitleTracks;
    }

    public void addSubtitleTrack(SubtitleTrack subtitleTrack) {
        subtitleTracks.add(subtitleTrack);
    }
}
