// Stand-in for the cast API's listener types.
package com.google.android.gms.cast;

public final class Cast {
    private Cast() {
    }

    /** Receives the messages a receiver sends on one namespace. */
    public interface MessageReceivedCallback {
        void onMessageReceived(CastDevice castDevice, String namespace, String message);
    }

    /** Device events; every method does nothing until overridden. */
    public interface Listener {
        default void onApplicationStatusChanged() {
        }

        default void onApplicationDisconnected(int statusCode) {
        }

        default void onVolumeChanged() {
        }
    }
}
