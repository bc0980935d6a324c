/*
 * Makes the connection's web socket client emit an exception once the delay runs out, so a stop
 * that got no reply ends as a socket failure.
 */
package com.ericsson.MediaFirstUC.voice;

import android.util.Log;

import java.util.TimerTask;

/*
 * Timer to pick up connection errors between client and Nuance server.
 *
 */
class StopTimerTask extends TimerTask {
    final NuanceConnection connection;

    StopTimerTask(NuanceConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        if (connection.webSocketClient != null) {
            try {
                // Any exception from emitException is only logged, so the timer thread does not
                // fail.
                connection.webSocketClient.emitException();
            } catch (Exception ex) {
                Log.d("VoiceNuanceConnection","Emitted exception stop.");
            }
        }
    }
}
