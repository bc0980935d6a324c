// Stand-in for the websocket client's error codes under their shrunk names; the ones used, named as in the served client.
package com.a.a.a;

import com.neovisionaries.ws.client.WebSocketError;

public enum ap {
    UNKNOWN_OPCODE;

    WebSocketError toError() {
        return WebSocketError.valueOf(name());
    }
}
