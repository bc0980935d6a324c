// Stand-in for the websocket client's socket under its shrunk name: hands on to the served client's socket.
package com.a.a.a;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.neovisionaries.ws.client.WebSocketState;

import java.net.Socket;
import java.util.List;
import java.util.Map;

public class ak {
    private final WebSocket webSocket;

    ak(WebSocket webSocket) {
        this.webSocket = webSocket;
    }

    /** The current state. */
    public ay b() {
        return ay.of(webSocket.getState());
    }

    /** Adds a listener. */
    public ak a(av listener) {
        webSocket.addListener(new ListenerAdapter(listener));
        return this;
    }

    /** Asks for an extension, e.g. "permessage-deflate". */
    public ak c(String extension) {
        webSocket.addExtension(extension);
        return this;
    }

    /** Connects on a background thread. */
    public ak w() {
        webSocket.connectAsynchronously();
        return this;
    }

    /** The underlying socket. */
    public Socket s() {
        return webSocket.getSocket();
    }

    /** Sends a text message. */
    public ak i(String message) {
        webSocket.sendText(message);
        return this;
    }

    /** Sends a binary message. */
    public ak b(byte[] message) {
        webSocket.sendBinary(message);
        return this;
    }

    /** Hands the served client's events on to a listener, in its shrunk names. */
    private final class ListenerAdapter extends WebSocketAdapter {
        private final av listener;

        ListenerAdapter(av listener) {
            this.listener = listener;
        }

        private aq wrap(WebSocketException exception) {
            return new aq(exception);
        }

        @Override
        public void onStateChanged(WebSocket websocket, WebSocketState newState) throws Exception {
            listener.a(ak.this, ay.of(newState));
        }

        @Override
        public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
            listener.a(ak.this, headers);
        }

        @Override
        public void onConnectError(WebSocket websocket, WebSocketException exception) throws Exception {
            listener.a(ak.this, wrap(exception));
        }

        @Override
        public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame,
                                   WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
            listener.a(ak.this, at.of(serverCloseFrame), at.of(clientCloseFrame), closedByServer);
        }

        @Override
        public void onSendingHandshake(WebSocket websocket, String requestLine, List<String[]> headers) throws Exception {
            listener.a(ak.this, requestLine, headers);
        }

        @Override
        public void onFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
            listener.a(ak.this, at.of(frame));
        }

        @Override
        public void onContinuationFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
            listener.b(ak.this, at.of(frame));
        }

        @Override
        public void onTextFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
            listener.c(ak.this, at.of(frame));
        }

        @Override
        public void onTextMessage(WebSocket websocket, String text) throws Exception {
            listener.a(ak.this, text);
        }

        @Override
        public void onBinaryMessage(WebSocket websocket, byte[] binary) throws Exception {
            listener.a(ak.this, binary);
        }

        @Override
        public void onBinaryFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
            listener.d(ak.this, at.of(frame));
        }

        @Override
        public void onCloseFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
            listener.e(ak.this, at.of(frame));
        }

        @Override
        public void onPingFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
            listener.f(ak.this, at.of(frame));
        }

        @Override
        public void onPongFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
            listener.g(ak.this, at.of(frame));
        }

        @Override
        public void onSendingFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
            listener.h(ak.this, at.of(frame));
        }

        @Override
        public void onFrameSent(WebSocket websocket, WebSocketFrame frame) throws Exception {
            listener.i(ak.this, at.of(frame));
        }

        @Override
        public void onFrameUnsent(WebSocket websocket, WebSocketFrame frame) throws Exception {
            listener.j(ak.this, at.of(frame));
        }

        @Override
        public void handleCallbackError(WebSocket websocket, Throwable cause) throws Exception {
            listener.a(ak.this, cause);
        }

        @Override
        public void onError(WebSocket websocket, WebSocketException cause) throws Exception {
            listener.b(ak.this, wrap(cause));
        }

        @Override
        public void onFrameError(WebSocket websocket, WebSocketException cause, WebSocketFrame frame) throws Exception {
            listener.a(ak.this, wrap(cause), at.of(frame));
        }

        @Override
        public void onMessageError(WebSocket websocket, WebSocketException cause, List<WebSocketFrame> frames) throws Exception {
            listener.a(ak.this, wrap(cause), at.of(frames));
        }

        @Override
        public void onMessageDecompressionError(WebSocket websocket, WebSocketException cause, byte[] compressed) throws Exception {
            listener.a(ak.this, wrap(cause), compressed);
        }

        @Override
        public void onTextMessageError(WebSocket websocket, WebSocketException cause, byte[] data) throws Exception {
            listener.b(ak.this, wrap(cause), data);
        }

        @Override
        public void onSendError(WebSocket websocket, WebSocketException cause, WebSocketFrame frame) throws Exception {
            listener.b(ak.this, wrap(cause), at.of(frame));
        }

        @Override
        public void onUnexpectedError(WebSocket websocket, WebSocketException cause) throws Exception {
            listener.c(ak.this, wrap(cause));
        }
    }
}
