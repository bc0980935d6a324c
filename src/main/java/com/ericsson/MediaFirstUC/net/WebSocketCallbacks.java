package com.ericsson.MediaFirstUC.net;

import android.util.Log;

import com.a.a.a.ak;
import com.a.a.a.aq;
import com.a.a.a.at;
import com.a.a.a.av;
import com.a.a.a.ay;

import java.util.List;
import java.util.Map;

/**
 * Forwards socket events to owner.listener and keeps owner.connected in step. Callbacks that don't
 * reach the listener are only logged or ignored.
 */
class WebSocketCallbacks implements av {
    final VoiceWebSocketClient owner;

    WebSocketCallbacks(VoiceWebSocketClient aOwner){
        owner = aOwner;
    }

    public void a(final ak webSocket, final ay state) throws Exception {
        Log.v("VoiceWebSocketClient", "onStateChanged: " + state.name());

        // Only ay.CONNECTING and ay.CLOSED reach the listener. Other states are only logged.
        if(state == ay.CONNECTING){
            owner.listener.onConnecting();
        }else if(state == ay.CLOSED) {
            // Cleared here and in the disconnect callback, so sendText and sendBytes reconnect
            // after either path.
            owner.connected = false;
            owner.listener.onClosed();
        }
    }

    public void a(final ak webSocket, final Map<String, List<String>> headers) throws Exception {
        // Set before the listener runs, so onConnected can send at once without sendText
        // attempting a reconnect.
        owner.connected = true;
        Log.v("VoiceWebSocketClient", "onConnected: " + headers.toString());
        owner.listener.onConnected();
    }

    public void a(final ak webSocket, final aq exception) throws Exception {
        Log.d("VoiceWebSocketClient", "onConnectError: " + exception.getMessage());
        // The listener receives only the message text, not the error object.
        owner.listener.onError(exception.getMessage());
    }

    public void a(final ak webSocket,
                  final at serverCloseFrame,
                  final at clientCloseFrame,
                  final boolean closedByServer) throws Exception {
        owner.connected = false;
        Log.d("VoiceWebSocketClient", "onDisconnected: closed by server = " + closedByServer);

        owner.listener.onDisconnected();
    }

    public void a(final ak webSocket, final String langValue, final List<String[]> passwords) {
    }

    public void a(final ak webSocket, final at frame) throws Exception {
        Log.v("VoiceWebSocketClient", "onFrame: " + frame.p());
    }

    public void b(final ak webSocket, final at frame) throws Exception {
        Log.v("VoiceWebSocketClient", "onContinuationFrame: " + frame.p());
    }

    public void c(final ak webSocket, final at frame) throws Exception {
        Log.v("VoiceWebSocketClient", "onTextFrame: " + frame.r());
    }

    public void a(final ak webSocket, final String message) throws Exception {
        Log.v("VoiceWebSocketClient", "onTextMessage: " + message);
        owner.listener.onTextMessage(message);
    }

    public void a(final ak webSocket, final byte[] data) throws Exception {
        Log.v("VoiceWebSocketClient", "onBinaryMessage: length = " + data.length);
        owner.listener.onBinaryMessage(data);
    }

    public void d(final ak webSocket, final at frame) {
    }

    public void e(final ak webSocket, final at frame) {
    }

    public void f(final ak webSocket, final at frame) {
    }

    public void g(final ak webSocket, final at frame) {
    }

    public void h(final ak webSocket, final at frame) throws Exception {
        Log.v("VoiceWebSocketClient", "onSendingFrame: " + (frame.g() ? "" : "(binary)" ) + frame.p());
    }

    public void i(final ak webSocket, final at frame) throws Exception {
        Log.v("VoiceWebSocketClient", "onFrameSent: " + (frame.g() ? "" : "(binary)" ) + frame.p());
    }

    public void j(final ak webSocket, final at frame) throws Exception {
        Log.v("VoiceWebSocketClient", "onFrameUnsent: " +  (frame.g() ? "" : "(binary)" ) + frame.p());
    }

    /**
     * Only logged. The listener is not told.
     */
    public void a(final ak webSocket, final Throwable cause) throws Exception {
        Log.d("VoiceWebSocketClient", "handleCallbackError: " + cause.getMessage());
    }

    public void b(final ak webSocket, final aq cause) throws Exception {
        Log.d("VoiceWebSocketClient", "onError: " + cause.getMessage());
        // An error whose message equals this text, ignoring case, is printed but not reported to
        // the listener. Any other text, including a reworded end-of-stream message, reaches
        // onError.
        if(!cause.getMessage().equalsIgnoreCase("The end of the stream has been reached unexpectedly.")) owner.listener.onError(cause.getMessage());
        else cause.printStackTrace();
    }

    /**
     * Frame, message, decompression, text and send errors below are only logged and never reach
     * the listener.
     */
    public void a(final ak webSocket, final aq cause, final at frame) throws Exception {
        Log.d("VoiceWebSocketClient", "onFrameError: " + cause.getMessage());
    }

    public void a(final ak webSocket, final aq cause, final java.util.List<at> frames) throws Exception {
        Log.d("VoiceWebSocketClient", "onMessageError: " + cause.getMessage());
    }

    public void a(final ak webSocket, final aq cause, final byte[] compressedData) throws Exception {
        Log.d("VoiceWebSocketClient", "onMessageDecompressionError: " + cause.getMessage());
    }

    public void b(final ak webSocket, final aq cause, final byte[] textData) throws Exception {
        Log.d("VoiceWebSocketClient", "onTextMessageError: " + cause.getMessage());
    }

    public void b(final ak webSocket, final aq cause, final at frame) throws Exception {
        Log.v("VoiceWebSocketClient", "onSendError: " + cause.getMessage());
    }

    public void c(final ak webSocket, final aq cause) throws Exception {
        Log.d("VoiceWebSocketClient", "onUnexpectedError: " + cause.getMessage());
    }
}
