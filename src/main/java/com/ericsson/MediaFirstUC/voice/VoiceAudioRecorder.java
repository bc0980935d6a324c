/*
 * Captures microphone audio as 16 kHz mono 16-bit PCM and hands it to a RecorderListener one
 * packet at a time. setInputDevice opens the AudioRecord, with createRecorder probing formats and
 * sizing the read buffer. startListening arms the listening flag and an optional timeout Timer,
 * then queues run on a shared single-thread executor. run reads until stopListening, the timer, a
 * failed read or the platform leaving the recording state ends the session. The listening flag,
 * stopRequested, the timer and the recorder are shared between the caller, the executor thread and
 * the Timer thread, and every run that had a session releases the recorder, so setInputDevice must
 * be called again before the next startListening.
 */
package com.ericsson.MediaFirstUC.voice;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.util.Log;
import android.view.InputDevice;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class VoiceAudioRecorder  implements Runnable {

    private static final String LOG_TAG = "VoiceAudioRecorder";

    /**
     * The default sample rate used during recording.
     */
    private static final int DEFAULT_SAMPLE_RATE = 16000;

    /**
     * Will be set to the actual sample rate supported by
     * the recorder on the device.
     */
    private int sampleRate;

    /**
     * The audio channel to use for the recorder.
     */
    private static final int DEFAULT_CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;

    /**
     * The audio sample bit depth to use for the recorder.
     */
    private static final int DEFAULT_AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;

    /**
     * Used to calculate the buffer size in order to
     * avoid buffer overruns.
     */
    private static final int BUFFER_MULTIPLIER = 10;

    /**
     * The buffer size to use for reading data from the recorder.
     * Will be determined at initialization time; if it cannot be
     * determined it will be set to the current sample rate.
     */
    private int bufferSize;

    /**
     * Turns on additional logging for the class.
     */
    private static final boolean VERBOSE_LOGGING = false;

    /**
     * Turns on extra tracing support
     */
    private static final boolean TRACE_ENABLED = false;

    /**
     * The amount of time a thread should be kept alive while waiting
     * for another task to be executed.
     */
    private static final long KEEP_ALIVE_TIME = Long.MAX_VALUE;

    /**
     * The time unit of the keep alive duration.
     */
    private static final TimeUnit KEEP_ALIVE_UNIT = TimeUnit.NANOSECONDS;

    /**
     * Task queue of the executor that runs the recording loop.
     */
    private static BlockingDeque<Runnable> TASK_QUEUE = new LinkedBlockingDeque<Runnable>();

    /**
     * Single thread executor that runs the recording loop.
     */
    private static ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(
            1, 1,
            KEEP_ALIVE_TIME, KEEP_ALIVE_UNIT,
            TASK_QUEUE);

    /**
     * Recorder state reported once the recorder has been initialized.
     */
    private static final int STATE_INITIALIZED = 1;

    private static final int STATE_READY = 1;


    /**
     * Codec is only the tag passed with each packet to onAudioData: the recorder always delivers
     * the raw bytes from AudioRecord.read, and OPUS makes AudioPlayback.play refuse to play.
     */
    public enum Codec {
        PCM, OPUS;
        /**
         * Enum.valueOf needs the exact constant name, so "pcm" throws IllegalArgumentException and
         * null throws NullPointerException.
         */
        public static Codec parse(String value){
            return Enum.valueOf(Codec.class, value);
        }
        /**
         * The clone gives each caller its own array, so changing it cannot affect later calls.
         */
        public static Codec[] getAll() {
            return values().clone();
        }
    }

    /**
     * Created by startListening only for a positive timeout, and by resetTimer. It is scheduled
     * from run once recording starts and is cancelled and nulled by cancelTimer; a cancelled Timer
     * cannot be reused, so a new one is made every time.
     */
    private Timer timer;

    /**
     * Runs on the Timer's own thread. It marks the session as timed out before stopping, so run
     * later reports onRecordingStopped(true); stopListening cancels the very Timer that is running
     * this task, which Timer permits.
     */
    private class RecordingTimerTask extends TimerTask {
        @Override
        public void run() {
            Log.d(LOG_TAG, "Recording timer expired! " + scheduledExecutionTime());
            timerExpired = true;
            stopListening();
        }
    }

    // buffer the recorder reads into
    private byte[] buffer;

    /**
     * The underlying platform recorder.
     */
    private AudioRecord recorder;

    /**
     * Set by stopListening from any thread and polled by the run loop; volatile so the executor
     * thread sees the write. releaseRecorder clears it so the next session does not end at once.
     */
    private volatile boolean stopRequested = false;

    /**
     * True from a successful startListening until releaseRecorder at the end of run;
     * startListening checks it to refuse a second concurrent session.
     */
    private final AtomicBoolean listening = new AtomicBoolean(false);

    /**
     * Automatically terminate recording after a certain period.
     */
    private long recordingTimeout;
    /**
     * Set only by RecordingTimerTask and cleared by startListening; run passes it to
     * onRecordingStopped.
     */
    private boolean timerExpired;

    private RecorderListener listener;
    private Codec codec;

    public boolean isListening() {
        return listening.get();
    }

    /**
     * Besides the four session callbacks, the listener gets the platform's marker and periodic
     * position notifications, because startListening registers it with the AudioRecord.
     */
    public interface RecorderListener extends AudioRecord.OnRecordPositionUpdateListener {

        void onRecordingStarted();
        void onAudioData(AudioPacket data, Codec type);
        void onRecordingError(String code);
        void onRecordingStopped(boolean timedOut);

        @Override
        void onMarkerReached(AudioRecord recorder);
        @Override
        void onPeriodicNotification(AudioRecord recorder);
    }

    /**
     * Only checks and stores the arguments, and a null argument is logged and rejected with
     * IllegalArgumentException naming it. No recorder is opened here, so setInputDevice has to
     * follow before startListening can start a session.
     */
    public VoiceAudioRecorder(Codec codec, RecorderListener listener) throws IllegalArgumentException, UnsupportedOperationException {

        if(codec == null) {
            Log.d(LOG_TAG, "Error: Null codec provided to AudioRecorder");
            throw new IllegalArgumentException("codec");
        }
        if(listener == null) {
            Log.d(LOG_TAG, "ERROR: Null listener provided to AudioRecorder!");
            throw new IllegalArgumentException("listener");
        }

        this.listener = listener;
        this.codec = codec;

        if (this.codec == Codec.PCM)
            Log.d(LOG_TAG, "PCM 16-bit  "+ sampleRate);
        else if (this.codec != Codec.OPUS)
            throw new IllegalArgumentException("codec");
    }

    /**
     * Releases any previous recorder and opens a new one through createRecorder. The id is used
     * only to look up a device name for the log, because the recorder always opens the
     * voice-recognition audio source. When no format works, createRecorder throws
     * UnsupportedOperationException, and a recorder that does not initialize is reported the same
     * way.
     */
    public synchronized void setInputDevice(int id) throws UnsupportedOperationException {
        InputDevice inputDevice = InputDevice.getDevice(id);
        Log.d(LOG_TAG, "AudioRecorder " + this.codec + " from " + ((inputDevice != null) ? inputDevice.getName() : ""));
        // release any existing recorder
        if (recorder != null) {
            recorder.release();
        }
        // try to create a new recorder
        recorder = createRecorder();
        if (recorder == null ||
            recorder.getState() != STATE_INITIALIZED) {
            throw new UnsupportedOperationException("failed to initialized recorder");
        }
    }

    /**
     * 0 until createRecorder has run; after that it is the accepted rate, which can only be 16000.
     */
    public int getSampleRate() {
        return sampleRate;
    }

    /**
     * These fixed values match the only combination createRecorder accepts, so they describe the
     * bytes delivered to onAudioData.
     */
    public int getChannelConfig() {
        return AudioFormat.CHANNEL_IN_MONO;
    }

    public int getAudioFormat() {
        return AudioFormat.ENCODING_PCM_16BIT;
    }

    /**
     * Tries mono before stereo, 16-bit before 8-bit, and the rates in the listed order. Each
     * candidate is opened with ten times the platform minimum buffer and kept only if it
     * initializes at 16000 Hz, mono, 16-bit, so the first candidate is the only one that can pass;
     * every rejected one is released. Example: a minimum of 1280 bytes gives a 12800-byte
     * bufferSize, and each read then returns at most 0.4 s of audio (12800 / 2 bytes / 16000 Hz).
     */
    private AudioRecord createRecorder() throws IllegalArgumentException {

        // start from the default sample rate
        sampleRate = DEFAULT_SAMPLE_RATE;

        int[] sampleRates = new int[]{16000,8000,44100,22000,48000};
        short[] channelConfigs = new short[]{AudioFormat.CHANNEL_IN_MONO, AudioFormat.CHANNEL_IN_STEREO};
        short[] audioFormats = new short[]{AudioFormat.ENCODING_PCM_16BIT, AudioFormat.ENCODING_PCM_8BIT};

        for (final short channelConfig : channelConfigs) {
            for (final short audioFormat : audioFormats) {
                for (int rate : sampleRates) {
                    bufferSize = AudioRecord.getMinBufferSize(rate, channelConfig,
                        audioFormat) * BUFFER_MULTIPLIER;
                    // Error codes from getMinBufferSize are negative and stay negative after the
                    // multiplication, so the < 0 test catches them. The fallback uses sampleRate,
                    // still the 16000 default at this point, giving a 16000-byte buffer.
                    if (bufferSize == AudioRecord.ERROR_BAD_VALUE ||
                        bufferSize < 0) {
                        Log.e(LOG_TAG, "failed to AudioRecord.getMinBufferSize ");
                        bufferSize = sampleRate; // fall back to the sample rate
                    }
                    AudioRecord r = new AudioRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION, rate, channelConfig, audioFormat, bufferSize);
                    int state = r.getState();
                    boolean working = state == AudioRecord.STATE_INITIALIZED;
                    if (!working) {
                        Log.d(LOG_TAG, "AudioRecorder is not supported at "+ state +" at " + rate + " " + channelConfig + " " + audioFormat);
                    }
                    // A rate other than 16000 is rejected even when the recorder initializes with
                    // it.
                    if (working && rate != 16000) {
                        Log.e(LOG_TAG, "don't support channel config " + rate);
                        working = false;
                    }
                    if (working && channelConfig != AudioFormat.CHANNEL_IN_MONO) {
                        Log.e(LOG_TAG, "don't support channel config " + channelConfig);
                        working = false;
                    }
                    // ENCODING_PCM_8BIT has a larger constant than ENCODING_PCM_16BIT, so this
                    // test rejects 8-bit.
                    if (working && audioFormat > AudioFormat.ENCODING_PCM_16BIT) {
                        Log.e(LOG_TAG, "don't support audio format " + audioFormat);
                        working = false;
                    }

                    if (working) {
                        sampleRate = rate;
                        Log.d(LOG_TAG, "Audio recording at " + sampleRate + " " + channelConfig + " " + audioFormat + " buffer is " + bufferSize);
                        // run reuses this one buffer for every read; AudioPacket copies out the
                        // bytes read, so reuse does not change packets already handed out.
                        buffer = new byte[bufferSize];
                        return r;
                    }
                    r.release();
                }
            }
        }
        throw new UnsupportedOperationException("failed to open audio recorder");
    }

    @Override
    public void run() {

        // run executes on the executor thread. If startListening did not set listening, it only
        // reports an error, and releaseRecorder below then does nothing because it also checks
        // listening.
        if (!isListening()) {
            listener.onRecordingError("AudioRecord is not properly initialized");
        } else {
            try {
                Log.v(LOG_TAG, "AudioRecorder is initialized");

                // Only a stopped recorder is started. startRecording can throw
                // IllegalStateException, which the catch below turns into onRecordingError.
                if (recorder.getRecordingState() == AudioRecord.RECORDSTATE_STOPPED) {
                    recorder.startRecording();
                }

                // The listener is told first and the timeout is scheduled after it, so the timeout
                // counts from the start of capture, not from startListening.
                if (isListening()) {
                    Log.d(LOG_TAG, "AudioRecorder has started recording...");

                    // call listener
                    listener.onRecordingStarted();

                    // start timer
                    scheduleTimer();

                    int count = 0;
                    boolean done = false;
                    // The loop ends on stopRequested (from stopListening or the timer), when the
                    // recorder is no longer recording, or when a read returns zero or a negative
                    // error code. Each of these still reaches onRecordingStopped.
                    while (isListening() && !done && !stopRequested) {
                        if (recorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                            // The read blocks until data is available. Each packet holds only the
                            // bytes read, copied from the shared buffer.
                            int read = recorder.read(buffer, 0, buffer.length);
                            if (read > 0) {
                                AudioPacket packet = new AudioPacket(buffer, read);
                                if (playback != null) {
                                    playback.addPacket(packet);
                                }
                                count++;
                                Log.d(LOG_TAG, "Passing data to recognizer [count "+count+"]");
                                // call results listener
                                listener.onAudioData(packet, this.codec);
                            } else {
                                listener.onRecordingError("read failed");
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    }
                    listener.onRecordingStopped(timerExpired);
                }
            } catch (IllegalStateException e) {
                 listener.onRecordingError("failed to start recording " + e.getMessage());
            }
        }

        // The timer is cancelled and releaseRecorder runs on every path, including the error
        // branches; releaseRecorder stops and frees the recorder and clears listening when a
        // session was active.
        cancelTimer();

        releaseRecorder();

        Log.d(LOG_TAG, "AudioRecorder run completed");
    }

    private AudioPlayback playback;

    /**
     * Does nothing unless listening. Only a recorder that is recording is stopped, and release
     * then frees it and nulls the field, which is why a new setInputDevice is needed before the
     * next session. stopRequested is reset here so the next run does not exit straight away.
     */
    private synchronized void releaseRecorder() {
        if (isListening()) {
            stopRequested = false;
            if (recorder != null) {
                Log.d(LOG_TAG, "releaseRecorder state " + recorder.getState());
                if (recorder.getState() == STATE_INITIALIZED) {
                    if (recorder.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                        Log.v(LOG_TAG, "AudioRecorder cannot be stopped state is "+recorder.getRecordingState());
                    } else {
                        recorder.stop();
                    }

                }
                recorder.release();
                recorder = null;

            }
            listening.set(false);
        }
    }

    /**
     * cancel drops all scheduled tasks and ends the Timer thread, and purge clears the cancelled
     * tasks from its queue. Nulling the field lets scheduleTimer and startListening tell whether a
     * Timer exists.
     */
    private synchronized void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    /**
     * Nothing is scheduled when startListening had no positive timeout, because no Timer exists
     * then.
     */
    private synchronized void scheduleTimer() {
        if (timer != null && recordingTimeout > 0) {
            timer.schedule(new RecordingTimerTask(), recordingTimeout);
        }
    }

    /**
     * The timeout is in milliseconds; zero or less means no timeout. The timer is cancelled and
     * the timeout stored even when a session is already running, after which the call returns. A
     * session starts only when a recorder exists and is stopped. Example: startListening(5000)
     * after setInputDevice creates a Timer, sets listening and queues run, which arms the 5000 ms
     * task once recording has started.
     */
    public synchronized void startListening(long timeout) {

        cancelTimer();

        recordingTimeout = timeout;
        timerExpired = false;

        // make sure we're not already doing it
        if (isListening()) {
            return;
        }

        // create a new timer for this session
        if (timeout > 0) {
            timer = new Timer();
        }

        // set some recording parameters
        if (recorder != null) {
            // Positions are in frames. At 16000 Hz the marker fires after 10000 frames (0.625 s)
            // and periodic updates come every 1000 frames (62.5 ms), both delivered to the
            // listener.
            recorder.setNotificationMarkerPosition(10000);
            recorder.setPositionNotificationPeriod(1000);
            recorder.setRecordPositionUpdateListener(listener);

            if (recorder.getRecordingState() == AudioRecord.RECORDSTATE_STOPPED) {
                listening.set(true);
            } else {
                Log.e(LOG_TAG, "bad recorder state " + recorder.getRecordingState());
            }
        } else {
            Log.e(LOG_TAG, "startListening no  recorder");
        }

        if (isListening()) {
            try {
                Log.v(LOG_TAG, "Start AudioRecorder thread with priority: 8");
                // EXECUTOR has one thread and an unbounded queue, so sessions from all
                // VoiceAudioRecorder instances run one after another. While an earlier run is
                // still going, this one waits in the queue with listening already true.
                EXECUTOR.execute(this);
            } catch (IllegalThreadStateException e) {
                Log.e(LOG_TAG, "startListening start failed "+e);
            }
        } else {
            // Nothing was queued, so the Timer created above is cancelled here.
            Log.e(LOG_TAG, "failed to start recorder thread");
            cancelTimer();
        }
    }

    /**
     * Dynamically reset the recording timer. If the timeout is non-zero the
     * timer will be reset with the supplied value. If the timeout is zero, the
     * timer will be reset to the most recent timeout value.
     *
     * @param timeout the new timeout in milliseconds, or zero to reuse the last one
     */
    public synchronized void resetTimer(long timeout) {

        // A zero timeout keeps the previous value. Example: after startListening(5000),
        // resetTimer(0) schedules 5000 ms again, and resetTimer(3000) schedules 3000 ms and makes
        // 3000 the value that later zero calls reuse. A negative value is stored and leaves no
        // timer running.
        recordingTimeout = (timeout == 0) ? recordingTimeout : timeout;
        Log.d(LOG_TAG, "Resetting recording timer " + recordingTimeout);

        // The Timer is rebuilt and scheduled directly instead of through scheduleTimer, and this
        // happens whether or not a session is active.
        cancelTimer();

        if (recordingTimeout > 0) {
            timer = new Timer();
            timer.schedule(new RecordingTimerTask(), recordingTimeout);
        }
    }

    /**
     * Confirmed speech restarts the recording timer with the given time in milliseconds.
     */
    public void onStartOfSpeech(int timeoutMs) {
        // timeoutMs is passed through unchanged, so 0 restarts the timer with the last timeout.
        resetTimer(timeoutMs);
    }

    /**
     * Only sets a flag. The run loop sees it after its current read returns, then reports
     * onRecordingStopped and releases the recorder on the executor thread. The timer is cancelled
     * even when no session is running.
     */
    public synchronized void stopListening() {

        cancelTimer();

        if (isListening()) {
            Log.d(LOG_TAG, "AudioRecorder is being stopped");
            stopRequested = true;
        }
    }


    /**
     * Collects packets with running byte and sample counts and plays them back as 16-bit mono
     * through an AudioTrack. bytesPerSample is fixed at 2, so 32000 bytes count as 16000 samples,
     * which logStats reports as 1.0 secs at 16000 Hz. The constructor rejects rates outside 8000
     * to 48000.
     */
    public static class AudioPlayback {
        ArrayList<AudioPacket> packets = new ArrayList<AudioPacket>();
        private Codec codec;
        private int sampleRate = 16000;
        private int sampleCount;
        private int byteCount;
        private int bytesPerSample;

        private int channelConfig;
        private int audioFormat;
        AudioPlayback(int sampleRate, Codec codec) throws IllegalArgumentException {
            this.channelConfig = AudioFormat.CHANNEL_OUT_MONO;
            this.audioFormat = AudioFormat.ENCODING_PCM_16BIT;
            if (sampleRate < 8000 || sampleRate > 48000) {
                throw new IllegalArgumentException("codec not supported for playback");
            }
            this.codec = codec;
            this.sampleRate = sampleRate;
            this.bytesPerSample = 2;
        }
        /**
         * The sample count uses integer division per packet, so a 3201-byte packet adds 1600
         * samples and its odd byte is not counted.
         */
        public void addPacket(AudioPacket packet) {
            packets.add(packet);
            byteCount += packet.getLength();
            sampleCount += packet.getLength() / bytesPerSample;
        }
        public void clearPackets() {
            packets.clear();
            sampleCount = 0;
            byteCount = 0;
        }
        public void logStats() {
            float secs = (float)(sampleCount)/(float)sampleRate;
            Log.d(LOG_TAG, "audio packets " + packets.size() + " packets for " + sampleCount + " samples "+ secs+ " secs"+byteCount + " bytes");
        }
        public Codec getCodec() {
            return this.codec;
        }
        public int getSampleRate() {
            return this.sampleRate;
        }
        /**
         * Returns a new array, but it holds the same packet objects as the list.
         */
        public AudioPacket[] getPackets() {
            AudioPacket[] array = new AudioPacket[packets.size()];
            return packets.toArray(array);
        }

        /**
         * Blocks the calling thread until every packet has been written. OPUS throws before any
         * track is created, and an empty list plays nothing.
         */
        public void play() throws UnsupportedOperationException {
            // log stats. forced.
            logStats();
            // opus playback is not currently supported
            if (codec == Codec.OPUS) {
                throw new UnsupportedOperationException("codec not supported for playback");
            }
            // don't play anything if we don't have any audio samples
            if (packets.isEmpty() || sampleCount <= 0) {
                return;
            }

            int bufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, audioFormat);
            // When no minimum size is available, sampleRate * 2 is one second of 16-bit mono
            // audio, for example 32000 bytes at 16000 Hz.
            if (bufferSize == AudioTrack.ERROR_BAD_VALUE || bufferSize == AudioTrack.ERROR) {
                bufferSize =sampleRate * 2;
            }
            AudioTrack playback = null;
            try {
                playback = new AudioTrack(
                    AudioManager.STREAM_MUSIC,
                    sampleRate,
                    channelConfig,
                    audioFormat,
                    bufferSize,
                    AudioTrack.MODE_STREAM);

                // start playing
                playback.play();

                for (AudioPacket p: packets) {
                    if (p.getLength() == 0) {
                        Log.e(LOG_TAG, "empty packet in audio");
                        continue;
                    }
                    // send each audio data packet to the playback until all of it is written
                    int offset = 0, written = 0, notWritten = p.getLength();
                    // write can accept only part of the data, so the loop moves offset forward and
                    // shrinks the remaining count until the whole packet is written. Example: a
                    // 3200-byte packet written as 2048 and then 1152 bytes ends with written at
                    // 3200. A negative return throws IllegalStateException, which is caught below
                    // and skips the remaining packets.
                    do {
                        int w = playback.write(p.getData(), offset, notWritten);
                        if (w < 0) {
                            throw new IllegalStateException("write failed " + w);
                        }
                        written += w;
                        if (written < p.getLength()) {
                            offset += w;
                            notWritten -= w;
                        }
                    } while (written < p.getLength());
                }

                playback.stop();
                Log.d(LOG_TAG, "playback done");
            } catch (IllegalArgumentException e) {
                Log.e(LOG_TAG, "failed to create audio track "+e.getMessage());
            } catch (IllegalStateException e) {
                Log.e(LOG_TAG, "failed to play audio track "+e.getMessage());
            } finally {
                if (playback != null) {
                    playback.release();
                }
            }
        }
    }

    /**
     * A standard audio packet wrapper
     *
     */
    public static class AudioPacket {

        protected byte[]    data;

        /**
         * Copies the whole array, so a null argument fails when data.length is read.
         */
        public AudioPacket(byte[] data) {
            this(data, 0, data.length);
        }

        public AudioPacket(byte[] data, int length) {
            this(data, 0, length);
        }

        /**
         * Copies length bytes from offset, so the caller can reuse its array afterwards. An offset
         * and length that run past the source make arraycopy throw IndexOutOfBoundsException, and
         * a negative length fails when the array is allocated.
         */
        public AudioPacket(byte[] data, int offset, int length) {
            this.data = new byte[length];

            System.arraycopy(
                data,       // source array
                offset,     // source offset
                this.data,  // destination array
                0,          // destination offset
                length);    // copy length
        }

        /**
         * @return the data
         */
        public byte[] getData() {
            // Returns the internal array without copying, so a caller that changes it also changes
            // the packet.
            return data;
        }

        /**
         * @return the data length
         */
        public int getLength() {
            return data.length;
        }

    }
}
