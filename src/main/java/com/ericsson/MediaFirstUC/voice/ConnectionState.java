/*
 * Enumerates the steps of a connection lifecycle, with lookup by exact constant name.
 */
package com.ericsson.MediaFirstUC.voice;

enum ConnectionState {
    NOT_CONNECTED,
    WEB_SOCKET_READY,
    CONNECT_SENT,
    CONNECT_RECEIVED,
    AUDIO_START_SENT,
    AUDIO_END_SENT,
    QUERY_ENDED,
    DISCONNECT_RECEIVED,
    RESET_NEEDED;

    public static ConnectionState fromName(String name) {
        // Throws IllegalArgumentException for an unknown name and NullPointerException for null,
        // as Enum.valueOf does.
        return Enum.valueOf(ConnectionState.class, name);
    }

    public static ConnectionState[] copyValues() {
        return values().clone();
    }
}
