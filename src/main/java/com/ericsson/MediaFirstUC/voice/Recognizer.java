/*
 * Declares a recognizer's lifecycle (initialization with configuration, listener and Context,
 * readiness, release), its voice and text recognition control, and access to the current task.
 */
package com.ericsson.MediaFirstUC.voice;

import android.content.Context;

import java.io.IOException;

interface Recognizer {
    void initRecognition(BaseVoiceRecognizer.RecognitionConfig config, BaseVoiceRecognizer.RecognizerConfig listener, Context context);
    void release();
    boolean isReady();

    // Recognition Control
    void beginVoiceRecognition() throws IllegalArgumentException, IOException, UnsupportedOperationException;
    void stopVoiceRecording();
    void recognizeText(String text) throws IOException, UnsupportedOperationException;
    void endRecognition();
    String getTask();
}
