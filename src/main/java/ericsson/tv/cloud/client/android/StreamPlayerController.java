package ericsson.tv.cloud.client.android;

import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.webkit.ValueCallback;
import android.widget.RelativeLayout;

import com.cytetor.android.imc.ImcAnalyticsConfig;
import com.google.android.gms.cast.framework.CastState;
import com.cytetor.android.imc.ImcManager;
import com.cytetor.android.imc.ImcProgInfo;
import com.ericsson.TV.clientPairing.CompanionCommand;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is singleton for controlling any StreamPlayer class and communicating with JAVA script in UI
 *
 */
public class StreamPlayerController extends PlayerController implements IPlayState, IBridgeAdapter {
    private static final String TAG = "StreamPlayerController";
    private static final String RUNTIME_ERROR_EXCEPTION_MSG = "Unimplemented_Method_In_StreamPlayerController";

    static final String k_defaultInHomeApiEndpoint = "/api/identity/v2/federated/users/{accountId}/is-in-home";
    static final boolean k_defaultInHomeDefault = false;
    
    private static final Object instanceLock = new Object();
    
    /**
     * The activity refer to parent activity which will be used to get video frame and be notified when player state changed
     */
    protected MainActivity activity; //reference to the MainActivity
    /**
     * The mPlayer is {@link StreamPlayer} object to manage actual media play or stop
     */
    protected final StreamPlayer activePlayer; //Single player instance

    private IAdapterCallback adapterCallback;

    private static StreamPlayerController mInstance;
    private static int sCastState = CastState.NOT_CONNECTED;
    private IPlayBackStateListener mPlayBackStateListener;
    private boolean autoPlay = true ;
    
    public static StreamPlayerController getInstance(MainActivity act, RelativeLayout layout, IAdapterCallback callback) {
        // Later calls reuse the one controller and its player, rebinding only the activity, layout
        // and callback. This method takes no lock.
        if(mInstance == null) {
            mInstance = new StreamPlayerController(act, layout, callback);
        } else {
            mInstance.activity = act;
            mInstance.videoFrame = layout;
            mInstance.adapterCallback = callback;
        }

        return mInstance;

    }
    
    @Override 
    public RelativeLayout getVideoFrame(){
        return videoFrame;
    }
    
    @Override
    public PlaybackAppState getCurrentState() {
        return currentState;
    }
    
    @Override
    public boolean getAutoPlay() {
    	return autoPlay;
    }
    
    @Override
    public void setAutoPlay(boolean autoPlay) {
    	this.autoPlay = autoPlay;
    }

    /**
     * All the layers for view, media frame -> overlay -> menu, all these containers shall be rendered together
     */
    protected RelativeLayout videoFrame;
    /**
     * View for displaying video frame
     */
    private SurfaceHolder.Callback surfaceHolderCallback = new SurfaceHolder.Callback() {
        public void surfaceCreated(SurfaceHolder holder) {
            // Callbacks from a holder other than the current one are ignored, so a holder that was
            // replaced or dropped by resetViews cannot set or clear the display.
            if (surfaceHolder == holder) {
                Log.d(TAG, "surfaceCreated()");
                activePlayer.setDisplay(holder);
            }
        }

        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            Log.d(TAG, "surfaceChanged()");
        }

        public void surfaceDestroyed(SurfaceHolder holder) {
            if (surfaceHolder == holder) {
                Log.d(TAG, "surfaceDestroyed()");
                activePlayer.setDisplay(null);
            }
        }
    };
    private SurfaceHolder surfaceHolder = null;
    protected boolean isLive = false;
    protected boolean isOffline = false;
    protected boolean tuneToLive = false;
    private Boolean isAtHomeBlocked = false;
    private Boolean testAppEnvironment = false;

    public boolean isLive() {
        return isLive;
    }
    
    public boolean isSuspended() {
        return suspended;
    }
    
    public boolean isClosed() {
        return currentState == PlaybackAppState.Closed;
    }
    
    public boolean isPaused() {
        return currentState == PlaybackAppState.Paused;
    }
    
    public boolean isPlaying() {
        return currentState == PlaybackAppState.Playing;
    }

    public boolean isBuffering() {
        return currentState == PlaybackAppState.Buffering;
    }

    private PlaybackAppState currentState = PlaybackAppState.Closed;
    protected PlaybackAppState desiredState = PlaybackAppState.Closed;
    protected long desiredTime = 0;

    /* These booleans are used to suspend-resume functionality */
    private boolean suspendWasLive;
    private boolean suspendWasOffline;
    private long suspendedTime;
    /**
     * This indicates whether {@link #suspendVideo()} is called or not.
     * The value will be cleared by {@link #resumeVideo()}.
     */
    protected boolean suspended = false;
    private String suspendedMediaID;
    private String suspendedOwnerID;
    private String suspendedHostID;
    private String suspendedCdnURL;
    private String suspendedAppToken;
    private String suspendedAudioTrack;
    private String suspendedMaxBandwidth;
    private boolean suspendedIsCCEnabled;
    private String suspendedMetaDataInfoEnc;
    private String suspendedStartTime;
    private boolean suspendTuneToLive;
    private boolean suspendIsDvrFromRollingBuffer;
    private boolean suspendWasPaused;
    private String playPauseAfterOpen = "none";

    /* This latch is used to remember whether player stopping is underway.
     * It is set when playback is to be stopped, and cleared when stop is complete */
    private volatile CountDownLatch stopLatch = null;
    /* This keeps the delayed open in case we need to wait for a pending stop */
    private OpenAfterStopTask delayedOpenTask = null;

    private volatile boolean doneReceived = false;

    public String getCurrentStateName() {
        return currentState.name();
    }

    private List<String> playStateSeries = null;
    @Override
    void pushPlayStateName(String state) {
        playStateSeries.add(state);
    }
    public String getPlayStateSeries() {
        // A synchronized list still needs an explicit lock on itself while iterating. Example:
        // entries Nope, Closed and Buffering give "Nope,Closed,Buffering"; an empty list gives "".
        synchronized (playStateSeries) {
            // Return the states in comma delimited format
            String seriesStr = "";
            for(String state: playStateSeries) {
                if(seriesStr.length() == 0) {
                    seriesStr = state;
                } else {
                    seriesStr += "," + state;
                }

            }
            return seriesStr;
        }
    }
    
    protected void setCurrentState(PlaybackAppState state) {
        currentState = state;
        playStateSeries.add(state.name());
    }
    
    // HashSet for environment setup dependencies. Keep track of environment info 
    // which is used outside of ImcManager
    HashSet<String> envDependents = new HashSet<>(Arrays.asList("accountId", "inHomeToken"));

    /**
     * Private constructor should be called internally
     * @param act
     * @param layout
     * @param callback provides Java Script bridge to UI Controller
     **/
    private StreamPlayerController(MainActivity act, RelativeLayout layout, IAdapterCallback callback) {
        activity = act;
        videoFrame = layout;
        adapterCallback = callback;
        // The player is created once here and kept for the life of the controller, since the field
        // is final.
        activePlayer = new StreamPlayer(activity, this, StreamPlayer.PlayerMode.MODE_PLAY_BACK, callback);
        /**
         * This is to keep sequence of all playstates
         */
        playStateSeries = Collections.synchronizedList(new ArrayList<String>());
        // The first entry, written before any open; openVideo clears the series before adding its
        // own markers.
        pushPlayStateName("Nope");
        networkInHomeAsyncQueue = new ArrayDeque<>();
    }

    /**
     * This function is supposed to be called by IMC communicate for getting version
     * @return version descriptive string
     */
    public static String getVersion() {

        return "Cytetor " + ImcManager.getIMCVersion();   
    }

    /**
     * @param test true to skip the at-home pairing check
     */
    public void setTestAppEnvironment(Boolean test) {
        testAppEnvironment = test;
    }
    
    private String inHomeToken = null;    
    /**
    * @param value token used for in-home detection
    * @return true if saved in homeToken has changed, treat null == null as not a change 
    **/
    public boolean setInHomeToken(String value) {
        // Examples: null to null gives false, null to "a" true, "a" to null true, "a" to "a"
        // false.
        String previous = inHomeToken;
        inHomeToken = value;
        if (previous == null) { 
            return inHomeToken != null;
        }
        else return previous.equals(inHomeToken) ? false : true;
    }

    /**
     * Change the Closed Caption rendering state.
     * @param b - true to set enabled, false for disabled
     */
    public void setCC(Boolean b) {
        if (activePlayer != null)
            activePlayer.setCC(b);
    }

    /**
     * Set to live state - Used for timeshifted playback
     */
    public void liveNow() {
        if (activePlayer != null)
            activePlayer.liveNow();
    }

    /**
     * Enable or disable subtitle
     * @param enableSubtitle to set on/off closed captions
     */
    public void setSubtitleState(boolean enableSubtitle){
        if (activePlayer != null)
            activePlayer.setSubtitleState(enableSubtitle);
    }

    /**
     * Enable subtitles according to given key
     * @param key lookup name from manifest
     */
    public void setSubtitle(String key) {
        if (activePlayer != null)
            activePlayer.setSubtitle(key);
    }

    /**
     * Enable audio track according to given key
     * @param value label for audio track from manifest
     */
    public void setAudioTrack(String value) {
        if (activePlayer != null)
            activePlayer.setAudioTrack(value);
    }

    /**
     * setMaxBandwidth see StreamPlayer setMaxBandwidth
     * @param maxBandwidth
     */
    public void setMaxBandwidth(Integer maxBandwidth) {
        if (activePlayer != null)
	  activePlayer.setMaxBandwidth(maxBandwidth);
    }

    /**
     * getCC returns true if closed caption is enabled
     * @return true if enabled
     */
    public Boolean getCC() {
        if (activePlayer != null)
            return activePlayer.getCC();
        return false;
    }

    
    public String[] getSubtitles(){
        if (activePlayer != null)
            return activePlayer.getSubtitles();
        return null;
    }

    /**
     * Get current position in milliseconds
     * @return position in milliseconds
     */
    public long getCurrentPosition() {
        if (activePlayer != null)
            return activePlayer.getCurrentPosition();
        return 0;
    }
    
    /**
     * Get duration of the current media
     * @return duration as reported by the player
     */
    public int getDuration() {
        if (activePlayer != null)
            return activePlayer.getDuration();
        
        return 0;
    }

    /**
     * Get whether timeshift is enabled
     * @return true if timeshift is enabled
     */
    public boolean getTimeshiftEnabled() {
        if (activePlayer != null)
        {
            return activePlayer.getTimeshiftEnabled();
        }

        return false;
    }


    public ImcProgInfo getProgramInfo() {
        if (activePlayer != null) {
            return activePlayer.getProgramInfo();
        }
        return null;
    }


    /**
     * getAllTracks returns all available tracks
     * @return tracks
     */
    public String[] getAllTracks() {
        if (activePlayer != null) {
            return activePlayer.getTracks();
        }
        return null;
    }

    /**
     * getCurrentTrack returns current track
     * @return the current track selected, or null
     */
    public String getCurrentTrack() {
        if (activePlayer != null) {
             return activePlayer.getCurrentTrack();
         }
        return null;
    }

    /**
     * getCurrentSubtitle returns the current subtitle displayed
     * @return the current subtitle, or an empty string without a player
     */

    public String getCurrentSubtitle(){
        if (activePlayer != null)
            return activePlayer.getCurrentSubtitle();
        return "";
    }

    /**
     * @see PlayerController#setSurfaceHolder(SurfaceHolder)
     */
    @Override
    public void setSurfaceHolder(SurfaceHolder sh){
        // sh must not be null. An earlier holder keeps its callback registered;
        // surfaceHolderCallback filters it out by identity.
        this.surfaceHolder = sh;
        this.surfaceHolder.addCallback(surfaceHolderCallback);
    }

    /**
     * Event handlers to be set from JavaScript through {@link #subscribeEvent(String, String)} 
     * and called from callback functions for {@link #activePlayer}.
     */
    private String onPlaybackPositionChangedCallback;
    private String onPlaybackDurationChangedCallback;
    private String onPlaybackStateChangedCallback;
    private String onErrorCallback;
    private String onAudioTracksChangedCallback;
    private String onTextTracksChangedCallback;
    private String onShellEventCallback;
    private String onInfoCallback;
    private String onInHomeStatusChanged;
    
    /**
     * subscribeEvent is called from the UI to register the JavaScript callback for an event
     * @param event is name of the event
     * @param callback is the JavaScript function that is called when the event fires
     */
    @Override
    public void subscribeEvent(String event, String callback) {
        // event must not be null, and unknown names are ignored. A later call for the same event
        // replaces the earlier name; until one is set, messages for that event begin with "null".
        if (event.equals("onPlaybackPositionChanged")) {
            onPlaybackPositionChangedCallback = callback;
        } else if (event.equals("onPlaybackDurationChanged")) {
            onPlaybackDurationChangedCallback = callback;
        } else if (event.equals("onPlayStateChanged")) {
            onPlaybackStateChangedCallback = callback;
        } else if (event.equals("onTextTracksChanged")) {
            onTextTracksChangedCallback = callback;
        } else if (event.equals("onAudioTracksChanged")) {
            onAudioTracksChangedCallback = callback;
        } else if (event.equals("onError")) {
            onErrorCallback = callback;
        } else if (event.equals("onShellEvent")) {
            onShellEventCallback = callback;
        } else if (event.equals("onInfo")) {
            onInfoCallback = callback;
        } else if(event.equals("onInHomeStatusChanged")) {
            onInHomeStatusChanged = callback;
        }
    }

    /**
     * setJSBridgeCallbackAudioTracksJson wraps onAudioTracksAvailable and forces callback to 
     * JavaScript to return when either audio tracks are available or 
     * forceAudioTrackNotify is set
     * @param command the element type, audio/text
     * @param commandId the command id of the request
     * @return result, is null if async
     */
    public String
    setJSBridgeCallbackAudioTracksJson(final String command, final String commandId) {
        // Either the reply is posted now and returned, or null is returned and a worker thread
        // posts the reply later, once tracks are available or onError sets forceAudioTrackNotify.
        synchronized(audioTrackLock) {
           if(isAudioTrackAvailable == true) {
                String msgCallback = onAudioTracksAvailable(command, commandId, forceAudioTrackNotify);
                adapterCallback.PostJSBridgeCallback(msgCallback);
                return msgCallback;
           } else {
               new Thread(new Runnable() {
                   @Override
                   public void run() {
                       String msgCallback;
                       synchronized(audioTrackLock) {
                           // The loop guards against spurious wakeups; only availability or the
                           // force flag ends it.
                           while(isAudioTrackAvailable == false && forceAudioTrackNotify == false) {
                               try {
                                   audioTrackLock.wait();
                               } catch (InterruptedException e) {
                                   Log.v(TAG,"InterruptedException = " + e.getMessage());
                                   // An interrupt is turned into a failure reply with an empty
                                   // track list and success false.
                                   forceAudioTrackNotify = true; // force loop
                                   break;
                               }
                           }
                           msgCallback = onAudioTracksAvailable(command, commandId, forceAudioTrackNotify);
                           adapterCallback.PostJSBridgeCallback(msgCallback);
                       }
                   }
               }).start();
               return null; // async request
           }
        }
    }
        
    /* helper method for UI getting audio and text tracks */
    protected String onAudioTracksAvailable(String command, String commandId, boolean notFound) {
        // if notFound is set, report failure with an empty audioTracks entry
        String msgCallback;
        // Example: command "audio", commandId "7" and tracks en and fr give {"audioTracks":
        // ["en","fr"],"success": true,"command":"audio","commandId":"7"}. An empty track array
        // gives [""].
        if(notFound == true) {
            msgCallback = "{\"audioTracks\": ["
                        + "],\"success\": false,\"command\":\""
                        + command + "\",\"commandId\":\"" + commandId
                        + "\"}";
        } else {
            msgCallback = "{\"audioTracks\": [\""
                    + TextUtils.join("\",\"", activePlayer.getTracks())
                    + "\"],\"success\": true,\"command\":\"" + command + "\",\"commandId\":\""
                    + commandId + "\"}";
        }
        return msgCallback;
    }

    /**
     * openVideo is a API for open video with start position time currently on use
     * @param mediaID source URL
     * @param ownerID if ID of media
     * @param hostID the host ID passed to the player
     * @param cdnURL the cdn portion of the manifest URL if supplied by client
     * @param isLive indicates live
     * @param isOffline to open in offline mode
     * @param autoPlay set to auto-play
     * @param seekTo in milliseconds to seek to, e.g resume time
     * @param appToken is the application token passed to the player
     * @param audioTrack is the audio track selection passed to the player
     * @param maxBandwidth is the bandwidth cap passed to the player
     * @param isCCEnabled is used to turn on closed captions
     */
    public void openVideo(String mediaID, String ownerID, String hostID, String cdnURL, boolean isLive,
            boolean isOffline, boolean autoPlay, long seekTo, String appToken, String audioTrack,
            String maxBandwidth, boolean isCCEnabled, String meta_data_info_enc, String start_time, boolean tuneToLive, boolean isDvrFromRollingBuffer) {

        Log.v(TAG, "API: openVideo(" + mediaID + ", " + autoPlay + ")");
        // The state series starts over with each open. Markers written with pushPlayStateName are
        // not states and never change currentState.
        playStateSeries.clear();
        pushPlayStateName("--openVideo--");
        this.isLive = isLive;
        this.isOffline = isOffline;
        this.tuneToLive = tuneToLive;
        /* If stop() has been called and is pending, we need to wait for it to complete before attempting to open 
         * a new video.  */
        if (stopLatch != null) {
            Log.v(TAG, "Posting delayed open due to pending stop");
            // The request is parked in an OpenAfterStopTask, which waits on the latch off the UI
            // thread and reopens from onPostExecute. desiredState and desiredTime are left alone
            // until then, but isLive, isOffline and tuneToLive above already hold the new values.
            delayedOpenTask = new OpenAfterStopTask(mediaID, ownerID, hostID, cdnURL, isLive, isOffline, autoPlay, seekTo, 
                appToken, audioTrack, maxBandwidth, isCCEnabled, meta_data_info_enc, start_time, tuneToLive, isDvrFromRollingBuffer);
            delayedOpenTask.execute(this);
            // Pairs with playbackMetricsPopDataSource in OpenAfterStopTask.onPostExecute, which
            // runs whether the parked open is cancelled or not.
            activePlayer.playbackMetricsPushDataSource();
        }
        else {

            desiredState = autoPlay ? PlaybackAppState.Playing: PlaybackAppState.Paused;
            desiredTime = seekTo;

            // A released player (End) has to be set up again before it can take a new data source.
            if (activePlayer.getState() == StreamPlayer.PlayerState.End) {
                activePlayer.setup();
            }

            pushPlayStateName("--Closed--");
            // Closed is written directly, not through onPlaybackStateChanged, so no UI event fires
            // for it and the Buffering report below always counts as a change.
            setCurrentState(PlaybackAppState.Closed);

            // Clearing suspended here lets onPlaybackStateChanged report again on this immediate
            // path.
            suspended = false;
            isAtHomeBlocked = false;
            // Track availability is reset for the new media under the same lock, so a request
            // still waiting keeps receiving notifications.
            synchronized(audioTrackLock) {
                forceAudioTrackNotify = false;
                isAudioTrackAvailable = false;
            }
            // The DRM seed goes in before the data source, and the access token only after the
            // data source is accepted; prepareAsync comes last.
            activePlayer.setDrmSeed(GetDRM("KEY_SEED"));
            boolean success = activePlayer.setDataSource(mediaID, ownerID, hostID, cdnURL, isLive, isOffline, seekTo, appToken, audioTrack, maxBandwidth, isCCEnabled, meta_data_info_enc, start_time, tuneToLive, isDvrFromRollingBuffer);

            if(success) {
                activePlayer.setSTSToken(GetDRM("ACCESS_TOKEN"));
                success = activePlayer.prepareAsync();
            }
            // This perf event is written whether or not the source and prepare succeeded.
            PerfTracer.WriteEvent(PerfTracer.PerfTrace_Events.PerfEvt_AppEvent.ordinal(), 2, PerfTracer.PerfTrace_Events.AppEvt_SetSrc.ordinal()); 

            // On failure no Buffering event is sent, and currentState stays Closed.
            if(!success) {
                return;
            }
            pushPlayStateName("--Buffering--");
            onPlaybackStateChanged(PlaybackAppState.Buffering);
        }
    }


    /**
     * closeVideo is a API for close video
     */
    public void closeVideo() {
        // instanceLock is shared with onAMCDone, so a close and the done callback never run their
        // checks at the same time.
        synchronized(instanceLock) {
            Log.d(TAG, "API: closeVideo()");

            // Copying a player error into currentState first means an errored player that was
            // already reported Closed still goes through the close below.
            if (activePlayer.getState() == StreamPlayer.PlayerState.Error) {
                setCurrentState(PlaybackAppState.Error);
            }

            // If there is an open pending, we need to cancel it
            if (stopLatch != null && delayedOpenTask != null) {
                // A parked open is cancelled, not removed: its task still wakes on countDown,
                // skips the open and pops the metrics data source. A recorded play or pause is
                // dropped with it.
                delayedOpenTask.cancelOpen();
                delayedOpenTask = null;
                playPauseAfterOpen = "none";
            }

            Log.d(TAG, "closeVideo: currentState is : " + currentState);
            desiredState = PlaybackAppState.Closed;
            // desiredState becomes Closed even when the early return below is taken, so a second
            // close is a no-op.
            if (currentState == desiredState) {
                return;
            }

            PerfTracer.WriteEvent(PerfTracer.PerfTrace_Events.PerfEvt_AppEvent.ordinal(), 1, PerfTracer.PerfTrace_Events.AppEvt_Stop.ordinal());
            //In case the call back is already received
            if(doneReceived) {
                // onAMCDone came before this close and no stop was pending, so the player is
                // released and the close is completed right here, without a latch.
                activePlayer.releasePlayerImmediate();
                completeCloseVideo();
            }
            else {
                //Mark the stop as pending
                if (stopLatch == null) {
                    // While the latch is set, openVideo parks new requests and playVideo and
                    // pauseVideo only record their intent. completeCloseVideo counts it down.
                    stopLatch = new CountDownLatch(1);
                }
                boolean success = activePlayer.stop();
                if(success) {
                    activePlayer.releasePlayer();
                }
                else {
                    // If stop() fails, the latch is dropped at once, so openVideo does not park
                    // requests behind a stop that is not under way.
                    stopLatch = null;
                }
            }
        }
    }
    
    private void completeCloseVideo() {
        // Reached in two ways: synchronously from closeVideo when onAMCDone came first, or on the
        // UI thread from onAMCDone when a stop was pending. The first way consumes doneReceived,
        // the second counts the latch down.
        PerfTracer.WriteEvent(PerfTracer.PerfTrace_Events.PerfEvt_AppEvent.ordinal(), 2, PerfTracer.PerfTrace_Events.AppEvt_Stop.ordinal());
        //Move to close state
        onPlaybackStateChanged(PlaybackAppState.Closed);
        PerfTracer.EndEvent(PerfTracer.PerfTrace_Events.PerfEvt_Session.ordinal());

        if(doneReceived) { //If call back is already received
            doneReceived = false;
        }
        else { //If call back is not received still
            stopLatch.countDown();
        }

        // With a parked open waiting, the latch stays in place; OpenAfterStopTask.onPostExecute
        // clears it together with delayedOpenTask.
        if (delayedOpenTask == null) {
            stopLatch = null;
        }        
    }

    @Override
    public void onAMCDone() {
        synchronized(instanceLock) {
            // Views are reset on every done callback, whether or not a close is pending.
            Log.d(TAG, "Received AMCDone");
            resetViews();
            //Call back received but the close call not received
            //Need to wait
            if(stopLatch == null) {
                // Remembered so the next closeVideo can release immediately instead of waiting for
                // a callback that has already come.
                doneReceived = true;
                // Only a live stream that is being cast is reported as Stopped here.
                if(this.isCasting() && activePlayer.getIsLive()) {
                    onPlaybackStateChanged(PlaybackAppState.Stopped);
                }
            } //Close is pending, complete it now
            else{
                // Completion is posted to the UI thread while instanceLock is held;
                // completeCloseVideo itself takes no lock.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        completeCloseVideo();
                    }
                });
    
            }
        }
    }

    /**
     * pauseVideo is a API for pause video
     */
    public void pauseVideo() {
        Log.v(TAG, "API: pauseVideo()");
       
        /* If opening video while stop is pending, we need to capture our desired state,
         * so when the open is complete we can apply it */
        if (stopLatch != null) {
            playPauseAfterOpen = "pause";
            return;
        }

        if (currentState == PlaybackAppState.Closed || currentState == PlaybackAppState.Stopped) {
            Log.w(TAG, "pauseVideo() called in closed state.");
            return;
        }
        // Ignore pause command if it is in suspend state
        if (suspended) {
            return;
        }
        desiredState = PlaybackAppState.Paused;
        if (currentState == desiredState) {
            return;
        }
        // A pause during Preparing is not sent to the player; desiredState is already Paused, and
        // onPrepared reads it to hold playback.
        if (activePlayer.getState() == StreamPlayer.PlayerState.Preparing) {
            Log.v(TAG, "pauseVideo() called in preparing state.");
            return;
        }
        PerfTracer.WriteEvent(PerfTracer.PerfTrace_Events.PerfEvt_AppEvent.ordinal(), 1, PerfTracer.PerfTrace_Events.AppEvt_Pause.ordinal());
        boolean success = activePlayer.pause();
        PerfTracer.WriteEvent(PerfTracer.PerfTrace_Events.PerfEvt_AppEvent.ordinal(), 2, PerfTracer.PerfTrace_Events.AppEvt_Pause.ordinal());
        if(!success) {
            Log.e(TAG, "pauseVideo: failed!");
        }
    }

    /**
     * playVideo is a API for play video
     */
    public synchronized void playVideo() {
        Log.v(TAG, "API: playVideo()");

        /* If opening video while stop is pending, we need to capture our desired state,
         * so when the open is complete we can apply it */
        if (stopLatch != null) {
            playPauseAfterOpen = "play";
            return;
        }
        
        if (currentState == PlaybackAppState.Closed) {
            Log.w(TAG, "playVideo() called in closed state.");
            return;
        }

        desiredState = PlaybackAppState.Playing;
        if (currentState == desiredState) {
            Log.w(TAG, "playVideo: called in wrong state : " + currentState);
            return;
        }
        if (activePlayer.getState() == StreamPlayer.PlayerState.Preparing) {
            Log.v(TAG, "playVideo() called in preparing state; will be played when onPrepared()");
            return;
        }
        // The at-home check is repeated with the last block flag on every play that gets this far,
        // including a resume from suspend.
        triggerAtHomeCheck(isAtHomeBlocked);
        // A suspended player is reopened from the saved state rather than started.
        if (suspended) {
            resumeVideo();
            return;
        }
        PerfTracer.WriteEvent(PerfTracer.PerfTrace_Events.PerfEvt_AppEvent.ordinal(), 1, PerfTracer.PerfTrace_Events.AppEvt_Play.ordinal());

        boolean success = false;
        // An interrupted preload is restarted instead of starting playback. success stays false
        // then, so the failure log below is written in that case too.
        if(activePlayer.getPreloadState() != StreamPlayer.PreloadState.PRELOAD_STATE_IN_PROGRESS) { 
            success = activePlayer.start();
        }
        else {
            Log.d(TAG, "playVideo: restarting preload after interruption.");
            activePlayer.preloadVideo();
        }
        PerfTracer.WriteEvent(PerfTracer.PerfTrace_Events.PerfEvt_AppEvent.ordinal(), 2, PerfTracer.PerfTrace_Events.AppEvt_Play.ordinal());
        if(!success) {
            Log.e(TAG, "playVideo: failed!");
            return;
        }
    }

    /**
     * playAt is a API for play video at specific position
     * @param seconds specify a position to skip vod to
     */
    public void playAt(double seconds) {
        Log.v(TAG, "API: playAt("+seconds+")");
        if (currentState == PlaybackAppState.Closed) {
            Log.w(TAG, "playAt() called in closed state.");
            return;
        }
        // Seconds are rounded to the nearest millisecond, so 12.3456 s gives 12346 ms. The int
        // cast limits targets to about 2147483 s.
        int ms = (int) Math.round(seconds*1000);
        if (activePlayer.getState() == StreamPlayer.PlayerState.Preparing) {
            Log.w(TAG, "playAt() called in preparing state.");
            return;
        }

        activePlayer.seekTo(ms);
    }

    /**
     * suspendVideo store current playing position and current state to local temp variables(suspendMediaID, 
     *              suspendWasLive, suspendedTime, suspendIsCCEnable, suspendWasPaused)
     */
    public void suspendVideo() {
        Log.v(TAG, "API: suspendVideo()");
        // The player is told about the pause before any early return, so it hears it even when
        // nothing is saved.
        activePlayer.onAppPause();
        
        // A second suspend without a resume is reported to the UI as an error, and the state saved
        // by the first one is kept.
        if (suspended) {
            Log.e(TAG, "suspendVideo() called without resumeVideo");
            onPlaybackErrorMessage("Internal error: suspendVideo() called multiple times without resumeVideo().");
            return;
        }
        if (isPlayerReleased()) {
            return;
        }
        // A player without a data source is only closed, and suspended stays false, so resumeVideo
        // will do nothing.
        if (!isDataSourceSet()) {
            closeVideo();
            return;
        }

        // Set before closeVideo, so the Closed transition and any later state change stay hidden
        // from the UI until resume.
        suspended = true;

     // Collect current playback states to be restored when resumeVideo() is called
        suspendedMediaID = activePlayer.getMediaID();
        suspendedOwnerID = activePlayer.getOwnerID();
        suspendedHostID = activePlayer.getHostID();
        suspendedCdnURL = activePlayer.getCdnURL();
        suspendWasLive = activePlayer.getIsLive();
        suspendWasOffline = activePlayer.getIsOffline();
        suspendedAppToken = activePlayer.getAppToken();
        suspendedAudioTrack = activePlayer.getAudioTrack();
        suspendedMaxBandwidth = activePlayer.getMaxBandwidth();
        suspendedIsCCEnabled = activePlayer.getCC();
        suspendedMetaDataInfoEnc = activePlayer.getMetaDataInfoEnc();
        suspendedStartTime = activePlayer.getStartTime();
        suspendTuneToLive = activePlayer.getTuneToLive();
        suspendIsDvrFromRollingBuffer = activePlayer.getIsDvrFromRollingBuffer();

        if (hasStarted() || isPrepared()) {
            // The position is read only once playback has started; for a player that is only
            // Prepared, suspendedTime keeps whatever it held before.
            if (!isPrepared()) {
                suspendedTime = activePlayer.getCurrentPosition();
            }
            // The paused flag decides autoPlay on resume. If the player had neither started nor
            // been prepared, suspendWasPaused and autoPlay keep their earlier values.
            if (isPaused()) {
                setAutoPlay(false);
                suspendWasPaused = true;
            }
            else {
                setAutoPlay(true);
                suspendWasPaused = false;
            }
        }
        Log.v(TAG, "Playback stopped due to suspendVideo() when the player has " 
                + (hasStarted() ? "" : "not ") + "started playing and playback is " 
                + (suspendWasPaused ? "" : "not ") + "paused");

        closeVideo();
    }
    
    /**
     * cancelSuspendVideo is to ignore last suspend.
     */
    public void cancelSuspendVideo() {
        Log.d(TAG, "API: cancelSuspendVideo()");
        suspended = false;

    }

    /**
     * resumeVideo restore last suspend playing state. 
     *              (suspendMediaID, suspendWasLive, suspendedTime, suspendIsCCEnable, suspendWasPaused)
     */
    public void resumeVideo() {
        Log.v(TAG, "API: resumeVideo()");
        // onAppResume is sent even when no suspend is pending.
        activePlayer.onAppResume();
        if (!suspended) {
            return;
        }
        Log.v(TAG, "Playback restarted due to resumeVideo()");
        // Live streams are reopened at position 0; only non-live media resume from suspendedTime.
        if (suspendWasLive) {
            openVideo(suspendedMediaID, suspendedOwnerID, suspendedHostID, suspendedCdnURL, suspendWasLive, suspendWasOffline, !suspendWasPaused, 0, suspendedAppToken, suspendedAudioTrack, suspendedMaxBandwidth, suspendedIsCCEnabled, suspendedMetaDataInfoEnc, suspendedStartTime, suspendTuneToLive, suspendIsDvrFromRollingBuffer);
        } else {
            openVideo(suspendedMediaID, suspendedOwnerID, suspendedHostID, suspendedCdnURL, suspendWasLive, suspendWasOffline, !suspendWasPaused, suspendedTime, suspendedAppToken, suspendedAudioTrack, suspendedMaxBandwidth, suspendedIsCCEnabled, suspendedMetaDataInfoEnc, suspendedStartTime, suspendTuneToLive, suspendIsDvrFromRollingBuffer);
        }
        // openVideo clears suspended only on its immediate path; when the open is parked behind a
        // pending stop, this line is what clears it.
        suspended = false;
    }

    /**
     * hasStarted - helper call to check if player has 'Started' or 'Paused' state internal
     * @return true if internal state is in 'Started' or 'Paused'
     */
    public boolean hasStarted() {
        return (activePlayer.getState() == StreamPlayer.PlayerState.Started || activePlayer.getState() == StreamPlayer.PlayerState.Paused);
    }
    
    /**
     * isPrepared - helper call to check if player in prepared state or not
     * @return true if internal state is 'Prepared' state
     */
    public boolean isPrepared() {
        return (activePlayer.getState() == StreamPlayer.PlayerState.Prepared);
    }
    
    /**
     * isStopped - helper call to check if player in stopped state or not
     * @return true if internal state is 'Stopped' state
     */
    public boolean isStopped() {
        return (activePlayer.getState() == StreamPlayer.PlayerState.Stopped);
    }
    
    /**
     * isPlayerReleased - helper call to check if player in end state or not
     * @return true if internal state is 'End' State 
     */
    protected boolean isPlayerReleased() {
        return (activePlayer.getState() == StreamPlayer.PlayerState.End);
    }
    
    /**
     * isDataSourceSet - helper call to check if player has an URL
     * @return true if internally holds URL, otherwise return false
     */
    protected boolean isDataSourceSet() {
        StreamPlayer.PlayerState state = activePlayer.getState();
        return state != StreamPlayer.PlayerState.Idle && state != StreamPlayer.PlayerState.End && state != StreamPlayer.PlayerState.Error;
    }
    
    /**
     * getLastKnownPosition - returns last playing position
     * @return position in milli-seconds
     */
    public long getLastKnownPosition(){
        return suspendedTime;
    }   

    /**
     * onPlaybackPositionChanged UI update event for each position notify
     * @param seconds current position
     */
    @Override
    protected void onPlaybackPositionChanged(double seconds) {
        // Example: callback "onPos" and 12.5 s give onPos('12.5'), so the value reaches JavaScript
        // as a string.
        String msg = onPlaybackPositionChangedCallback + "('" + seconds + "')";
        adapterCallback.onBridgeCommunicationCallback(msg);
    }

    /**
     * onPlaybackDurationChanged UI update event for each duration notify
     * @param seconds current duration
     */
    @Override
    protected void onPlaybackDurationChanged(double seconds) {
        Log.i(TAG, "onPlaybackDurationChanged duration is " + seconds);
        String msg = onPlaybackDurationChangedCallback + "('" + seconds + "')";
        adapterCallback.onBridgeCommunicationCallback(msg);
    }

    /**
     * onPlaybackErrorMessage UI update event with an error
     * @param message error message to show.
     */
    @Override
    protected void onPlaybackErrorMessage(String message) {
        onPlaybackErrorMessage(message, "");
    }
    
    /**
     * onPlaybackErrorMessage UI update event with an error with eventData if available
     * @param message error message to show.
     * @param errorEventData additional error data 
     */
    @Override
    protected void onPlaybackErrorMessage(String message, String errorEventData) {
        // Example: "(player error 1)" with empty data gives {"message":"(player error 1)"};
        // errorEventData is added only when it is not empty.
        JSONObject jsonEventDataObj = new JSONObject();
        
        try {
            jsonEventDataObj.put("message", message);
            if (errorEventData != null && errorEventData.length() > 0) { // add event data only if there is some
                jsonEventDataObj.put("errorEventData", errorEventData);
            }
        } catch (JSONException e) {
            Log.e(TAG, "OnShellEvent received JSONException, " + e.getMessage());
        }
        
        Log.e(TAG, jsonEventDataObj.toString());

        onErrorMessage(jsonEventDataObj.toString());        
    }

    /**
     * onErrorMessage UI update event with an error
     * @param message error string to show
     */
    @Override
    protected void onErrorMessage(String message) {
        // message is inserted unquoted, so it must already be a valid JavaScript expression, such
        // as the JSON object built by onPlaybackErrorMessage.
        String msg = onErrorCallback + "(" + message + ")";
        adapterCallback.onBridgeCommunicationCallback(msg);
    }

    /**
     * onPlaybackStateChanged UI update event for position notify with current playing state
     * @param newState new playing state
     */
    @Override
    protected void onPlaybackStateChanged(PlaybackAppState newState) {
        // While suspended, state changes are not applied at all: currentState keeps its value and
        // the UI gets no event.
        if (suspended) {
            return;
        }
        // Repeats of the current state are dropped; onPlaybackStateChangedForced skips both
        // checks.
        if (currentState != newState) {
            onPlaybackStateChangedForced(newState);
        }
    }

    /**
     * onPlaybackStateChangedForced
     * @param newState
     */
    protected void onPlaybackStateChangedForced(PlaybackAppState newState) {

        // The screen saver is held off only while Playing.
        if(newState == PlaybackAppState.Playing) {
            activity.EnableScreenSaver(false);
        }
        else {
            activity.EnableScreenSaver(true);
        }
        // Report an error unless the new state is Closed
        boolean bError = (currentState == PlaybackAppState.Error || activePlayer.getState() == StreamPlayer.PlayerState.Error) && newState != PlaybackAppState.Closed;

        // bError was taken from the state before this update, so leaving Error for any state but
        // Closed still reports the error.
        setCurrentState(newState);

        if (mPlayBackStateListener != null) {
            mPlayBackStateListener.onPlayBackStateChanged(newState);
        }

        activity.onPlayerStateChanged(bError);

        String msg = onPlaybackStateChangedCallback + "('" + newState.name() + "')";
        adapterCallback.onBridgeCommunicationCallback(msg);
    }

    /**
     * onAudioTracksChanged UI update event for position notify with current available audio tracks
     * @param list current available audio tracks
     */
    protected void onAudioTracksChanged(ArrayList<String> list) {
        String msg = onAudioTracksChangedCallback + "(" + strArrayToJson(list) + ")";
        Log.v(TAG, msg);
        adapterCallback.onBridgeCommunicationCallback(msg);
    }

    /**
     * onTextTracksChanged UI update event for position notify with current available text tracks
     * @param list current available text tracks
     */
    protected void onTextTracksChanged(ArrayList<String> list) {
        String msg = onTextTracksChangedCallback + "(" + strArrayToJson(list) + ")";
        Log.v(TAG, msg);
        adapterCallback.onBridgeCommunicationCallback(msg);
    }

    /**
     * onShellEvent UI update event for state notify
     * @param data UI update notification
     * @param ieventName name of the media event
     */
    @Override
    protected void onShellEvent(org.json.JSONObject data, String ieventName) {

        JSONObject obj = new JSONObject();
        try {
            obj.put("event", ieventName);
            obj.put("data", data);
        }catch(org.json.JSONException je){
            Log.e(TAG, "OnShellEvent received JSONException, " + je.getMessage());
        }
	
        // If a put failed, whatever was added before it is still sent.
        String msg = onShellEventCallback + "(" + obj.toString()  + ")";
        Log.v(TAG, msg);
        adapterCallback.onBridgeCommunicationCallback(msg);
    }

    /**
     * Not supported by this controller.
     * @param percentBuffered ignored
     */
    @Override
    public void onDownloadStateChanged(int percentBuffered) {
        throwError(RUNTIME_ERROR_EXCEPTION_MSG);
    }

    @Override
    public void updateDownloadProgress(int progress) {
        throwError(RUNTIME_ERROR_EXCEPTION_MSG);
    }

    @Override
    public void updateDownloadedMediaFileSize(long downloadedSize) {
        throwError(RUNTIME_ERROR_EXCEPTION_MSG);
    }

    //Helper API for string array to Json array string
    private String strArrayToJson(ArrayList<String> list) {
        // Example: en and fr give ["en", "fr"]; an empty list gives [].
        StringBuilder str = new StringBuilder();
        str.append("[");
        boolean first = true;
        for (String elem: list) {
            if (first) {
                str.append("\"");
                str.append(elem);
                str.append("\"");
                first = false;
            } else {
                str.append(", \"");
                str.append(elem);
                str.append("\"");
            }
        }
        str.append("]");
        return str.toString();
    }
    
    /**
     * initializeTracks is to get current available tracks
     */
    protected void initializeTracks() {
        ArrayList<String> textTracks = new ArrayList<String>();
        ArrayList<String> audioTracks = new ArrayList<String>();
        StreamPlayer.TrackInfo[] trackInfo = activePlayer.getTrackInfo();
        if (trackInfo != null) {
            for (int i =0; i < trackInfo.length; i++) {
                if (trackInfo[i].isVideo()) {
                    Log.d(TAG, "There is a video track at index " + Integer.toString(i));
                }
                else if (trackInfo[i].isAudio()) {
                    // Tracks tagged "und" are listed by name, all others by language.
                    String track = (trackInfo[i].getLanguage().equalsIgnoreCase("und")) ? trackInfo[i].getName() : trackInfo[i].getLanguage();
                    audioTracks.add(track);
                    Log.d(TAG, "There is an audio track at index " + Integer.toString(i) + ": " + track);
                }
                else if (trackInfo[i].isTimedText()) {
                    String track = (trackInfo[i].getLanguage().equalsIgnoreCase("und")) ? trackInfo[i].getName() : trackInfo[i].getLanguage();
                    textTracks.add(track);
                    Log.d(TAG, "There is a text track at index " + Integer.toString(i) + ": " + track);
                }
                else {
                    Log.d(TAG, "There is an unknown track at index " + Integer.toString(i));
                }
            }
        }
        if (textTracks.size() == 0) {
            Log.d(TAG, "There are no text tracks");
        }
        if (audioTracks.size() == 0) {
            Log.d(TAG, "There are no alternate audio tracks");
        }
        // Both events fire even when the lists are empty.
        onTextTracksChanged(textTracks);
        onAudioTracksChanged(audioTracks);
    }

    /**
     * Reports the Buffering state when buffering starts.
     */
    protected void onBufferingStart() {
        onPlaybackStateChanged(PlaybackAppState.Buffering);
    }

    /**
     * Reports the Playing state once done buffering.
     */
    protected void onBufferingEnd() {
        onPlaybackStateChanged(PlaybackAppState.Playing);
    }

    /**
     * onBufferingUpdate update UI
     * @param percent indicate current buffering percent
     */
    protected void onBufferingUpdate(int percent) {
        Log.v(TAG, "onBufferingUpdate: " + percent + "%");
        // Nothing is reported during Buffering. Otherwise the position goes out in seconds only
        // while the player is Started or Paused, e.g. 12345 ms as 12.345.
        if (currentState == PlaybackAppState.Buffering) {
            // ignore
        } else if (activePlayer.getState() == StreamPlayer.PlayerState.Started || activePlayer.getState() == StreamPlayer.PlayerState.Paused) {
            onPlaybackPositionChanged(activePlayer.getCurrentPosition()/1000.0);
        }
    }

    /**
     * onCompletion notifies the player, ends the session trace and moves to Stopped state.
     */
    public void onCompletion() {
        activePlayer.onCompletion();
        PerfTracer.EndEvent(PerfTracer.PerfTrace_Events.PerfEvt_Session.ordinal());
        onPlaybackStateChanged(PlaybackAppState.Stopped);
    }

    @Override
    protected void onError(String message, String errorEventData) {
        // The player is told first, then closed, and only then is the UI told; closeVideo copies
        // the player Error into currentState.
        activePlayer.onError();
        closeVideo();
        onPlaybackErrorMessage(message, errorEventData);
    }
    
    @Override
    protected void onError(String message) {
        onError(message, "");
    }

    protected void onPrepared(long duration) {
        Log.i(TAG, "onPrepared duration is " + duration);
        activePlayer.onPrepared();
        PerfTracer.EndEvent(PerfTracer.PerfTrace_Events.PerfEvt_Tune.ordinal());
        initializeTracks();
        onPlaybackDurationChanged(duration/1000.0);
        // The position keeps fractions like the duration above: 12345 ms gives 12.345.
        onPlaybackPositionChanged(desiredTime/1000.0);
        
        // Playback is held paused only when no preload is involved; with any other preload state,
        // playVideo runs even if Pause was requested. The forced call reports Paused even while
        // suspended.
        if (desiredState == PlaybackAppState.Paused && activePlayer.getPreloadState() == StreamPlayer.PreloadState.PRELOAD_STATE_NONE) {
            onPlaybackStateChangedForced(PlaybackAppState.Paused);
        } else {
            playVideo();
        }
    }

    @Override
    public void triggerAtHomeCheck(Boolean block) {
        Log.v(TAG, "triggerAtHomeCheck called with "+block.toString().toUpperCase());
        // The flag is stored even in the test environment, where no pairing call is made;
        // playVideo passes it back in on each play.
        isAtHomeBlocked = block;
        // block is made unrestrictive during test by setTestAppEnvironment
        if (block && !testAppEnvironment) {
            CompanionCommand cmd = new CompanionCommand(this);
            cmd.pairAllSTB(CompanionCommand.PairCallType.AtHomeFromPlayer);
        }
    }

    /**
     * Passes a changed at-home status to the player
     */
    public void atHomeStatusChanged(Boolean atHome) {
        activePlayer.setAtHomeStatus(atHome);
    }

    // Implementations for StreamPlayerStateListener
    @Override
    public void onPrepared(StreamPlayer player) {
        onPrepared(activePlayer.getDuration());
    }

    public boolean onInfo(StreamPlayer player, int what, int extra) {
        switch (what) {
            case MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING:
                Log.v(TAG, "The video is too complex for the decoder and it can't decode frames fast enough. Possibly only the audio plays fine at this stage.");
                // falls through to the buffering start check
            case MediaPlayer.MEDIA_INFO_BUFFERING_START: // (701)
                // Only extra == 0 counts as a buffering start; other values are just logged.
                if (extra == 0) {
                    Log.v(TAG, "buffering start");
                    onBufferingStart();
                }
                else {
                    Log.v(TAG, "buffering something " + extra);
                }
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END: // (702)
                Log.v(TAG, "buffering end");
                onBufferingEnd();
                break;
            // Unhandled codes return false.
            default:
                return false;
        }
        return true;
    }

    /**
     * This function gives the details regarding some info related events.
     *
     * @return true
     */

    @Override
    public boolean onInfoEvent(String infoStr) {
        // infoStr is appended right after the function name, so it has to carry its own
        // parentheses and arguments.
        String msg = onInfoCallback + infoStr;
        adapterCallback.onBridgeCommunicationCallback(msg);
        return true;
    }

    @Override
    public boolean onError(StreamPlayer player, int framework_err, int impl_err) {
        return onError(player, framework_err, impl_err, "");
    }

    @Override
    public boolean onError(StreamPlayer player, int framework_err, int impl_err, String eventData) {
        String str = "(player error " + framework_err + ")";
        String modeStr = "onPlaybackError !!!!! player mode: " + player.getMode() + " error: " + framework_err;
        Log.d(TAG, modeStr);
        onError(str, eventData);
        // Wakes any thread waiting in setJSBridgeCallbackAudioTracksJson, so it replies with
        // success false instead of waiting on.
        synchronized(audioTrackLock) {
            // get JSBridgeCallbackAudioTracksJson to return
            forceAudioTrackNotify = true;
            try {
                audioTrackLock.notifyAll();
            } catch ( IllegalMonitorStateException ex) {
                Log.e(TAG, ex.getMessage());
            }
        }
        // The activity is told about an error here regardless of the state change made by
        // closeVideo.
        activity.onPlayerStateChanged(true);
        
        return true;
    }

    public void onBufferingUpdate(StreamPlayer player, int percent) {
        onBufferingUpdate(percent);
    }
    
    public void onCompletion(StreamPlayer player) {
        onCompletion();
    }

    public void onSeekComplete(StreamPlayer mp) {
    }

    public void handleCastConnectedState(int state) {
        // The state is static and so shared by all instances. 4 is the only value treated as an
        // active cast; the start value 2 is not.
        sCastState = state;
        // cast state 4 means a cast session is active
        if (state == CastState.CONNECTED) {
            resetViews();
        }
    }

    /**
     * reset video frame view and surface holder when cast is connected.
     */
    private void resetViews() {
        // Runs on the UI thread because it touches views. The holder is forgotten, so its
        // callbacks no longer reach the player.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(surfaceHolder != null) {
                    surfaceHolder.removeCallback(surfaceHolderCallback);
                    surfaceHolder = null;
                }
                videoFrame.removeAllViews();
            }
        });
    }

    public JSONObject collectPeriodicPlaybackMetrics(long timeslot) {
        return activePlayer.collectPeriodicPlaybackMetrics(timeslot);
    }

    public JSONObject collectPlayoutMetrics(String metricsName, long timeslot) {
        return activePlayer.collectPlayoutMetrics(metricsName, timeslot);
    }

    public void playbackMetricsSessionStarts(String locator) {
        activePlayer.playbackMetricsSessionStarts(locator);
    }

    /**
     * Holds the arguments of an openVideo that arrived while a stop was pending, and replays them
     * once the stop completes.
     */
    private class OpenAfterStopTask extends AsyncTask<StreamPlayerController, Void, Boolean> {
        private StreamPlayerController controller;
        private String delayedMediaID;
        private String delayedOwnerID;
        private String delayedHostID;
        private String delayedCdnURL;
        private boolean delayedIsLive;
        private boolean delayedIsOffline;
        private boolean delayedAutoPlay;
        private long delayedSeekTo;
        private String delayedAppToken;
        private String delayedAudioTrack;
        private String delayedMaxBandwidth;
        private boolean delayedIsCCEnabled;
        private String delayedMetaDataInfoEnc;
        private String delayedStartTime;
        private boolean delayedTuneToLive;
        private boolean delayedIsDvrFromRollingBuffer;
        private boolean cancelled = false;

        public OpenAfterStopTask(String mediaID, String ownerID, String hostID, String cdnURL, boolean isLive, boolean isOffline,
                boolean autoPlay, long seekTo, String appToken, String audioTrack,
                String maxBandwidth, boolean isCCEnabled, String meta_data_info_enc, String start_time, boolean tuneToLive, boolean isDvrFromRollingBuffer) {
            delayedMediaID = mediaID;
            delayedOwnerID = ownerID;
            delayedHostID = hostID;
            delayedCdnURL = cdnURL;
            delayedIsLive = isLive;
            delayedIsOffline = isOffline;
            delayedAutoPlay = autoPlay;
            delayedSeekTo = seekTo;
            delayedAppToken = appToken;
            delayedAudioTrack = audioTrack;
            delayedMaxBandwidth = maxBandwidth;
            delayedIsCCEnabled = isCCEnabled;
            delayedMetaDataInfoEnc = meta_data_info_enc;
            delayedStartTime = start_time;
            delayedTuneToLive = tuneToLive;
            delayedIsDvrFromRollingBuffer = isDvrFromRollingBuffer;
        }
        
        /**
         * Only stops the replay; the task keeps waiting on the latch until the stop completes.
         */
        public void cancelOpen() {
            cancelled = true;
        }

        @Override
        protected Boolean doInBackground(StreamPlayerController... params) {
            try {
                // Blocks a background thread until completeCloseVideo counts the latch down. An
                // interrupt or any other error still lets the open go ahead.
                stopLatch.await();
            } catch (Exception e) {
                Log.e(TAG, "Unexpected error waiting on stop latch", e);
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Runs on the UI thread. The latch and task are cleared before reopening, so this
            // openVideo takes the immediate path.
            if (!cancelled) {
                stopLatch = null;
                delayedOpenTask = null;
                openVideo(delayedMediaID, delayedOwnerID, delayedHostID, delayedCdnURL, delayedIsLive, delayedIsOffline, delayedAutoPlay, 
                        delayedSeekTo, delayedAppToken, delayedAudioTrack, delayedMaxBandwidth, delayedIsCCEnabled, delayedMetaDataInfoEnc, 
                        delayedStartTime, delayedTuneToLive, delayedIsDvrFromRollingBuffer);
                /* Check to see whether user tried to play while video was still closing, if so start playing now */
                if (playPauseAfterOpen.equals("play")) {
                    playPauseAfterOpen = "none";
                    playVideo();
                }
                else if (playPauseAfterOpen.equals("pause")) {
                    playPauseAfterOpen = "none";
                    pauseVideo();
                }
            }
            Log.d(TAG, "PopDataSource, cancelled = " + (cancelled ? "cancelled" : "not cancelled"));
            // Popped in every case, to balance the push made when the open was parked.
            activePlayer.playbackMetricsPopDataSource(cancelled);
        }
    }
    public void setVideoWasPaused(){
        if (activity !=  null) {
            activity.setVideoWasPaused();
        }
    }

    @Override
    public boolean isCasting(){
        Log.d(TAG, "isCasting: cast state is : " + sCastState);
        return sCastState == CastState.CONNECTED ? true:false;
    }

    /**
     * Register the call back for getting player state change event
     * @param callback
     */
    public void registerPlayBackStateListener(IPlayBackStateListener callback) {
        // Only the first listener is kept; later ones are ignored until
        // unRegisterPlayBackStateListener is called.
        if (mPlayBackStateListener == null) {
            Log.d(TAG, "registerPlayBackStateListener: PlayBackStateListener : Register");
            mPlayBackStateListener = callback;
        }
    }

    /**
     * UnRegister the call back when getting player state change event
     */
    public void unRegisterPlayBackStateListener() {
        Log.d(TAG, "unRegisterPlayBackStateListener: PlayBackStateListener : unRegister");
        mPlayBackStateListener = null;
    }

    /**
     * Save the inhome status
     * @param inHomeStatus the inHome status required to save.
     */
    public void saveInHomeStatus(boolean inHomeStatus) {
        Log.d(TAG, "saveInHomeStatus: inHomeStatus : " + inHomeStatus);
        Utils.setInHomeStatus(activity, inHomeStatus);

    }

    /**
     * Safely clear the static instance of the class
     */
    public void clearInstance() {
        // While the player still holds a data source, the static instance is kept, so the next
        // getInstance returns this same controller.
        if(this.isDataSourceSet()) {
            // There are some internal states that need the player alive
        } else {
            Log.d(TAG, "Clear instance");
            // It is safe to set the internal instance to null
            mInstance = null;
        }
    }

    public void setpreloadstate(StreamPlayer.PreloadState state) {
        activePlayer.setPreloadState(state);
    }

    public boolean isPRBlocked() {
        return activePlayer.isPRBlocked();
    }

    public boolean setPlayerLicenseKey(String key) {
        return ImcManager.setPlayerLicenseKey(key);
    }

    public boolean setPlayerAnalyticsKey(String key) {
        return ImcManager.setAnalyticsConfig(new ImcAnalyticsConfig(key));
    }

    /* Keeps tokens out of the log output */
    private static String maskSecret(String value) {
        // Shows only whether a value is present.
        return value == null ? "null" : "<redacted>";
    }

    private FallbackNetworkInHomeDetection fallbackNIHD; 
    /**
     * Settings for the ImcManager in-home query used as a fallback; built only by
     * networkInHomeDetection with fallback "true".
     */
    private class FallbackNetworkInHomeDetection {
        String connectionUrl;
        String inHomeApiEndpoint;
        Boolean inHomeDefault;
        private CallInHomeService method;

        FallbackNetworkInHomeDetection(String connectionUrl, String inHomeApiEndpoint, String inHomeDefault) {
            this.connectionUrl = connectionUrl;
            this.inHomeApiEndpoint = inHomeApiEndpoint;
            // Example: null stays null, "true" in any case gives TRUE, and any other text gives
            // FALSE.
            this.inHomeDefault = inHomeDefault == null ? null : Boolean.valueOf(inHomeDefault);
            this.method = CallInHomeService.UMCGetInHomeStatus;
        }
        
        public void setMethod(CallInHomeService method) {
            this.method = method;
        }

        String doFallback() {
            // The token, account and tenant are read from the controller at call time, not when
            // the fallback was configured.
            Log.d(TAG, "FallbackNetworkInHomeDetection:doFallback: calling ImcManager.getInHomeResponseStatus(" 
                    + connectionUrl + ", " + inHomeApiEndpoint + ", " + inHomeDefault + ", " 
                    + maskSecret(inHomeToken) + ", " + accountId + ", "+ tenantId + ")");
            return ImcManager.getInHomeResponseStatus(connectionUrl, inHomeApiEndpoint, inHomeDefault, inHomeToken, accountId, tenantId);
        }
    }

    /**
     * Selects one of the ways to obtain the in-home status: the Java HTTP query ({@link #NativeGetInHomeStatus})
     * or the ImcManager query ({@link #UMCGetInHomeStatus}).
    */
    static class CallInHomeService implements IGetInHomeStatus {
        private int option;
        private CallInHomeService(int option) {
            this.option = option;
        }
        @Override
        public Constants.InHomeStatus apply(String connectionUrl, String inHomeApiEndpoint, Boolean inHomeDefault, String inHomeToken, String accountId) {
            // Option 0 is the Java HTTP query and 1 the ImcManager query. The private constructor
            // limits options to the two constants below. ImcManager result 0 maps to InHome, 1 to
            // OutOfHome, anything else to DoNotKnow.
            switch(option) {
            case 0: return nativeGetInHomeStatus(connectionUrl, inHomeApiEndpoint, inHomeDefault, inHomeToken, accountId);
            case 1: 
            {
                Log.d(TAG, "InHomeStatus: UMC::getInHomeStatus(" + connectionUrl + ", " + inHomeApiEndpoint + ", " + inHomeDefault + ", " + maskSecret(inHomeToken) + ", " + accountId +")");
                switch(ImcManager.getInHomeStatus(connectionUrl, inHomeApiEndpoint, inHomeDefault, inHomeToken, accountId)) {
                case 0: return Constants.InHomeStatus.InHome;
                case 1: return Constants.InHomeStatus.OutOfHome;
                default: return Constants.InHomeStatus.DoNotKnow;
                }
            }
            default: throw new RuntimeException("Logic error");
            }
        }
        public static final CallInHomeService NativeGetInHomeStatus = new CallInHomeService(0);
        public static final CallInHomeService UMCGetInHomeStatus = new CallInHomeService(1);
    }

    interface IGetInHomeStatus {
        /**
         * @param connectionUrl host of the in-home detection service.
         * @param inHomeApiEndpoint the api endpoint of in home detection service relative to the host
         * @param inHomeDefault value to fall back on when the service cannot tell
         * @return the obtained InHomeStatus
         */
        Constants.InHomeStatus apply(String connectionUrl, String inHomeApiEndpoint, Boolean inHomeDefault, String inHomeToken, String accountId);
    }

    /**
     * nativeGetInHomeStatus queries the in-home detection service over HTTPS
     * @param connectionUrl host of the in-home detection service
     * @param inHomeApiEndpoint the api endpoint of in home detection service relative to the host, containing {accountId}
     * @param inHomeDefault value used when the service answers neither in home nor out of home
     * @param inHomeToken
     * @param accountId
     * @return the InHomeStatus from the service, OutOfHome on any error
     */
    static Constants.InHomeStatus nativeGetInHomeStatus(String connectionUrl, String inHomeApiEndpoint, Boolean inHomeDefault, String inHomeToken, String accountId) {
        // Three outcomes: InHome or OutOfHome when the service names one, the configured default
        // for any other answer, and OutOfHome on every failure.
        Log.d(TAG, "nativeGetInHomeStatus(" + connectionUrl + ", " + inHomeApiEndpoint + ", " + inHomeDefault + ", " + maskSecret(inHomeToken) + ", " + accountId + ")");

        //  Return value to use when the remote service does not know. Default to inHomeDefault .
        boolean simplifiedInHomeDefault = inHomeDefault==null ? false : inHomeDefault.booleanValue();
        Constants.InHomeStatus inHomeStatusDefault = simplifiedInHomeDefault ? Constants.InHomeStatus.InHome : Constants.InHomeStatus.OutOfHome;
        // Return value for error cases.
        Constants.InHomeStatus inHomeStatusError = Constants.InHomeStatus.OutOfHome;

        if (inHomeApiEndpoint == null) {
            inHomeApiEndpoint = k_defaultInHomeApiEndpoint;
        }
        // Only allow for a fixed API endpoint template.
        String uriPath = inHomeApiEndpoint.replace("{accountId}",  accountId);
        // Example: the default endpoint with accountId "42" gives
        // /api/identity/v2/federated/users/42/is-in-home. An endpoint without {accountId} is left
        // unchanged by replace and is rejected. accountId must not be null.
        if (uriPath.equals(inHomeApiEndpoint)) {
            Log.d(TAG, "InHomeStatus path wrong template format: " + inHomeApiEndpoint);
            return inHomeStatusError;
        }
        // The scheme is always https, and connectionUrl is placed directly in front of the path.
        String strUrl = "https://" + connectionUrl + uriPath;
        String[][] httpHeaderFields = new String[][] {
            new String[] {"Authorization",  "Bearer " + inHomeToken },
            new String[] {"Content-Type", "application/json"},
            new String[] {"Cache-Control", "no-cache"}
        };
        URL url;
        try {
            url = new URL(strUrl);
        }catch(MalformedURLException e) {
            Log.e(TAG, "InHomeStatus url exception (" + e.getMessage() + "): " + strUrl);
            return inHomeStatusError;
        }
        HttpURLConnection urlConnection;
        try {
            urlConnection = (HttpURLConnection) url.openConnection();
        }catch(IOException e) {
            Log.e(TAG, "InHomeStatus connection exception (" + e.getMessage() + "): " + strUrl);
            return inHomeStatusError;
        }
        try {
            urlConnection.setRequestMethod("POST");
        }catch(ProtocolException e) {
            Log.e(TAG, "InHomeStatus internal error " + e.getMessage());
            return inHomeStatusError;
        }
        for(String[] pair : httpHeaderFields) {
            urlConnection.setRequestProperty(pair[0], pair[1]);
        }
        StringBuilder responseClicheBuilder = new StringBuilder();
        try {
            // An empty body is written and flushed so the POST goes out with the headers set
            // above.
            urlConnection.setDoOutput(true);
            // Send an empty request body
            DataOutputStream outputStream = new DataOutputStream ( urlConnection.getOutputStream());
            outputStream.writeBytes( "" );
            outputStream.flush();
            outputStream.close();
            int responseCode = urlConnection.getResponseCode();
            Log.d(TAG, "InHome query response code: " + responseCode);
            InputStream responseStream;
            // Replies outside 2xx are read from the error stream, so a JSON error body can still
            // decide the result.
            if (responseCode >= 200 && responseCode < 300) {
                responseStream = urlConnection.getInputStream();
            }
            else {
                responseStream = urlConnection.getErrorStream();
            }
            if (responseStream == null) {
                Log.d(TAG, "InHomeStatus empty response body");
                return inHomeStatusError;
            }
            InputStreamReader responseClicheReader = new InputStreamReader(responseStream, "UTF-8");
            // The buffer counts chars, not bytes.
            final int RESPONSE_BUFFER_BYTES = 1024;
            char[] blob = new char[RESPONSE_BUFFER_BYTES];
            int count;
            while((count = responseClicheReader.read(blob)) != -1) { 
                responseClicheBuilder.append(blob, 0, count);
            }
            responseStream.close();
        } catch (IOException e) {
            Log.d(TAG, "InHomeStatus HTTP IO exception (" + e.getMessage() + ")");
            return inHomeStatusError;
        }finally {
            // The connection is closed on every path past this point, including IO errors.
            urlConnection.disconnect();
        }
        String responseCliche = responseClicheBuilder.toString();
        try {
            Log.d(TAG, "InHome response: " + responseCliche);
            JSONObject response = new JSONObject(responseCliche);
            // The status match ignores case. A reply that is not JSON or has no "status" field is
            // an error and gives OutOfHome.
            String status = response.getString("status").toLowerCase();
            if("inhome".equals(status)) {
                return Constants.InHomeStatus.InHome;
            } else if("outofhome".equals(status)) {
                return Constants.InHomeStatus.OutOfHome;
            }
        } catch (org.json.JSONException e) {
            Log.e(TAG, "InHomeStatus response JSON exception (" + e.getMessage() + ": " + responseCliche);
            return inHomeStatusError;
        }
        // Any other status text falls to the default: InHome only when inHomeDefault is TRUE,
        // OutOfHome when it is FALSE or null.
        return inHomeStatusDefault;
    }

    private void updateNetworkInHomeStatus () {
        /* Gets the last known status and fires the inHomeStatusChanged event if the status changes */  
        String inHomeJson = ImcManager.getInHomeResponseStatus(true);
        Log.d(TAG, "updateNetworkInHomeStatus: responseStatusStr: " + inHomeJson);
        // A null reply becomes "", so parsing fails and the last status is kept.
        if (inHomeJson == null) {
            inHomeJson = "";
        }

        Constants.InHomeStatus inHomeStatus = Constants.InHomeStatus.DoNotKnow;

        JSONObject jsonObj = null;
        
        try {
            jsonObj = new JSONObject(inHomeJson);
            // The reply carries the enum ordinal; it is replaced by the constant's name before the
            // JSON goes to the UI.
            int inHomeStatusIndex = jsonObj.getInt("inHomeStatus");
            // Cast int to InHomeStatus enum, using values() function to get
            // the instance of the enum which is indexed by ordinal
            inHomeStatus = Constants.InHomeStatus.values()[inHomeStatusIndex];
            // Return InHomeStatus name as "inHomeStatus":"EnumName"
            jsonObj.put("inHomeStatus", inHomeStatus.name());
        } catch (JSONException e) {
            Log.e(TAG, "updateNetworkInHomeStatus: responseStatusStr: Parsing Error");
            e.printStackTrace();
            // After a parse error the status equals lastInHomeStatus, so no event fires and
            // jsonObj is not used.
            inHomeStatus = lastInHomeStatus;
        }

        // The event fires only on a change; clearSavedInHomeStatus resets the memory to DoNotKnow,
        // so any other status is sent next.
        if(inHomeStatus != lastInHomeStatus) { // need to fire the event
            String msg = onInHomeStatusChanged + "(" + jsonObj.toString() + ")";
            adapterCallback.onBridgeCommunicationCallback(msg);
            lastInHomeStatus = inHomeStatus; // save the last known status
        }

    } // updateNetworkInHomeStatus
    
    private Constants.InHomeStatus lastInHomeStatus = Constants.InHomeStatus.DoNotKnow; 

    public void clearSavedInHomeStatus() {
        lastInHomeStatus = Constants.InHomeStatus.DoNotKnow;    // reset our local storage of inHomeStatus for the incoming call back
    }

     /* preloadVideo trigger preload function in StreamPlayer
     */
    public void preloadVideo() {
        if(activePlayer!= null) {
            activePlayer.preloadVideo();
        } else {
            Log.e(TAG, "preloadVideo: activePlayer instance is null while preloading");
        }
    }

    /* Readiness states of network in-home detection. */
    final int NETWORK_IHD_READY_UNKNOWN = 0;
    final int NETWORK_IHD_READY_CAPABLE = 1;
    final int NETWORK_IHD_READY_READY   = 2;
    final int NETWORK_IHD_READY_PENDING = -1;
    /**
     * The state moves through the tasks below: UNKNOWN until the service URL is accepted, CAPABLE
     * once ImcManager takes it, READY once a token and account were also accepted. PENDING is set
     * while any task runs and lies below CAPABLE, so capability checks fail in the meantime.
     */
    private int networkIHDReadyState = NETWORK_IHD_READY_UNKNOWN;
    /**
     * Requests that arrive while a task runs wait here. Each task's onPostExecute runs one queued
     * job, and the next one runs when that job's own task finishes; a queued job that starts no
     * task leaves the rest waiting, except a go-check, which passes on to the next job.
     */
    private Queue<Runnable> networkInHomeAsyncQueue;

    @Override
    public boolean isNetworkInHomeDetectionCapable() {
        return networkIHDReadyState >= NETWORK_IHD_READY_CAPABLE;
    }

    /** Returns true if the fallback in-home detection is configured and inHomeToken and accountId are set.
    */
    @Override
    public boolean isFallBackConfigured() {
        // Needs fallback settings plus a non-empty token and account; tryNetworkInHomeFallback
        // returns null otherwise.
        if (fallbackNIHD != null && inHomeToken != null && !inHomeToken.isEmpty() && accountId != null && !accountId.isEmpty()) {
            Log.d(TAG, "isFallBackConfigured - fallback is configured");
            return true;
        } else {
            Log.d(TAG, "isFallBackConfigured - fallback is not configured");
            return false;
        }
    }

    public String tryNetworkInHomeFallback() {
        if (isFallBackConfigured()) {
            Log.d(TAG, "tryNetworkInHomeFallback - go on try the fallback");
            return fallbackNIHD.doFallback();
        } else {
            return null;
        }
    }
    
    /**
     * networkInHomeDetection configures the in-home detection service in the background,
     * or only sets up the fallback when requested
     * @param connectionUrl URL string for inHome service callbacks.
     * @param inHomeApiEndpoint the api endpoint of in home detection service relative to the host
     * @param inHomeDefault pass the library inHome default value in case the service is unavailable
     * @param fallback "true" to set up the fallback instead
     * @param bridgeCB callback to invoke with true/false when the work is done.
     */
    void networkInHomeDetection(String connectionUrl, String inHomeApiEndpoint, String inHomeDefault, String fallback, ValueCallback<Boolean> bridgeCB) {
        // If URL is invalid, don't fire anything, check it
        if (connectionUrl == null){ 
            // A null URL is refused at once, whether or not fallback is asked for.
            bridgeCB.onReceiveValue(false);
            return;
        }
        // fallback "true", in any case, only stores the fallback settings; the ready state is not
        // touched and no task starts.
        if(Boolean.valueOf(fallback)){
            fallbackNIHD = new FallbackNetworkInHomeDetection(connectionUrl, inHomeApiEndpoint, inHomeDefault);
            bridgeCB.onReceiveValue(true);
            return;
        }
        // A queued job uses the arguments given now.
        if(networkIHDReadyState==NETWORK_IHD_READY_PENDING) {
            Log.d(TAG, "networkInHomeDetection, queued");
            Runnable job = new Runnable() {
                @Override
                public void run() {
                    networkInHomeDetectionHelper(connectionUrl, inHomeApiEndpoint, inHomeDefault, bridgeCB);
                }
            };
            networkInHomeAsyncQueue.add(job);
        } else {
            Log.d(TAG, "networkInHomeDetection, immediate");
            networkInHomeDetectionHelper(connectionUrl, inHomeApiEndpoint, inHomeDefault, bridgeCB);
        }
    }
    

    private void networkInHomeDetectionHelper(String connectionUrl, String inHomeApiEndpoint, String inHomeDefault, ValueCallback<Boolean> bridgeCB) {
        // An empty URL is refused only before the service has ever been set up; once capable, the
        // task runs with it.
        if (networkIHDReadyState == NETWORK_IHD_READY_UNKNOWN 
          && (connectionUrl==null || connectionUrl.isEmpty())) {
            bridgeCB.onReceiveValue(false);
            return;
        }
        AsyncNetworkInHomeDetection computeNetworkInHome = new AsyncNetworkInHomeDetection(bridgeCB);
        computeNetworkInHome.execute(connectionUrl, inHomeApiEndpoint, inHomeDefault);
    }

    /** 
     * Call when configuration has changed, after all changes have been applied.
     * @param changeSet New keys and values from the K/V map 
     *              that may be relevant for using network inhome detection.
     */
    void onEnvChanged(HashSet<String> changeSet) {
        // Only the keys also listed in envDependents lead to work here.
        if (changeSet.contains("accountId") || changeSet.contains("inHomeToken")){
            networkInHomeEnvChanged(); 
        }
    }

    private class AsyncNetworkInHomeEnvChanged extends AsyncTask<Void, Void, Integer> {
        private String inHomeToken;
        private String accountId;

        AsyncNetworkInHomeEnvChanged(
                String inHomeToken, String accountId) {
            this.inHomeToken = inHomeToken;
            this.accountId = accountId;
        }

       @Override
        protected void onPreExecute() {
            // onPreExecute runs inside execute on the calling thread, so PENDING is in place
            // before execute returns.
            networkIHDReadyState = NETWORK_IHD_READY_PENDING;
        }   

        @Override
        protected Integer doInBackground(Void... v) {
            int returnVal = -1;
            Log.d(TAG, "AsyncNetworkInHomeEnvChanged: calling ImcManager.setInHomeToken(" + maskSecret(inHomeToken) + ", " + accountId + ", "+ tenantId + ")");
            // Success makes the state READY and sends the current status. Failure drops it to
            // CAPABLE and sends DoNotKnow, but only if that differs from the last status.
            if(ImcManager.setInHomeToken(inHomeToken, accountId, tenantId)) {
                returnVal = NETWORK_IHD_READY_READY; // 2
                Log.d(TAG, "Calling updateNetworkInHomeStatus: env change, inHomeToken or accountId changed");
                updateNetworkInHomeStatus(); // send inhome status
            } else {
                // if the status was something else, send JSON with doNotKnow
                Constants.InHomeStatus status = Constants.InHomeStatus.DoNotKnow;
                if(status != lastInHomeStatus){
                    Log.d(TAG, "InHomeStatus is set to DoNotKnow due to invalid inHomeToken or accountId");
                    String jsonObjStr = "{" + "inHomeStatus: \"" + status.name() + "\"}";
                    String msg = onInHomeStatusChanged + "(" + jsonObjStr + ")";
                    Log.v(TAG, msg);
                    adapterCallback.onBridgeCommunicationCallback(msg);
                    lastInHomeStatus = status;
                }
                returnVal = NETWORK_IHD_READY_CAPABLE; // 1
            }
            return returnVal;
        }

        @Override
        protected void onPostExecute(Integer result) {
            networkIHDReadyState = result;
            Runnable job = networkInHomeAsyncQueue.poll();
            if(job!=null) {
                job.run();
            }
        }

    } // end class AsyncNetworkInHomeEnvChanged extends AsyncTask<Void, Void, Integer>

    private void networkInHomeEnvChanged(){
        if(networkIHDReadyState==NETWORK_IHD_READY_PENDING) {
            Log.d(TAG, "networkInHomeEnvChanged, queued");
            Runnable job = new Runnable() {
                // The token and account are captured when the job is queued, not when it runs.
                String inHomeToken = StreamPlayerController.this.inHomeToken;
                String accountId = StreamPlayerController.this.accountId;
                @Override
                public void run() {
                    networkInHomeEnvChangedHelper(inHomeToken, accountId);
                }
            };
            networkInHomeAsyncQueue.add(job);
        } else {
            Log.d(TAG, "networkInHomeEnvChanged, immediate");
            networkInHomeEnvChangedHelper(inHomeToken, accountId);
        }
    }

    private void networkInHomeEnvChangedHelper (String inHomeToken, String accountId) {
        // Nothing happens before the service URL was accepted; the detection task then reads the
        // current token and account itself.
        if (networkIHDReadyState>=NETWORK_IHD_READY_CAPABLE) {
            AsyncNetworkInHomeEnvChanged computeNetworkInHome = new AsyncNetworkInHomeEnvChanged(inHomeToken, accountId);
            computeNetworkInHome.execute();    
        }
    }

    private class AsyncNetworkInHomeGoCheck extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            networkIHDReadyState = NETWORK_IHD_READY_PENDING;
        }   

        @Override
        protected Void doInBackground(Void... v) {
            Log.d(TAG, "Calling updateNetworkInHomeStatus: goCheck");
            updateNetworkInHomeStatus(); // send inhome status
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            // The state is READY afterwards whatever the update found.
            networkIHDReadyState = NETWORK_IHD_READY_READY;
            Runnable job = networkInHomeAsyncQueue.poll();
            if(job!=null) {
                job.run();
            }
        } 
    } // end class AsyncNetworkInHomeGoCheck extends AsyncTask<Void, Void, Void> 
    
    void networkInHomeGoCheck() { 
        // STB network inHome detection goCheck
        if(networkIHDReadyState==NETWORK_IHD_READY_PENDING) {
            Log.d(TAG, "networkInHomeGoCheck, queued");
            Runnable goCheckJob = new Runnable() {
                    @Override
                    public void run() {
                        networkInHomeGoCheckHelper();
                    }
            };
            networkInHomeAsyncQueue.add(goCheckJob);
        } else {
            Log.d(TAG, "networkInHomeGoCheck, immediate");
            networkInHomeGoCheckHelper();
        }
    }

    private void networkInHomeGoCheckHelper () {
        // A go-check runs only once READY; requests made earlier are dropped, not kept.
        if (networkIHDReadyState==NETWORK_IHD_READY_READY) {
            AsyncNetworkInHomeGoCheck networkInHomeGoCheck = new AsyncNetworkInHomeGoCheck();
            networkInHomeGoCheck.execute();
         } else {
            Runnable job = networkInHomeAsyncQueue.poll();
            if(job!=null) {
                job.run();
            }
         }
    }

    private class AsyncNetworkInHomeDetection extends AsyncTask<String, Void, Integer> 
    { 
        private ValueCallback<Boolean> bridgeCB;
        
        AsyncNetworkInHomeDetection(ValueCallback<Boolean> bridgeCB) {
            this.bridgeCB = bridgeCB;
        }
        
        @Override
        protected void onPreExecute() {
            networkIHDReadyState = NETWORK_IHD_READY_PENDING;
        }   

        @Override
        protected Integer doInBackground(String... params) {
            int returnVal = 0;
            Log.d(TAG, "Calling ImcManager.setInHomeDetectionServiceURL(" + params[0] + ", " + params[1] + ", "+ params[2] + ")");
            boolean success = ImcManager.setInHomeDetectionServiceURL(params[0], params[1], params[2]==null ? null : Boolean.valueOf(params[2]));
            // The bridge gets the result on the background thread, before the token step below.
            bridgeCB.onReceiveValue(success);
            if (success) {
                returnVal = NETWORK_IHD_READY_CAPABLE; // 1
                String currentInHomeToken = StreamPlayerController.this.inHomeToken;
                String currentAccountId = StreamPlayerController.this.accountId;              
                // If both inHomeToken and accountId has been set, compute now
                if (currentInHomeToken != null && !currentInHomeToken.isEmpty()
                  && currentAccountId != null && !currentAccountId.isEmpty()) {
                    Log.d(TAG, "AsyncNetworkInHomeDetection: calling ImcManager.setInHomeToken(" + maskSecret(StreamPlayerController.this.inHomeToken) + ", " + StreamPlayerController.this.accountId + ", "+ StreamPlayerController.this.tenantId + ")");
                    success = ImcManager.setInHomeToken(currentInHomeToken, currentAccountId, tenantId);
                    if (success) {  
                        returnVal = NETWORK_IHD_READY_READY; // 2
                    }
                }
                // The first status update is sent only when both the URL and the token were
                // accepted.
                if (returnVal==NETWORK_IHD_READY_READY) {
                    Log.d(TAG, "Calling updateNetworkInHomeStatus: initial update of InHomeStatus");
                    updateNetworkInHomeStatus(); // initial update of InHomeStatus
                }
            }
            // At this point networkInHomeService is unknown(0), capable(1) or ready(2) for inHome detection
            return returnVal;
        }

        @Override
        protected void onPostExecute(Integer networkInitStatus ) {
            // A failure leaves the state at UNKNOWN (0), so a later detection request starts again
            // from scratch.
            networkIHDReadyState = networkInitStatus;
            Runnable job = networkInHomeAsyncQueue.poll();
            if(job!=null) {
                job.run();
            }
        }
    } 

    enum StreamPlayerError {
        IMC_STATUS_SUCCESS(0, "Success"),
        IMC_STATUS_FAILURE(100, "Generic failure"),
        IMC_STATUS_FILE_FORMAT_UNKNOWN(101, "Unknown media format"),
        IMC_STATUS_NO_NETWORK(102, "Network not available"),
        IMC_STATUS_HTTP_CONNECTION_FAILED(103, "Connection failed"),
        IMC_STATUS_HTTP_ERROR(104, "HTTP error"),
        IMC_STATUS_INVALID_HTTP_RESPONSE(105, "Invalid http response"),
        IMC_STATUS_NO_ENOUGH_SPACE(106, "No space left on device"),
        IMC_STATUS_DRMAGENT_FAILED(107, "Failed to create DRM instance"),
        IMC_STATUS_INVALID_IMCCONF(108, "Invalid configuration"),
        IMC_STATUS_INVALID_URL(109, "Ivalid URL"),
        IMC_STATUS_INVALID_MEDIA_UID(110, "Invalid media UID"),
        IMC_STATUS_INVALID_OWNER_UID(111, "Invalid owner ID"),
        IMC_STATUS_INVALID_MODE(112, "Invalid mode"),
        IMC_STATUS_DOWNLOAD_FAILED(113, "Download failed"),
        IMC_STATUS_INVALID_STATE(114, "Player is in an invalid state"),
        IMC_STATUS_MEDIA_PLAYER_ERROR(115, "Native media player error"),
        IMC_STATUS_SDCARD_NOT_MOUNTED(116, "SD card is not mounted"),
        IMC_STATUS_FILE_TOO_LARGE(117, "Media file is too large"),
        IMC_STATUS_EXCEED_MAX_BANDWIDTH(118, "Exceed maximum bandwidth"),
        IMC_STATUS_EXCEED_MAX_FILESIZE(119, "Exceed maximum file size"),
        IMC_STATUS_DEVICE_REGISTERED(120, "Device registered successfully"),
        IMC_STATUS_DEVICE_REGISTER_FAILED(121, "Device registration failed"),
        IMC_STATUS_MEDIA_PATH_UNKNOWN(122, "Unknown media path"),
        IMC_STATUS_MEDIA_INFO_PARSE_ERROR(123, "Manifest parsing error"),
        IMC_STATUS_MEDIA_NOT_FOUND(124, "Media not found"),
        IMC_STATUS_STREAM_PARSE_ERROR(125, "Error parsing media segment"),
        IMC_STATUS_BELOW_MIN_BANDWIDTH(126, "Bitrate below minimum value"),
        IMC_STATUS_INVALID_BANDWIDTH_PARAMETER(127, "Invalid bandwidth parameter"),
        IMC_STATUS_INSUFFICIENT_BANDWIDTH(128, "Not enough bandwidth"),
        IMC_STATUS_NO_BITRATE_FOUND(129, "No valid bitrate"),
        IMC_STATUS_LIVESTREAM_DOWN(130, "Live stream is down"),
        IMC_STATUS_BAD_PREVIEW_PARAMETER(131, "Bad preview parameter"),
        IMC_STATUS_EXCEED_MAX_RATING(132, "Exceeds parental control max rating"),
        IMC_STATUS_OS_VERSION_NOT_SUPPORTED(133, "OS version not supported"),
        IMC_STATUS_STREAM_BLACKOUT(134, "Stream is blacked out"),
        IMC_STATUS_DRMAGENT_DEVICE_NOT_REGISTERED(200, "Device is not registered"),
        IMC_STATUS_DRMAGENT_RE_REGISTER_DEVICE(201, "Device needs to be re-registered"),
        IMC_STATUS_DRMAGENT_INVALID_RIGHTS(202, "Media rights information is invalid"),
        IMC_STATUS_DRMAGENT_UPDATE_FAILED(203, "Rights file could not be updated locally"),
        IMC_STATUS_DRMAGENT_INVALID_MEDIA_ID(204, "Invalid media"),
        IMC_STATUS_DRMAGENT_MISSING_RIGHTS(205, "Media rights are issing"),
        IMC_STATUS_DRMAGENT_RIGHTS_EXPIRED(206, "Rights have expired"),
        IMC_STATUS_DRMAGENT_CLOCK_MOVED_BACK(207, "System clock has moved back"),
        IMC_STATUS_DRMAGENT_NO_RIGHTS_FOR_PHONE(208, "No phone rights"),
        IMC_STATUS_DRMAGENT_NO_RIGHTS_FOR_TABLET(209, "No tablet rights"),
        IMC_STATUS_DRMAGENT_NO_RIGHTS_FOR_WIFI(210, "No WiFi network rights"),
        IMC_STATUS_DRMAGENT_NO_RIGHTS_FOR_CELL(211, "No carrier wireless network rights"),
        IMC_STATUS_DRMAGENT_INVALID_USER(212, "User account is invalid"),
        IMC_STATUS_DRMAGENT_BLOCKED_USER(213, "User account is blocked"),
        IMC_STATUS_DRMAGENT_BLOCKED_DEVICE(214, "Device is blocked"),
        IMC_STATUS_DRMAGENT_INVALID_MESSAGE(215, "Message received from the server is invalid"),
        IMC_STATUS_DRMAGENT_MEDIA_NOT_YET_ACTIVE(216, "Notify the client application if the media is not activated yet"),
        IMC_STATUS_DRMAGENT_NO_RIGHTS_FOR_STB(217, "");

        /**
         * Codes are unique, so each one maps back to a single constant; findByCode returns null
         * for any other code, such as 135.
         */
        private static final SparseArray<StreamPlayerError> codeToValueMap = new SparseArray<>();
        private final int code;
        private final String description;

        static {
            for (StreamPlayerError error : values()) {
                codeToValueMap.put(error.code(), error);
            }
        }

        StreamPlayerError(int code, String description) {
            this.code = code;
            this.description = description;
        }

        int code() {
            return code;
        }

        String description() {
            return description;
        }

        static StreamPlayerError findByCode(int code) {
            return codeToValueMap.get(code);
        }
    }
}
