// Stand-in for the native voice-activity detector and Opus encoder: detects speech by frame energy; encodes with the served Opus encoder.
package com.nuance.opusvad.jni;

import io.github.jaredmdobson.concentus.OpusApplication;
import io.github.jaredmdobson.concentus.OpusEncoder;
import io.github.jaredmdobson.concentus.OpusException;

import java.util.Arrays;

public class OpusVAD {
    private static final int NO_EVENT = 0;
    private static final int INITIAL_SPEECH = 1;
    private static final int END_OF_SPEECH = 2;
    private static final int SPEECH_CONFIRMED = 3;

    /** 20 ms of 16 kHz mono 16-bit audio. */
    private static final int FRAME_SAMPLES = 320;
    private static final int MAX_BUFFER_SAMPLES = 8000;
    /** Root mean square level above which a frame counts as speech. */
    private static final double SPEECH_RMS = 500;
    /** 100 ms of speech confirms it; 800 ms of silence after it ends it. */
    private static final int FRAMES_TO_CONFIRM = 5;
    private static final int FRAMES_TO_END = 40;

    private boolean speechStarted;
    private boolean speechConfirmed;
    private boolean speechEnded;
    private int speechFrames;
    private int silentFrames;
    private int lastEvent = NO_EVENT;
    private final byte[] lastFrame = new byte[FRAME_SAMPLES * 2];
    private OpusEncoder encoder;

    public int getMaxBufferSamples() {
        return MAX_BUFFER_SAMPLES;
    }

    /** Samples per frame. */
    public int a() {
        return FRAME_SAMPLES;
    }

    /** Bytes per frame. */
    public int b() {
        return FRAME_SAMPLES * 2;
    }

    /** Feeds at most one frame of 16-bit little-endian audio; 0 on success. */
    public synchronized int a(byte[] data, int offset, int length) {
        if (data == null || offset < 0 || length < 0 || offset + length > data.length || length > b()) {
            throw new IllegalArgumentException("bad audio buffer");
        }
        double sum = 0;
        int samples = length / 2;
        for (int i = 0; i < samples; i++) {
            int sample = (short) ((data[offset + 2 * i] & 0xFF) | (data[offset + 2 * i + 1] << 8));
            sum += (double) sample * sample;
        }
        System.arraycopy(data, offset, lastFrame, 0, length);
        Arrays.fill(lastFrame, length, lastFrame.length, (byte) 0);
        boolean speech = samples > 0 && Math.sqrt(sum / samples) > SPEECH_RMS;
        lastEvent = NO_EVENT;
        if (speech) {
            speechFrames++;
            silentFrames = 0;
            if (!speechStarted) {
                speechStarted = true;
                lastEvent = INITIAL_SPEECH;
            } else if (!speechConfirmed && speechFrames >= FRAMES_TO_CONFIRM) {
                speechConfirmed = true;
                lastEvent = SPEECH_CONFIRMED;
            }
        } else {
            speechFrames = 0;
            silentFrames++;
            if (speechConfirmed && !speechEnded && silentFrames >= FRAMES_TO_END) {
                speechEnded = true;
                lastEvent = END_OF_SPEECH;
            }
        }
        return 0;
    }

    /** The event of the last frame fed; 0 on success. */
    public synchronized int getVADResult(OpusVADResult result) {
        result.a = lastEvent;
        return 0;
    }

    /** Opus bytes of the last frame fed, written to out; -1 when it can't be encoded. */
    public synchronized int b(byte[] out, int offset, int length) {
        if (out == null || offset < 0 || length < 0 || offset + length > out.length) {
            throw new IllegalArgumentException("bad output buffer");
        }
        try {
            if (encoder == null) {
                encoder = new OpusEncoder(16000, 1, OpusApplication.OPUS_APPLICATION_VOIP);
            }
            return encoder.encode(lastFrame, 0, FRAME_SAMPLES, out, offset, length);
        } catch (OpusException e) {
            return -1;
        }
    }
}
