/*
 * Turns WebSocket callbacks and JSON server messages into state changes and listener events on one
 * NuanceConnection, writing its started flag and reading its stopping flag and listener directly.
 * When the socket connects, the state becomes WEB_SOCKET_READY, in which NuanceVoiceRecognizer
 * buffers audio; the server's connected message then moves it to CONNECT_RECEIVED, where the
 * recognizer sends its start command. Query end and query error messages return the state to
 * QUERY_ENDED and report STOPPED.
 */
package com.ericsson.MediaFirstUC.voice;

import android.util.Log;

import com.ericsson.MediaFirstUC.net.VoiceWebSocketClient.VoiceSocketListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

class WebSocketEventHandler implements VoiceSocketListener {

    final NuanceConnection connection;

    WebSocketEventHandler(NuanceConnection n)
    {
        connection = n;
    }

    @Override
    public void onConnecting() {
        Log.d("VoiceNuanceConnection", "opened WebSocket");
    }

    @Override
    public void onConnected() {
        Log.d("VoiceNuanceConnection", "connected to WebSocket");
        connection.changeState(ConnectionState.WEB_SOCKET_READY);
    }

    @Override
    public void onDisconnected() {
        // started is set true on each kind of disconnect or close and set false only when the
        // server's connected message arrives.
        connection.started = true;
        connection.changeState(ConnectionState.NOT_CONNECTED);
        // A disconnect while stopping is reported to no one; otherwise the listener gets STOPPED
        // with the detail disconnected.
        if (!connection.stopping) {
            Log.d("VoiceNuanceConnection", "disconnected from WebSocket");
            connection.listener.onEvent(BaseVoiceRecognizer.EventType.STOPPED, "disconnected");
        }
    }

    @Override
    public void onTextMessage(String msg) {
        // Every text message goes to the listener raw before parsing, even one that then fails to
        // parse or has an unknown type.
        connection.listener.onEvent(BaseVoiceRecognizer.EventType.MESSAGE_RECEIVED, msg);

        try {
            // Gson fills the ServerMessage fields from the matching JSON keys; keys that are
            // absent leave their fields null.
            Gson gson = new Gson();
            ServerMessage message = gson.fromJson(msg, ServerMessage.class);

            switch (message.type) {
                case "connected":
                    Log.d("VoiceNuanceConnection", "Connected [session id = " + message.sessionId + "]");
                    connection.started = false;
                    connection.changeState(ConnectionState.CONNECT_RECEIVED);
                    break;

                case "query_end":
                    Log.d("VoiceNuanceConnection", "Query ended");
                    // In QUERY_ENDED the recognizer sends a new start command on the next audio
                    // packet it sends.
                    connection.changeState(ConnectionState.QUERY_ENDED);
                    connection.listener.onEvent(BaseVoiceRecognizer.EventType.STOPPED, "query_end");
                    break;

                case "query_error":
                    Log.d("VoiceNuanceConnection", "Query Error: " + message.message);
                    // An error ends the query the same way query_end does; only the STOPPED detail
                    // string differs.
                    connection.changeState(ConnectionState.QUERY_ENDED);
                    connection.listener.onEvent(BaseVoiceRecognizer.EventType.STOPPED, "query_error");
                    break;

                case "disconnect":
                    Log.d("VoiceNuanceConnection", "Disconnected: " + message.message);
                    // Unlike onDisconnected, this message sends the listener no STOPPED event.
                    connection.changeState(ConnectionState.DISCONNECT_RECEIVED);
                    connection.started = true;
                    break;

                // Responses reach the listener only through the raw MESSAGE_RECEIVED event above.
                case "query_response":
                    break;

                default:
                    Log.w("VoiceNuanceConnection", "Unexpected message: " + message.type + " " + msg);
            }
        }
        catch (JsonSyntaxException e) {
            // Malformed JSON is only logged; the raw message has already been forwarded.
            Log.w("VoiceNuanceConnection", "Error in received message " + e.getMessage());
        }
    }

    @Override
    public void onBinaryMessage(byte[] data) {
        // Binary frames are treated as an error and reported as an ERROR event.
        connection.listener.onEvent(BaseVoiceRecognizer.EventType.ERROR, "received binary data");
    }

    @Override
    public void onClosed() {
        // Closing sets started but, unlike onDisconnected, leaves the state unchanged and sends no
        // event.
        connection.started = true;
        Log.d("VoiceNuanceConnection", "WebSocket closed");
    }

    @Override
    public void onError(String message) {
        Log.w("VoiceNuanceConnection", "error from webSocket " + message);
        connection.listener.onEvent(BaseVoiceRecognizer.EventType.ERROR, message);
    }

    /**
     * Shape of a server JSON message: type picks the branch in onTextMessage, message holds the
     * error or disconnect text, and sessionId is only logged.
     */
    class ServerMessage {
        String type;
        String message;
        String sessionId;
    }
}
