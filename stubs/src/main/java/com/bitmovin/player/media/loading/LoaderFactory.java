/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.media.loading;

public class LoaderFactory {
    private final boolean rebufferingAllowed;

    public LoaderFactory(boolean rebufferingAllowed) {
        this.rebufferingAllowed = rebufferingAllowed;
    }

    public boolean isRebufferingAllowed() {
        return rebufferingAllowed;
    }
}
