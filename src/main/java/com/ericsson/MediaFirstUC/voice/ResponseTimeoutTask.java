/*
 * Ends recognition when a response timer fires, logging the current task if the recognizer is
 * ready and a warning otherwise.
 */
package com.ericsson.MediaFirstUC.voice;

import android.util.Log;

import java.util.TimerTask;

class ResponseTimeoutTask extends TimerTask {
    private static final String LOG_TAG = "BaseVoiceRecognizer";

    final BaseVoiceRecognizer.RecognizerTask task;
    ResponseTimeoutTask(BaseVoiceRecognizer.RecognizerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.recognizer.isReady()) {
            Log.d(LOG_TAG, "recognizer " + task.recognizer.currentTask + " time out waiting for response");
        }
        else {
            Log.w(LOG_TAG, "response timer not reset");
        }

        // Runs in both cases, on the Timer's thread rather than the caller's.
        task.recognizer.endRecognition();
    }
}
