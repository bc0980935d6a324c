/*
 * Runs recorded audio through one shared OpusVAD instance and reports what it finds as events to a
 * ResultReceiver. startProcessing stores the receiver, recreates the VAD, resets the shared
 * RecordingSession and sends Start. processAudioPacket then passes each packet to runVad, which
 * splits oversized input into chunks, runs each chunk through the VAD, and hands PCM input or Opus
 * output to handleVadAudio. handleVadAudio sends every chunk as an Audio event and turns VAD codes
 * into speech events sent once each. All state is static, and startProcessing is the only place
 * that creates the session that processVadPacket and stopProcessing read.
 */
package com.ericsson.MediaFirstUC.voice;

import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import com.ericsson.MediaFirstUC.voice.VoiceAudioRecorder.AudioPacket;
import com.ericsson.MediaFirstUC.voice.VoiceAudioRecorder.Codec;
import com.nuance.opusvad.jni.OpusVAD;
import com.nuance.opusvad.jni.OpusVADResult;

import java.util.Arrays;

class VoiceProcessor 
{
    private final static String TAG = "VoiceProcessor";
    
    /**
     * Each event is sent with its ordinal as the result code, so reordering these constants
     * changes the codes that receivers see.
     */
    public enum ProcessorEvent
    {
        Start,
        Error,
        Done,
        StartOfSpeechConfirmed,
        EndOfSpeechDetected,
        InitialSpeechDetected,
        Audio
    }
    
    /**
     * Shared by all callers: getVad creates it lazily on first use, and startProcessing replaces
     * it through obtainVad(true).
     */
    private static OpusVAD sVad = null;
    private static ResultReceiver resultReceiver;
    
    // upper limit for the OPUS bytes returned per frame
    private static final int MAX_OPUS_BUFFER_BYTES = 4096;
    
    private static OpusVAD getVad() throws UnsupportedOperationException
    {
        return VoiceProcessor.obtainVad(false);
    }
    
    /**
     * Creates a new OpusVAD when none exists or when doReset is set, and otherwise returns the
     * existing one. Any exception from construction or from the logging calls is rethrown as
     * UnsupportedOperationException with the original message.
     */
    private static OpusVAD obtainVad(boolean doReset) throws UnsupportedOperationException
    {
        try
        {
            if (sVad == null || doReset)
            {
                sVad = new OpusVAD();
                Log.v(TAG, "VAD Leading buffer sample size: " + sVad.getMaxBufferSamples());
                Log.v(TAG, "VAD Frame samples: " + sVad.a());
                Log.v(TAG, "VAD Frame bytes: " + sVad.b());
                Log.v(TAG, "VAD Opus audio frequency: " + 16000);
                Log.v(TAG, "VAD Opus sample bytes: " + 2);
            }
            else
            {
                Log.v(TAG, "VAD instance requested.");
            }
        }
        catch (Exception ex)
        {
            throw new UnsupportedOperationException("failed to open OpusVAD " + ex.getMessage());
        }
        return sVad;
    }
    
    // return how many VAD frames fit in the leading buffer
    static public int getLeadingBufferCount() throws UnsupportedOperationException
    {
        try
        {
            OpusVAD vad = VoiceProcessor.getVad();
            // Integer division rounds down, so a remainder smaller than the divisor is dropped;
            // for example, 1000 / 320 gives 3.
            return vad.getMaxBufferSamples() / vad.a();
        }
        catch (UnsupportedOperationException ex)
        {
            Log.e(TAG, "failed to create VAD");
            throw ex;
        }
    }

    // get the frame count for a given number of samples
    static public int getFrameCount(int samples) throws UnsupportedOperationException
    {
        try
        {
            OpusVAD vad = VoiceProcessor.getVad();
            // Rounds down in the same way, so any input smaller than the divisor yields 0.
            return samples / vad.a();
        }
        catch (UnsupportedOperationException ex)
        {
            Log.e(TAG, "failed to create VAD");
            throw ex;
        }
    }
    
    /**
     * Drops packets, with only a warning log, when no VAD exists, when the packet is null or when
     * its length is not positive. The boolean from processVadPacket is ignored, so failures reach
     * the caller only through Error events.
     */
    public static void processAudioPacket(AudioPacket packet, Codec codec)
    {
        if (VoiceProcessor.sVad == null)
        {
            Log.w(TAG, "OpusVAD has not been started to process audio. (IntentHandler)");
            return;
        }
        
        if (packet == null)
        {
            Log.w(TAG, "Audio packet is null");
            return;
        }
        
        if (packet.getLength() <= 0)
        {
            Log.w(TAG, "bad length in VoiceProcessingService");
            return;
        }

        VoiceProcessor.processVadPacket(packet, codec);
    }
    
    /**
     * Only the reason "timeout" with speech already confirmed marks the session as ended, so the
     * audio captured so far is treated as complete. Any other reason just sends Done.
     */
    public static void stopProcessing(String reason)
    {
        Log.d(TAG, "processStop " + reason);
        logSessionState();
        
        if ("timeout".equals(reason) && (session.speechConfirmed))
        {
            Log.d(TAG, "Recording Timed Out Waiting for End of Speech - send what we have");
            session.endOfSpeech = true;
        }
        else
        {
            Log.v(TAG, "stopRecording");
        }
        
        VoiceProcessor.sendEvent(ProcessorEvent.Done);
    }
    
    /**
     * The receiver is stored before the VAD is created, so a VAD failure can still be reported as
     * an Error event. An existing session object is reused and reset rather than replaced.
     */
    public static void startProcessing(ResultReceiver callback)
    {
        Log.d(TAG, "processStart");
        
        VoiceProcessor.resultReceiver = callback;
        try
        {    
            VoiceProcessor.obtainVad(true);
            if (VoiceProcessor.session == null)
                VoiceProcessor.session = new RecordingSession();
            session.reset(); 
            
            VoiceProcessor.sendEvent(ProcessorEvent.Start);
        }
        catch (UnsupportedOperationException ex)
        {
            VoiceProcessor.reportError("error in startNewRecording " + ex.getMessage());
        }
    }
    
    /**
     * Events are dropped when no receiver has been set, and the bundle may be null.
     */
    private static void sendEvent(ProcessorEvent event, Bundle bundle)
    {
        if (VoiceProcessor.resultReceiver != null)
            VoiceProcessor.resultReceiver.send(event.ordinal(), bundle);
    }

    private static void sendEvent(ProcessorEvent event)
    {
        sendEvent(event, null);
    }
    
    /**
     * The error text travels under the "message" key of the bundle.
     */
    private static void reportError(String text)
    {
        Bundle b = new Bundle();
        b.putString("message", text);
        Log.w(TAG, "Error " + text);
        sendEvent(ProcessorEvent.Error, b);
    }
    
    // event codes reported by the VAD result
    static class VadEvent
    {
        /**
         * handleVadAudio compares the VAD result value against these codes and logs any other
         * value as invalid.
         */
        public final static int NO_EVENT = 0;
        public final static int INITIAL_SPEECH = 1;
        public final static int END_OF_SPEECH = 2;
        public final static int SPEECH_CONFIRMED = 3;
    }
    
    /**
     * Per-recording flags and counters; created once by startProcessing and reset at each start.
     */
    private static RecordingSession session;
    
    // log the current state of the session - captured during the call
    private static void logSessionState()
    {
        Log.d(TAG, "speech was " + (session.speechDetected ? "" : "not") + " detected");
        Log.d(TAG, "speech was " + (session.speechConfirmed ? "" : "not") + " confirmed");
        Log.d(TAG, "samples pre speech: " + session.preSpeechSamples);
        Log.d(TAG, "Captured " + session.packetCount + " packets for " + session.byteCount + " bytes of data " + session.speechBytes + " bytes of speech");
    }
    
    private static boolean processVadPacket(AudioPacket packet, Codec codec) 
    {
        Log.d(TAG, "processVadPacket, codec " + codec.toString());
        // Counted before VAD processing, so packetCount also includes packets that later fail.
        session.packetCount++;
        return runVad(packet.getData(), 0, packet.getLength(), codec);
    }

    // send audio to the VAD to do its magic
    private static boolean runVad(byte[] data, int offset, int length, Codec codec) 
    {
        OpusVADResult vadResult;
        int rc;
        
        if (VoiceProcessor.sVad == null)
        {
            Log.w(TAG, "processVad before started");
            return false;
        }
        
        vadResult = new OpusVADResult();
        
        int frameBytes = VoiceProcessor.sVad.b();

        // Input longer than frameBytes is split: each full chunk from the front is processed
        // recursively, and the rest falls through to the code below. For example, length 700 with
        // frameBytes 320 processes offsets 0 and 320, then the remaining 60 bytes at offset 640. A
        // failed chunk stops processing and returns false.
        while (length > frameBytes)
        {
            // sVad can only deal with frameBytes at a time
            Log.d(TAG, "too many samples for VAD " + length);
            if (!runVad(data, offset, frameBytes, codec))
                return false;
            
            length -= frameBytes;
            offset += frameBytes;
            
            if (length == 0)
            {
                return true;
            }
        }
        
        try
        {
            // A thrown IllegalArgumentException or a non-zero return code ends this chunk with an
            // Error event and a false result, before any audio is forwarded.
            rc = VoiceProcessor.sVad.a(
                    data, 
                    offset, 
                    length);
        }
        catch (IllegalArgumentException ex)
        {
            VoiceProcessor.reportError("VAD processAudioByteArray exception " + ex.getMessage());
            return false;
        }
        
        if (rc != 0)
        {
            VoiceProcessor.reportError("VAD processAudioByteArray failed");
            return false;
        }
        
        rc = VoiceProcessor.sVad.getVADResult(vadResult);
        if (rc != 0)
        {
            VoiceProcessor.reportError("getVADResult failed");
            return false;
        }
        
        byte[] convertedAudio;
        
        if (codec == Codec.OPUS)
        {
        	// A new buffer is allocated for each chunk, and the returned byte count becomes the
        	// packet length.
        	convertedAudio = new byte[MAX_OPUS_BUFFER_BYTES]; 
        	int bytes;

        	try
        	{
        		bytes = VoiceProcessor.sVad.b(convertedAudio, 0, convertedAudio.length);
        	}
        	catch (IllegalArgumentException ex)
        	{
        		VoiceProcessor.reportError("VAD getOpusEncodedBytes exception " + ex.getMessage());
        		return false;
        	}

        	// A count of zero or less is treated as failure, so a chunk that yields no encoded
        	// bytes ends with an Error event.
        	if (bytes > 0) 
        	{
        		Log.d(TAG, "Returning OPUS audio data");
        		
        		// add to the buffer
        		handleVadAudio(new AudioPacket(convertedAudio, 0, bytes), vadResult.a);
        	}
        	else
        	{
    			VoiceProcessor.reportError("getOpusEncodedBytes failed");
    			return false;
        	}
        }
        else if (codec == Codec.PCM)
        {
        	Log.d(TAG, "Returning original audio data");
        	// PCM chunks are forwarded unchanged, keeping the same array, offset and length.
        	handleVadAudio(new AudioPacket(data, offset, length), vadResult.a);
        }
        else
        {
        	VoiceProcessor.reportError("unsupported codec");
        	return false;
        }
        return true;
    }

    // take an event from the VAD and add to the buffers we are going to return
    private static void handleVadAudio(AudioPacket packet, int vad)
    {
        Log.v(TAG, "handleVADAudio " + packet.getLength() + " " + vad + " " + session.packetCount);
        session.byteCount += packet.getLength();
        Bundle b;
        
        b = new Bundle();
        
        // Every chunk is sent as a copy before the VAD code is examined, so later changes to the
        // source array do not change what the receiver gets.
        b.putByteArray("audio", Arrays.copyOfRange(packet.getData(), 0, packet.getLength()));
        VoiceProcessor.sendEvent(ProcessorEvent.Audio, b);
        
        // Each speech flag is set at most once per session, so a repeated VAD code sends its event
        // only the first time.
        switch (vad)
        {
            case VadEvent.INITIAL_SPEECH:
                Log.d(TAG, "initial speech detected at packet " + session.packetCount);
                if (!session.speechDetected)
                {
                    session.speechDetected = true;
                    VoiceProcessor.sendEvent(ProcessorEvent.InitialSpeechDetected);
                }
                break;
            case VadEvent.END_OF_SPEECH:
                Log.d(TAG, "end of speech detected at packet " + session.packetCount);
                if (!session.endOfSpeech)
                {
                    session.endOfSpeech = true;
                    VoiceProcessor.sendEvent(ProcessorEvent.EndOfSpeechDetected);
                }
                break;
            case VadEvent.SPEECH_CONFIRMED:
                Log.d(TAG, "speech confirmed at packet " + session.packetCount);
                if (!session.speechConfirmed)
                {
                    session.speechConfirmed = true;
                    VoiceProcessor.sendEvent(ProcessorEvent.StartOfSpeechConfirmed);
                }
                break;
            case VadEvent.NO_EVENT:
                // no change
                break;
            default:
                Log.w(TAG, "invalid vad_event " + vad);
                break;
        }
        
        // The confirming chunk itself counts as speech, because its flag is set just above.
        // Initial speech detection alone does not switch the counting.
        if (!session.speechConfirmed)
            session.preSpeechSamples += packet.getLength();
        else
            session.speechBytes += packet.getLength();
    }
}
