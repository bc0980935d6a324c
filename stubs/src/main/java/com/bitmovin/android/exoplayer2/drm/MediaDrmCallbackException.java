/* Stand-in for the player SDK media engine (a renderer, which cannot be had): called members only. */
package com.bitmovin.android.exoplayer2.drm;

import java.io.IOException;

public final class MediaDrmCallbackException extends IOException {
    public MediaDrmCallbackException(Throwable cause) {
        super(cause);
    }
}
