// Stand-in for the websocket client's exception under its shrunk name: the served client's exception.
package com.a.a.a;

import com.neovisionaries.ws.client.WebSocketException;

public class aq extends WebSocketException {

    public aq(ap error, String message) {
        super(error.toError(), message);
    }

    aq(WebSocketException cause) {
        super(cause.getError(), cause.getMessage(), cause.getCause());
    }
}
