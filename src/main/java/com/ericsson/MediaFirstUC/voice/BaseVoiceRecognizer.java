package com.ericsson.MediaFirstUC.voice;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.ericsson.MediaFirstUC.core.CircularBuffer;
import com.ericsson.MediaFirstUC.voice.VoiceAudioRecorder.AudioPacket;
import com.ericsson.MediaFirstUC.voice.VoiceAudioRecorder.AudioPlayback;
import com.ericsson.MediaFirstUC.voice.VoiceAudioRecorder.Codec;
import com.ericsson.MediaFirstUC.voice.VoiceAudioRecorder.RecorderListener;

import java.io.IOException;
import java.util.Timer;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A base class to share the recognition task. {@link Recognizer} interface 
 * implementation should implement methods to stop/start the current recognition tasks. 
 * Callbacks should be provided to the UI classes implementing the {@link RecognizerConfig} 
 * interface.
 * 
 * @see {@link Recognizer}
 * @see {@link RecognizerConfig}
 *
 */
public abstract class BaseVoiceRecognizer implements Recognizer {
	    
    private static final String VOICE_TASK = "voice";

    public enum EventType {
		MESSAGE_RECEIVED,
        VOICE_CAPTURE_STARTED,
        VOICE_CAPTURE_COMPLETE,
        ERROR,
        STOPPED, 
        CHNVOICE_UI_MESSAGE,
        CHNVOICE_NLU_RECEIVED,
        CHNVOICE_ERROR
    }

	public enum ServiceMode {
		SpeechNLU, 
		SpeechText,
		TextNLU, 		
		ConceptUpload,
		ConceptDelete,
		ConceptAddItem,
		ConcepRemoveItem
	}
	
	/**
	 * Supported recognition engines in the system. 
	 */
	public enum VendorType {
		Nuance,
		Baidu
	}
	
    public enum SpeechEvent { 
        INITIAL_SPEECH_DETECTED,
        START_OF_SPEECH_DETECTED,
        END_OF_SPEECH_DETECTED
    }

    /**
     * Interface between the UI and the recognizer. Users of the recognizer should implement this 
     * interface to receive callbacks from the recognizer thread.
     *
     */
    public interface RecognizerConfig {
		/**
		 * All non result events are reported via the onEvent 
		 * method. 
		 * @param event Event type received (eg error).
		 * @param message Related message to be displayed if any.
		 */
        void onEvent(EventType event, String message);
        
		/**
		 * Results are reported in the onResults method.
		 * 
		 * @param resultPackets Audio data related to the result.
		 * @param resultText Result text received.
		 * @param transactionId Transaction Id corresponding to the results.
		 */
        void onResults(AudioPacket[] resultPackets, String resultText, int transactionId);
    }
    
	
	protected static final int DEFAULT_SILENCE_SECONDS = 12;
	protected static final int DEFAULT_BUFFER_SECONDS = 8;
	private static final int SAMPLE_RATE = 16000;
	private static final TimeUnit TASK_TIME_UNIT = TimeUnit.SECONDS;
	private static final int TASK_TIMEOUT_SECONDS = 12;

	private static final int MIN_BUFFERS = 1;
	private static final int MIN_SPEECH_BUFFERS = 1;
	
	private static BlockingDeque<Runnable> taskQueue = new LinkedBlockingDeque<Runnable>();
	/**
	 * One core and one maximum thread with an unbounded deque, so submitted tasks run one at a
	 * time and queue rather than being rejected. The 12-second keep-alive only affects threads
	 * above the core size.
	 */
	static ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1,
			TASK_TIMEOUT_SECONDS, TASK_TIME_UNIT, taskQueue);

	// parameters
	protected RecognizerConfig listener;
	protected AudioPlayback codec;
	int initialSilenceMs;
	protected int timeoutMs;
	protected String serverUri;
	private ServiceMode mode;
	VendorType serviceType;
	protected boolean speechDetected;
	protected boolean endOfSpeech;
	protected boolean stopRequested;
	VoiceAudioRecorder recorder;
	private CountDownLatch endLatch;
	protected CircularBuffer<AudioPacket> leadingSilenceBuffers;
	protected CircularBuffer<AudioPacket> leadingSpeechBuffers;
	String currentTask;
	private final String logTag = "BaseVoiceRecognizer";
	protected Context context = null;
	private int listeningTimeoutMs = 0;
	private boolean textOnly = false;
	
	private final RecorderListener recorderCallback = new RecorderCallback(this);
	
	public BaseVoiceRecognizer() {		
	}

	@Override	
	public boolean isReady() {
		Log.v(logTag, "Recognizer isReady: task = " + currentTask);
		// currentTask is null only between tasks. beginVoiceRecognition sets it and the task's
		// onPostExecute clears it.
		return this.currentTask == null;
	}
	
	@Override
	public void release() {
		// Clears only the context. Any recorder or running task is left as it is.
		context = null;
	}
	
	public void setTask(String task)
    {
        this.currentTask = task;
    }

    @Override
    public String getTask()
    {
        return this.currentTask;
    }
    
    public void beginTask(String... params) {
        // params[0] is the task name and is read before the length check. More than five
        // parameters are rejected, and RecognizerTask itself needs at least three.
        String task = params[0];
        RecognizerTask AWTask = new RecognizerTask();

        Log.d(logTag, "beginTask " + task);
        try {
        	if (params.length > 5) {
				throw new IllegalArgumentException("wrong number of parameters");
			}
        	else {
        		AWTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        	}
        }
        catch (IllegalStateException ex) {
            Log.e(logTag, "failed to execute " + ex);
        }
    }
    
	public ServiceMode getMode() {
		return mode;
	}
	
	public boolean isTextOnly() {
		return textOnly;
	}

	/**
	 * Synchronized with the methods that replace the recorder. Without a recorder the fixed 16000
	 * Hz rate is reported.
	 */
	public synchronized int getSampleRate() {
		if (recorder != null)
			return recorder.getSampleRate();
		else
			return SAMPLE_RATE;
	}
	
	public void setListeningTimeout(int timeoutMs) {
		this.listeningTimeoutMs = timeoutMs;
	}

    /**
     * Recognition config from the UI class to be used in the recognition task.
     *
     */
	public static class RecognitionConfig {
		/** 
		 * Buffer size passed to the audio recorder.
		 */
		protected int bufferSize;
		protected String language = "eng-USA";
		protected VendorType serviceType = VendorType.Nuance;

		protected String applicationId = null;
		protected String contextTag = null;
		protected String userId = null;
		protected String deviceModel = null;
		protected String deviceId = null;

		protected boolean continuous = false;
		protected boolean usesOpus = true;
		protected int sampleRate = 8000;
		protected int timeoutMs = 3000;
		/**
		 * The default of 0 fails the 1 to 255 check in initRecognition, so callers must set it.
		 * serverUri must likewise be set.
		 */
		protected int transactionId  = 0;
		protected String serverUri = null;

		protected BaseVoiceRecognizer.ServiceMode mode = BaseVoiceRecognizer.ServiceMode.SpeechNLU;
		
		protected boolean interactive = false;
		
		// no audio to record
		protected boolean textOnly = false;


		public boolean isContinuous() {
			return continuous;
		}

		public void setContinuous(boolean continuous) {
			this.continuous = continuous;
		}

		public boolean usesOpusCodec() {
			return usesOpus;
		}

		public void setUsesOpus(boolean usesOpus) {
			this.usesOpus = usesOpus;
		}

		public String getLanguage() {
			return language;
		}

		public void setLanguage(String language) {
			// Codes shorter than seven characters are rejected; the default "eng-USA" is exactly
			// seven.
			if (language == null || language.length() < 7) {
				throw new IllegalArgumentException(
						"Invalid language code provided: "
								+ (language == null ? "null" : language));
			}
			this.language = language;
		}
		
		public VendorType getServiceType() {
			return serviceType;
		}

		public void setServiceType(VendorType serviceType) {
			this.serviceType = serviceType;
		}

		public String getApplicationId() {
			return applicationId;
		}

		public String getServerUri() {
			return serverUri;
		}

		public int getTransactionId() {
			return transactionId;
		}
		
		public void setApplicationId(String applicationId) {
			this.applicationId = applicationId;
		}

        public void setTimeoutMs(int timeoutMs) {
            this.timeoutMs = timeoutMs;
        }

        public String getContextTag() {
			return this.contextTag;
		}

		public void setContextTag(String contextTag) {
			this.contextTag = contextTag;
		}

		public String getUserId() {
			return userId;
		}

		public void setUserId(String userId) {
			this.userId = userId;
		}

		public String getDeviceId() {
			return this.deviceId;
		}

		public void setDeviceId(String deviceId) {
			this.deviceId = deviceId;
		}

		public String getDeviceModel() {
			return this.deviceModel;
		}

		public void setDeviceModel(String deviceModel) {
			this.deviceModel = deviceModel;
		}

		public void setSampleRate(int rate) {
			this.sampleRate = rate;
		}

		public void setTransactionId(int id) {
			this.transactionId = id;
		}

		public void setServerUri(String uri) {
			this.serverUri = uri;			
		}
		
		/**
		 * Sets the size of the voice audio buffer.
		 * @param bufferSize the size of the buffer
		 */
		public void setBufferSize(int bufferSize)
		{
			this.bufferSize = bufferSize;
		}
		
		/**
		 * Set the service request type flags
		 * @param mode service request type
		 */
		public void setMode(ServiceMode mode)
		{
			this.mode = mode;					
		}

		public void setInteractive(boolean interactive) {
			this.interactive = interactive;
		}
		
		public boolean isAudioUploadEnabled()
		{
			return this.interactive;
		}

		/**
		 * Set textOnly config to skip audio recording.
		 * @param textOnly Set True to recognize without recording audio
		 */
		public void setTextOnly(boolean textOnly)
		{
			this.textOnly = textOnly;
		}
		
		public boolean isTextOnly()
		{
			return this.textOnly;
		}

	}
	
	/**
	 * If there is a running task, calling this will stop 
	 * it gracefully.
	 */
	@Override
	public void endRecognition() {
		// Ignored before any task has created a latch. Counting down
		// releases the task thread waiting in runTask.
		if (this.endLatch != null) {
			Log.d(logTag, "endRecognition " + this.currentTask);
			this.endLatch.countDown();
		}
	}

	/**
	 * Validates the configuration and sets the callback to the provided listener. 
	 * For speech modes an audio recorder is created.
	 * 
	 * The results are reported back to the {@link RecognizerConfig} listener. 
	 * 
	 * @param config Recognition configuration parameters based on the mode (Text, Voice, ...).
	 * @param listener Implementation of the {@link RecognizerConfig} interface 
	 * to receive callbacks for recognition events.
	 * @param uiContext to be used when displaying the UI messages
	 * @throws IllegalArgumentException
	 * @throws UnsupportedOperationException
	 */
	@Override
	synchronized public void initRecognition(RecognitionConfig config, RecognizerConfig listener, Context uiContext)
			throws IllegalArgumentException, UnsupportedOperationException {
		
		// The context is replaced before validation, so it changes even when the call then throws.
		context = uiContext;
		
		if (listener == null) {
			Log.d(logTag, "ERROR: Null listener provided to Recognizer!");
			throw new IllegalArgumentException(
					"ERROR: Null listener provided to Recognizer!");
		}
		
		// Busy means a task is still running; the listener is not replaced in that case.
		if (!this.isReady()) {
			throw new IllegalArgumentException("recognizer busy");
		}

        this.listener = listener;
        
        String temp = config.getLanguage();
        this.mode = config.mode;
		if ((temp == null) || temp.isEmpty())
			throw new IllegalArgumentException("language");
		
		this.serviceType = config.serviceType;
		if (this.serviceType == null)
			throw new IllegalArgumentException("serviceType");
		
		temp = config.getUserId();
		// Concept modes skip the context tag, device id and device model checks. The context tag
		// is required only for SpeechNLU and TextNLU.
		if ((ServiceMode.ConceptUpload != this.getMode()) 
			&& (ServiceMode.ConceptDelete != this.getMode())
			&& (ServiceMode.ConceptAddItem != this.getMode())
			&& (ServiceMode.ConcepRemoveItem != this.getMode()))
		{
			if (ServiceMode.SpeechNLU == this.getMode() || ServiceMode.TextNLU == this.getMode()) {
				temp = config.getContextTag();
				if ((temp == null) || temp.isEmpty()) {
					throw new IllegalArgumentException("contextTag");
				} else {
					Log.d(logTag, "contextTag is: " + temp);
				}
			}
			
			temp = config.getDeviceId();
			if ((temp == null) || temp.isEmpty()) {
				throw new IllegalArgumentException("deviceId");
			}
	
			temp = config.getDeviceModel();
			if ((temp == null) || temp.isEmpty()) {
				throw new IllegalArgumentException("deviceModel");
			}
	
			config.isContinuous();
		}

		// The transaction id must lie in 1 to 255.
		if ((config.getTransactionId() < 1)
				|| (config.getTransactionId() > 255))
			throw new IllegalArgumentException("transactionId");
		
		temp = config.getServerUri();
		if ((temp == null) || temp.isEmpty())
			throw new IllegalArgumentException("serverUri");

		this.serverUri = temp;

		this.timeoutMs = config.timeoutMs;
		
		Log.d(logTag, "initRecognition for " + this.mode);
		this.textOnly = config.isTextOnly();
		
		// A recorder left over from an earlier call is stopped and dropped. If it is still
		// listening, initialisation is aborted instead.
		if (recorder != null) {
			if (recorder.isListening()) {
				throw new UnsupportedOperationException(
						"recorder still recording at initRecognition");
			}
			else {
				recorder.stopListening();
				recorder = null;
			}
		}
		
		// for speech, we need an audio recorder
		if (!textOnly && ((ServiceMode.SpeechText == this.getMode())
				|| (ServiceMode.SpeechNLU == this.getMode())))
		{
			Codec codec = config.usesOpusCodec() ? Codec.OPUS : Codec.PCM;
			this.initialSilenceMs = config.sampleRate;
		    int bufferSize = config.bufferSize;
		    
			Log.d(logTag, "create new audio recorder");
			this.recorder = new VoiceAudioRecorder(codec, recorderCallback);
			
			// Speech modes use twice the configured timeout.
			this.timeoutMs *= 2;
			this.recorder.setInputDevice(bufferSize);
	
			this.recorder.getSampleRate();
		}
		
		Log.d(logTag, "initRecognition " + config.getTransactionId());
    }

	/**
	 * @throws IllegalArgumentException,
	 *             IOException, UnsupportedOperationException
	 */
	public abstract void executeTask(String... params) throws IOException;

	/**
	 * Initiate recognition task depending on the mode. It listens to the user, 
	 * records the audio and sends the voice audio data to the recognition engine.
	 * @throws IllegalArgumentException
	 * @throws IOException
	 * @throws UnsupportedOperationException
	 */
	@Override
	public void beginVoiceRecognition()
			throws IllegalArgumentException, IOException,
			UnsupportedOperationException {

	    // In text-only mode this returns without doing anything. Otherwise the mode must be a
	    // speech mode and no task may be running.
	    if (!textOnly) {
			if ((currentTask != null)
					|| (getMode() != BaseVoiceRecognizer.ServiceMode.SpeechNLU && getMode() != BaseVoiceRecognizer.ServiceMode.SpeechText)) {
				throw new UnsupportedOperationException(
						"listening with incorrect mode");
			}
	
			if (recorder == null) {
				throw new UnsupportedOperationException(
						"no voiceRecorder in beginVoiceRecognition");
			}
	
			// Set before the task starts, so isReady reports busy at once and a second call is
			// rejected.
			this.currentTask = VOICE_TASK;		
			Log.d(logTag, "beginVoiceRecognition " + this.getMode());
	
			RecognizerTask AWTask = new RecognizerTask();
	
			try {
				// The response timer gets timeoutMs plus initialSilenceMs. The file parameter is
				// null for voice tasks.
				AWTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
						this.currentTask, null, Integer
								.toString(timeoutMs + initialSilenceMs));
			} catch (IllegalStateException ex) {
				Log.e(logTag, "failed to execute " + ex);
			}
	    }
	}
	
	public abstract void prepareRecognition() throws IOException, UnsupportedOperationException;

	/**
	 * Recognize a text string to return the NLU metadata related to the text.
	 * It is used when the text only mode is specified.
	 *
	 * @param text Input text string to be sent for NLU results.
	 * 
	 * @throws IOException
	 * @throws UnsupportedOperationException
	 */
	@Override
	public void recognizeText(String text) throws IOException, UnsupportedOperationException
	{
		throw new UnsupportedOperationException("Text recognition is not supported.");
	}

    /**
     * Stops the voice recorder.
     */
    @Override
    public synchronized void stopVoiceRecording()
    {
        // A second call does nothing because the recorder is already null.
        if (recorder != null)
        {
            Log.d(logTag, "recognizer - stopVoiceRecording");
            recorder.stopListening();
            recorder = null;
        }
    }

	protected abstract void onAudioPacket(AudioPacket packet);

	/**
	 * The result string is the task name, which onPostExecute uses to decide whether to stop the
	 * recorder.
	 */
	class RecognizerTask extends AsyncTask<String, Void, String> {
		final BaseVoiceRecognizer recognizer = BaseVoiceRecognizer.this;
		private Timer responseTimer;
		private Exception taskException;
		
		@Override
        protected String doInBackground(String... params)
		{
			return runTask(params);
		}
		
		protected String runTask(String... params)
        {
			// Used when params[2] is null. A non-numeric value throws NumberFormatException, which
			// is an IllegalArgumentException, so it is caught and reported like the others.
			int timeoutMs = 17000;			
			String task = "";
			
			taskException = null;
            try 
            {
            	if (params.length < 3) {
            		throw new IllegalArgumentException("missing parameters to RecognizerTask");
            	}
            	task = params[0];
            	String file = params[1];
            	String tmp = params[2];
            	
            	if (null != tmp)
            		timeoutMs = Integer.parseInt(tmp);
            	                        	
                // A fresh latch per task, counted down by endRecognition.
                endLatch = new CountDownLatch(1);
                startResponseTimer(timeoutMs);
                
            	Log.d(logTag, "starting RecognizerTask " + task + " for " + timeoutMs + " msecs");
            	switch (task) {
            		case VOICE_TASK:
						startListening();
						break;
					default:
						break;
            	}

                BaseVoiceRecognizer.this.executeTask(params);
               	// Blocks the worker thread until endRecognition is called, and only after
               	// executeTask has returned.
               	endLatch.await();
            }
            catch (InterruptedException | IOException | IllegalArgumentException | UnsupportedOperationException ex) 
            {
            	Log.w(logTag, "RecognizerTask exception " + ex.getMessage());
            	// Kept so onPostExecute can report it as ERROR before STOPPED.
            	this.taskException = ex;
            }
            
            Log.d(logTag, "ended RecognizerTask " + task);
            return task;
        }
		
		/**
		 * Runs on the main thread via onPostExecute. currentTask is cleared before the listener is
		 * told, so a listener may start a new recognition from inside its STOPPED callback.
		 */
		private void finishTask(String result) {
			super.onPostExecute(result);
			
	        cancelResponseTimer();

	        if (VOICE_TASK.equals(result)) {
	        	stopVoiceRecording();
	        }
	        
	        Log.d(logTag, "RecognizerTask.onPostExecute " + result);
	        BaseVoiceRecognizer.this.currentTask = null;
	        
	        if (taskException != null)
	        	listener.onEvent(BaseVoiceRecognizer.EventType.ERROR, "exception " + taskException.getMessage());

	        listener.onEvent(BaseVoiceRecognizer.EventType.STOPPED, "completed "
                    + result);
		}
		
		@Override
		protected void onPostExecute(String result) {
			finishTask(result);
		}
		
		private void cancelResponseTimer()
	    {
	        if (responseTimer != null)
	        {
	            Log.d(logTag, "resetResponseTimer");
	            responseTimer.cancel();
	            // A cancelled Timer cannot be scheduled again, so it is dropped and a new one is
	            // made for the next task.
	            responseTimer.purge();
	            responseTimer = null;
	        }
	    }
	    
	    private void startResponseTimer(int timeoutMs)
	    {
	    	// Cancelling first leaves at most one pending timeout per task.
	    	cancelResponseTimer();
	    	responseTimer = new Timer();
	    	responseTimer.schedule(new ResponseTimeoutTask(this), timeoutMs);
	    }
	}
	
	private synchronized void startListening() throws IOException, IllegalArgumentException, UnsupportedOperationException {
		if (recorder == null) {
			Log.e(logTag, "startListening called with no recorder");
			throw new UnsupportedOperationException("no recorder");
		}
		
		if (recorder.isListening()) {
			throw new UnsupportedOperationException("already recording");
		}
		
		// Buffers are sized and flags cleared before the recorder starts, so its callbacks see the
		// new buffers and cleared flags.
		prepareRecognition();

		// we keep some data from before the VAD has seen speech
		int maxBufferCount = VoiceProcessor.getLeadingBufferCount();
		
		// we need a buffer that will keep speech for 1/2 second before we have seen it start
		int framesPerSecond = VoiceProcessor.getFrameCount(recorder.getSampleRate());	
		// Frames for initialSilenceMs plus half a second. Multiplying before dividing keeps the
		// fraction, e.g. 50 frames per second and 0 ms gives 50 * 500 / 1000 = 25.
		int speechBufferCount = framesPerSecond * (initialSilenceMs + 500) / 1000;
		
		leadingSilenceBuffers = new CircularBuffer<AudioPacket>(maxBufferCount);
		leadingSpeechBuffers = new CircularBuffer<AudioPacket>(speechBufferCount);
		Log.d(logTag, "leadingSilenceBuffers: " + maxBufferCount + " leadingSpeechBuffers: " + speechBufferCount);
					
		speechDetected = false;
		endOfSpeech = false;
		stopRequested = false;
		
		// listeningTimeoutMs defaults to 0, so without setListeningTimeout the recorder runs for
		// initialSilenceMs only.
		int recordingMs = initialSilenceMs + listeningTimeoutMs;
		Log.d(logTag, "startListening for " + recordingMs);
		this.recorder.startListening(recordingMs);

	}
}
