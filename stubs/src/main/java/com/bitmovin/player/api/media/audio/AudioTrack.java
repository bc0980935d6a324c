/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.media.audio;

import com.bitmovin.player.api.media.MediaTrack;

public class AudioTrack extends MediaTrack {
    public AudioTrack(String url, String label, String id, boolean isDefault, String language) {
        super(url, label, id, isDefault, language);
    }
}
