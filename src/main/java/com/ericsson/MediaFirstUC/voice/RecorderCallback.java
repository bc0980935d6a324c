/*
 * Bridges audio recorder callbacks to a BaseVoiceRecognizer and a background VoiceProcessor. When
 * recording starts, it clears the recognizer's codec packets and buffers, notifies the listener,
 * and starts VoiceProcessor on the shared executor with a result receiver. Each non-empty packet
 * that arrives while not stopped is handed to VoiceProcessor on the executor, as PCM for Baidu and
 * OPUS otherwise. Processor results come back through handleProcessorEvent, which sets the
 * recognizer's speech flags, asks the recorder to start on confirmed speech, forwards processed
 * audio and reports the final packets. The stopRequested flag, set at end of speech, makes
 * onAudioData stop the recording.
 */
package com.ericsson.MediaFirstUC.voice;

import android.media.AudioRecord;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import static com.ericsson.MediaFirstUC.voice.BaseVoiceRecognizer.EventType.ERROR;
import static com.ericsson.MediaFirstUC.voice.BaseVoiceRecognizer.EventType.STOPPED;
import static com.ericsson.MediaFirstUC.voice.BaseVoiceRecognizer.EventType.VOICE_CAPTURE_COMPLETE;
import static com.ericsson.MediaFirstUC.voice.BaseVoiceRecognizer.EventType.VOICE_CAPTURE_STARTED;
import static com.ericsson.MediaFirstUC.voice.BaseVoiceRecognizer.executor;
import static com.ericsson.MediaFirstUC.voice.VoiceAudioRecorder.Codec.OPUS;
import static com.ericsson.MediaFirstUC.voice.VoiceAudioRecorder.Codec.PCM;

class RecorderCallback implements VoiceAudioRecorder.RecorderListener {
    private static final String LOG_TAG = "BaseVoiceRecognizer";

    /**
     * Shared recognizer whose codec, buffers, flags, listener and recorder this callback both
     * reads and writes.
     */
    final BaseVoiceRecognizer recognizer;

    /**
     * While true, onAudioData drops packets. It is set in onRecordingStopped and cleared in
     * onRecordingStarted.
     */
    private boolean stopped;
    /**
     * Together with startDone, this ensures recorder.onStartOfSpeech is called at most once per
     * callback instance, because neither flag is ever reset, not even in onRecordingStarted.
     */
    private boolean startRequested;
    private boolean startDone;
    /**
     * Created lazily on the first onRecordingStarted and reused on later starts, so its listener
     * is registered only once.
     */
    RecordResultReceiver processor;
    RecorderCallback(BaseVoiceRecognizer recognizer) {
        this.recognizer = recognizer;
        stopped = false;
        startRequested = false;
        startDone = false;
        processor = null;
    }
    @Override
    public void onRecordingStarted() {
        // The codec may be null; packets left over from a previous recording are discarded before
        // a new one begins.
        if (recognizer.codec != null) {
            recognizer.codec.clearPackets();
        }
        stopped = false;
        recognizer.leadingSilenceBuffers.clear();
        recognizer.leadingSpeechBuffers.clear();

        Log.d(LOG_TAG, "onRecordingStarted");
        recognizer.listener.onEvent(VOICE_CAPTURE_STARTED, "Recording started");
        if(processor == null) {
            // The receiver is given a Handler bound to the main looper.
            processor = new RecordResultReceiver(new Handler(Looper.getMainLooper()));
            processor.setListener(new RecordResultReceiver.ResultListener() {
                @Override
                public void onResult(int resultCode, Bundle resultInfo) {
                    Log.d(LOG_TAG, "onReceiveResult from voice processor");
                    handleProcessorEvent(resultCode, resultInfo);
                }
            });
        }
        // Runs startProcessing on the shared executor rather than on the thread that delivered the
        // recorder callback.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                VoiceProcessor.startProcessing(processor);
            }
        });
    }

    @Override
    public void onRecordingStopped(boolean timedOut) {
        Log.d(LOG_TAG, "Recording stopped. Timed out = " + timedOut);
        // Only a timeout is reported. Without confirmed speech (endOfSpeech false) it is an error
        // and recognition ends; with confirmed speech, capture is reported complete and processing
        // is awaited. A plain stop only sets stopped.
        if (timedOut) {
            if (!recognizer.endOfSpeech) {
                Log.d(LOG_TAG, "Recording Timed Out Waiting for Initial Speech");
                recognizer.listener.onEvent(ERROR, "Recording Timed Out Waiting for Initial Speech");
                recognizer.endRecognition();
            }
            else {
                Log.d(LOG_TAG, "Recording Timed Out, Waiting for voice processing");
                recognizer.listener.onEvent(VOICE_CAPTURE_COMPLETE, "Recording Timed Out, Waiting for voice processing");
            }
        }
        stopped = true;
    }

    @Override
    public void onRecordingError(String error) {
        Log.w(LOG_TAG, "Recording error: " + error);
        recognizer.listener.onEvent(ERROR, error);
        recognizer.listener.onEvent(STOPPED, "recording error");
    }

    @Override
    public void onAudioData(VoiceAudioRecorder.AudioPacket packet, VoiceAudioRecorder.Codec codec) {
        // Packets that arrive after onRecordingStopped, or that have zero length, are dropped
        // without being processed.
        if (!stopped && packet.getLength() > 0) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // Nuance and every vendor other than Baidu use OPUS; Baidu uses PCM.
                    if (recognizer.serviceType == BaseVoiceRecognizer.VendorType.Nuance) {
                        VoiceProcessor.processAudioPacket(packet, OPUS);
                    } else if (recognizer.serviceType == BaseVoiceRecognizer.VendorType.Baidu) {
                        VoiceProcessor.processAudioPacket(packet, PCM);
                    }else{
                        VoiceProcessor.processAudioPacket(packet, OPUS);
                    }
                }
            });

            // The current packet has already been queued for processing before the stop, so audio
            // up to the stop still reaches the processor.
            if (recognizer.stopRequested) {
                Log.d(LOG_TAG, "onRecord stopVoiceRecording");
                recognizer.stopVoiceRecording();
            }
        }
    }

    @Override
    public void onMarkerReached(AudioRecord recorder) { }

    @Override
    public void onPeriodicNotification(AudioRecord recorder) { }

    /**
     * Compares resultCode with ProcessorEvent ordinals, so the sender must use ordinals of that
     * enum; a code matching no branch is ignored.
     */
    private void handleProcessorEvent(int resultCode, Bundle resultInfo) {
        if(resultCode == VoiceProcessor.ProcessorEvent.Done.ordinal()) {
            Log.d(LOG_TAG, "onVoiceProcessingEvent done");
            // With no codec, the Done result is dropped silently: the listener gets neither
            // results nor VOICE_CAPTURE_COMPLETE.
            if(recognizer.codec != null){
                recognizer.listener.onResults(recognizer.codec.getPackets(), recognizer.codec.getCodec().toString(), recognizer.codec.getSampleRate());
                recognizer.codec.logStats();
                recognizer.listener.onEvent(VOICE_CAPTURE_COMPLETE, "done");
                // Cleared only after reporting and logging stats, so the next capture starts with
                // no packets.
                recognizer.codec.clearPackets();
            }
        }else if(resultCode == VoiceProcessor.ProcessorEvent.StartOfSpeechConfirmed.ordinal()) {
            Log.d(LOG_TAG, "onVoiceProcessingEvent StartOfSpeechConfirmed");
            // Confirmed start of speech sets endOfSpeech, which onRecordingStopped uses to treat a
            // timeout as completion rather than an error.
            recognizer.endOfSpeech = true;
            // Skipped once end of speech has already requested a stop.
            if(!recognizer.stopRequested) {
                // only the first confirmation notifies the recorder
                synchronized (this) {
                    if (!startDone) {
                        // If recorder is null, startDone stays false, so a later confirmation can
                        // still notify the recorder once it is set.
                        if(recognizer.recorder != null && !startRequested) {
                            startRequested = true;

                            recognizer.recorder.onStartOfSpeech(recognizer.initialSilenceMs);
                            startDone = true;
                        }
                    }
                }
            }
        }else if(resultCode == VoiceProcessor.ProcessorEvent.EndOfSpeechDetected.ordinal()) {
            Log.d(LOG_TAG, "onVoiceProcessingEvent EndOfSpeechDetected");
            // Only flags the stop; onAudioData performs it on the next non-empty packet.
            recognizer.stopRequested = true;
        }else if(resultCode == VoiceProcessor.ProcessorEvent.InitialSpeechDetected.ordinal()){
            Log.d(LOG_TAG, "onVoiceProcessingEvent InitialSpeechDetected");
            recognizer.speechDetected = true;
        }else if(resultCode == VoiceProcessor.ProcessorEvent.Error.ordinal()) {
            // If the "error" key is absent, getString returns null and null is passed on as the
            // error text.
            String error = resultInfo.getString("error");
            Log.d(LOG_TAG, "onVoiceProcessingEvent Error " + error);
            onRecordingError(error);
        }else if(resultCode == VoiceProcessor.ProcessorEvent.Audio.ordinal()) {
            // Processed audio arrives under the "audio" key as a byte array and is passed to the
            // recognizer's onAudioPacket hook.
            VoiceAudioRecorder.AudioPacket packet = new VoiceAudioRecorder.AudioPacket(resultInfo.getByteArray("audio"));
            Log.v(LOG_TAG, "onVoiceProcessingEvent audio " + packet.getLength());
            recognizer.onAudioPacket(packet);

        }else if(resultCode == VoiceProcessor.ProcessorEvent.Start.ordinal()) {
            // A Start event is only logged.
            Log.d(LOG_TAG, "onVoiceProcessingEvent Start");
        }
    }
}
