/*
 * Runnable that starts VoiceManager's Android speech recognizer with VoiceManager's stored intent.
 */
package com.ericsson.MediaFirstUC.voice;

final class StartListeningTask implements Runnable {

    StartListeningTask()
    {
    }

    @Override
    public void run()
    {
        VoiceManager.androidSpeechRecognizer.startListening(VoiceManager.androidIntent);
    }
}
