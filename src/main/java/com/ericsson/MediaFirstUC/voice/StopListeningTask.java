/*
 * Runnable that, when run, stops the speech recognizer held statically by VoiceManager.
 */
package com.ericsson.MediaFirstUC.voice;

final class StopListeningTask implements Runnable {
    @Override
    public void run() {
        VoiceManager.androidSpeechRecognizer.stopListening();
    }
}
