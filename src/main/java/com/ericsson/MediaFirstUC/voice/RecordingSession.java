package com.ericsson.MediaFirstUC.voice;

/**
 * Speech flags and counters of one recording, kept by VoiceProcessor.
 */
class RecordingSession {
    boolean speechDetected;
    boolean speechConfirmed;
    boolean endOfSpeech;
    int packetCount;
    int byteCount;
    int speechBytes;
    int preSpeechSamples;

    void reset() {
        speechDetected = false;
        speechConfirmed = false;
        endOfSpeech = false;
        packetCount = 0;
        byteCount = 0;
        speechBytes = 0;
        preSpeechSamples = 0;
    }
}
