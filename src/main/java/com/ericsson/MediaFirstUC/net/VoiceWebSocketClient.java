/*
 * Wraps one asynchronous WebSocket connection whose TLS handshake is checked by
 * CertificateTrustManager. connect builds a socket with a TLS context and registers
 * WebSocketCallbacks, which later sets connected and forwards events to the VoiceSocketListener
 * given to the constructor. Once TLS setup succeeds, the uri passed to connect is kept, so
 * sendText and sendBytes can call connect again when not connected. Because connect returns before
 * the socket opens, such a send usually finds the socket not OPEN and returns without sending.
 * disconnect clears uri, which stops those reconnect attempts.
 */
package com.ericsson.MediaFirstUC.net;

import android.util.Log;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketError;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketListener;
import com.neovisionaries.ws.client.WebSocketState;

import java.io.IOException;
import java.net.URI;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public class VoiceWebSocketClient {
    private static final String TAG = "VoiceWebSocketClient";
    /**
     * Static, so it is shared by every client and read by CertificateTrustManager; null means no
     * server name matches.
     */
    static String[] allowedServerNames;
    /**
     * Never null after construction; WebSocketCallbacks calls it for each forwarded event.
     */
    VoiceSocketListener listener = null;
    /**
     * Written only by WebSocketCallbacks, on connect and on disconnect or close, so it turns true
     * only after the handshake completes, not when connect returns.
     */
    boolean connected = false;
    private WebSocket webSocket = null;
    private URI uri = null;
    /**
     * One CertificateTrustManager instance serves every connect call; only the SSLContext is
     * rebuilt each time.
     */
    private final TrustManager[] trustManagers = {new CertificateTrustManager(this)};
    private final WebSocketListener webSocketListener = new WebSocketCallbacks(this);

    public VoiceWebSocketClient(VoiceSocketListener aListener) throws IllegalArgumentException {
        if (aListener == null) throw new IllegalArgumentException("listener");
        listener = aListener;
    }

    public static void setAllowedServerNames(String[] names) {
        if (names == null) Log.e(TAG, "no server names allowed");
        allowedServerNames = names;
    }

    public boolean isConnected() {
        return connected;
    }

    public void connect(String aUri) throws IOException, IllegalArgumentException {
        Log.v(TAG, "Creating connection to " + uri);

        if (aUri == null) {
            throw new IllegalArgumentException("uri");
        }
        if (connected) {
            Log.d(TAG, "Already connected to " + uri);
            return;
        }

        // A socket still in WebSocketState.CONNECTING or WebSocketState.OPEN makes this call return without creating a
        // second socket or changing uri.
        if (webSocket != null
                && (
                webSocket.getState() == WebSocketState.CONNECTING
                        || webSocket.getState() == WebSocketState.OPEN)
                ) {
            Log.d(TAG, "Already trying to connect to " + uri);
            return;
        }

        // Cleared before TLS setup, so if setup fails and connect returns, uri stays null and
        // later sends throw instead of retrying.
        uri = null;
        WebSocketFactory factory = new WebSocketFactory();

        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, trustManagers, null);
            factory.setSSLContext(context);
        } catch (NoSuchAlgorithmException ex) {
            Log.e(TAG, "failed to connect securely " + ex.getMessage());
            return;
        } catch (KeyManagementException ex) {
            Log.e(TAG, "failed to connect securely " + ex.getMessage());
            return;
        }

        // URI.create throws IllegalArgumentException for a malformed string, leaving uri null.
        uri = URI.create(aUri);

        webSocket = factory.createSocket(uri).addExtension("permessage-deflate");
        // The listener is attached before connectAsynchronously so no early state or error event
        // is missed; connect then returns while the handshake runs.
        webSocket.addListener(webSocketListener);
        webSocket.connectAsynchronously();
    }

    public void disconnect() {
        try {
            if (webSocket != null) {
                // Closes the underlying socket directly rather than sending a close frame.
                // connected is left for the callbacks to clear when the library reports the
                // disconnect.
                webSocket.getSocket().close();
                uri = null;
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            Log.e(TAG, "failed to disconnect ");
        }
    }

    public void sendText(String message) throws IOException {
        if (webSocket == null || !connected) {
            if (uri == null) {
                Log.e(TAG, "Cannot send message because no address to connect to");
                throw new IOException("not connected");
            }
            try {
                connect(uri.toString());
            } catch (IOException ex) {
                Log.e(TAG, "Cannot send message because not mConnected to " + uri + " : " + ex.getMessage());
                throw ex;
            }
        }

        // Checked only after a possible reconnect attempt, so a null or empty message can still
        // start connect.
        if (message == null || message.isEmpty()) return;

        if (webSocket.getState() != WebSocketState.OPEN) {
            Log.e(TAG, "trying to send message when not open");
            return;
        }

        Log.v(TAG, "sendMessage : " + message);
        webSocket.sendText(message);
    }

    public void sendBytes(byte[] data) throws IOException {
        if (webSocket == null || !connected) {
            if (uri == null) {
                Log.e(TAG, "Cannot send message because no address to connect to");
                throw new IOException("not connected");
            }
            try {
                connect(uri.toString());
            } catch (IOException ex) {
                ex.printStackTrace();
                Log.e(TAG, "Cannot send message because connection error : " + ex.getMessage());
                throw ex;
            }
        }

        // As in sendText, null or empty data returns silently, but only after the reconnect
        // attempt above.
        if (data == null || data.length == 0) return;

        if (webSocket.getState() != WebSocketState.OPEN) {
            Log.e(TAG, "trying to send message when not open");
            return;
        }

        webSocket.sendBinary(data);
        return;
    }

    /**
     * Calls the registered callbacks' onError on the caller's thread with a synthetic exception.
     * Its message is not the end-of-stream text that WebSocketCallbacks filters, so
     * VoiceSocketListener.onError receives "Emitted error.".
     */
    public void emitException() throws Exception {
        if (webSocketListener == null
                || webSocket == null) {
            Log.v(TAG, "Can't emit exception. Listener or socket is not ready.");
            return;
        }

        Log.v(TAG, "Emit exception.");
        webSocketListener.onError(webSocket, new WebSocketException(WebSocketError.UNKNOWN_OPCODE, "Emitted error."));
    }

    /**
     * Receives events from WebSocketCallbacks: onConnecting and onClosed from state changes,
     * onConnected after the handshake, onDisconnected on disconnect, onError from connect and
     * general errors, and whole text or binary messages.
     */
    public interface VoiceSocketListener {
        void onConnecting();

        void onTextMessage(String message);

        void onBinaryMessage(byte[] data);

        void onConnected();

        void onError(String message);

        void onDisconnected();

        void onClosed();
    }

}
