// Stand-in for the websocket client's frame under its shrunk name: hands on to the served client's frame.
package com.a.a.a;

import com.neovisionaries.ws.client.WebSocketFrame;

import java.util.ArrayList;
import java.util.List;

public class at {
    private final WebSocketFrame frame;

    at(WebSocketFrame frame) {
        this.frame = frame;
    }

    static at of(WebSocketFrame frame) {
        return frame == null ? null : new at(frame);
    }

    static List<at> of(List<WebSocketFrame> frames) {
        if (frames == null) {
            return null;
        }
        List<at> wrapped = new ArrayList<>(frames.size());
        for (WebSocketFrame frame : frames) {
            wrapped.add(new at(frame));
        }
        return wrapped;
    }

    /** Whether this is a text frame. */
    public boolean g() {
        return frame.isTextFrame();
    }

    /** The payload length in bytes. */
    public int p() {
        return frame.getPayloadLength();
    }

    /** The payload as text. */
    public String r() {
        return frame.getPayloadText();
    }
}
