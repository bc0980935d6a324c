/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.media.loading;

import com.bitmovin.player.exoplayer.loader.LoaderInfo;

public class LoaderFactory {
    private final boolean rebufferingAllowed;
    private LoaderInfo loaderInfo;

    public LoaderFactory(boolean rebufferingAllowed) {
        this.rebufferingAllowed = rebufferingAllowed;
    }

    public boolean isRebufferingAllowed() {
        return rebufferingAllowed;
    }

    /** The edges of the media loaded so far, null before the first chunk. */
    public LoaderInfo getLoaderInfo() {
        return loaderInfo;
    }

    public void setLoaderInfo(LoaderInfo loaderInfo) {
        this.loaderInfo = loaderInfo;
    }
}
