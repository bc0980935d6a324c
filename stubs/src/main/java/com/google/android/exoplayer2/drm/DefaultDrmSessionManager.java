// Stand-in for the playback engine's DRM session manager: keeps the callback that would carry key requests.
package com.google.android.exoplayer2.drm;

import android.os.Handler;

import java.util.HashMap;
import java.util.UUID;

public class DefaultDrmSessionManager<T> implements DrmSessionManager<T> {
    public static final UUID WIDEVINE_UUID = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);

    public interface EventListener {
        void onDrmKeysLoaded();

        void onDrmSessionManagerError(Exception e);

        void onDrmKeysRestored();

        void onDrmKeysRemoved();
    }

    final UUID uuid;
    final MediaDrmCallback callback;
    final HashMap<String, String> optionalKeyRequestParameters;
    final Handler eventHandler;
    final EventListener eventListener;

    public DefaultDrmSessionManager(UUID uuid, MediaDrmCallback callback,
                                    HashMap<String, String> optionalKeyRequestParameters,
                                    Handler eventHandler, EventListener eventListener) {
        this.uuid = uuid;
        this.callback = callback;
        this.optionalKeyRequestParameters = optionalKeyRequestParameters;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    /**
     * Never throws in this stub and opens no platform DRM, unlike the library, which creates the
     * platform media DRM and throws UnsupportedDrmException when the device lacks the scheme.
     */
    public static DefaultDrmSessionManager<FrameworkMediaCrypto> newWidevineInstance(
            MediaDrmCallback callback, HashMap<String, String> optionalKeyRequestParameters,
            Handler eventHandler, EventListener eventListener) throws UnsupportedDrmException {
        return new DefaultDrmSessionManager<>(WIDEVINE_UUID, callback, optionalKeyRequestParameters,
                eventHandler, eventListener);
    }
}
