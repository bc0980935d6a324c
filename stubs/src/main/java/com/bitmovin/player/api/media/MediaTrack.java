/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.media;

/** Fields shared by the audio and subtitle tracks. */
public abstract class MediaTrack implements Track {
    private final String url;
    private final String label;
    private final String id;
    private final boolean isDefault;
    private final String language;

    protected MediaTrack(String url, String label, String id, boolean isDefault, String language) {
        this.url = url;
        this.label = label;
        this.id = id;
        this.isDefault = isDefault;
        this.language = language;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public boolean isDefault() {
        return isDefault;
    }

    public String getLanguage() {
        return language;
    }
}
