// Stand-in for the playback engine's DRM session error type.
package com.google.android.exoplayer2.drm;

public interface DrmSession<T> {

    class DrmSessionException extends Exception {
        public DrmSessionException(Throwable cause) {
            super(cause);
        }
    }
}
