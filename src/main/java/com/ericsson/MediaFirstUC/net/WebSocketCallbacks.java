/*
 * Receives every event from the WebSocket library for one VoiceWebSocketClient and decides which
 * reach that client's VoiceSocketListener. Connection and close events update the client's
 * connected flag before the listener is called, so isConnected already agrees when the listener
 * runs. Complete text and binary messages are forwarded. Frame-level, send and most error events
 * are only logged, and a few events are ignored entirely.
 */
package com.ericsson.MediaFirstUC.net;

import android.util.Log;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.neovisionaries.ws.client.WebSocketState;

import java.util.List;
import java.util.Map;

class WebSocketCallbacks extends WebSocketAdapter {
    /**
     * The client whose listener and connected flag these callbacks read and write.
     */
    final VoiceWebSocketClient owner;

    WebSocketCallbacks(VoiceWebSocketClient aOwner){
        owner = aOwner;
    }

    public void onStateChanged(final WebSocket webSocket, final WebSocketState state) throws Exception {
        Log.v("VoiceWebSocketClient", "onStateChanged: " + state.name());

        // Only WebSocketState.CONNECTING and WebSocketState.CLOSED reach the listener. Other states are only logged.
        if(state == WebSocketState.CONNECTING){
            owner.listener.onConnecting();
        }else if(state == WebSocketState.CLOSED) {
            // Cleared before onClosed is called, so the listener already sees isConnected return
            // false.
            owner.connected = false;
            owner.listener.onClosed();
        }
    }

    public void onConnected(final WebSocket webSocket, final Map<String, List<String>> headers) throws Exception {
        // Set before the listener call so sends made from onConnected pass the connected check in
        // sendText and sendBytes.
        owner.connected = true;
        Log.v("VoiceWebSocketClient", "onConnected: " + headers.toString());
        owner.listener.onConnected();
    }

    /**
     * Reports the failure message but leaves connected unchanged; connect only starts a socket
     * while connected is false.
     */
    public void onConnectError(final WebSocket webSocket, final WebSocketException exception) throws Exception {
        Log.d("VoiceWebSocketClient", "onConnectError: " + exception.getMessage());
        owner.listener.onError(exception.getMessage());
    }

    public void onDisconnected(final WebSocket webSocket,
                  final WebSocketFrame serverCloseFrame,
                  final WebSocketFrame clientCloseFrame,
                  final boolean closedByServer) throws Exception {
        owner.connected = false;
        Log.d("VoiceWebSocketClient", "onDisconnected: closed by server = " + closedByServer);

        // connected is cleared first, so a send made from onDisconnected takes the reconnect path
        // when uri is still set.
        owner.listener.onDisconnected();
    }

    /**
     * Empty, so the handshake request is neither logged nor altered.
     */
    public void onSendingHandshake(final WebSocket webSocket, final String requestLine, final List<String[]> headers) {
    }

    public void onFrame(final WebSocket webSocket, final WebSocketFrame frame) throws Exception {
        Log.v("VoiceWebSocketClient", "onFrame: " + frame.getPayloadLength());
    }

    public void onContinuationFrame(final WebSocket webSocket, final WebSocketFrame frame) throws Exception {
        Log.v("VoiceWebSocketClient", "onContinuationFrame: " + frame.getPayloadLength());
    }

    public void onTextFrame(final WebSocket webSocket, final WebSocketFrame frame) throws Exception {
        Log.v("VoiceWebSocketClient", "onTextFrame: " + frame.getPayloadText());
    }

    /**
     * Called once per complete message after fragments are joined, unlike onTextFrame, which only
     * logs each frame.
     */
    public void onTextMessage(final WebSocket webSocket, final String message) throws Exception {
        Log.v("VoiceWebSocketClient", "onTextMessage: " + message);
        owner.listener.onTextMessage(message);
    }

    public void onBinaryMessage(final WebSocket webSocket, final byte[] data) throws Exception {
        Log.v("VoiceWebSocketClient", "onBinaryMessage: length = " + data.length);
        owner.listener.onBinaryMessage(data);
    }

    /**
     * These frame overrides do nothing, so binary, close, ping and pong frames are neither logged
     * nor forwarded here.
     */
    public void onBinaryFrame(final WebSocket webSocket, final WebSocketFrame frame) {
    }

    public void onCloseFrame(final WebSocket webSocket, final WebSocketFrame frame) {
    }

    public void onPingFrame(final WebSocket webSocket, final WebSocketFrame frame) {
    }

    public void onPongFrame(final WebSocket webSocket, final WebSocketFrame frame) {
    }

    public void onSendingFrame(final WebSocket webSocket, final WebSocketFrame frame) throws Exception {
        // Any frame that is not text, control frames included, is tagged "(binary)". For example,
        // a 12-byte binary frame logs "onSendingFrame: (binary)12" and a 12-byte text frame logs
        // "onSendingFrame: 12".
        Log.v("VoiceWebSocketClient", "onSendingFrame: " + (frame.isTextFrame() ? "" : "(binary)" ) + frame.getPayloadLength());
    }

    public void onFrameSent(final WebSocket webSocket, final WebSocketFrame frame) throws Exception {
        Log.v("VoiceWebSocketClient", "onFrameSent: " + (frame.isTextFrame() ? "" : "(binary)" ) + frame.getPayloadLength());
    }

    public void onFrameUnsent(final WebSocket webSocket, final WebSocketFrame frame) throws Exception {
        Log.v("VoiceWebSocketClient", "onFrameUnsent: " +  (frame.isTextFrame() ? "" : "(binary)" ) + frame.getPayloadLength());
    }

    /**
     * The library reports here the exceptions thrown by listener methods such as those of
     * VoiceSocketListener; they are only logged, not rethrown or forwarded.
     */
    public void handleCallbackError(final WebSocket webSocket, final Throwable cause) throws Exception {
        Log.d("VoiceWebSocketClient", "handleCallbackError: " + cause.getMessage());
    }

    public void onError(final WebSocket webSocket, final WebSocketException cause) throws Exception {
        Log.d("VoiceWebSocketClient", "onError: " + cause.getMessage());
        // The end-of-stream error, matched case-insensitively by its exact message text, is
        // printed instead of forwarded. Any other message, including the one emitException
        // produces, goes to the listener's onError.
        if(!cause.getMessage().equalsIgnoreCase("The end of the stream has been reached unexpectedly.")) owner.listener.onError(cause.getMessage());
        else cause.printStackTrace();
    }

    /**
     * This callback and the error callbacks below are only logged and never reach the listener.
     */
    public void onFrameError(final WebSocket webSocket, final WebSocketException cause, final WebSocketFrame frame) throws Exception {
        Log.d("VoiceWebSocketClient", "onFrameError: " + cause.getMessage());
    }

    public void onMessageError(final WebSocket webSocket, final WebSocketException cause, final java.util.List<WebSocketFrame> frames) throws Exception {
        Log.d("VoiceWebSocketClient", "onMessageError: " + cause.getMessage());
    }

    public void onMessageDecompressionError(final WebSocket webSocket, final WebSocketException cause, final byte[] compressedData) throws Exception {
        Log.d("VoiceWebSocketClient", "onMessageDecompressionError: " + cause.getMessage());
    }

    public void onTextMessageError(final WebSocket webSocket, final WebSocketException cause, final byte[] textData) throws Exception {
        Log.d("VoiceWebSocketClient", "onTextMessageError: " + cause.getMessage());
    }

    public void onSendError(final WebSocket webSocket, final WebSocketException cause, final WebSocketFrame frame) throws Exception {
        // Logged at verbose level, unlike the other error callbacks, which log at debug level.
        Log.v("VoiceWebSocketClient", "onSendError: " + cause.getMessage());
    }

    public void onUnexpectedError(final WebSocket webSocket, final WebSocketException cause) throws Exception {
        Log.d("VoiceWebSocketClient", "onUnexpectedError: " + cause.getMessage());
    }
}
