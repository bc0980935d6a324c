/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.media.subtitle;

import com.bitmovin.player.api.media.MediaTrack;

public class SubtitleTrack extends MediaTrack {
    private final String mimeType;
    private final boolean isForced;

    public SubtitleTrack(String url, String mimeType, String label, String id, boolean isDefault,
                         String language, boolean isForced) {
        super(url, label, id, isDefault, language);
        this.mimeType = mimeType;
        this.isForced = isForced;
    }

    public String getMimeType() {
        return mimeType;
    }

    public boolean isForced() {
        return isForced;
    }
}
