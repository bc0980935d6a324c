/*
 * Provides a BaseVoiceRecognizer subclass whose preparation, audio packet and task execution
 * overrides all have empty bodies, so each call returns with no effect.
 */
package com.ericsson.MediaFirstUC.voice;

import java.io.IOException;

public class CHNVoicePasrRecognizer extends BaseVoiceRecognizer {

    @Override
    public void prepareRecognition() throws IOException, UnsupportedOperationException {

    }

    @Override
    protected void onAudioPacket(VoiceAudioRecorder.AudioPacket audioPacket) {

    }

    @Override
    public void executeTask(String... strings) throws IOException {

    }
}
