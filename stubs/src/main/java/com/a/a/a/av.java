// Stand-in for the websocket client's listener under its shrunk name; the served client's listener events, in the shrunk names the callers implement.
package com.a.a.a;

import java.util.List;
import java.util.Map;

public interface av {
    /** State changed. */
    void a(ak webSocket, ay newState) throws Exception;

    /** Connected, with the response headers. */
    void a(ak webSocket, Map<String, List<String>> headers) throws Exception;

    /** The connection could not be made. */
    void a(ak webSocket, aq exception) throws Exception;

    /** Disconnected. */
    void a(ak webSocket, at serverCloseFrame, at clientCloseFrame, boolean closedByServer) throws Exception;

    /** The opening handshake is about to be sent. */
    void a(ak webSocket, String requestLine, List<String[]> headers) throws Exception;

    /** Any frame received. */
    void a(ak webSocket, at frame) throws Exception;

    /** Continuation frame received. */
    void b(ak webSocket, at frame) throws Exception;

    /** Text frame received. */
    void c(ak webSocket, at frame) throws Exception;

    /** Text message received. */
    void a(ak webSocket, String text) throws Exception;

    /** Binary message received. */
    void a(ak webSocket, byte[] binary) throws Exception;

    /** Binary frame received. */
    void d(ak webSocket, at frame) throws Exception;

    /** Close frame received. */
    void e(ak webSocket, at frame) throws Exception;

    /** Ping frame received. */
    void f(ak webSocket, at frame) throws Exception;

    /** Pong frame received. */
    void g(ak webSocket, at frame) throws Exception;

    /** A frame is about to be sent. */
    void h(ak webSocket, at frame) throws Exception;

    /** A frame was sent. */
    void i(ak webSocket, at frame) throws Exception;

    /** A frame was not sent. */
    void j(ak webSocket, at frame) throws Exception;

    /** A listener method threw. */
    void a(ak webSocket, Throwable cause) throws Exception;

    /** Any error. */
    void b(ak webSocket, aq cause) throws Exception;

    /** A frame could not be read. */
    void a(ak webSocket, aq cause, at frame) throws Exception;

    /** A message could not be put together from its frames. */
    void a(ak webSocket, aq cause, List<at> frames) throws Exception;

    /** A message could not be decompressed. */
    void a(ak webSocket, aq cause, byte[] compressed) throws Exception;

    /** A text message was not valid UTF-8. */
    void b(ak webSocket, aq cause, byte[] data) throws Exception;

    /** A frame could not be sent. */
    void b(ak webSocket, aq cause, at frame) throws Exception;

    /** An unexpected error. */
    void c(ak webSocket, aq cause) throws Exception;
}
