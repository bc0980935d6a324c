/*
 * Feeds a fake query_error text message into the connection's socket listener once its delay runs
 * out, so a missing reply is handled like a server error.
 */
package com.ericsson.MediaFirstUC.voice;

import android.util.Log;

import java.util.TimerTask;

/*
 * Timer to pick up connection errors between client and Nuance server.
 *
 */
class QueryErrorTimerTask extends TimerTask {
    final NuanceConnection connection;

    QueryErrorTimerTask(NuanceConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        if (connection.callback != null) {
            try {
                // Any exception thrown while the listener handles the message is only logged, so
                // the timer thread does not fail.
                connection.callback.onTextMessage("{ 'message': 'query_error' }");
            } catch (Exception ex) {
                Log.d("VoiceNuanceConnection","Emitted exception stop.");
            }
        }
    }
}
