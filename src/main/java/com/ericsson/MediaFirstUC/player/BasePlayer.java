/*
 * Provides the default behaviour for device players: nearly every playback, track, subtitle and
 * retry operation only logs at error level and returns a neutral value (0, false or null) until a
 * subclass overrides it. The constructor stores the manager and native player handle, registers an
 * HDMI plug receiver, registers a Bluetooth A2DP receiver only when a configuration lookup returns
 * 1, and starts a private handler thread. The post methods queue callback tasks onto that thread
 * in FIFO order, except surface pushes, which run on the UI thread. Registered listeners are told
 * about state changes through onStateChange. doRelease undoes the constructor's registrations and
 * thread, so it must be called once the player is finished.
 */
package com.ericsson.MediaFirstUC.player;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Pair;

import com.ericsson.MediaFirstUC.mediasession.UCMediaPlayer;
import com.ericsson.MediaFirstUC.core.AppRuntime;
import com.ericsson.MediaFirstUC.core.BooleanLatch;
import com.ericsson.MediaFirstUC.core.BugReportOptions;
import com.ericsson.MediaFirstUC.core.NativeHelper;
import com.ericsson.MediaFirstUC.diagnostics.MediaPlayerDiagnostics;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base class for the device specific players.
 *
 */
public class BasePlayer implements UCMediaPlayer, MediaPlayerDiagnostics {
    
	private static final String TAG = "BasePlayer";

	/**
	 * Track type codes passed to haveTracks and doGetCurrentTrack; doGetAudioTracks logs
	 * TYPE_AUDIO.
	 */
	public static final int TYPE_VIDEO = 0;
	public static final int TYPE_AUDIO = 1;
	public static final int TYPE_TEXT = 2;
	public static final int TYPE_METADATA = 3;
    public static final int TYPE_SUBTITLE = 4;

    /**
     * One and a half seconds, public so callers and subclasses share one stop timeout value.
     */
    public static final long TIMEOUT_FOR_STOP_IN_MILLISECONDS = 1500;

    protected static final String VIEWPOOL_FULLSCREEN_VIDEO = "FULLSCREEN_VIDEO";
    protected static final String VIEWPOOL_FULLSCREEN_SUBTITLE = "FULLSCREEN_SUBTITLE";
    protected static final String SURFACE_CREATED = "surfaceCreated";
    protected static final String kAndroidMessageDurationReady = "duration";

    /**
     * Equals 16 divided by 9 and is package-visible; getAspectRatio returns it as the default
     * ratio.
     */
    static final float VIDEO_SIZE_AR_VALUE_16_9 = 1.7777778f;
    /**
     * Equals 4 divided by 3; getAspectRatio returns it only when a built-in speaker output is
     * listed before any HDMI output.
     */
    private static final float VIDEO_SIZE_AR_VALUE_4_3 = 1.3333334f;

    /**
     * One of two actions the HDMI receiver listens for; this one carries a boolean "state" extra
     * rather than an int.
     */
    private static final String HDMI_PLUGGED_INTENT = "android.intent.action.HDMI_PLUGGED";

    /**
     * Native handle passed in by the constructor; a value of zero or below is logged but still
     * stored.
     */
    protected long nativePlayer = 0;
    /**
     * Cleared by doPlayerSetup and set by setReleased; doRelease does not touch it.
     */
    private boolean isReleased = false;
    /**
     * Written by the HDMI receiver from plug broadcasts and read first by isHDMIConnected, so a
     * plug broadcast makes it report connected until an unplug broadcast arrives.
     */
    private boolean isHdmiConnectedFromIntent;
    /**
     * When set, plugging in HDMI is reported to the player as an error.
     */
    protected boolean isHDMIBlocked = false;
    /**
     * Set to null by doRelease, which keeps a second release from unregistering it again.
     */
    private HDMIBroadcastReceiver hdmiBroadcastReceiver;
    /**
     * Stays null unless the constructor's configuration check returned 1.
     */
    private BluetoothConnectionReceiver mBtConnectionReceiver;
    /**
     * List of state change listeners.
     */
    private List<PlayerListener> playerStateListeners = new ArrayList<PlayerListener>();
    /**
     * Latch created in the unset (false) state for subclasses to signal and wait on.
     */
    protected final BooleanLatch playerStoppedEvent = new BooleanLatch(false);

    /**
     * Worker thread whose looper backs handler; doRelease quits it and clears this reference, but
     * handler keeps pointing at the quit looper.
     */
    private HandlerThread handlerThread;
    private final Handler handler;
    protected final PlayerManager myManager;
    protected final SubtitleStyle captionStyle = new SubtitleStyle();

    /**
     * The native handle check only logs, so construction always completes and always starts a
     * thread that doRelease must stop.
     */
    BasePlayer(PlayerManager manager, long nativePlayer) {
         if (nativePlayer <= 0) {
             Log.e(TAG, "Invalid native player pointer");
         }
    	this.myManager = manager;
        this.nativePlayer = nativePlayer;
        hdmiBroadcastReceiver = new HDMIBroadcastReceiver();
        hdmiBroadcastReceiver.doRegister();
        // Only when this lookup returns exactly 1 are Bluetooth A2DP connection changes reported
        // to native code.
        if (NativeHelper.getConfigurationInteger(19, 20) == 1) {
            Log.d(TAG, "BasePlayer: Tunneling is enabled. Registering BT Connection state changes...");
            mBtConnectionReceiver = new BluetoothConnectionReceiver();
            mBtConnectionReceiver.doRegister();
        }

        // One thread runs every queued callback, so native callbacks reach Java in the order they
        // were posted and never run concurrently with each other.
        handlerThread = new HandlerThread("BasePlayer Handler Thread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    /**
     * Each task captures this player and the handle given here, which can differ from the
     * nativePlayer field.
     */
    protected void postPlayerCallback(long nativePlayer, int state, String param1, String param2) {
        handler.post(new PlayerCallbackTask(this, state, nativePlayer, param1, param2));
    }

    protected void postPlayerErrorCallback(long player, int error, String description) {
        handler.post(new ErrorCallbackTask(this, error, description, player));
    }

    protected void postPlayerDownloadErrorCallback(long player, int error) {
        handler.post(new DownloadErrorTask(this, error, player));
    }

    protected void postPlayerCallbackRaw(long player, int state, String param1, byte[] message) {
        handler.post(new RawCallbackTask(this, state, player, param1, message));
    }

    protected void postPlayerDrmCallback(long player, int state, byte[] message, int messageSize) {
        handler.post(new DrmCallbackTask(this, state, player, message, messageSize));
    }

    /**
     * Runs on the UI thread of the current activity rather than on the handler thread, because
     * surface work has to happen there.
     */
    protected void postPushSurface(long nativePlayer, int state, String key, Object value) {
        AppRuntime.getActivity().runOnUiThread(new PushSurfaceTask(this, state, nativePlayer, key, value));
    }

    /**
     * Lets subclasses run their own work in order with the queued player callbacks.
     */
    protected void postToHandler(Runnable runnable) {
        handler.post(runnable);
    }

	/**
	 * Clearing the flag lets a player that setReleased marked as released be set up and reused.
	 */
	public void doPlayerSetup() {
        Log.d(TAG, "doPlayerSetup()");
        isReleased = false;
	}

	public void blockIfStopping() {
		Log.e(TAG, "Calling empty 'blockIfStopping()' method");
	}

    public long getNativePlayer() {
        return nativePlayer;
    }

    /**
     * The default only logs at error level and does nothing; a subclass that supports the
     * operation must override it.
     */
    public void doSetHttpHeaders(Map<String, String> headers) throws Exception {
        Log.e(TAG, "Calling empty 'doSetHttpHeaders()' method");
	}

	public void doSetDataSource(String dataSource) throws Exception {
        Log.e(TAG, "Calling empty 'doSetDataSource()' method");
	}

	public void doReplaceDataSource(String dataSource) throws Exception {
        Log.e(TAG, "Calling empty 'doReplaceDataSource()' method");
	}

	public void doInitPlayback() throws Exception {
        Log.e(TAG, "Calling empty 'doInitPlayback()' method");
	}

	public void doPreload() throws Exception {
        Log.e(TAG, "Calling empty 'doPreload()' method");
	}

	public void doStartPlaying() throws Exception {
        Log.e(TAG, "Calling empty 'doStartPlaying()' method");
	}

    public void doSeekToPosition(long millis) throws Exception {
        Log.e(TAG, "Calling empty 'doSeekToPosition()' method");
    }

    /**
     * The default duration is 0, and the queries below return 0, false or null in the same way.
     */
    @Override
    public long doGetDuration(){
        Log.e(TAG, "Calling empty 'doGetDuration()' method");
        return 0;
    }

    public boolean doGetBufferingState() {
        Log.e(TAG, "Calling empty 'doGetBufferingState()' method");
        return false;
    }

    /**
     * The default is null, so diagnostics callers must handle a missing report.
     */
    @Override
    public String doGetPlayerDiagnostics() {
        Log.e(TAG, "Calling empty 'doGetPlayerDiagnostics()' method");
        return null;
    }

    @Override
    public String doGetPlatformCounters() {
        Log.e(TAG, "Calling empty 'doGetPlatformCounters()' method");
        return null;
    }

    @Override
    public long doGetCurrentPosition() throws Exception{
        Log.e(TAG, "Calling empty 'doGetCurrentPosition()' method");
        return 0;
    }

    public Object doGetSeekableRange() throws Exception {
        Log.e(TAG, "Calling empty 'doGetSeekableRange()' method");
        return null;
    }

    public boolean isSetMaxBandwidthSupported() {
        Log.e(TAG, "Calling empty 'isSetMaxBandwidthSupported()' method");
        return false;
    }

    public long doGetCurrentBandwidth() throws Exception {
        Log.e(TAG, "Calling empty 'doGetCurrentBandwidth()' method");
        return 0;
    }

	public void doStopPlayback() throws Exception {
        Log.e(TAG, "Calling empty 'doStopPlayback()' method");
	}

	public void doPause() throws Exception {
        Log.e(TAG, "Calling empty 'doPause()' method");
	}

	/**
	 * The default returns 0 without changing the speed.
	 */
	public int doSetSpeed(int speed) {
        Log.e(TAG, "Calling empty 'doSetSpeed()' method");
        return 0;
	}

    public int doContinueTrickModeFrom(String cpl, long tsMs) throws Exception{
        Log.e(TAG, "Calling empty doContinueTrickModeFrom() method with manifestUrl: " + cpl + " and position: " + tsMs);
        return 0;
    }

    public int doSetMaxBandwidth(int bps) throws Exception {
        Log.e(TAG, "Calling empty doSetMaxBandwidth() method with bandwidth: " + bps);
        return 0;
    }

    /**
     * The retry and timeout setters return false by default, meaning the setting was not applied.
     */
    public boolean setDynamicSegmentDownloadRetryCount(int segmentDownloadRetryCount) throws Exception{
        Log.e(TAG, "Calling empty setDynamicSegmentDownloadRetryCount() method with RetryNum: " + segmentDownloadRetryCount);
        return false;
    }

    public boolean setDynamicSegmentDownloadRetryTimeInterval(int segmentDownloadRetryTimeInterval, int segmentDownloadRetryStepDelay) throws Exception{
        Log.e(TAG, "Calling empty setDynamicSegmentDownloadRetryTimeInterval() method with TimeInterval: " + segmentDownloadRetryTimeInterval + " and segmentDownloadRetryStepDelay: " + segmentDownloadRetryStepDelay);
        return false;
    }

    public boolean setStaticSegmentDownloadRetryCount(int segmentDownloadRetryCount) throws Exception{
        Log.e(TAG, "Calling empty setStaticSegmentDownloadRetryCount() method with RetryNum: " + segmentDownloadRetryCount);
        return false;
    }

    public boolean setManifestDownloadPlayerRetryCount(int manifestDownloadRetryCount) throws Exception{
        Log.e(TAG, "Calling empty setManifestDownloadPlayerRetryCount() method with RetryNum: " + manifestDownloadRetryCount);
        return false;
    }

    public boolean setManifestDownloadConnectionTimeout(int manifestDownloadConnectionTimeout) throws Exception{
        Log.e(TAG, "Calling empty setManifestDownloadConnectionTimeout() method with TimeInterval: " + manifestDownloadConnectionTimeout);
        return false;
    }

    public boolean setStaticSegmentDownloadRetryTimeInterval(int segmentDownloadRetryTimeIntervalInFirstRetry, int segmentDownloadRetryDelayInFirstRetry) throws Exception{
        Log.e(TAG, "Calling empty setStaticSegmentDownloadRetryTimeInterval() method with TimeInterval: " + segmentDownloadRetryTimeIntervalInFirstRetry + " and segmentDownloadRetryStepDelay: " + segmentDownloadRetryDelayInFirstRetry);
        return false;
    }

    public boolean setSegmentRequestTimeout(int segmentRequestTimeout) throws Exception{
        Log.e(TAG, "Calling empty setSegmentRequestTimeout() method with timeout: " + segmentRequestTimeout);
        return false;
    }

    public void doMute() throws Exception {
        Log.e(TAG, "Calling empty 'doMute()' method");
	}

    public void doUnmute() throws Exception {
        Log.e(TAG, "Calling empty 'doUnmute()' method");
	}

    /**
     * The default returns null rather than an empty map, so callers must null-check before
     * iterating.
     */
    public Map<String, Pair<Integer, Integer>> doGetAudioTracks() {
        Log.e(TAG, "Calling empty 'doGetTracks()' method, type: " + TYPE_AUDIO);
        return null;
    }

    public long getBookmark() {
        Log.e(TAG, "Calling empty 'getBookmark()' method");
        return 0;
    }

    public String doGetCurrentTrack(int type) throws Exception {
        Log.e(TAG, "Calling empty 'doCurrentTrack()' method, type: " + type);
        return null;
    }

    /**
     * The default returns null in place of the selected track.
     */
    public String doSetAudioTrack(String selectedTrack) throws Exception {
        Log.e(TAG, "Calling empty 'doSetSelectedTrack() method,' language: " + selectedTrack);
        return null;
    }

    public void doSetCC(Boolean enable) throws Exception {
        Log.e(TAG, "Calling empty 'doSetCC()' method, enable: " + enable);
    }

    public void doSetDrmResponse(String response, BugReportOptions.DrmCallbackType type) throws Exception {
        Log.e(TAG, "Calling empty 'doSetDrmResponse()' method, response: " + response);
    }

    /**
     * Returns the status of the closed caption.
     */
    public boolean IsCloseCaptionEnabled() throws Exception {
        Log.e(TAG, "Calling empty 'IsCloseCaptionEnabled()' method");
        return false;
    }

    public void doSetVideoSizeStretch(Boolean stretch) throws Exception {
        Log.e(TAG, "Calling empty 'doSetVideoSizeStretch()' method, enable: " + stretch);
    }

    public boolean haveTracks(int type) {
        Log.e(TAG, "Calling empty 'haveTracks()' method, type: " + type);
        return false;
    }

    public void doSetSubtitleState(Boolean enable) throws Exception {
        Log.e(TAG, "Calling empty 'doSetSubtitleState()' method, enable: " + enable);
    }

    public Map<String, Pair<Integer, Integer>> doGetSubtitleTracks() {
        Log.e(TAG, "Calling empty 'doGetSubtitles() method");
        return null;
    }

    public String doSetSubtitleTrack(String selectedTrack) throws Exception{
        Log.e(TAG, "Calling empty 'doSetSubtitleTrack()' method, language: " + selectedTrack);
        return null;
    }

    public void doResetSubtitleParameter() throws Exception {
        Log.e(TAG, "Calling empty 'doResetSubtitleParameter()' method");
    }

    /**
     * The subtitle style setters below only log by default; subclasses apply them, for example
     * through captionStyle.
     */
    public void doSetSubtitleFontBackgroundColor(int value) throws Exception {
        Log.e(TAG, "Calling empty 'doSetSubtitleFontBackgroundColor()' method, value: " + value);
    }

    public void doSetSubtitleFontBackgroundOpacity(int value) throws Exception {
        Log.e(TAG, "Calling empty 'doSetSubtitleFontBackgroundOpacity()' method, value: " + value);
    }

    public void doSetSubtitleFontBold(boolean value) throws Exception {
        Log.e(TAG, "Calling empty 'doSetSubtitleFontBold()' method, value: " + value);
    }

    public void doSetSubtitleFontColor(int value) throws Exception {
        Log.e(TAG, "Calling empty 'doSetSubtitleFontColor()' method, value: " + value);
    }

    public void doSetSubtitleFontEdgeColor(int value) throws Exception {
        Log.e(TAG, "Calling empty 'doSetSubtitleFontEdgeColor()' method, value: " + value);
    }

    public void doSetSubtitleFontEdgeOpacity(int value) throws Exception {
        Log.e(TAG, "Calling empty 'doSetSubtitleFontEdgeOpacity()' method, value: " + value);
    }

    public void doSetSubtitleFontEdgeType(int value) throws Exception {
        Log.e(TAG, "Calling empty 'doSetSubtitleFontEdgeType()' method, value: " + value);
    }

    public void doSetSubtitleFontItalic(boolean value) throws Exception {
        Log.e(TAG, "Calling empty 'doSetSubtitleFontItalic()' method, value: " + value);
    }

    public void doSetSubtitleFontName(String value) throws Exception {
        Log.e(TAG, "Calling empty 'doSetSubtitleFontName()' method, value: " + value);
    }

    public void doSetSubtitleFontOpacity(int value) throws Exception {
        Log.e(TAG, "Calling empty 'doSetSubtitleFontOpacity()' method, value: " + value);
    }

    public void doSetSubtitleFontSizeScale(int value) throws Exception {
        Log.e(TAG, "Calling empty 'doSetSubtitleFontSizeScale()' method, value: " + value);
    }

    public void doSetSubtitleFontUnderline(boolean value) throws Exception {
        Log.e(TAG, "Calling empty 'doSetSubtitleFontUnderline()' method, value: " + value);
    }

    public void doSetSubtitleWindowBackgroundColor(int value) throws Exception {
        Log.e(TAG, "Calling empty 'doSetSubtitleWindowBackgroundColor()' method, value: " + value);
    }

    public void doSetSubtitleWindowBackgroundOpacity(int value) throws Exception {
        Log.e(TAG, "Calling empty 'doSetSubtitleWindowBackgroundOpacity()' method, value: " + value);
    }

    public void doSetPlayerState(PlayerState playerState) throws Exception{
        Log.e(TAG, "Calling empty 'doSetPlayerState()' method, value: " + playerState);
    }

    /**
     * Maps a 0 to 100 opacity percentage onto an alpha value from 0 to 255, clamping out-of-range
     * input: 50 gives 12750 / 100 = 127 with integer division, 100 gives 255, -5 gives 0 and 150
     * gives 255.
     */
    protected int getAlphaValue(int opacity) {
        if (opacity < 0) {
            return 0;
        } else if (opacity > 100) {
            return 255;
        } else {
            return (opacity * 255) / 100;
        }
    }

    public void doReset() throws Exception {
        Log.e(TAG, "Calling empty 'doReset()' method");
    }

    public void doPreReleaseTasks() throws Exception {
        Log.e(TAG, "Calling empty 'doPreReleaseTasks()' method");
    }

    /**
     * Releases media allocated resources.
     */
    public void doRelease() throws Exception {
        // Each step checks for null and clears its field, so calling doRelease again is a no-op
        // instead of unregistering a receiver twice, which Android rejects with an
        // IllegalArgumentException.
        if (hdmiBroadcastReceiver != null) {
            hdmiBroadcastReceiver.doUnRegister();
            hdmiBroadcastReceiver = null;
        }
        if (mBtConnectionReceiver != null) {
            mBtConnectionReceiver.doUnRegister();
            mBtConnectionReceiver = null;
        }

        if (handlerThread != null) {
            // Quitting the looper drops callbacks still queued without running them, and anything
            // posted later is not run either.
            handlerThread.quit();
            handlerThread = null;
        }
    }

    /**
     * Only takes effect on the next HDMI plug broadcast; an HDMI connection that already exists
     * does not trigger the error.
     */
    public void doSetHDMIBlocked(boolean isHDMIBlocked) {
        Log.d(TAG, "doSetHDMIBlocked(): " + isHDMIBlocked);
        this.isHDMIBlocked = isHDMIBlocked;
    }

    public void doSeekCompleted()throws Exception{
        Log.e(TAG, "Calling empty 'doRelease()' method");
    }

    /**
     * Each value maps to one listener method in onStateChange.
     */
    public enum PlayerState {
        PLAYING,
        STOPPED,
        PAUSED,
        BUFFERING,
        SEEK_COMPLETED,
        BUFFERING_COMPLETED
    }

    /**
     * Null and duplicate listeners are ignored; this locks the same monitor as onStateChange, so a
     * listener cannot be added in the middle of a notification.
     */
    @Override
    public synchronized void addListener(PlayerListener listener) {
        Log.d(TAG, "addListener");
        if (listener != null && !playerStateListeners.contains(listener)) {
            playerStateListeners.add(listener);
        }
    }

    @Override
    public synchronized void removeListener(PlayerListener listener) {
        Log.d(TAG, "removeListener");
        if (listener != null) {
            playerStateListeners.remove(listener);
        }
    }

    public void doSetSourceVideoResolution(int width, int height)throws Exception {
        Log.e(TAG, "Calling empty 'doSetSourceVideoResolution()' method");
    }

    public void setMediaId(String mediaId) {
        Log.e(TAG, "Calling empty 'setMediaId()' method");
    }

    /**
     * Calls listeners in registration order while holding the lock, so add and remove calls from
     * other threads wait until every listener has been notified.
     */
    protected synchronized void onStateChange(PlayerState state) {
        Log.d(TAG, "onStateChange: " + state);
        switch (state) {
            case PLAYING: {
                for (PlayerListener listener : playerStateListeners) {
                    listener.onPlaying();
                }
                break;
            }
            case STOPPED: {
                for (PlayerListener listener : playerStateListeners) {
                    listener.onStopped();
                }
                break;
            }
            case PAUSED: {
                for (PlayerListener listener : playerStateListeners) {
                    listener.onPaused();
                }
                break;
            }

            case BUFFERING: {
                for (PlayerListener listener : playerStateListeners) {
                    listener.onBuffering();
                }
                break;
            }
            case SEEK_COMPLETED: {
                for (PlayerListener listener : playerStateListeners) {
                    listener.onSeekCompleted();
                }
                break;
            }
            case BUFFERING_COMPLETED: {
                for (PlayerListener listener : playerStateListeners) {
                    listener.onBufferingCompleted();
                }
                break;
            }
        }
    }

    /**
     * Package-private flag setter; the flag is a plain field with no synchronization.
     */
    void setReleased(){
        isReleased=true;
    }
    /** Check if player release is called or not
     * @return true if player release is called otherwise false
     */
    boolean isReleased() {
        return isReleased;
    }

    /**
     * Checks HDMI connection status.
     *
     * @return true if connected or false in other case.
     */
    protected boolean isHDMIConnected() {
		
	    // Checks the broadcast-driven flag first; the audio device query below only runs when no
	    // plug broadcast is in effect.
	    if(isHdmiConnectedFromIntent == true) {
           return true;
        }
        
        // AudioManager.getDevices needs API level 23, so on older systems only the broadcast flag
        // can report a connection.
        if (Build.VERSION.SDK_INT >= 23) {
            Context context = AppRuntime.getActivity().getApplicationContext();
            if(context==null){
                Log.e(TAG, "isHDMIConnected: context is null returning as false");
                return false;
            }
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            for (AudioDeviceInfo device : devices) {
                int type = device.getType();
                // Either a plain HDMI output or an HDMI ARC output counts as connected.
                if (type == AudioDeviceInfo.TYPE_HDMI || type == AudioDeviceInfo.TYPE_HDMI_ARC) {
                	Log.d(TAG, "isHDMIConnected: true");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Scans output devices in the order AudioManager lists them, and the first HDMI or built-in
     * speaker entry decides the result: HDMI first breaks out to 16:9, speaker first returns 4:3.
     * For example, [SPEAKER, HDMI] gives 4:3 and [HDMI, SPEAKER] gives 16:9; no match, no context
     * or an API level below 23 also gives 16:9.
     */
    protected static float getAspectRatio() {
        Context context = AppRuntime.getActivity().getApplicationContext();
        if(context==null){
            Log.e(TAG, "getAspectRatio: context is null returning 16:9 aspect ratio");
            return VIDEO_SIZE_AR_VALUE_16_9;
        }
        if (Build.VERSION.SDK_INT < 23) {
            return VIDEO_SIZE_AR_VALUE_16_9;
        }

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        for (AudioDeviceInfo device : devices) {
            int type = device.getType();
            if (type == AudioDeviceInfo.TYPE_HDMI || type == AudioDeviceInfo.TYPE_HDMI_ARC) {
                Log.e(TAG, "isHDMIConnected: true");
                break;
            } else if (type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
                Log.e(TAG, "isAnalogConnection: true.");
                return VIDEO_SIZE_AR_VALUE_4_3;
             }
         }
         return VIDEO_SIZE_AR_VALUE_16_9;
    }

    /**
     * Captures the application context when the receiver is created and uses that same context to
     * unregister, so registering and unregistering always act on one context.
     */
    public class HDMIBroadcastReceiver extends BroadcastReceiver {
        private Context context = AppRuntime.getContext();

        public void doRegister() {
            IntentFilter broadcastFilter = new IntentFilter();
            // The two actions report the plug state in different extras, which onReceive
            // normalises to 1 or 0.
            broadcastFilter.addAction("android.media.action.HDMI_AUDIO_PLUG");
            broadcastFilter.addAction(HDMI_PLUGGED_INTENT);
            context.registerReceiver(this, broadcastFilter);
        }

        public void doUnRegister() {
            context.unregisterReceiver(this);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String intentAction = intent.getAction();
            // Stays 0 (unplugged) for any other action or a missing extra.
            int hdmiPlugged = 0;
            if ("android.media.action.HDMI_AUDIO_PLUG".equals(intentAction)) {
                hdmiPlugged = intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0);
            } else if (HDMI_PLUGGED_INTENT.equals(intentAction)) {
                hdmiPlugged = intent.getBooleanExtra("state", false) ? 1 : 0;
            }

            // Only exactly 1 counts as plugged; any other int state from the audio plug extra is
            // treated as unplugged.
            if (hdmiPlugged == 1) {
            	Log.e(TAG, "HDMIBroadcastReceiver: hdmi plugged");
                isHdmiConnectedFromIntent = true;
	            // When HDMI is blocked, error 219 for the current nativePlayer is queued on the
	            // handler thread rather than delivered directly from the broadcast thread.
	            if (isHDMIBlocked) {
	                postPlayerErrorCallback(nativePlayer,
	                        219, "HDMI blocked. " +
	                                "Player Exiting...");
	            }
            } else {
	            Log.e(TAG, "HDMIBroadcastReceiver: hdmi unplugged");
                isHdmiConnectedFromIntent = false;
	        }
        }
    }

    /**
     * Reports A2DP connection changes to native code as JSON; it is registered only when the
     * constructor's configuration check allows it.
     */
    private class BluetoothConnectionReceiver extends BroadcastReceiver {

        private Context context = AppRuntime.getContext();


        public void doRegister() {
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
            context.registerReceiver(this, filter);
        }

        public void doUnRegister() {
            context.unregisterReceiver(this);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Defaults to STATE_DISCONNECTED when the broadcast has no current-state extra.
            int btState = BluetoothProfile.STATE_DISCONNECTED;
            int btPreviousState;

            if (BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
                btState = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, btState);
                // The previous state defaults to the current one, so a broadcast without a
                // previous-state extra counts as unchanged and sends nothing.
                btPreviousState = intent.getIntExtra(BluetoothProfile.EXTRA_PREVIOUS_STATE, btState);

                Log.d(TAG, "onReceive: BT current state is : " + btState + " prevState is " + btPreviousState);
                // Only real transitions are forwarded: going from STATE_CONNECTING (1) to
                // STATE_CONNECTED (2) sends {"BluetoothConnectionState":2}, while 2 to 2 only
                // logs.
                if (btPreviousState != btState) {
                    JsonObject jsonData = new JsonObject();
                    try {
                        jsonData.addProperty("BluetoothConnectionState", btState);
                    } catch (JsonIOException e) {
                        Log.e(TAG, "Exception adding data to JSON." + e.getMessage());
                    }
                    // Sends the JSON even if adding the property threw, in which case the body is
                    // the empty object {}.
                    NativeHelper.BroadcastEvent("PlatformApplicationEventAddress",
                            "BluetoothConnectionChanged",
                            jsonData.toString(),
                            false);
                } else {
                    Log.d(TAG, "onReceive: BT device connection state is not changed");
                }

            }
        }

    }

    /**
     * The default only logs; audio-only adaptation stays unchanged unless a subclass overrides
     * this.
     */
    public void enableAudioOnlyAdaptation(boolean enable) {
        Log.d(TAG, "Calling empty enableAudioOnlyAdaptation");
    }
}
