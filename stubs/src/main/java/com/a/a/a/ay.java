// Stand-in for the websocket client's connection states under their shrunk names; mirrors the served client's states.
package com.a.a.a;

import com.neovisionaries.ws.client.WebSocketState;

public enum ay {
    CREATED,
    CONNECTING,
    OPEN,
    CLOSING,
    CLOSED;

    static ay of(WebSocketState state) {
        return state == null ? null : valueOf(state.name());
    }
}
