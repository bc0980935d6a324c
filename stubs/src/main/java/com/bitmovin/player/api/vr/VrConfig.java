/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.vr;

public class VrConfig {
    private VrContentType vrContentType = VrContentType.None;
    private boolean isStereo;

    public VrContentType getVrContentType() {
        return vrContentType;
    }

    public void setVrContentType(VrContentType vrContentType) {
        this.vrContentType = vrContentType;
    }

    public boolean isStereo() {
        return isStereo;
    }

    public void setStereo(boolean stereo) {
        isStereo = stereo;
    }
}
