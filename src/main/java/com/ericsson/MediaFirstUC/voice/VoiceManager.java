/*
 * Routes voice-search requests to a shared recognizer and reports a transaction id or a negative
 * status code. Each entry point checks readiness through getReadyState. It then fills the shared
 * RecognitionConfig, moves the transaction counter with updateTransaction, and calls
 * initRecognition on the recognizer from VoiceRecognizerFactory before starting speech, text or
 * concept-data work. Before any request can succeed, setVoiceKey, setVoiceCredentials and
 * setVoiceContext must have supplied a secret, a server URI and a context tag. The search key's
 * release is held back while recognition is possible and later replayed on the UI thread. A nested
 * cipher turns encrypted credential values back into clear text with a key derived from the
 * secret.
 */
package com.ericsson.MediaFirstUC.voice;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ericsson.MediaFirstUC.core.AppRuntime;
import com.ericsson.MediaFirstUC.core.BaseActivity;
import com.ericsson.MediaFirstUC.core.NativeHelper;
import com.ericsson.MediaFirstUC.core.R;
import com.ericsson.MediaFirstUC.net.VoiceWebSocketClient;
import com.ericsson.MediaFirstUC.voice.BaseVoiceRecognizer.RecognitionConfig;
import com.ericsson.MediaFirstUC.voice.BaseVoiceRecognizer.EventType;
import com.ericsson.MediaFirstUC.voice.BaseVoiceRecognizer.RecognizerConfig;
import com.ericsson.MediaFirstUC.voice.BaseVoiceRecognizer.ServiceMode;
import com.ericsson.MediaFirstUC.voice.BaseVoiceRecognizer.VendorType;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.security.spec.KeySpec;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * All native entry functions for voice controller
 *
 */
public final class VoiceManager {
	/**
	 * Gates the debug path that uses the platform SpeechRecognizer; because the value is false,
	 * handleKeyEvent, startVoiceRecording and stopVoiceRecording take the regular path.
	 */
	private static final Boolean DO_ANDOROID_VOICE_DEBUG = Boolean.valueOf(false);
	private static final String EMPTY = "";
	private static final boolean WANT_PROGRESSIVE_RESULTS = true;
	private static final boolean USE_OPUS = true;
	private static final String TEST_TEXT_PREFIX = "testText=";
	private static final String SOURCE_SPEECH_ENGINE = "nuance";

	/**
	 * STATE_SUCCESS is 0 and STATE_ERROR is 1; the error codes below are negative, so they can
	 * never be mistaken for a transaction id, which stays between 1 and MAX_TRANSACTION_ID.
	 */
	private static final int STATE_SUCCESS = 0;
	private static final int STATE_ERROR = 1;

	private static final int VOICE_RECORDER_STARTED = 3;
	private static final int VOICE_RECORDER_TIMEOUT_WAITING_FOR_PROCESSOR = 4;

	// recognition timeout in milliseconds
	private static final int RECOGNITION_TIMEOUT = 3000;

	/**
	 * Negative status codes returned in place of a transaction id. VOICE_CREDENTIALS_ERROR covers
	 * a missing secret, server URI or context tag.
	 */
	private static final int VOICE_PARAM_ERROR = -83;
	private static final int VOICE_CONFIG_ERROR = -88;
	private static final int VOICE_CONFIG_BUSY = -89;
	private static final int VOICE_CREDENTIALS_ERROR = -97;
	private static final int VOICE_IN_USE_ERROR = -99;

	private static final int MICROPHONE_PERMISSION_ERROR = -86;

	/**
	 * Fixed id returned by the debug start path; stopVoiceRecording compares against it to route a
	 * stop to the platform recognizer.
	 */
	private static final int ANDROID_VOICE_TRANSACTION_ID = 42;
	/**
	 * Transaction ids wrap back to 1 after this value; see updateTransaction.
	 */
	private static final int MAX_TRANSACTION_ID = 255;
	/**
	 * Compared for exact equality with KeyEvent.getFlags(), not tested as a bit, so an event is
	 * skipped only when this is its sole flag.
	 */
	private static final int FLAG_RECORDING_END_KEY = 256;
	/**
	 * Request code passed to ActivityCompat.requestPermissions for RECORD_AUDIO, so the activity
	 * can recognise the result when it comes back.
	 */
	public static final int REQUEST_MICROPHONE = 256;

	private static final String TAG = "VoiceManager";

	/**
	 * Debug-path objects, created only by initAndroidVoice.
	 */
	static Intent androidIntent;
	static SpeechRecognizer androidSpeechRecognizer;
	/**
	 * Vendor chosen by setVoiceServiceType on each new speech request; any string it does not
	 * recognise falls back to this default.
	 */
	private static VendorType voiceServiceType = VendorType.Nuance;
	private static int keyDeviceId;
	/**
	 * Single request configuration shared by every entry point. Each call overwrites the fields it
	 * needs and keeps the rest from earlier calls, including the current transaction id.
	 */
	static RecognitionConfig options = new RecognitionConfig();
	/**
	 * Base used when the current transaction id is 0 or less; it changes only when the counter
	 * wraps.
	 */
	private static int nextTransactionId = 1;
	// saves pending key up KEYCODE_SEARCH so can send later
	static boolean keyUpPending = false;
	/**
	 * Set by a cancelling stopVoiceRecording before the STOPPED event is raised, so the callback
	 * can tell which transaction was cancelled.
	 */
	static int cancelledTransactionId;
	/**
	 * Whole key string from setVoiceKey, server list included; getReadyState refuses every request
	 * while this is null.
	 */
	private static String credentialsSecret;
	/**
	 * One callback instance passed to every initRecognition call and also invoked directly by
	 * stopVoiceRecording on cancel.
	 */
	private static final RecognizerConfig recognizerListener = new VoiceRecognitionCallback();

	/**
	 * Gson target for JSON text handed to recognizeText. There, a is used as the text to
	 * recognise, b as the user, c as the concept name, d as the payload and e as the action
	 * ("add", "remove" or absent).
	 */
	private class ConceptCommand {
		String a; // text
		String b; // user id
		String c; // name
		String d; // data
		String e; // action
	}

	// returns true to suppress KEYCODE_SEARCH ACTION_UP events
	public static Boolean handleKeyEvent(KeyEvent event) {
		// The key-down's device id is kept so startVoiceRecording can copy it into the request
		// options.
		boolean isVoiceSearchKey = event.getKeyCode() == KeyEvent.KEYCODE_SEARCH;

		// hack to test android speech recognition
		if (isVoiceSearchKey && androidSpeechRecognizer == null && DO_ANDOROID_VOICE_DEBUG) {
			VoiceManager.initAndroidVoice();
		}

		// get the deviceId
		if (isVoiceSearchKey && event.getAction() == KeyEvent.ACTION_DOWN) {
			keyDeviceId = event.getDeviceId();
		}

		// Only key releases are handled here. A search-key release is swallowed when getReadyState
		// reports success, because recording may start and the release is replayed later. When the
		// recognizer is not ready, the event passes through (returns false).
		if (event.getAction() == KeyEvent.ACTION_UP && event.getFlags() != FLAG_RECORDING_END_KEY) {
			if (isVoiceSearchKey) {
				int state = getReadyState();
				if (state == STATE_SUCCESS) {
					Log.d(TAG, "supressing the KEYCODE_SEARCH ACTION_UP KeyEvent");
					// Marks the swallowed release so sendVoiceSearchUpKey will replay it.
					keyUpPending = true;
					return true;
				}
			} else {
				// The release of any other key flushes a pending search-key release first.
				// sendVoiceSearchUpKey does nothing when none is pending.
				if (keyUpPending) {
					Log.w(TAG, "handleKeyEvent before keyUp sent");
				}
				sendVoiceSearchUpKey();
			}
		}

		return false;
	}

	private static Context appContext = null;

	/**
	 * Context handed to every initRecognition call; cleanup clears it after releasing the
	 * recognizer.
	 */
	public static void setContext(Context context) {
		appContext = context;
	}

	public static void cleanup() {
		VoiceRecognizerFactory.getRecognizer().release();
		appContext = null;
	}

	/**
	 * Maps the provider string from BaseActivity. The two names matched exactly, case included,
	 * pick their VendorType, and any other non-null value picks the default vendor.
	 */
	private static void setVoiceServiceType(String serviceType) {
		Log.d(TAG, "voiceService type = " + serviceType);
		switch (serviceType) {
			case "Nuance":
				voiceServiceType = VendorType.Nuance;
				break;
			case "Baidu":
				voiceServiceType = VendorType.Baidu;
				break;
			default:
				// default to nuance
				voiceServiceType = VendorType.Nuance;
				break;
		}
	}

	/**
	 * Returns whether RECORD_AUDIO is granted right now. When asked to, it also opens the system
	 * permission request.
	 */
	private static boolean checkMicrophonePermission(boolean tryRequest) {
		boolean hasPermission = ContextCompat.checkSelfPermission(AppRuntime.getTopActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
		if (!hasPermission && tryRequest) {
			// requestPermissions works asynchronously: the user's answer comes back later to the
			// activity with REQUEST_MICROPHONE. The recheck below therefore reports the state at
			// this moment.
			ActivityCompat.requestPermissions(AppRuntime.getTopActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_MICROPHONE);
			int hasPermissionResult = ContextCompat.checkSelfPermission(AppRuntime.getTopActivity(), Manifest.permission.RECORD_AUDIO);
			hasPermission = (hasPermissionResult == PackageManager.PERMISSION_GRANTED);
		}
		return hasPermission;
	}

	/**
	 * Fails while the factory's recognizer reports not ready, meaning another task (speech, text
	 * or concept work) still holds it.
	 */
	private static boolean ensureRecognizer() {
		// ensure we do not already have an active voice recognition thread going.
		if (!VoiceRecognizerFactory.getRecognizer().isReady()) {
			Log.w(TAG, "recognizer busy with " + VoiceRecognizerFactory.getRecognizer().getTask());
			// previous voice still active, do not start another
			return false;
		}
		return true;
	}

	/**
	 * Checks run in a fixed order and the first failure wins. For example, with a secret and a URI
	 * set but no context tag, the result is VOICE_CREDENTIALS_ERROR (-97) before recognizer
	 * availability is even checked. A busy recognizer yields VOICE_IN_USE_ERROR (-99).
	 */
	private static int getReadyState() {
		Log.d(TAG, "getReadyState called");
		if (credentialsSecret == null) {
			Log.w(TAG, "startVoiceRecording no credentialsSecret set");
			return VOICE_CREDENTIALS_ERROR;
		}

		if (options.getServerUri() == null) {
			Log.w(TAG, "startVoiceRecording no serverUri set");
			return VOICE_CREDENTIALS_ERROR;
		}

		if (options.getContextTag() == null) {
			Log.w(TAG, "startVoiceRecording no contextTag set");
			return VOICE_CREDENTIALS_ERROR;
		}

		// Reached only once all three credentials pieces are present.
		if (!ensureRecognizer()) {
			Log.w(TAG, "startVoiceRecording when already in progress");
			return VOICE_IN_USE_ERROR;
		}

		return STATE_SUCCESS;
	}

	/**
	 * Values saved by the most recent request that set them.
	 */
	protected static String getUserId() {
		return options.getUserId();
	}

	protected static String getDeviceId() {
		return options.getDeviceId();
	}

	/**
	 *
	 * @param language - recognition language.
	 * @param userId - user id.
	 * @param deviceModelId - device model id.
	 * @param deviceId - device id.
	 * @param interactiveMode - "true" to skip voice recognition and the
	 *          websocket connection.
	 * @return int, the transaction id if voice recognition started, otherwise a
	 *          status or error code.
	 */
	protected static int
	startVoiceRecording(String language, String userId, String
			deviceModelId, String deviceId, String interactiveMode) {
		// Matched without regard to case; any value other than "true" means normal recording.
		// interactiveMode must not be null.
		boolean interactiveInput = interactiveMode.equalsIgnoreCase("true");
		boolean isStarted = false;
		int result = STATE_ERROR;

		// With the debug flag off, this branch is never taken.
		if (androidSpeechRecognizer != null && DO_ANDOROID_VOICE_DEBUG) {
			androidRecognitionStart();
			return ANDROID_VOICE_TRANSACTION_ID;
		} else if (userId.startsWith(TEST_TEXT_PREFIX)) {
			// A userId such as "testText=hello" sends "hello" through text recognition as
			// "test_user" and returns that result. The pending key release is then flushed, since
			// no recording follows.
			String text = userId.substring(TEST_TEXT_PREFIX.length());
			result = recognizeText(text, language, "test_user", deviceModelId, deviceId);
			sendVoiceSearchUpKey();
			return result;
		}

		// A failed check here becomes the return value through the else branch at the end.
		int state = getReadyState();

		if (state == STATE_SUCCESS) {
			isStarted = true;
		}

		if (isStarted && !interactiveInput) {
				// recording needs the microphone permission, request it if missing
				isStarted = checkMicrophonePermission(true);
				if (!isStarted) {
					Log.e(TAG, "no microphone permission, voice not allowed");
					state = MICROPHONE_PERMISSION_ERROR;
				}
		}
		if (isStarted) {
			// In interactive mode the recognizer is not touched. result keeps its initial
			// STATE_ERROR value of 1 while isStarted stays true, so the pending key release is not
			// sent.
			if (interactiveInput) {
				Log.d(TAG, "returning without doing websocket connection");
			} else {
				// A value that is not a number leaves the timeout at 0 after a logged error.
				String value = getConfigValue(R.string.recordingTimeout);
				int recordingTimeout = 0;
				if (value != null) {
					try {
						recordingTimeout = Integer.parseInt(value, 10);
					} catch (NumberFormatException e) {
						Log.e(TAG, "invalid recordingTimeout in config");
						// continue
					}
				}

				// If the recognizer is still busy with a "voice" task, that recognition is ended.
				// The call then reports success with the existing transaction id, with no new id.
				// A busy recognizer on any other task gives VOICE_CONFIG_BUSY.
				if (!VoiceRecognizerFactory.getRecognizer().isReady()) {
					Log.d(TAG, "startVoiceRecording not ready, busy with " + VoiceRecognizerFactory.getRecognizer().getTask());
					if (VoiceRecognizerFactory.getRecognizer().getTask().equals("voice")) {
						Log.d(TAG, "ending previous voice recognition");
						result = STATE_SUCCESS;
						isStarted = true;
						VoiceRecognizerFactory.getRecognizer().endRecognition();
					} else {
						isStarted = false;
						result = VOICE_CONFIG_BUSY;
					}
				} else {
					// The provider is read again on every start, so a change in provider type
					// takes effect on the next recording.
					VendorType vsType = VendorType.Nuance;
					String voiceserviceType = BaseActivity.getVoiceProviderType();
					setVoiceServiceType(voiceserviceType);
					vsType = voiceServiceType;
					options.setLanguage(language);
					options.setServiceType(vsType);
					options.setContinuous(true);
					// Opus encoding is requested only for the default vendor type.
					options.setUsesOpus(vsType == VendorType.Nuance);
					options.setUserId(userId);
					options.setDeviceId(deviceId);
					options.setDeviceModel(deviceModelId);
					options.setTimeoutMs(RECOGNITION_TIMEOUT);
					options.setSampleRate(recordingTimeout);
					options.setBufferSize(keyDeviceId);
					// Interactive is turned on when the device model string contains "AudioDebug".
					options.setInteractive(deviceModelId.contains("AudioDebug"));

					// NLU mode is used when a context tag is set; plain speech-to-text is used
					// otherwise.
					ServiceMode sMode = (options.getContextTag() != null) ? ServiceMode.SpeechNLU : ServiceMode.SpeechText;
					options.setMode(sMode);

					// Baidu: pass whether its SDK is enabled
					if(vsType == VendorType.Baidu) {
						// A native configuration value of 1 switches this vendor to text-only.
						int isSdkEnabled = NativeHelper.getConfigurationInteger(31, 13);
						Log.d(TAG, "isSDKEnabled: " + (isSdkEnabled == 1));
						options.setTextOnly(isSdkEnabled == 1);
					}

					try {
						// Availability is checked once more just before starting; a busy
						// recognizer here reports VOICE_CONFIG_BUSY instead of starting.
						if (!VoiceRecognizerFactory.getRecognizer().isReady()) {
							Log.d(TAG, "startVoiceRecording not ready, busy with " + VoiceRecognizerFactory.getRecognizer().getTask());
							isStarted = false;
							result = VOICE_CONFIG_BUSY;
						} else {
							Log.d(TAG, "startVoiceRecording " + options.getTransactionId());
							updateTransaction();
							Log.d(TAG, "Class: "+VoiceRecognizerFactory.getRecognizer().getClass().getSimpleName());
							VoiceRecognizerFactory.getRecognizer().initRecognition(options, recognizerListener, appContext);
							VoiceRecognizerFactory.getRecognizer().beginVoiceRecognition();
							// state is not set since this is not an error state
						}
					} catch (IllegalArgumentException | IOException | UnsupportedOperationException e) {
						Log.w(TAG, "Failed beginVoiceRecognition " + e.getMessage());
						isStarted = false;
						result = VOICE_CONFIG_ERROR;
					}
				}

				if (isStarted) {
					result = options.getTransactionId();
				}
			}
		} else {
			result = state;
		}

		if (!isStarted) {
			// On every failure path the held search-key release is replayed. On success it stays
			// pending until a later event flushes it.
			sendVoiceSearchUpKey(); // only send if voice did not start
		}

		return result;
	}

	/**
	 * Common setup for the concept-data calls. On success it returns STATE_SUCCESS with the
	 * recognizer initialised and a new transaction id in options; otherwise it returns a negative
	 * code.
	 */
	private static int prepRecognition(String userId, ServiceMode mode) {
		Log.d(TAG, "prepRecognition called");
		boolean isPrepped = false;
		int state = getReadyState();
		if (state == STATE_SUCCESS) {
			isPrepped = true;
		}
		// A missing user id returns VOICE_PARAM_ERROR (-83) even when getReadyState also failed.
		if (userId == null || userId.isEmpty()) {
			return VOICE_PARAM_ERROR;
		} else if(isPrepped) {
			Log.d(TAG, "prepRecognition for user: " + userId);
			try {
				// Only mode, user and timeout are set here; language, device and other fields keep
				// whatever the last request left.
				options.setMode(mode);
				options.setUserId(userId);
				options.setTimeoutMs(RECOGNITION_TIMEOUT);
				if (!VoiceRecognizerFactory.getRecognizer().isReady()) {
					Log.d(TAG, "prepRecognition not ready, busy with " + VoiceRecognizerFactory.getRecognizer().getTask());
					isPrepped = false;
					state = VOICE_CONFIG_BUSY;
				} else {
					updateTransaction();
					VoiceRecognizerFactory.getRecognizer().initRecognition(options, recognizerListener, appContext);
				}
			} catch (IllegalArgumentException | UnsupportedOperationException e) {
				Log.w(TAG, "prepRecognition Failed: " + e.getMessage());
				isPrepped = false;
				state = VOICE_CONFIG_ERROR;
			}
		} 

		// Turns an unexplained failure that still reads as success into STATE_ERROR (1), so a
		// failed prep never returns 0.
		if (!isPrepped) {
			if (state == STATE_SUCCESS) {
				state = STATE_ERROR;
			}
			Log.w(TAG, "prepRecognition failed " + state);
		}

		return state;
	}

	/**
	 * Returns the new transaction id when the delete was started, or a negative code. The command
	 * runs only on a recognizer that implements RecognizerTasks; any other gives
	 * VOICE_CONFIG_ERROR.
	 */
	protected static int deleteUserConceptData(String userId) {
		Log.d(TAG, "deleteUserConceptData ");
		int result = prepRecognition(userId, ServiceMode.ConceptDelete);
		if (result == STATE_SUCCESS) {
			// init succeeded, add the command
			try {
				// The cast to NuanceVoiceRecognizer relies on that recognizer being the
				// RecognizerTasks implementation.
				if(VoiceRecognizerFactory.getRecognizer() instanceof RecognizerTasks) {
					((NuanceVoiceRecognizer)VoiceRecognizerFactory.getRecognizer()).beginConceptDelete();
					result = options.getTransactionId();
				} else {
					result = VOICE_CONFIG_ERROR;
				}
			} catch (IOException e) {
				Log.w(TAG, "deleteUserConceptData Failed: " + e.getMessage());
				result = VOICE_CONFIG_ERROR;
			}
		}
		return result;
	}

	/**
	 * Returns the transaction id when the add was started. A missing name, item or item value
	 * returns VOICE_PARAM_ERROR without touching the recognizer.
	 */
	protected static int addConceptItem(String userId, String name, ConceptItem item) {
		Log.d(TAG, "addConceptItem " + name);
		int result = VOICE_PARAM_ERROR;
		// Parameters are checked before prepRecognition, so bad input never consumes a transaction
		// id.
		if (name == null || name.isEmpty() || item == null || item.value == null || item.value.isEmpty()) {
			result = VOICE_PARAM_ERROR;
		} else {
			result = prepRecognition(userId, ServiceMode.ConceptAddItem);
			if (result == STATE_SUCCESS) {
				// init succeeded, add the command
				try {
					if (VoiceRecognizerFactory.getRecognizer() instanceof RecognizerTasks) {
						((NuanceVoiceRecognizer)VoiceRecognizerFactory.getRecognizer()).beginConceptAdd(name, item);
						result = options.getTransactionId();
					} else {
						result = VOICE_CONFIG_ERROR;
					}
				} catch (IOException e) {
					Log.w(TAG, "addConceptItem Failed: " + e.getMessage());
					result = VOICE_CONFIG_ERROR;
				}
			} 
		}
		return result;
	}

	/**
	 * Same flow as addConceptItem, but it takes the item's id string instead of an item.
	 */
	protected static int removeConceptItem(String userId, String name, String id) {
		Log.d(TAG, "removeConceptItem " + name);
		int result = VOICE_PARAM_ERROR;
		if (name == null || name.isEmpty() || id == null || id.isEmpty()) {
			result = VOICE_PARAM_ERROR;
		} else {
			result = prepRecognition(userId, ServiceMode.ConcepRemoveItem);
			if (result == STATE_SUCCESS) {
				try {
					if(VoiceRecognizerFactory.getRecognizer() instanceof RecognizerTasks) {
						((NuanceVoiceRecognizer)VoiceRecognizerFactory.getRecognizer()).beginConceptRemove(name, id);
						result = options.getTransactionId();
					} else {
						result = VOICE_CONFIG_ERROR;
					}
				} catch (IOException e) {
					Log.w(TAG, "removeConceptItem Failed: " + e.getMessage());
					result = VOICE_CONFIG_ERROR;
				}
			}
		}
		return result;
	}

	/**
	 * data must be a JSON array of ConceptItem objects. Malformed JSON returns VOICE_PARAM_ERROR
	 * after prepRecognition has already advanced the transaction id.
	 */
	protected static int uploadConceptData(String userId, String name, String data) {
		Log.d(TAG, "uploadConceptData " + name);
		int result = VOICE_PARAM_ERROR;
		if (name == null || name.isEmpty() || data == null || data.isEmpty()) {
			result = VOICE_PARAM_ERROR;
		} else {
			result = prepRecognition(userId, ServiceMode.ConceptUpload);
			if (result == STATE_SUCCESS) {
				try {
					// Parsing happens after prep, so a parse failure leaves the recognizer
					// initialised but with no command started.
					ConceptItem[] items = new Gson().fromJson(data, ConceptItem[].class);
					if(VoiceRecognizerFactory.getRecognizer() instanceof RecognizerTasks) {
						((NuanceVoiceRecognizer)VoiceRecognizerFactory.getRecognizer()).beginConceptUpload(name, Arrays.asList(items));
						result = options.getTransactionId();
					} else {
						result = VOICE_CONFIG_ERROR;
					}
				} catch (JsonSyntaxException e){
					Log.w(TAG, "uploadConceptData Failed parse: " + e.getMessage());
					result = VOICE_PARAM_ERROR;
				} catch (IOException e) {
					Log.w(TAG, "uploadConceptData Failed: " + e.getMessage());
					result = VOICE_CONFIG_ERROR;
				}
			} 
		}
		return result;
	}

	/**
	 * Handles plain text and JSON commands. Text starting with "{" is read as a ConceptCommand: a
	 * non-empty a is recognised as text for user b, a named concept c is dispatched as an upload,
	 * add or remove, and d equal to "delete_all_data" with no name deletes the user's data.
	 * Otherwise it returns a transaction id or an error code.
	 */
	protected static int recognizeText(String text, String language, String userId,	String deviceModelId, String deviceId) {
		Log.d(TAG, "recognizeText");
		boolean isReady = false;
		String textToRecognize = text;
		String user = userId;
		int result = getReadyState();
		if (result == STATE_SUCCESS) {
			isReady = true;
		}
		// Device fields are written before any parsing, so they change even when the request later
		// fails.
		options.setDeviceId(deviceId);
		options.setDeviceModel(deviceModelId);

		// Only a leading brace switches to JSON handling; any other text is recognised as it
		// stands.
		if (text.startsWith("{")) {
			try {
				ConceptCommand cc = new Gson().fromJson(text, ConceptCommand.class);
				// With non-empty a, readiness is set again from the getReadyState result. user
				// becomes b, which may be null when the JSON omits it.
				if (cc.a != null && !cc.a.isEmpty()) {
					textToRecognize = cc.a;
					user = cc.b;
					isReady = (result == STATE_SUCCESS);
				} else {
					textToRecognize = text;
					isReady = false;
					// Concept commands return the called method's own result. That method runs its
					// own readiness check and assigns its own transaction id.
					if (cc.c != null && !cc.c.isEmpty()) {
						// concept action command
						if (cc.e == null) {
							// With no action e, d is treated as the whole JSON array to upload.
							return uploadConceptData(cc.b, cc.c, cc.d);
						} else if (cc.e.equals("add")) {
							ConceptItem item = new Gson().fromJson(cc.d, ConceptItem.class);
							return addConceptItem(cc.b, cc.c, item);
						} else if (cc.e.equals("remove")) {
							return removeConceptItem(cc.b, cc.c, cc.d);
						} else {
							Log.w(TAG, "invalid concept action " + cc.e);
						}
					} else {
						// Example: {"b":"u1","d":"delete_all_data"} deletes u1's data. Any other
						// d, with no a and no c, gives VOICE_PARAM_ERROR.
						if ("delete_all_data".equals(cc.d)) {
							return deleteUserConceptData(cc.b);
						} else {
							result = VOICE_PARAM_ERROR;
						}
					}
				}
			} catch (JsonSyntaxException e) {
				Log.w(TAG, "failed to parse textData " + text);
				isReady = false;
				textToRecognize = text;
				result = VOICE_PARAM_ERROR;
			} catch (IllegalArgumentException e){
				Log.w(TAG, "failed to execute recognizeText " + e.getMessage());
				isReady = false;
				textToRecognize = text;
				result = VOICE_CONFIG_ERROR;
			}
		}

		// Empty text fails with VOICE_CONFIG_ERROR (-88).
		if ((isReady && textToRecognize == null) || textToRecognize.isEmpty()) {
			Log.w(TAG, "no text to recognize");
			isReady = false;
			result = VOICE_CONFIG_ERROR;
		}

		// Language, continuity, user, timeout and TextNLU mode are written only on the path that
		// actually recognises text.
		if (isReady) {
			options.setLanguage(language);
			options.setContinuous(true);
			options.setUserId(user);
			options.setTimeoutMs(RECOGNITION_TIMEOUT);
			options.setMode(ServiceMode.TextNLU);

			Log.d(TAG, "recognizeText '" + textToRecognize + "' transaction " + options.getTransactionId());
			if (!VoiceRecognizerFactory.getRecognizer().isReady()) {
				Log.d(TAG, "recognizeText not ready, busy with " + VoiceRecognizerFactory.getRecognizer().getTask());
				isReady = false;
				result = VOICE_CONFIG_BUSY;
			} else {
				try {
					updateTransaction();
					VoiceRecognizerFactory.getRecognizer().initRecognition(options, recognizerListener, appContext);
					VoiceRecognizerFactory.getRecognizer().recognizeText(textToRecognize);
					result = options.getTransactionId();
				} catch (IllegalArgumentException | IOException | UnsupportedOperationException e) {
					Log.w(TAG, "recognizeText Failed: " + e.getMessage());
					isReady = false;
					result = VOICE_CONFIG_ERROR;
				}
			}
		}

		if (!isReady) {
			// If a request was not started but result still reads 0 (success), it becomes
			// STATE_ERROR. Example: a JSON command whose action is "rename" with the recognizer
			// ready leaves result at 0, so it returns 1.
			if (result >= STATE_SUCCESS) { // >= 0
				// change state to error
				result = STATE_ERROR;
			}
			Log.w(TAG, "recognizeText error " + result);
		}
		
		return result;
	}
	
	/**
	 * Stops or cancels recording. A missing or non-numeric id becomes 0, and an id different from
	 * the current transaction is only logged, so the stop still goes to the current recognizer.
	 */
	protected static void stopVoiceRecording(String transactionIdStr, String cancelled) {
		int transactionId = 0;
		if (transactionIdStr != null) {
			try {
				transactionId = Integer.parseInt(transactionIdStr, 10);
				if (options.getTransactionId() != 0 && transactionId != options.getTransactionId()) {
					Log.d(TAG, "cancelling non-current transaction");
				}
			} catch (NumberFormatException e) {
				Log.w(TAG, "invalid transactionId in stopVoiceRecording");
			}
		}
		// Only the string "true", in any case, means cancel.
		boolean isCancelled = (cancelled != null && cancelled.equalsIgnoreCase("true"));
		Log.d(TAG, "stopVoiceRecording " + transactionId + " " + ((isCancelled) ? "cancel" : ""));

		// Always false while the debug flag is off.
		if (androidSpeechRecognizer != null && DO_ANDOROID_VOICE_DEBUG
				&& transactionId == ANDROID_VOICE_TRANSACTION_ID) {
			androidRecognitionStop();
		} else if(VoiceRecognizerFactory.getRecognizer() != null) {
			if(isCancelled) {
				// A cancel does not call the recognizer's stop. It records the id and raises
				// STOPPED with reason "cancelled" directly on the shared callback.
				cancelledTransactionId = transactionId;
				recognizerListener.onEvent(EventType.STOPPED, "cancelled");
			} else {
				VoiceRecognizerFactory.getRecognizer().stopVoiceRecording();
			}
		}
	}

	/**
	 * Takes a key of the form "<secret> <servers>". Example: "abc a.example.com,b.example.com"
	 * allows the two listed servers and stores the whole string, server part included, as the
	 * secret.
	 */
	protected static void setVoiceKey(String key) {
		String credentials = "";
		// With no space, or nothing after it, an empty list is passed on, which selects the
		// default server names. With more than one space, only the second field is used.
		if (key != null && key.indexOf(" ") >= 0) {
			String[] field = key.split(" ");
			if (field.length > 1) {
				credentials = field[1];
			}
		}
		setAllowedServers(credentials);
		// Stored after the allowed servers are set; getReadyState and the encrypted path of
		// setVoiceCredentials both depend on it.
		credentialsSecret = key;
	}

	/**
	 * Sets the host patterns the websocket client will accept. A null or empty list, or one that
	 * splits to nothing (a lone "," yields an empty array), falls back to the default patterns.
	 */
	protected static void setAllowedServers(String commaDelimitedListOfServers) {
		boolean useDefaultList = true;
		String[] allowed = null;
		if (commaDelimitedListOfServers != null
				&& commaDelimitedListOfServers.length() > 0) {
			allowed = commaDelimitedListOfServers.split(",");
			if (allowed.length > 0) {
				useDefaultList = false;
				Log.d(TAG, "allowed server set to " + commaDelimitedListOfServers);
				VoiceWebSocketClient.setAllowedServerNames(allowed);
			}
		}
		if (useDefaultList) {
			// fallback to default list
			allowed = new String[] { "*.dev.nuance.com", "*.nuance.com" };
			VoiceWebSocketClient.setAllowedServerNames(allowed);
		}
	}

	/**
	 * Builds the server URI from base uri, application id and API key, decrypting the last two
	 * first when encryptCredentials is "true" (case ignored). Encrypted credentials need
	 * setVoiceKey to have been called first.
	 */
	protected static void setVoiceCredentials(String uri, String applicationId, String apiKey, String encryptCredentials) {
		// Transaction id and URI are reset first, so any failure below leaves no URI and
		// getReadyState keeps returning VOICE_CREDENTIALS_ERROR.
		options.setTransactionId(0);
		options.setServerUri(null);

		if (uri == null) {
			Log.e(TAG, "No URL specified in setVoiceCredentials");
			return;
		}

		if (applicationId == null) {
			Log.e(TAG, "No appId specified in setVoiceCredentials");
			return;
		}

		if (apiKey == null) {
			Log.e(TAG, "No apiKey specified in setVoiceCredentials");
			return;
		}

		// generate URI depending on encryptCredentials
		if (encryptCredentials.equalsIgnoreCase("true")) {
			// Both values must decrypt; if either fails, the URI stays null.
			Log.d(TAG, "encrypted credentials");
			if (credentialsSecret == null) {
				Log.e(TAG, "encrypted credentials but key not set");
			} else {
				CredentialCipher cipher = new CredentialCipher();
				// setSecret returns false when the cipher could not be created or key derivation
				// failed.
				if (cipher.setSecret(credentialsSecret)) {
					String decryptedApplicationId = cipher.decryptValue(applicationId);
					String decryptedApiKey = cipher.decryptValue(apiKey);
					if (decryptedApplicationId != null && decryptedApiKey != null) {
						Uri requestUri = Uri.parse(String.format("%sv1" + "?app_id=%s&algorithm=key&app_key=%s", uri,decryptedApplicationId, decryptedApiKey));
						options.setServerUri(requestUri.toString());
					}
				}
				if (options.getServerUri() == null) {
					Log.e(TAG, "could not decrypt credentials");
				}
				Log.d(TAG, "credentials ready");
			}
		} else {
			// Same URI format, built from the values exactly as passed in.
			Log.w(TAG, "unencrypted credentials");
			Uri requestUri = Uri.parse(String.format("%sv1"+ "?app_id=%s&algorithm=key&app_key=%s", uri, applicationId, apiKey));
			options.setServerUri(requestUri.toString());
		}
	}

	// field names are the JSON keys
	static class RecognitionResponse {
		String queryName;
		String message;
		String query;
		String type;
		String e;
		String[] alternates;
		int transactionId;
		int altTransactionId;
		int finalResult;
		VoiceResult j;
	}

	// field names are the JSON keys
	private static class ResultAlternative {
		String a;
		String b;
		int c;
		int d;
	}

	// field names are the JSON keys
	private static class VoiceResult {
		ResultAlternative a;
		String b;
		int c;
		String d;
	}

	/**
	 * Receives the platform recognizer's callbacks for the debug path. Most callbacks only log,
	 * onRmsChanged and onBufferReceived do nothing, and results are not passed on.
	 */
	private static class AndroidRecognitionListener implements RecognitionListener {

                @Override
                public void onReadyForSpeech(Bundle bundle) {
                        Log.d(TAG, "AndroidRecognitionListener onReadyForSpeech");
                }

                @Override
                public void onBeginningOfSpeech() {
                        Log.d(TAG, "AndroidRecognitionListener onBeginningOfSpeech");
                }

                @Override
                public void onPartialResults(Bundle bundle) {
                        Log.d(TAG, "AndroidRecognitionListener onPartialResults");
                }

                @Override
                public void onEndOfSpeech() {
                        Log.d(TAG, "AndroidRecognitionListener onEndOfSpeech");
                }

                @Override
                public void onError(int i) {
                        Log.e(TAG, "AndroidRecognitionListener onError " + i);
                }

                @Override
                public void onResults(Bundle bundle) {
                        Log.d(TAG, "AndroidRecognitionListener onResults");
                }

                @Override
                public void onRmsChanged(float v) {
                }

                @Override
                public void onBufferReceived(byte[] bytes) {
                }

                @Override
                public void onEvent(int eventType, Bundle bundle) {
                        Log.d(TAG, "AndroidRecognitionListener eventType");
                }

        }

	/**
	 * Set by initAndroidVoice from SpeechRecognizer.isRecognitionAvailable; when false, no
	 * recognizer is created.
	 */
	private static boolean isAndroidRecognitionAvailable = false;

	/**
	 * Creates the platform recognizer and its free-form recognition intent for up to five results.
	 * Any exception is logged and swallowed.
	 */
	private static void initAndroidVoice() {
		Context context = AppRuntime.getContext();
		isAndroidRecognitionAvailable = SpeechRecognizer.isRecognitionAvailable(context);
		if (isAndroidRecognitionAvailable) {
			try {
				androidSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(context);
				androidIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
				androidIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
						RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
				androidIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, "voice.recognition.test");

				androidIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 5);
				RecognitionListener mRecognitionListener = new VoiceManager.AndroidRecognitionListener();
				RecognizerIntent.getVoiceDetailsIntent(context);
				androidSpeechRecognizer.setRecognitionListener(mRecognitionListener);
			} catch (Exception e) {
				Log.e(TAG, "ex " + e.getMessage());
			}
		}
	}
	/**
	 * SpeechRecognizer must be driven from the main thread, so listening starts through a task
	 * posted to the current activity's UI thread. With no activity, nothing happens.
	 */
	private static void androidRecognitionStart() {
		if (androidSpeechRecognizer != null) {
			Activity topActivity = AppRuntime.getActivity();
			if (topActivity != null) {
				topActivity.runOnUiThread(new StartListeningTask());
			}
		}
	}
	private static void androidRecognitionStop() {
		if (androidSpeechRecognizer != null) {
			Activity topActivity = AppRuntime.getActivity();
			if (topActivity != null) {
				topActivity.runOnUiThread(new StopListeningTask());
			}

		}
	}

  	/**
  	 * A null or empty tag is rejected and the previous tag kept; getReadyState requires a tag for
  	 * every request.
  	 */
  	protected static void setVoiceContext(String voiceContext) {
        	if (voiceContext == null || voiceContext.isEmpty()) {
          	      Log.e(TAG, "setVoiceContext invalid context " + voiceContext);
       	      } else {
            		Log.d(TAG, "Context Tag being used is: " + voiceContext);
            		options.setContextTag(voiceContext);
      	      }
    	}

	/**
	 * Advances the transaction id in options, wrapping after MAX_TRANSACTION_ID.
	 */
	private static void updateTransaction() 
	{
		int transactionId = options.transactionId;

		// After setVoiceCredentials resets the id to 0, counting resumes from nextTransactionId.
		// Example: before any wrap it is 1, so the first id is 2.
		if (transactionId <= 0) { 
		    transactionId = nextTransactionId;
		}

		// Example: 254 becomes 255. 255 becomes 256, which is over the limit, so it is set to 1
		// and nextTransactionId to 2; a later reset to 0 then gives 3.
		transactionId = transactionId + 1;
		if (transactionId > MAX_TRANSACTION_ID) {
		    transactionId = 1;
		    nextTransactionId = 2;
		}
		options.setTransactionId(transactionId);

		Log.d(TAG, "transactionId "+ options.getTransactionId());
	}

	/**
	 * Replays the swallowed search-key release on the UI thread, but only when one is pending and
	 * an activity exists.
	 */
	static void sendVoiceSearchUpKey() {
		Activity topActivity = AppRuntime.getActivity();
		if (keyUpPending && topActivity != null) {
			topActivity.runOnUiThread(new VoiceKeyUpTask(topActivity));
		}
	}

	/**
	 * Implemented in native code through JNI.
	 */
	static native void voiceSearchResults(String text, int transactionId, String string, String string2);

	/**
	 * Reads a string resource through the application context.
	 */
	private static String getConfigValue(int resourceId) {
		Context context = AppRuntime.getContext();
		return context.getResources().getString(resourceId);
	}

	/**
	 * Decrypts credential values that were Base64 encoded after AES encryption. setSecret must
	 * succeed before decryptValue returns anything other than null.
	 */
	private static class CredentialCipher {
		/**
		 * Each call to decrypt or encrypt re-initialises the same Cipher instance, so one
		 * CredentialCipher must not be used by two threads at once.
		 */
		private final String transformation = "AES/ECB/PKCS5Padding";
		private Cipher cipher = null;
		private SecretKey key;

		public CredentialCipher() {
			try {
				cipher = Cipher.getInstance(transformation);
			} catch (NoSuchAlgorithmException e) {
				Log.e(TAG, e.getMessage());
			} catch (NoSuchPaddingException e) {
				Log.e(TAG, e.getMessage());
			}
		}

		/**
		 * Returns true only when a key was derived. A failed cipher setup or a null secret returns
		 * false without deriving.
		 */
		public boolean setSecret(String secret) {
			if (cipher == null || secret == null) {
				return false;
			}
			try {
				key = deriveKey(secret);
			} catch (NoSuchAlgorithmException e) {
				Log.e(TAG, e.getMessage());
				return false;
			} catch (InvalidKeySpecException e) {
				Log.e(TAG, e.getMessage());
				return false;
			}
			return (key != null);
		}

		/**
		 * Returns null when no key is set, the input is null, or decryption throws (for example
		 * bad Base64 or a wrong key causing a padding failure).
		 */
		public String decryptValue(String value) {

			if (key == null || value == null || cipher == null) {
				return null;
			}
			try {
				return decrypt(value, key);
			} catch (Exception e) {
				Log.e(TAG, e.getMessage());
				return null;
			}
		}

		/**
		 * Derives the AES key with PBKDF2 using a fixed prefix and a fixed salt, so the same
		 * secret always yields the same key. Changing either string changes the key, and values
		 * encrypted earlier would no longer decrypt.
		 */
		private SecretKey deriveKey(String secret) throws NoSuchAlgorithmException,
				InvalidKeySpecException {
			final String extraText = "Some text added to each password for extra zing, do not change";
			secret = extraText + secret;

			SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
			String saltString = "Salt for passwords, do not change";
			byte[] salt = saltString.getBytes();
			// 65536 iterations and a 256-bit key length; the derived bytes are then wrapped as an
			// AES key.
			KeySpec spec = new PBEKeySpec(secret.toCharArray(), salt, 65536, 256);
			SecretKey tmp = factory.generateSecret(spec);
			SecretKey secretKey = new SecretKeySpec(tmp.getEncoded(), "AES");
			return secretKey;
		}

		/**
		 * Inverse of decrypt: encrypts the UTF-8 bytes, then Base64 encodes them.
		 */
		private String encrypt(String value, SecretKey key)
				throws NoSuchAlgorithmException, InvalidKeySpecException, NoSuchAlgorithmException,
				NoSuchPaddingException, InvalidKeyException, InvalidParameterSpecException,
				IllegalBlockSizeException,
				BadPaddingException, UnsupportedEncodingException {
			cipher.init(Cipher.ENCRYPT_MODE, key);
			byte[] cleartext = cipher.doFinal(value.getBytes("UTF-8"));
			// Base64.DEFAULT wraps lines and ends with a newline; decode ignores that whitespace,
			// so the output still round-trips.
			byte[] b64cleartext = Base64.encode(cleartext, Base64.DEFAULT);
			return new String(b64cleartext, "UTF-8");
		}

		/**
		 * Decodes Base64 first, then decrypts with the derived key and reads the result as UTF-8.
		 */
		private String decrypt(String value, SecretKey key)
				throws NoSuchAlgorithmException, InvalidKeySpecException, NoSuchAlgorithmException,
				NoSuchPaddingException, InvalidKeyException, InvalidParameterSpecException,
				IllegalBlockSizeException,
				BadPaddingException, UnsupportedEncodingException {

			byte[] ciphertext = Base64.decode(value.getBytes("UTF-8"), Base64.DEFAULT);
			cipher.init(Cipher.DECRYPT_MODE, key);
			return new String(cipher.doFinal(ciphertext), "UTF-8");
		}

		private void verifyKey() {
			try {
				String password = "";
				SecretKey key = deriveKey(password);
				String c1 = encrypt("", key);
				String c2 = encrypt("", key);
				key = deriveKey("");
				String p1 = decrypt(c1, key);
				String p2 = decrypt(c2, key);
				if (p1.equals("") && p2.equals("")) {
					Log.d(TAG, "secret: ");
					Log.d(TAG, "\"apiKey\": \"" + c2 + "\",");
					Log.d(TAG, "\"applicationId\": \"" + c1 + "\",");
				}
			} catch (Exception e) {
				Log.e(TAG, e.getMessage());
			}
		}
	}

	// field names are the JSON keys
	static class JsonRequest {
		public String title;
		public String label;
		public int count;
		public int priority;
		public String[] tags;

		/**
		 * Serialises the public fields with Gson under their Java names.
		 */
		public String toJson() {
			return new Gson().toJson(this);
		}
	}

}
