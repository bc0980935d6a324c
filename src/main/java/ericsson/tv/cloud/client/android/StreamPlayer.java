/*
 * Wraps an ImcManager media engine in a MediaPlayer-style state machine covering streamed
 * playback, offline playback and downloads, and relays the engine's callbacks to a
 * PlayerController. The usual order is: construction (End), setup (Idle), setDataSource (builds
 * the IMCConf and the manager, then Initialized), prepareAsync (Preparing), then onInitCompleted,
 * which creates the engine player for the chosen mode. The onStateChanged and onInfo callbacks
 * then move mState, start and stop the progress-poll timer, and feed PlaybackMetrics. reset,
 * release and onError reset the manager but may keep it until IMC_STATE_DONE arrives, using
 * waitingForResetCompletion. A session-id and elapsed-time watermark pair decides when periodic
 * and playout metrics may be collected.
 */
package ericsson.tv.cloud.client.android;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cl.wom.mk.android.tv.R;

import com.cytetor.android.imc.IMCConf;
import com.cytetor.android.imc.ImcConstants;
import com.cytetor.android.imc.ImcManager;
import com.cytetor.android.imc.ImcManagerListener;
import com.cytetor.android.imc.ImcProgInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ericsson.tv.cloud.client.android.PlayerController.PlaybackAppState;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

class StreamPlayer implements ImcManagerListener {

    private static final String TAG = "StreamPlayer";
    /**
     * Shared by every instance and created when the class loads, so it posts to the Looper of the
     * thread that first loaded the class. start, onInitCompleted and onSurfaceViewCreated queue
     * their engine and view work here.
     */
    private static final Handler mHandler = new Handler();

    /* Playback metrics members */
    private boolean              isPRBlocked = false;
    /**
     * Created in setDataSource only when an adapter callback exists. Set back to null by
     * releasePlaybackMetrics, so every use checks for null first.
     */
    private PlaybackMetrics      playbackMetrics = null;
    /**
     * Watermark of the last elapsed time at which metrics were collected. Long.MAX_VALUE blocks
     * collection: any requested time is below it, so the collectors return a "reason" object until
     * playbackMetricsSessionStarts or a pop sets it to 0.
     */
    private long                 incrementalPlaybackMetricsCollectedSince = Long.MAX_VALUE;
    /**
     * Sent as the playback-session header in setDataSource. It keeps this default until
     * playbackMetricsSessionStarts supplies a real id, and a prefetched pop restores it.
     */
    private String               playbackMetricsSessionId = "unknown-playback-session-id";
    /**
     * Holds a session id that arrives while a data source is pushed. playbackMetricsPopDataSource
     * promotes it, so the pushed session keeps its own id until it is popped.
     */
    private String               playbackMetricsSessionIdPushed = null;
    /**
     * Watermark saved by playbackMetricsPushDataSource. It is restored on pop when no new session
     * started in between.
     */
    private long                 playbackMetricsCollectedSincePushed;
    /**
     * True between a push and the matching pop. While it is set, playbackMetricsSessionStarts
     * stores the new id aside instead of replacing the current one.
     */
    private boolean              playbackMetricsPendingDone = false;

    private static final String deviceIdHeader        = "X-deviceId";
    private static final String playbackSessionHeader = "X-playbackSessionId";

    /* Entitlement */
    private static final String KEY_ENTITLEMENTS      = "entitlements";
    private static final String PBR_PR_BLOCKED        = "pr";
    private static final String PBR_TS_BLOCKED        = "ts";

    /**
     * setState allows only Idle or Error to leave End, and drops every other transition after
     * logging it. Because reset and release end in End, setup must run again before setDataSource
     * can succeed.
     */
    public enum PlayerState {
        End,Idle,Initialized,Preparing,Prepared,Started,Paused,Completed,Stopped,Error;
    };
    // State
    private volatile PlayerState mState;

    public enum PlayerMode {
        MODE_PLAY_BACK,
        MODE_DOWNLOAD;
    };
    // Mode
    private PlayerMode mMode = PlayerMode.MODE_PLAY_BACK;
    private boolean mIsOffline = false;

    public enum PreloadState {
        PRELOAD_STATE_NONE,
        PRELOAD_STATE_IN_PROGRESS,
        PRELOAD_STATE_COMPLETED;
    };

    private String mMediaID = null;
    private String mHostID = null;
    private String mOwnerID = null;
    private String mCdnURL = null;
    private boolean mIsLive = false;

    private String mAppToken = null;
    private String stsToken = null;
    private String drmSeed = null;
    private Boolean enableCC = false;
    private boolean enableSubtitle = false;
    private String mAudioTrack = null;
    private String mMaxBandwidth = null;
    private String mMetaDataInfoEnc = null;
    private String mStartTime = null;
    private Boolean mDvrFromRollingBuffer = false;
    private Boolean mTuneToLive = false;
    private Timer progressTimer = null;
    private ProgressPollTask progressTask = null;
    /**
     * Number of progress-timer ticks to skip after a seek. At 500 ms per tick, the value 4 set by
     * seekTo hides about two seconds of possibly stale positions.
     */
    private int suppressTimer = 0;
    private static final int mVOPlayer = 3;
    /**
     * Starts as mVOPlayer but is replaced in setDataSource by the player_type resource. The seek
     * suppression in seekTo and ProgressPollTask applies only while the two still match.
     */
    private int mPlayerType = mVOPlayer;
    /**
     * Records whether a buffering-stopped event already notified audioTrackLock waiters in this
     * session. IMC_STATE_DONE uses it to decide whether to force a notify, then clears it.
     */
    private boolean hasAudioTrackNotified = false;

    /**
     * Forwards only a non-empty language, and only while a manager exists. Nothing is stored, so a
     * call made before setDataSource is lost.
     */
    public void setSubtitle(String language) {
        if (language != null && language.length() != 0)
        {
            if (mgr != null)
            {
                mgr.setSubtitle(language);
            }
        }
        else
        {
            Log.d(TAG, "subtitleLang value is null, skip setting Subtitle Language");
        }
    }

    /**
     * Applies the cap directly to the live manager. Unlike setDataSource, it does not update
     * mMaxBandwidth, so getMaxBandwidth keeps reporting the string given at data-source time.
     */
    public void setMaxBandwidth(int maxBandwidth) {
        Log.d(TAG, "setMaxBandwidth value is : " + maxBandwidth);
        if (mgr != null)
        {
            mgr.setMaxBandwidth(maxBandwidth);
        }
    }

    /**
     * Set to IN_PROGRESS by preloadVideo and to COMPLETED by the preload-complete info event.
     * While IN_PROGRESS, the first-frame and buffering-stopped events do not report Playing or
     * Paused to the controller.
     */
    private PreloadState mPreloadState = PreloadState.PRELOAD_STATE_NONE;
    private ImcManager mgr;
    private PlayerController controller;
    private Context mContext;
    private MainActivity mActivity;
    private IAdapterCallback mAdapterCallback;
    private boolean mIMCPlayHasStarted = false;
    private boolean hasSetImcBookmark = false;
    /**
     * Volatile because it is set under the object lock but read and cleared in onStateChanged
     * without it. True means a reset was issued and mgr should be dropped only when IMC_STATE_DONE
     * confirms the reset.
     */
    private volatile boolean waitingForResetCompletion = false;
    private int mNumOfSegmentsExpected = 0;
    private int mNumOfSegmentsDownloaded = 0;
    private long mDownloadedFileSize = 0;

    public String getMode() {
        return mMode.name();
    }
    public void setAdapterCallback(IAdapterCallback callback) {
        mAdapterCallback = callback;
    }
    public void setSTSToken(String stsToken) {
        this.stsToken = stsToken;
    }
    public void setDrmSeed(String drmSeed){ this.drmSeed = drmSeed;}
    public PlayerState getState()
    {
        return mState;
    }

    /**
     * Both constructors leave mgr null and the state at End. This one stores no activity, so
     * setDataSource later builds the ImcManager from the context alone, without the cast manager.
     */
    public StreamPlayer(Context context, PlayerController ctrl, PlayerMode mode,
                         IAdapterCallback callback)
    {
        mContext = context;
        controller = ctrl;
        mgr = null;
        mState = PlayerState.End;
        mMode = mode;
        mAdapterCallback = callback;
    }

    /**
     * Keeps the activity so setDataSource can build the ImcManager with the activity and the cast
     * manager instance. It also stores the application context for resources and Utils calls.
     */
    public StreamPlayer(MainActivity activity, PlayerController ctrl, PlayerMode mode,
                        IAdapterCallback callback)
    {
        mActivity = activity;
        mContext = activity.getApplicationContext();
        controller = ctrl;
        mgr = null;
        mState = PlayerState.End;
        mMode = mode;
        mAdapterCallback = callback;
    }

    /**
     * Stores the flag even without a manager, so setDataSource and the play-started event can
     * reapply it once a player exists.
     */
    public synchronized void setCC(Boolean bCC)
    {
        enableCC = bCC;
        if(mgr != null)
        {
            mgr.setCC(enableCC);
        }
    }

    /**
     * Unlike setCC, the flag is stored only when a manager exists, so a call made earlier has no
     * lasting effect.
     */
    public synchronized void setSubtitleState(boolean bSubtitleEnabled)
    {
        if(mgr != null)
        {
            enableSubtitle = bSubtitleEnabled;
            mgr.setSubtitleState(enableSubtitle);
        }
    }
  
    /**
     * Matches by substring and the first match wins. Example: preferred "spa" with tracks
     * ["eng-stereo", "spa-stereo"] calls setAudio("spa-stereo") and stores "spa" in mAudioTrack.
     * mAudioTrack changes only on a match, so a miss keeps the engine's default.
     */
    public void setAudioTrack(String preferredAudioTrack)
    {
        if (preferredAudioTrack != null && preferredAudioTrack.length() != 0) {
            if (mgr != null) {
                String[] tracks = mgr.getAudioTracks();
                boolean found = false;

                if (tracks != null && tracks.length > 0) {
                    Log.d(TAG, "Current audio tracks length: " + String.valueOf(tracks.length));
                    Log.d(TAG, "Available audio tracks:");
                    for(int i = 0; i < tracks.length; ++i)
                        Log.d(TAG, "track " + String.valueOf(i) + ": " + tracks[i]);

                    // Track order from getAudioTracks decides the choice when several tracks
                    // contain the preferred text.
                    for(String track:tracks)
                    {
                        if(track.contains(preferredAudioTrack))
                        {
                            found = true;
                            mAudioTrack = preferredAudioTrack;
                            mgr.setAudio(track);
                            Log.d(TAG, "Set audio track to " + track);
                            break;
                        }
                    }
                }

                if (!found) {
                    Log.d(TAG, "Specified audio track related to " + preferredAudioTrack + " is not found, use default.");
                }
            }
        }
        else
        {
            Log.d(TAG, "audioTrack value is null, skip setting audio track");
        }
    }

    public Boolean getCC()
    {
        return enableCC;
    }

    public String getMetaDataInfoEnc()
    {
        return mMetaDataInfoEnc;
    }

    /**
     * From End, a target other than Idle or Error returns early. Idle and Error fall through into
     * default, which is also how every other current state accepts any target.
     */
    private void setState(PlayerState state) {
        switch (mState)
        {
            case End:
                if (state != PlayerState.Idle && state != PlayerState.Error)
                {
                    Log.e(TAG, "PlayerState transition error: from " + mState.name() +  " to " + state.name() +". The transition is dropped.");
                    return;
                }
            default:
                mState = state;
        }
    }

    public String getMediaID()
    {
        return mMediaID;
    }
    public String getHostID()
    {
        return mHostID;
    }
    public String getCdnURL() { return mCdnURL; }
    public String getOwnerID()
    {
        return mOwnerID;
    }
    public boolean getIsLive()
    {
        return mIsLive;
    }
    public boolean getIsOffline() {return mIsOffline; }
    public String getAppToken()
    {
        return mAppToken;
    }
    public String getAudioTrack(){ return mAudioTrack;}
    public String getMaxBandwidth(){ return mMaxBandwidth;}
    public String getStartTime() {return mStartTime;}
    public boolean getIsDvrFromRollingBuffer() { return mDvrFromRollingBuffer; }

    public Boolean getTuneToLive() { return mTuneToLive; }

    /**
     * Returns the engine duration in milliseconds, or 0 when there is no manager. ProgressPollTask
     * divides it by 1000.0 to report seconds.
     */
    public int getDuration()
    {
        int duration = 0;
        if (mgr != null)
        {
            duration = mgr.getVideoDuration();
            Log.v(TAG, "getDuration() called, duration is is "+ duration );
        }
        return duration;
    }

    public boolean getTimeshiftEnabled() {
        boolean enabled = false;
        if (mgr != null)
        {
            enabled = mgr.timeshiftEnabled();
        }
        return enabled;
    }

    /**
     * Returns null until IMC_STATE_PLAY_STARTED has set mIMCPlayHasStarted. It returns null again
     * after IMC_STATE_DONE or an error clears that flag.
     */
    public ImcProgInfo getProgramInfo() {
        ImcProgInfo progInfo = null;
        if (mgr != null && mIMCPlayHasStarted)
        {
            progInfo = mgr.getProgramInfo();
        }
        return progInfo;
    }

    /**
     * Engine position in milliseconds, or 0 without a manager. seekTo compares against it, and the
     * poll task reports it in seconds.
     */
    public long getCurrentPosition()
    {
        long position = 0;
        if (mgr != null)
        {
            position = mgr.getVideoPosition();
        }        
        return position;
    }

    /**
     * setDataSource calls this only when the controller cannot detect in-home status from the
     * network, passing the stored status from Utils.
     */
    public synchronized void setAtHomeStatus(Boolean inHome) {
        if (mgr == null)
        {
            Log.e(TAG, "setAtHomeStatus: mgr : null, not Setting inHome status to ImcManager");
            return;
        }
        Log.v(TAG, "Setting ImcManager atHome status as :"  + (inHome ? "InHome" : "OutOfHome"));
        if(inHome)
        {
            // in home
            mgr.setHomeStatus(ImcConstants.IMC_HOME_STATUS_IN);
        }
        else
        {
            // out of home
            mgr.setHomeStatus(ImcConstants.IMC_HOME_STATUS_OUT);
        }

    }

    /**
     * Requires mIMCPlayHasStarted, so the state-15 event does nothing before play has started.
     * Timer and task are created lazily; a second schedule of an already scheduled task throws
     * IllegalStateException, which is swallowed. Metrics recording restarts on every call.
     */
    private synchronized void startPlaybackTimer() {
        if (!mIMCPlayHasStarted) {
            Log.d(TAG, "Skip startPlaybackTimer() because the IMC_STATE_PLAY_STARTED has not arrived.");
            return;
        }
            
        if (progressTimer == null) {
            progressTimer = new Timer();
        }
        if (progressTask == null) {
            progressTask = new ProgressPollTask();
        }
        try {
            // First tick after 10 ms, then every 500 ms, which is the tick length that
            // suppressTimer counts.
            progressTimer.schedule(progressTask, 10, 500);
        } catch (IllegalStateException e) {
            // The task is already scheduled or the timer was cancelled; ignore.
        }
        
        if (playbackMetrics != null) {
            playbackMetrics.setEventType(getIsLive());
            playbackMetrics.startRecordingMetrics();
        }
    }

    /**
     * Cancelling the Timer and nulling both references means the next start builds a fresh Timer
     * and ProgressPollTask. A cancelled Timer cannot take new tasks, and a task that was already
     * scheduled cannot be scheduled again.
     */
    private synchronized void stopPlaybackTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTask = null;
            progressTimer = null;
            if (playbackMetrics != null)
                playbackMetrics.stopRecordingMetrics();
        } else {
            Log.e(TAG, "stopPlaybackTimer() called when there is no timer");
        }
    }

    /**
     * Refused only in End. It stops the engine unless it already reports Stopped, then resets it
     * and defers dropping mgr until IMC_STATE_DONE. It clears the per-stream fields and returns to
     * End, so setup is needed before the next setDataSource.
     */
    public synchronized boolean reset()
    {
        if (mState == PlayerState.End) {
            logWrongState("reset()");
            return false;
        } else {
            if (mgr != null && mState != PlayerState.Stopped)
                mgr.stop();
            if (mgr != null) {
                mgr.reset();
                waitingForResetCompletion = true;
            }
            mMediaID = null;
            mHostID = null;
            mOwnerID = null;
            mCdnURL = null;
            mIsLive = false;
            mIsOffline = false;
            mAudioTrack = null;
            mMaxBandwidth = null;
            mMetaDataInfoEnc = null;
            mStartTime = null;
            mDvrFromRollingBuffer = false;
            setState(PlayerState.End);
        }
        return true;
    }

    /**
     * Allowed in Idle, or in any state while casting. It builds the IMCConf, creates the
     * ImcManager with this object as listener, applies start bitrate and network preferences, then
     * records the stream fields. Any exception inside moves the state to Error and reports to the
     * controller. On success the state is Initialized, metrics are created, and session and device
     * headers are attached.
     */
    public synchronized boolean setDataSource(String mediaID, String owner, String hostId,
                                              String cdnUrl, boolean isLive, boolean isOffline, long startPosition,
                                              String token, String audioTrack, String maxBandwidth, boolean cc,
                                              String metaDataInfoEnc, String startTime, boolean tuneToLive,
                                              boolean dvrFromRollingBuffer) {
        IMCConf conf;

        Log.d(TAG, "setDataSource");
        controller.pushPlayStateName("--setDataSource--");
        if (mState != PlayerState.Idle && !controller.isCasting()) {
            logWrongState("setDataSource()");
            return false;
        }

        // The IMCConf starts with placeholder zeros and an empty string for values set later or
        // not known here. Account and tenant are added only when the controller supplies them.
        try {
            // Start with default values for the ones we don't know
            conf = new IMCConf(hostId, cdnUrl, owner,
                    controller.userId(), 0L, "", 0, 0, 0L);
            if (controller.accountId() != null)
                conf.setPrimary(controller.accountId());
            if (controller.tenantId() != null)
                conf.setTenantId(controller.tenantId());
            conf.setEncSeed(drmSeed);

            // null (not set) or digits
            int maxBandwidthInt = 0;
            // Example: "2500000" parses to 2500000 and is used both as the conf cap and as the
            // start bitrate. "abc", "0" or null leave 0, so the bitrate falls back to the
            // cell-floor or start_bitrate resource.
            if (maxBandwidth != null) {
                try {
                    maxBandwidthInt = Integer.parseInt(maxBandwidth);
                } catch (NumberFormatException e) {
                    Log.d(TAG, "The max bandwidth is not set properly by webapp.");
                }
            }

            // The metadata string is also handed to the background entitlement parse, so
            // isPRBlocked may still read false for a moment after this method returns.
            if(metaDataInfoEnc != null)
            {
                conf.setMetaData(metaDataInfoEnc);
                parseEntitlements(metaDataInfoEnc);
            }
            if (maxBandwidthInt > 0) {
                conf.setMaxBandwidth(maxBandwidthInt);

                Log.d(TAG, "Set maxBandwidth to " + maxBandwidth);

                mMaxBandwidth = maxBandwidth;
            }

            conf.setMediaId(mediaID);
            conf.setAppToken(token);

            conf.setLocationEnabled(Utils.isGeoLocationServicesStatusEnabled(mContext));

            conf.setStartTime(startTime);
            conf.setDvrFromRollingBuffer(dvrFromRollingBuffer);

            boolean isBeaconFailOpenEnabled = Utils.getIsBeaconFailOpenEnabled(mContext);
            if(isBeaconFailOpenEnabled) {
                conf.setIsBeaconFailOpenEnabled(isBeaconFailOpenEnabled);
                conf.setBeaconFailOpenDuration(Utils.getBeaconFailOpenDuration(mContext));
                conf.setBeaconBackOffInitDuration(Utils.getBeaconBackOffInitDuration(mContext));
                conf.setBeaconBackOffFinalDuration(Utils.getBeaconBackOffFinalDuration(mContext));
            }

            // mode can be preset to DOWNLOAD  -- has to be
            if (mMode != PlayerMode.MODE_DOWNLOAD) {
                // Download mode leaves the conf mode as constructed; the mode is chosen here only
                // for playback.
                if (isLive)
                    conf.setMode(3); // live
                else
                    conf.setMode(0); // vod
            }
            
            // Back-to-live, early-tune and manifest retry settings come from app resources and are
            // applied only when a context exists.
            if (mContext != null) {
                //set BackToLive mode
                boolean isBackToLiveTimerEnabled = mContext.getResources().getBoolean(R.bool.enableBackToLive);
                Log.d(TAG, "isBackToLiveTimerEnabled " + isBackToLiveTimerEnabled);
                conf.setBackToLiveTimer(isBackToLiveTimerEnabled);
                
                //set the max go back live timeOut.
                int maxGoBackLiveTimeOutInMS = mContext.getResources().getInteger(R.integer.maxGoBackLiveTimeout);
                Log.d(TAG, "maxGoBackLiveTimeOutInMS " +   maxGoBackLiveTimeOutInMS);
                conf.setMaxGoBackLiveTimeoutInMSec(maxGoBackLiveTimeOutInMS);

                // set early tune mode
                boolean isEarlyTuneEnabled = mContext.getResources().getBoolean(R.bool.enableEarlyTune);
                Log.d(TAG, "isEarlyTuneEnabled " + isEarlyTuneEnabled);
                conf.setIsEarlyTune(isEarlyTuneEnabled);

                // set the manifest retry delay
                int manifestRetryDelayInSec = mContext.getResources().getInteger(R.integer.manifestRetryDelayInSeconds);
                Log.d(TAG, "manifestRetryDelayInSec " + manifestRetryDelayInSec);
                conf.setManifestRetryDelayInSec(manifestRetryDelayInSec);

                // set the manifest retry count
                int manifestRetryCount = mContext.getResources().getInteger(R.integer.httpMaxManifestRetryCount);
                Log.d(TAG, "manifestRetryCount " + manifestRetryCount);
                conf.setMaxManifestRetry(manifestRetryCount);
            }

            // Cleared before the new manager is created, so a late IMC_STATE_DONE from an earlier
            // reset does not drop the manager built next.
            waitingForResetCompletion = false;
            if (mActivity != null)
            {
                mgr = new ImcManager(mActivity, conf, ImcManager.getCastManagerInstance());
            }
            else
            {
                mgr = new ImcManager(mContext,conf);
            }
            // Registering this object routes every ImcManager callback to the onError, onInfo and
            // onStateChanged handlers below.
            mgr.setListener(this);

            // set player type before createPlayer()
            mPlayerType = mContext.getResources().getInteger(R.integer.player_type);
            Log.i(TAG, "setDataSource: playerType: " + mPlayerType);
            // Set before any player is created, because onInitCompleted is where createPlayer
            // runs.
            mgr.setProperty("IMC_PROPERTY_PLAYER", mPlayerType);

            // Start-bitrate priority: first a positive maxBandwidth, then, on cellular data, a
            // positive cell_floor resource, otherwise a positive start_bitrate resource. A
            // non-numeric or non-positive resource sets nothing.
            if (maxBandwidthInt > 0)
            {
                Log.d(TAG, "Starting bitrate is " + maxBandwidth);
                mgr.setProperty("IMC_PROPERTY_START_BITRATE", maxBandwidthInt);
            }
            else if (Utils.networkIsCellData(mContext)) {
                String cellFloorSpeed = mContext.getString(R.string.cell_floor);
                try {
                    int cellFloorSpeedInt = Integer.parseInt(cellFloorSpeed);
                    if (cellFloorSpeedInt > 0) {
                        Log.d(TAG, "Start stream on cell data, starting bitrate is " + cellFloorSpeedInt);
                        mgr.setProperty("IMC_PROPERTY_START_BITRATE", cellFloorSpeedInt);
                    }
                } catch (NumberFormatException e) {
                    Log.d(TAG, "The starting bitrate using cellular data is not specified.");
                }
            } else {
                String startBitrate = mContext.getString(R.string.start_bitrate);
                    
                try {
                    int startBitrateInt = Integer.parseInt(startBitrate);
                    if (startBitrateInt > 0) {
                        Log.d(TAG, "Start stream with initial bitrate " + startBitrateInt);
                        mgr.setProperty("IMC_PROPERTY_START_BITRATE", startBitrateInt);
                    }
                } catch (NumberFormatException e) {
                    Log.d(TAG,
                            "The starting bitrate using non-cellular data is not specified.");
                }

            }

            mgr.setLogLevel(2);

            // Only one network preference is applied: download mode sets the cellular-download
            // property, in-home-capable networks leave detection to the manager, and otherwise the
            // stored in-home status is pushed.
            if (PlayerMode.MODE_DOWNLOAD.equals(mMode)) {
                setDownloadNetworkPreference();
            } else if(controller.isNetworkInHomeDetectionCapable()) {
                Log.d(TAG, "Network InHome detection is Enabled!");
            } else {
                setAtHomeStatus(Utils.getInHomeStatus(mActivity));
            }

            // These fields are assigned only after the manager is configured, so an exception
            // above leaves the previous values in place.
            mMediaID = mediaID;
            mOwnerID = owner;
            mHostID = hostId;
            mCdnURL = cdnUrl;
            mIsLive = isLive;
            mIsOffline = isOffline;
            mAudioTrack = audioTrack;
            mMaxBandwidth = maxBandwidth;
            enableCC = cc;
            mMetaDataInfoEnc = metaDataInfoEnc;
            mStartTime = startTime;
            mTuneToLive = tuneToLive;
            mDvrFromRollingBuffer = dvrFromRollingBuffer;
            if(token != null)
                mAppToken = token;
            else
                mAppToken = "";

            // mMediaID must already be assigned at this point, because enableImcBookmark keys the
            // bookmark by it. Live streams get no bookmark.
            if (!isLive) {
                enableImcBookmark(startPosition);
            }
            
            // Reapplies the stored caption flag now that a manager exists. setCC only forwards to
            // a non-null manager.
            setCC(enableCC);
            mgr.setTuneToLive(tuneToLive);
            
        }
        catch (Exception e) {
            setState(PlayerState.Error);
            controller.onPlaybackErrorMessage("Internal error: Exception in setDataSource with "+ mediaID + ": "+ e.getMessage());
            return true;
        }

        setState(PlayerState.Initialized);
        
        if (mAdapterCallback != null) {
            playbackMetrics = new PlaybackMetrics(mAdapterCallback, mIsLive, mMediaID);
        }

        // The header uses the session id current at this moment, so playbackMetricsSessionStarts
        // must run before setDataSource for requests to carry the real id instead of the default.
        Hashtable<String, String> headers = new Hashtable<String, String>();
        headers.put(playbackSessionHeader, playbackMetricsSessionId);
        headers.put(deviceIdHeader, Utils.getUniqueAppId(mContext));
        mgr.setAppHttpHeaders(headers);
        return true;
    }

    /**
     * The flag is cleared synchronously, then the JSON is parsed and checked on a new thread. A
     * caller reading isPRBlocked right away sees false until that thread finishes.
     */
    private void parseEntitlements(final String meta){
        isPRBlocked = false;

        new Thread(new Runnable() {
            public void run()
            {
                Gson gson = new Gson();
                JsonObject webMeta = gson.fromJson(meta, JsonObject.class);
                isPRBlocked = webMeta != null && Utils.isPBREnforced(webMeta);
            }
        }).start();
    }

    /**
     * Allowed from Initialized or Stopped. A null STS token is logged but still passed on. If init
     * throws, the controller is told, mgr is dropped and the state goes back to Idle so a new
     * setDataSource can be made. Otherwise the state becomes Preparing and onInitCompleted
     * follows.
     */
    public synchronized boolean prepareAsync()
    {
        if (mState == PlayerState.Initialized || mState == PlayerState.Stopped)
        {
            try {
                if(stsToken == null)
                {
                    Log.e(TAG, "AccessToken is null when creating a player");
                }
                mgr.setSTSToken(stsToken);
                mgr.init(false);
            }
            catch (Exception e) {
                String errStr = "Exception caught initializing the player: " + e.getMessage();
                controller.onError(errStr);
                mgr = null;
                setState(PlayerState.Idle);
                return false;
            }

            setState(PlayerState.Preparing);
        }
        else {  // Wrong state
            logWrongState("prepareAsync()");
            return false;
        }
        return true;
    }

    /**
     * Validates the state now but acts later on the handler. The posted runnable copies mgr
     * locally so a concurrent release cannot null it mid-run, and re-reads mState: Paused resumes,
     * Started does nothing, any other state calls start.
     */
    public synchronized boolean start()
    {
        if(mgr == null)
        {
            Log.e(TAG, "start: mgr = null");
            return false;
        }

        if (mState == PlayerState.Prepared || mState == PlayerState.Started ||
            mState == PlayerState.Paused   || mState == PlayerState.Completed) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ImcManager m = mgr;
                        if (m == null) {
                            return;
                        }
                        if (mState == PlayerState.Paused) {
                            m.resume();
                        } else if(mState != PlayerState.Started) {
                            m.start();
                        }
                    }
                });
        } else {
            logWrongState("start()");
            return false;
        }
        return true;
    }

    /**
     * The log shows whole seconds, for example 95000 ms as "95", while setBookmark receives the
     * millisecond value cast to int. hasSetImcBookmark lets cleanImcBookmarks act only after a
     * bookmark exists.
     */
    private synchronized void enableImcBookmark(long position) {
        if (mgr == null)
            return;

        Long seconds = position / 1000;
        Log.d(TAG, "Enable ImcBookmark property and set it to " + seconds.toString() + " seconds.");

        mgr.setProperty("IMC_PROPERTY_BOOKMARK", true);
        mgr.setBookmark(mMediaID, (int) position);
        hasSetImcBookmark = true;
    }

    /**
     * The flag is cleared before the manager calls, so a second call returns early even if
     * deleteAllBookmarks fails.
     */
    private synchronized void cleanImcBookmarks() {
        if (mgr == null || !hasSetImcBookmark)
            return;

        Log.d(TAG, "cleaning ImcBookmarks");
        hasSetImcBookmark = false;
        mgr.setProperty("IMC_PROPERTY_BOOKMARK", false);
        mgr.deleteAllBookmarks();
    }

    /**
     * Allowed from Prepared, Started, Paused or Completed. Example: at 10000 ms, a request for
     * 11500 ms differs by 1500 and is skipped, while 13000 ms seeks. In both cases it returns
     * true. The millisecond target is cast to int for the engine.
     */
    public synchronized boolean seekTo(long msec){
        if (mState == PlayerState.Prepared || mState == PlayerState.Started || mState == PlayerState.Paused || mState == PlayerState.Completed) {
            long currentMsec = getCurrentPosition();
            // Seeks within two seconds of the current position are skipped.
            if (Math.abs(currentMsec - msec) < 2000) {
                Log.v(TAG, "skipping seek to current location (give or take...)");
            } else {
                if (mgr == null) {
                    Log.d(TAG, "seekTo called on null IMC: operation ignored.");
                } else {
                    // Suppression applies only when the configured player type equals mVOPlayer;
                    // other player types report positions right after a seek.
                    if (mPlayerType == mVOPlayer) {
                        suppressTimer = 4;
                    }  
                    mgr.seek((int) msec);
                }
            }
        } else {
            logWrongState("seekTo()");
            return false;
        }
        return true;
    }

    /**
     * Allowed from Started, Paused or Completed. It returns false without a manager even in a
     * valid state.
     */
    public synchronized boolean pause()
    {
        if (mState == PlayerState.Started || mState == PlayerState.Paused || mState == PlayerState.Completed) {
            if (mgr != null)
                mgr.pause();
            else
                return false;
        } else {
            logWrongState("pause()");
            return false;
        }
        return true;
    }

    /**
     * The IN_PROGRESS flag is set before preload is requested, so first-frame and buffering events
     * that arrive during the preload are already filtered.
     */
    public synchronized void preloadVideo() {
        if (mgr != null) {
            Log.d(TAG, "preloadVideo: preload call sent to UMC");
            setPreloadState(PreloadState.PRELOAD_STATE_IN_PROGRESS);
            mgr.preload();
        }
    }

    /**
     * No state check; it only needs a manager. Completion arrives later through the
     * IMC_STATE_PLAY_STOPPED callback.
     */
    public synchronized boolean stop()
    {
        Log.d(TAG, "stop()");
        if (mgr != null)
            mgr.stop();
        else
            return false;
        return true;
    }

    /**
     * Each audio track name fills both name and language, with type 2, so isAudio is true for
     * every entry. Returns an empty array, never null, when there is no manager or no track list.
     */
    public synchronized TrackInfo [] getTrackInfo() {
        TrackInfo [] trackInfo = new TrackInfo[0];

        if(mgr != null) {
            String[] srcTrackInfo = mgr.getAudioTracks();
            if (srcTrackInfo == null) {
                Log.d(TAG, "CytetorPlayer getAudioTracks returns NULL.");
            } else {
                List<TrackInfo> resultTrackInfo = new ArrayList<>();
                for (int i = 0; i < srcTrackInfo.length; i++) {
                    // 2 is the audio track type
                    resultTrackInfo.add(new TrackInfo(2, srcTrackInfo[i], srcTrackInfo[i]));
                }
                trackInfo = resultTrackInfo.toArray(new TrackInfo[0]);
            }
        }
        else
        {
            Log.d(TAG, "getTrackInfo: mgr = null");
        }

        return trackInfo;
    }

    /**
     * Returns an empty array rather than null when the manager or its track list is missing.
     */
    public synchronized String [] getTracks() {
        String[] tracks = null;
        if(mgr != null)
            tracks = mgr.getAudioTracks();

        if (tracks == null)
        {
            Log.d(TAG, "CytetorPlayer getAudioTracks returns NULL.");
            tracks = new String[0];
        }

        return tracks;
    }

    /**
     * Unlike getTracks, this can return null, with or without a manager, so callers must check.
     */
    public synchronized String [] getSubtitles() {
        String[] subtitles = null;
        if(mgr != null)
            subtitles = mgr.getSubtitles();

        if (subtitles == null)
        {
            Log.e(TAG, "UMC getSubtitles returns NULL.");
        }

        return subtitles;
    }

    /**
     * An empty string stands for "no current track", whether the manager is missing or reports
     * none.
     */
    public synchronized String getCurrentTrack() {
        String track = null;
        if(mgr != null)
            track = mgr.getCurrentAudio();

        if (track == null)
        {
            Log.d(TAG, "CytetorPlayer getCurrentAudio returns NULL.");
            track = "";
        }

        return track;
    }

    /**
     * Returns "" without a manager, but passes through the manager's null when it reports none.
     */
    public synchronized String getCurrentSubtitle() {
        String subtitles = "";
        if(mgr != null)
            subtitles = mgr.getCurrentSubtitle();

        if (subtitles == null)
        {
            Log.e(TAG, "UMC getCurrentSubtitle returns NULL.");
        }

        return subtitles;
    }

    /**
     * Only checks the state: in the listed states it logs and returns true without changing any
     * track.
     */
    private synchronized boolean selectTrack(int index) {

        if (mState == PlayerState.Prepared || mState == PlayerState.Started ||
            mState == PlayerState.Stopped || mState == PlayerState.Paused ||
            mState == PlayerState.Completed) {
            Log.e(TAG, "CytetorMediaPlayer selectTrack NYI");
        } else {
            logWrongState("selectTrack()");
            return false;
        }
        return true;
    }

    private synchronized boolean deselectTrack(int index) {
        if (mState == PlayerState.Prepared || mState == PlayerState.Started ||
            mState == PlayerState.Stopped || mState == PlayerState.Paused ||
            mState == PlayerState.Completed) {
            Log.e(TAG, "CytetorMediaPlayer deselectTrack NYI");
        } else {
            logWrongState("deselectTrack()");
            return false;
        }
        return true;
    }

    // This is the path that is immediate: the manager is dropped right away.
    public void releasePlayerImmediate(){
        // Passes true so release drops mgr right after reset instead of waiting for
        // IMC_STATE_DONE.
        release(true);
    }

    public void releasePlayer(){
        release(false);
    }

    /**
     * Does nothing in End. It resets the manager, either dropping it now or deferring the drop to
     * IMC_STATE_DONE. It then clears stream fields and moves to End. Metrics are stopped, sent,
     * and finally turned into a playout shell event before playbackMetrics is set to null.
     */
    private synchronized void release(boolean immediate) {
        Log.d(TAG, "release()");
        /* Reset all variables as program has ended */
        if (mState != PlayerState.End) {
            if (mgr != null) {
                mgr.reset();
                if (immediate) {
                    mgr = null;
                } else {
                    waitingForResetCompletion = true;
                }
            }
            releaseResources();
            if (playbackMetrics != null)
            {
                playbackMetrics.stopRecordingMetrics();
                playbackMetrics.sendPlaybackMetrics();
                releasePlaybackMetrics();
            }
        }
    }

    /**
     * Not synchronized and skipped in End. Unlike reset, it leaves mIsOffline and the manager
     * untouched.
     */
    public void releaseResources() {
        Log.d(TAG, "releaseResources: Reset all variables");
        if(mState != PlayerState.End)
        {
            setState(PlayerState.End);

            mMediaID = null;
            mHostID = null;
            mOwnerID = null;
            mCdnURL = null;
            mIsLive = false;
            mAudioTrack = null;
            mMaxBandwidth = null;
            mMetaDataInfoEnc = null;
            mStartTime = null;
            mDvrFromRollingBuffer = false;
        }
    }

    /**
     * Expects Preparing, which both onPlayReady and onInitCompleted set. A call in any other state
     * moves to Error.
     */
    public void onPrepared() {
        if (mState != PlayerState.Preparing) {
            logWrongState("onPrepared()");
            setState(PlayerState.Error);
        } else {
            setState(PlayerState.Prepared);
        }
    }

    /**
     * The state check only logs; Completed is set regardless. From IMC_STATE_PLAY_COMPLETED it
     * runs right after the state was set to Stopped.
     */
    public void onCompletion() {
        if (mState != PlayerState.Started) {
            logWrongState("onCompletion()");
        }
        setState(PlayerState.Completed);
        if (playbackMetrics != null)
            playbackMetrics.playerHasPlayedToEnd();

    }

    /**
     * Moves to Idle from any state. Calling it outside End only adds a log line, because setState
     * accepts every transition from non-End states.
     */
    public void setup() {
        if (mState != PlayerState.End) {
            logWrongState("setup()");
        }
        setState(PlayerState.Idle);
    }

    /**
     * A non-null holder attaches the surface and null detaches it. Both need a manager and a state
     * other than End.
     */
    public synchronized boolean setDisplay(SurfaceHolder sh) {
        if(mgr == null)
        {
            Log.e(TAG, "setDisplay: mgr = null");
            return false;
        }

        if (mState == PlayerState.End) {
            logWrongState("setDisplay()");
            return false;
        }
        if (sh != null) {
            mgr.surfaceCreated(sh);
        } else {
            mgr.surfaceDestroyed();
        }
        return true;
    }

    private void logWrongState(String methodName) {
        Log.d(TAG, "Internal error: " + methodName + " called on wrong player state (" + mState.name() + ").");
    }

    //-------------------------------------
    // Implement the callback interface for
    // onmessage and onstatechange.

    public void onError() {
        setState(PlayerState.Error);
    }

    /**
     * Delegates with an empty HTTP response so both engine error forms end in the same handler.
     */
    @Override
    public void onError(int wcsErrCode, String wcsErrMsg) {
        onError(wcsErrCode, wcsErrMsg, "");
    }

    /**
     * Ignored once in End or Error. Otherwise it records the error code in metrics, reports it to
     * the controller with a minor code of 0, clears the play-started flag, and resets the manager
     * with the drop deferred to IMC_STATE_DONE.
     */
    @Override
    public void onError(int wcsErrCode, String wcsErrMsg, String httpResponse) {
        Log.e(TAG, "onError called, code = " + wcsErrCode + ", msg = " + wcsErrMsg);
        if(mState != PlayerState.End && mState != PlayerState.Error) {
            if (playbackMetrics != null)
                playbackMetrics.setErrorNumber(wcsErrCode, wcsErrMsg);
            controller.pushPlayStateName("--error:" +wcsErrMsg + "(" + Integer.toString(wcsErrCode) + ")--");
            controller.onError(this, wcsErrCode, 0, httpResponse);
            mIMCPlayHasStarted = false;
            if (mgr != null) {
                mgr.reset();
                waitingForResetCompletion = true;
            }
        } else {
            logWrongState("onError()");
        }
    }

    // UserMedia-related error
    @Override
    public void onUserMediaCallError(int wcsErrCode, String wcsErrMsg) {
        Log.e(TAG, "CytetorPlayer: onUserMediaCallError NYI");
    }

    @Override
    public void onInitCompleted() {
        // Runs on the handler. The player mode is chosen in this order: download mode first, then
        // offline, live, and otherwise adaptive. Download and offline need a local media path; if
        // it is missing, an error is raised and no player is created.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mState != PlayerState.Preparing) {
                    logWrongState("onInitCompleted()");
                }
                if(mgr != null)
                {
                    setState(PlayerState.Preparing);
                    if (PlayerMode.MODE_DOWNLOAD.equals(mMode)) {
                        String downloadPath = Utils.getMediaPath(mContext, mMediaID);
                        if (validateMediaPath(downloadPath)) {
                            Log.e(TAG, "Creating player with download mode.");
                            mgr.createPlayer(ImcConstants.IMC_MODE_DOWNLOAD,
                                    mMediaID, downloadPath, mAppToken, null);
                            // In download mode the stored audio track is applied right after
                            // creation. For playback it is applied later at
                            // IMC_STATE_PLAY_STARTED.
                            if(mAudioTrack != null)
                            {
                                Log.d(TAG,"setAudio for download: " + mAudioTrack);
                                mgr.setAudio(mAudioTrack);
                            }
                        }
                    } else if (mIsOffline) {
                        String playbackPath = Utils.getMediaPath(mContext, mMediaID);
                        if (validateMediaPath(playbackPath)) {
                            Log.e(TAG, "Creating player with offline mode.");
                            mgr.createPlayer(ImcConstants.IMC_MODE_OFFLINE, mMediaID,
                                    playbackPath, mAppToken, null);
                        }
                    } else if (mIsLive) {
                        Log.e(TAG, "Creating player with live mode.");
                        mgr.createPlayer(ImcConstants.IMC_MODE_LIVE, mMediaID, "", mAppToken, null);
                    } else {
                        Log.e(TAG, "Creating player with adaptive mode.");
                        mgr.createPlayer(ImcConstants.IMC_MODE_ADAPTIVE, mMediaID, "", mAppToken, null);
                    }
                }
            }
        });
    }

    /**
     * A null or empty path goes through onError with IMC_STATUS_MEDIA_PATH_UNKNOWN, which resets
     * the manager, and the caller skips createPlayer.
     */
    private boolean validateMediaPath(String mediaPath) {
        if (mediaPath == null || mediaPath.isEmpty()) {
            String errMesg = new String("Couldn't get downloadPath while creating player.");
            Log.e(TAG, errMesg);
            onError(ImcConstants.IMC_STATUS_MEDIA_PATH_UNKNOWN, errMesg);
            return false;
        }
        return true;
    }

    @Override
    public void onDeviceRegistered() {
    }

    @Override
    public void onMdsToken(String token, long expiry) {
    }

    @Override
    public void onMdsTokenError(int errorCode, String errorMessage) {
    }

    @Override
    public void onInfo(int what, Object obj, Object ctx) {
        // Each handled case breaks out to the generic event at the end, so the controller gets an
        // info event for every type, including unknown ones. Only the beacon case returns early
        // with its own event.
        switch (what) {
            case ImcConstants.IMC_INFO_TYPE_PROGRAM_CHANGED: { // program boundary crossed
                Log.d(TAG, "AMC Program boundary has been crossed");
                break;
            }

            // Besides the info event, this reports a connection failure to the controller through
            // the error path.
            case ImcConstants.IMC_INFO_TYPE_NETWORK_DOWN: { // network down
                Log.d(TAG, "AMC Network Connection is down");
                controller.onError(this, ImcConstants.IMC_STATUS_HTTP_CONNECTION_FAILED, 0);
                break;
            }

            case ImcConstants.IMC_INFO_TYPE_DOWNLOAD_PERCENTAGE: { // download progress
                // The cast assumes the engine sends an Integer here and a Long for the media size;
                // any other type throws ClassCastException.
                Integer percentage = (Integer) obj;
                controller.updateDownloadProgress(percentage);
                break;
            }

            case ImcConstants.IMC_INFO_TYPE_DOWNLOAD_MEDIA_SIZE: { // downloaded file size
                mDownloadedFileSize = (Long) obj;
                Log.d(TAG, "onInfo: mDownloadedFileSize is : " + mDownloadedFileSize);
                controller.updateDownloadedMediaFileSize(mDownloadedFileSize);
                break;
            }

            case ImcConstants.IMC_INFO_TYPE_PRELOAD_COMPLETE: { // preload completed
                Log.d(TAG, "preload is completed");
                setPreloadState(PreloadState.PRELOAD_STATE_COMPLETED);
                break;
            }

            case ImcConstants.IMC_INFO_TYPE_BEACON_FAIL_OPEN_STATUS: { // beacon fail open status
                Log.d(TAG, "onInfo: IMC_INFO_TYPE_BEACON_FAIL_OPEN_STATUS called");

                // The data is quoted with JSONObject.quote, so quotes or backslashes in the
                // payload are escaped, unlike the generic event below.
                String jsonStr = "({\"type\":" + what + ",\"data\":" + JSONObject.quote(obj.toString()) + ",\"data_context\":\"\"})";
                controller.onInfoEvent(jsonStr);
                return;
            }

            default:
                Log.e(TAG, "onInfo: Not a valid Info Type: " + what);
                break;
        }

        // Example: obj 42 yields ({"type":<what>,"data":"42","data_context":""}). obj is inserted
        // between quotes without escaping.
        String jsonStr = "({\"type\":" + what + ",\"data\":\""+ obj +"\",\"data_context\":\"\"})";
        controller.onInfoEvent(jsonStr);
    }

    @Override
    public void onPlayReady() {
        // Moves back to Preparing so that onPrepared, which the controller reaches from here,
        // finds the state it expects.
        setState(PlayerState.Preparing);
        controller.onPrepared(this);
    }

    @Override
    public void onStateChanged(int state) {
        Log.d(TAG, "onStateChanged: state is : " + state);
        switch (state) {
            case ImcConstants.IMC_STATE_RENDERED_FIRST_FRAME: // first frame rendered
            {
                // Ignored while a preload is running. Otherwise the controller's auto-play flag
                // decides whether the first frame is held paused or reported as playing.
                if (mgr != null && getPreloadState() != PreloadState.PRELOAD_STATE_IN_PROGRESS)
                {
                    // hold the first frame paused unless auto play is on
                    if(!controller.getAutoPlay())
                    {
                        mgr.pause();
                        controller.onPlaybackStateChanged(PlaybackAppState.Paused);
                    }
                    else
                    {
                        controller.onPlaybackStateChanged(PlaybackAppState.Playing);
                    }
                }
                else
                {
                    Log.d(TAG, "onStateChanged: Ignoring first frame render state as preload is in progress.");
                }
                break;
            }

            // mIMCPlayHasStarted is set first because startPlaybackTimer returns early without it.
            // Audio track and captions are reapplied now that the engine player is running.
            case ImcConstants.IMC_STATE_PLAY_STARTED: { // play started
                mIMCPlayHasStarted = true;
                setAudioTrack(mAudioTrack);
                setCC(enableCC);
                setState(PlayerState.Started);
                startPlaybackTimer();
                if (controller.isCasting())
                   controller.onPlaybackStateChanged(PlaybackAppState.Playing);
                break;
            }

            case ImcConstants.IMC_STATE_PLAY_PAUSED: { // paused
                // Auto-play is switched on here, so later first-frame or buffering-stopped events
                // report Playing rather than holding the frame paused.
                controller.setAutoPlay(true);
                setState(PlayerState.Paused);
                controller.onPlaybackStateChanged(PlaybackAppState.Paused);
                if (playbackMetrics != null) {
                    playbackMetrics.stopRecordingMetrics();
                }
                break;

            }

            // Metrics recording, stopped on pause, restarts here with the event type refreshed
            // from the live flag.
            case ImcConstants.IMC_STATE_PLAY_RESUMED: { // resumed
                setState(PlayerState.Started);
                controller.onPlaybackStateChanged(PlaybackAppState.Playing);
                if (playbackMetrics != null) {
                    playbackMetrics.setEventType(getIsLive());
                    playbackMetrics.startRecordingMetrics();
                }
                break;
            }

            case ImcConstants.IMC_STATE_PLAY_COMPLETED: { // completed
                // onCompletion then moves the state on to Completed and marks the metrics as
                // played to the end.
                setState(PlayerState.Stopped);
                controller.onPlaybackStateChanged(PlaybackAppState.Stopped);
                onCompletion();
                stopPlaybackTimer();
                break;
            }

            case ImcConstants.IMC_STATE_PLAY_STOPPED: { // content stopped
                // A stop that follows reset or release keeps End, so setup stays the required way
                // out.
                if (mState != PlayerState.End) {
                    setState(PlayerState.Stopped);
                    controller.onPlaybackStateChanged(PlaybackAppState.Stopped);
                }
                stopPlaybackTimer();
                break;
            }

            case ImcConstants.IMC_STATE_DONE: { // stopped
                // If no buffering-stopped event notified waiters during this session, they are
                // woken with forceAudioTrackNotify set so they do not keep waiting. The
                // per-session flag is then cleared.
                synchronized(controller.audioTrackLock) {
                    if(hasAudioTrackNotified == false) {
                        controller.forceAudioTrackNotify = true;
                        try {
                            controller.audioTrackLock.notifyAll();
                        } catch (java.lang.IllegalMonitorStateException e) {
                            Log.v(TAG, e.getMessage());
                        }
                    }
                    hasAudioTrackNotified = false;
                }

                // This completes the deferred drop that reset, release(false) and onError
                // requested.
                if (waitingForResetCompletion) {
                    waitingForResetCompletion = false;
                    // the reset has completed, so the manager can be dropped
                    mgr = null;
                }
                if (mState != PlayerState.End) {
                    setState(PlayerState.Stopped);
                }
                // The timer may already be gone after a stop or completion event;
                // stopPlaybackTimer then only logs.
                stopPlaybackTimer();
                controller.onAMCDone();
                mIMCPlayHasStarted = false;
                break;
            }

            case 6: { // buffering started
                controller.onPlaybackStateChanged(PlaybackAppState.Buffering);
                if (playbackMetrics != null)
                    playbackMetrics.incrementBufferingCount();
                break;
            }

            case 7: { // buffering stopped
                // Playing is reported only when no preload is running and auto-play is on. The
                // audio-track handshake below runs in every case.
                if((getPreloadState() != PreloadState.PRELOAD_STATE_IN_PROGRESS) &&
                        controller.getAutoPlay()) {
                    controller.onPlaybackStateChanged(PlaybackAppState.Playing);
                }else {
                    Log.d(TAG, "onStateChanged: Ignoring Buffering stopped state as preload is in progress");
                }
                synchronized(controller.audioTrackLock) {
                    // Only the first buffering-stopped event while no track is available marks
                    // tracks available and wakes waiters without the force flag.
                    // hasAudioTrackNotified then stops IMC_STATE_DONE from forcing a second
                    // notify.
                    if (!controller.isAudioTrackAvailable) {
                        controller.isAudioTrackAvailable = true;
                        controller.forceAudioTrackNotify = false;
                        hasAudioTrackNotified = true;
                        try {
                            controller.audioTrackLock.notifyAll();
                        } catch (java.lang.IllegalMonitorStateException e) {
                            Log.v(TAG, e.getMessage());
                        }
                    }
                }
                break;

            }

            case 19: {
                Log.d(TAG, "onStateChanged: IMC_STATE_GO_TO_LIVE");
                controller.onPlaybackStateChanged(PlaybackAppState.GoBackToLiveMode);
                break;
            }

            // Codes 8 to 13 map download progress onto PlayerState and pass the raw code to the
            // controller unchanged.
            case 8: // download started
                setState(PlayerState.Started);
                controller.onDownloadStateChanged(state);
                break;

            case 9: // download cancelled
                setState(PlayerState.Stopped);
                controller.onDownloadStateChanged(state);
                break;

            case 10: // download completed
                setState(PlayerState.Completed);
                controller.onDownloadStateChanged(state);
                break;

            case 11: // download paused
                setState(PlayerState.Paused);
                controller.onDownloadStateChanged(state);
                break;

            case 12: // download resumed
                setState(PlayerState.Started);
                controller.onDownloadStateChanged(state);
                break;

            case 13: // download stopped
                setState(PlayerState.Stopped);
                controller.onDownloadStateChanged(state);
                break;

            // Starts the poll timer and metrics recording, subject to the play-started check in
            // startPlaybackTimer.
            case 15:
                startPlaybackTimer();
                break;

            // Stops the poll timer and metrics recording until code 15 or play start schedules
            // them again.
            case 14:
                stopPlaybackTimer();
                break;

            default: {
                break;
            }
        }
    }

    @Override
    public void onBitrateChanged(int bitrate) {
        Log.e(TAG, "CytetorPlayer: onBitrateChanged NYI");
        // The bitrate is still passed to the metrics despite the log line.
        if (playbackMetrics != null)
            playbackMetrics.setBitRateChange(bitrate);
    }

    @Override
    public void onMediaTypeChanged(int state) {
        Log.e(TAG, "CytetorPlayer: onMediaTypeChanged NYI");
    }

    @Override
    public void onMarkerFound(String marker) {
        Log.e(TAG, "CytetorPlayer: onMarkerFound NYI");
    }

    @Override
    public void onSuccess(String s) {
        Log.e(TAG, "CytetorPlayer: onSuccess NYI");
    }

    @Override
    public void onSurfaceViewCreated(final SurfaceView videoView) {
        // The holder goes to the controller at once, while the view is added to the video frame
        // later on the handler.
        controller.setSurfaceHolder( videoView.getHolder());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                controller.getVideoFrame().addView(videoView);
            }
        });
    }


    // Record hls playback stats (tuneData)
    @Override
    public void onRecordPlaybackTuneData(String tuneData) {
        Log.d(TAG, "onRecordPlaybackTuneData: " + tuneData);
        // Tune data is kept only while a metrics object exists; before setDataSource or after
        // release it is dropped.
        if (playbackMetrics != null)
            playbackMetrics.setTuneDataJSONString(tuneData);
    }
    /*
     * Out-of-home block changes are only logged.
     */
    @Override
    public void onOutOfHomeBlockedChanged(boolean blocked) {
        Log.d(TAG, "onOutOfHomeBlockedChanged(" + Boolean.toString(blocked) + ")");

    }

    private boolean voSupportedDevice()
    {
        return true;
    }

    /** Convenience class to hold elements of track info. */
    protected class TrackInfo {
        /**
         * 1 means video, 2 audio and 3 timed text, as the is-methods test; getTrackInfo creates
         * only type 2.
         */
        private final int trackType;
        private final String name;
        private final String language;

        public TrackInfo(final int trackType, final String name,
                final String language) {
            this.trackType = trackType;
            this.name = name;
            this.language = language;
        }

        public String getLanguage() {
            return language;
        }

        public String getName() {
            return name;
        }

        public boolean isAudio() {
            return trackType == 2;
        }

        public boolean isTimedText() {
            return trackType == 3;
        }

        public boolean isVideo() {
            return trackType == 1;
        }
    }

    /*
     * Internal class to update the current playback position
     */
    class ProgressPollTask extends TimerTask {
        /**
         * Starting at -Double.MAX_VALUE makes the first comparison differ from any real value, so
         * the first duration check always reports. The constructor already overwrites the position
         * value.
         */
        double mPrevPlaybackPositionSeconds = -Double.MAX_VALUE;
        double mPrevPlaybackDurationSeconds = -Double.MAX_VALUE;

        /**
         * Runs on the thread that calls startPlaybackTimer, under its lock. It pushes the current
         * position and duration in seconds at once, so the UI has values before the first tick.
         */
        public ProgressPollTask() {
            double currentPlaybackPositionSeconds;
            Log.v(TAG, "ProgressPollTask is initialized ");
            currentPlaybackPositionSeconds = getCurrentPosition()/1000.0;
            // notify playback position and duration
            mPrevPlaybackPositionSeconds = currentPlaybackPositionSeconds;
            controller.onPlaybackPositionChanged(mPrevPlaybackPositionSeconds);
            controller.onPlaybackDurationChanged(getDuration()/1000.0);
        }

        @Override
        public void run() {
            // Each 500 ms tick either uses up one suppressed tick after a seek or reads the
            // position, reporting it only when it changed. Example: 12345 ms becomes 12.345 s.
            double currentPlaybackPositionSeconds;
            double currentPlaybackDurationSeconds;

            // Position
            if (suppressTimer > 0 && mPlayerType == mVOPlayer) {
                suppressTimer--;
            }
            else {
                currentPlaybackPositionSeconds = getCurrentPosition()/1000.0;
                Log.v(TAG, "Monitor time progress, previous time = "
                        + Double.toString(mPrevPlaybackPositionSeconds) + ", current time = "
                        + Double.toString(currentPlaybackPositionSeconds)); 
                if (currentPlaybackPositionSeconds != mPrevPlaybackPositionSeconds) {
                    // notify playback position change
                    controller.onPlaybackPositionChanged(currentPlaybackPositionSeconds);
                    mPrevPlaybackPositionSeconds = currentPlaybackPositionSeconds;
                }
            }
            // Duration
            if ( (mIsLive || getTimeshiftEnabled()) ) {
                // Duration is polled only for live or timeshift streams, where the window moves.
                // VOD duration is sent once by the constructor.
                currentPlaybackDurationSeconds = getDuration()/1000.0;
                if (currentPlaybackDurationSeconds != mPrevPlaybackDurationSeconds) {
                    controller.onPlaybackDurationChanged(currentPlaybackDurationSeconds);
                    mPrevPlaybackDurationSeconds = currentPlaybackDurationSeconds;
                }
            }
        }
    };

    /* ******************************
     * Playback Metrics Collection  *
     * *****************************/

    /*
     * Collects the playback metrics gathered since the given elapsed time.
     *
     * @param collectedSinceElapsedTime Elapsed time since playing the stream.
     */
    public JSONObject collectPeriodicPlaybackMetrics(long collectedSinceElapsedTime) {
        JSONObject playbackMetricsToReturn = new JSONObject();

        // Example: after a session starts (watermark 0), a request at 5000 returns incremental
        // metrics and moves the watermark to 5000. A later request at 3000 gets a reason object
        // instead. Equal times are accepted.
        if (playbackMetrics != null && collectedSinceElapsedTime >= incrementalPlaybackMetricsCollectedSince) {
            playbackMetricsToReturn = playbackMetrics.getIncrementalPlaybackMetrics();
            incrementalPlaybackMetricsCollectedSince = collectedSinceElapsedTime;
        } else {
            try {
                playbackMetricsToReturn.put("reason", "Shell received analytics/getPeriodicPlaybackMetrics  " +
                        ((playbackMetrics == null) ? "when there is not an active player." :
                        "because requested elapsed time, " + Long.toString(collectedSinceElapsedTime) +
                        " is not less then current elapsed time, " +
                        Long.toString(incrementalPlaybackMetricsCollectedSince)));
            } catch (JSONException e) {
                Log.e(TAG, "JSONException, " + e.getMessage());
            }
        }
        return playbackMetricsToReturn;
    }

    /*
     * Collects the final playback metrics and the playout metrics when a program boundary is crossed.
     */
    public JSONObject collectPlayoutMetrics(String programId, long collectedSinceElapsedTime) {
        JSONObject playoutMetricsToReturn = new JSONObject();
        try {
            // Uses the same watermark rule as the periodic collector, then marks a program
            // boundary before reading both metric sets. Final metrics that carry a "reason" are
            // sent as JSON null.
            if (playbackMetrics != null && collectedSinceElapsedTime >= incrementalPlaybackMetricsCollectedSince) {
                incrementalPlaybackMetricsCollectedSince = collectedSinceElapsedTime;
                playbackMetrics.onProgramBoundaryCrossed();
                JSONObject finalPlaybackMetrics = new JSONObject();
                finalPlaybackMetrics = playbackMetrics.getIncrementalPlaybackMetrics();
                if (finalPlaybackMetrics.has("reason")) {
                    playoutMetricsToReturn.put("finalPlaybackMetrics", JSONObject.NULL);
                } else {
                    playoutMetricsToReturn.put("finalPlaybackMetrics", finalPlaybackMetrics);
                }
                
                JSONObject playoutMetrics = new JSONObject();
                playoutMetrics = playbackMetrics.getPlayoutMetrics(true);
                playoutMetrics.put("programId", programId);
                playoutMetricsToReturn.put("playoutMetrics", playoutMetrics);
                playoutMetricsToReturn.put("playbackSessionId", playbackMetricsSessionId);
            } else {
                playoutMetricsToReturn.put("reason", "Shell received analytics/getPlayOutMetrics  " +
                        ((playbackMetrics == null) ? "when there is not an active player." :
                        "because requested elapsed time, " + Long.toString(collectedSinceElapsedTime) +
                        " is not less then current elapsed time, " +
                        Long.toString(incrementalPlaybackMetricsCollectedSince)));
            }
        } catch (JSONException e) {
            Log.e(TAG, "JSONException, " + e.getMessage());
        }

        return playoutMetricsToReturn;
    }

    /*
     * Called when a data source starts with a session id.
     *
     * @param sessionId
     */
    public void playbackMetricsSessionStarts(String sessionId) {
        // Example: a session id arriving after a push is stored aside and becomes current only on
        // pop. Otherwise it becomes current right away, and the watermark of 0 opens collection.
        if (playbackMetricsPendingDone) {
            playbackMetricsSessionIdPushed = sessionId;
        } else {
            playbackMetricsSessionId = sessionId;
            incrementalPlaybackMetricsCollectedSince = 0;
        }
    }

    /*
     * Called when a data source is pushed.
     */
    public void playbackMetricsPushDataSource() {
        // Saves the current watermark and blocks collection with Long.MAX_VALUE until the matching
        // pop.
        playbackMetricsCollectedSincePushed = incrementalPlaybackMetricsCollectedSince;
        incrementalPlaybackMetricsCollectedSince = Long.MAX_VALUE;
        playbackMetricsPendingDone = true;
    }

    /*
     * Called when a data source is popped.
     *
     * @param poppingPrefetchedDataSource when true, the session id is reset to the unknown session id.
     */
    public void playbackMetricsPopDataSource(boolean poppingPrefetchedDataSource) {
        // A session that started during the push takes over with a fresh watermark of 0; otherwise
        // the saved watermark returns. A prefetched pop then restores the default session id in
        // either case.
        if (playbackMetricsSessionIdPushed != null) {
            playbackMetricsSessionId = playbackMetricsSessionIdPushed;
            incrementalPlaybackMetricsCollectedSince = 0;
            playbackMetricsSessionIdPushed = null;
        } else {
            incrementalPlaybackMetricsCollectedSince = playbackMetricsCollectedSincePushed;
        }
        if (poppingPrefetchedDataSource) {
            playbackMetricsSessionId = "unknown-playback-session-id";
        }
        playbackMetricsPendingDone = false;
    }

    /*
     * Called on release to report the finished playout.
     */
    private void releasePlaybackMetrics() {
        // Needs a non-null playbackMetrics, which release checks. The event is sent even if
        // building it failed partway, and playbackMetrics is then nulled so later calls skip
        // metrics.
        JSONObject event = new JSONObject();

        try {
            JSONObject finalPlaybackMetrics = new JSONObject();

            finalPlaybackMetrics = playbackMetrics.getIncrementalPlaybackMetrics();
            if (finalPlaybackMetrics.has("reason")) {
                event.put("finalPlaybackMetrics", JSONObject.NULL);
            } else {
                event.put("finalPlaybackMetrics", finalPlaybackMetrics);
            }
            event.put("playoutMetrics", playbackMetrics.getPlayoutMetrics(false));

            // playbackSessionId
            event.put("playbackSessionId", playbackMetricsSessionId);
        } catch (JSONException e) {
            Log.e(TAG, "JSONException, " + e.getMessage());
        }

        controller.onShellEvent(event, "mstv.analytics.ShellEventName.PLAYOUT_METRICS");
        playbackMetrics = null;
    }

    public PreloadState getPreloadState() {
        Log.d(TAG, "getPreloadState: preload state is :" + mPreloadState);
        return mPreloadState;
    }

    public void setPreloadState(PreloadState st) {
        mPreloadState = st;
    }

    /**
     * Refused only in Stopped or Completed. Without a manager it still returns true after doing
     * nothing.
     */
    public synchronized boolean cancel() {
        if (mState == PlayerState.Stopped || mState == PlayerState.Completed){
            logWrongState("cancel()");
            return false;
        }
        else if(mgr != null)
            mgr.cancel();
        return true;
    }

    public synchronized void liveNow(){
        if(mgr != null) mgr.liveNow();
    }

    /**
     * Called from setDataSource after the manager is created, so the cellular-download property is
     * set before the download player exists.
     */
    public void setDownloadNetworkPreference()
    {
        if (mgr != null)
        {
            boolean allowCellularDownload = Utils.isDownloadAllowedOnCellular(mContext);

            Log.d(TAG, "setDownloadNetworkPreference: Set allow cellular property as :" + allowCellularDownload);
            mgr.setProperty("IMC_PROPERTY_ALLOW_CELLULAR",
                    allowCellularDownload);
        }
        else
        {
            Log.e(TAG, "setDownloadNetworkPreference: Manager is null");
        }
    }
    // Forward application pause and resume to the playback metrics
    public void onAppPause() {
        // Both hooks do nothing when no metrics object exists, that is before setDataSource with a
        // callback or after release.
        if (playbackMetrics != null)
            playbackMetrics.onAppPause();
    }

    public void onAppResume() {
        if (playbackMetrics != null)
            playbackMetrics.onAppResume();
    }
    /**
     * Reflects the latest background entitlement parse and is reset to false at the start of each
     * new parse.
     */
    public boolean isPRBlocked() {
        return isPRBlocked;
    }
}
