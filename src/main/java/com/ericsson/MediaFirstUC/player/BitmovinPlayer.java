/*
 * Adapts the Bitmovin player to the BasePlayer contract. The constructor creates the player on the
 * UI thread and blocks until it is ready, then registers a layout listener that adds the surface
 * view. Control calls take one of three routes: straight to the Bitmovin player, through
 * postToHandler to a worker thread shared by all instances, or to the UI thread as small Runnable
 * tasks that read and write this object's package-private fields. Events come back through
 * BitmovinEventHandler into the handle* methods, which forward them to native code with
 * postPlayerCallback. Times are kept as seconds in doubles and reported in milliseconds, and
 * bitrates are kept in kbps.
 */
package com.ericsson.MediaFirstUC.player;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.widget.RelativeLayout;

import com.bitmovin.player.SubtitleRendererView;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.media.Track;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.ericsson.MediaFirstUC.core.AppRuntime;
import com.ericsson.MediaFirstUC.core.NativeHelper;
import com.ericsson.MediaFirstUC.core.BugReportOptions.DrmCallbackType;
import com.ericsson.MediaFirstUC.core.BugReportOptions.PlayerCallbackType;
import com.ericsson.MediaFirstUC.playerLayout.LayoutHandler;
import com.ericsson.MediaFirstUC.playerLayout.PlayerLayoutManager;
import com.ericsson.MediaFirstUC.views.AspectRatioSurfaceView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Custom player implementation class for Bitmovin player
 */
public class BitmovinPlayer extends BasePlayer {

    //////////////////////////////////////////////////////////////////
    // Class global constants
    private static final String LOG_TAG = "UCBitmovinPlayer";
    /**
     * Track type codes: TYPE_VIDEO selects the video branch of handleBitrateChange, and TYPE_AUDIO
     * selects the audio branch there and is also the first element of each doGetAudioTracks pair.
     */
    public static final int TYPE_AUDIO = 0;
    public static final int TYPE_VIDEO = 1;
    /**
     * Aspect ratio used until setAspectRatio receives a value other than -1.
     */
    private static final float DEFAULT_ASPECT_RATIO = 1.7777778F;

    // Text track modes
    private static int CC_OFF = 0;
    /**
     * These are the values of textTrackMode, with CC_OFF as 0. applyTextTrackMode re-enables the
     * track for the current mode, and doSetCC and doSetSubtitleState compare against it to skip
     * requests that change nothing.
     */
    static int TEXT_TYPE_CC = 1;
    static int TEXT_TYPE_SUBTITLE = 2;

    //////////////////////////////////////////////////////////////////
    // Class global variables
    private static HandlerThread workerThread;
    protected Player bitmovinPlayer;
    protected SubtitleRendererView subtitleRenderer;
    AspectRatioSurfaceView surfaceView;
    private RelativeLayout renderLayout;
    /**
     * Posts to the worker thread that every instance shares through getWorkerLooper.
     */
    private Handler handler = null;
    private final Context context;
    private boolean buffering;
    boolean videoSizeStretch = false;
    private static final Double DEFAULT_DELAY = 50.0;
    private static final int MS_PER_SECOND = 1000;
    private static final int BITS_PER_KILOBIT = 1000;
    private static final int BITRATE_OFFSET_KBPS = 100;  // 100 Kbps offset

    //////////////////////////////////////////////////////////////////
    //Bitmovin player event handler
    BitmovinEventHandler playerStateHelper;
    //DRM(Widewine) config
    WidevineDrmConfig drmResponseHandler;

    /**
     * Single-use latches with a count of one. setupPlayer waits on readyLatch for up to 30
     * seconds, and handleSourceUnloaded releases sourceUnloadedLatch. Once released, a latch never
     * blocks again.
     */
    CountDownLatch readyLatch = new CountDownLatch(1);
    CountDownLatch sourceUnloadedLatch = new CountDownLatch(1);

    /**
     * Guards preloadPending together with the PLAY_READY check in notifyPreloadComplete, so only
     * one preload-complete callback follows each time preloadPending is set.
     */
    private final Object lock = new Object();
    private boolean preloadPending;

    /**
     * Last video bitrate reported by handleBitrateChange, in kbps. doGetCurrentBandwidth returns
     * it unchanged, and it stays 0 until the first video change.
     */
    private int videoBitrateKbps;
    /**
     * Position in seconds that doGetCurrentPosition reports while the event handler says a seek is
     * in progress.
     */
    long playbackTime;

    /**
     * Guards currentTime and startOffset. setCurrentTime and doGetCurrentPosition touch them on
     * the caller's thread, and StartOffsetTask touches them on the worker thread.
     */
    final Object timeLock = new Object();
    float aspectRatio = DEFAULT_ASPECT_RATIO;

    /**
     * Rebuilt on every doGetAudioTracks call as track id mapped to (TYPE_AUDIO, position in the
     * player's list). doSetAudioTrack searches it by position.
     */
    private Map<String, Pair<Integer, Integer>> audioTracks = new HashMap<>();
    int textTrackMode = CC_OFF;
    /**
     * Label last passed to doSetSubtitleTrack, which applyTextTrackMode reapplies in subtitle
     * mode.
     */
    private String selectedSubtitleLabel = "";
    String mediaId = "";
    private boolean surfaceCreated = false;
    /**
     * Source kept by doSetDataSource while no surface exists; an empty string means nothing is
     * waiting.
     */
    String pendingDataSource = "";
    String dataSourceUrl = "";
    /**
     * Set when setupPlayer stops waiting and by doSetAudioTrack, and cleared by
     * handleTracksChanged. While it is true, handleBufferUnderrun swallows one underrun.
     */
    boolean playbackReady = false;
    boolean seekable = true;
    double startOffset = 0;
    double currentTime = 0;
    long lastPosition = 0;

    /**
     * Starts at the MAX ordinal, which is never PLAY_READY, so notifyPreloadComplete posts nothing
     * before setPlayerState runs.
     */
    private int playerState = PlayerCallbackType.UMC_PLAYER_CB_MAX.ordinal();

    //Video's Dvr window position at the start of playback.
    double dvrStart = 0.0;
    /**
     * dvrStart and dvrEnd stay 0.0 until the first live StartOffsetTask caches them. A dvrEnd of
     * 0.0 is what marks them as not yet set.
     */
    double dvrEnd = 0.0;
    /**
     * -1 means not yet computed. doGetCurrentPosition overwrites relativePosition on each call,
     * while duration keeps -1 until assigned, which doGetDuration reports as -1000 ms.
     */
    double relativePosition = -1.0;
    double duration = -1.0;

    /**
     * Current times above this threshold are treated as absolute (wall-clock) positions
     */
    private final double LIVE_TIME_THRESHOLD = 9.466848e8;

    /**
     * Returns the same two-element array as getSeekableRange, typed as Object.
     */
    @Override
    public Object doGetSeekableRange() throws Exception {
        return getSeekableRange();
    }

    /**
     * Class constructor
     */
    BitmovinPlayer(PlayerManager manager, long nativePlayer, String dataSource) {
        super(manager, nativePlayer);
        Log.v(LOG_TAG, "UCBitmovinPlayer called");
        context = AppRuntime.getContext();
        dataSourceUrl = dataSource;
        // The handler must exist before setupPlayer, because later calls post to it.
        // getWorkerLooper starts the shared thread on its first use.
        handler = new Handler(getWorkerLooper());
		playerStateHelper = (NativeHelper.isSdk()? new BitmovinEventHandler(this) : new BitmovinEventHandler(this));
        buffering = false;
        // Blocks this thread for up to 30 seconds while the UI thread runs PlayerSetupTask, so the
        // layout listener is registered only after that wait ends or times out.
        setupPlayer();
        // The listener's getLayoutId matches the player type set on the next line, and both are in
        // place before initLayout is called.
        PlayerLayoutManager.getInstance().registerLayoutHandler(new PlayerLayoutListener());
        PlayerLayoutManager.getInstance().setCurrentPlayerType(PlayerManager.PlayerType.UMC_PLAYER_BITMOVIN);
        PlayerLayoutManager.getInstance().initLayout();
    }

    //////////////////////////////////////////////////////////////////
    // Class private nested classes
    private class PlayerLayoutListener implements LayoutHandler {
        @Override
        public int getLayoutId() {
            return PlayerManager.PlayerType.UMC_PLAYER_BITMOVIN.ordinal();
        }

        @Override
        public void attachSurface(RelativeLayout playerLayout, Surface surface) {
            setupSurface(playerLayout);
        }

        @Override
        public void detachLayout(RelativeLayout playerLayout) {
            if (!NativeHelper.isSdk()) {
                cleanupSurface(playerLayout);
            }
        }

        @Override
        public boolean needsSurface() {
            return true;
        }
    }

    //////////////////////////////////////////////////////////////////
    // Class private functions
    private static synchronized Looper getWorkerLooper() {
        // Static and synchronized, so concurrent constructors share one worker thread, started on
        // the first call. If creating or starting it throws, the method logs the error and returns
        // null.
        if (workerThread == null) {
            try {
                workerThread = new HandlerThread("BitmovinPlayerWorker");
                workerThread.start();
            } catch (Exception e) {
                Log.e(LOG_TAG, "Error creating BitmovinPlayer worker thread: " + e.getMessage());
                return null;
            }
        }
        return workerThread.getLooper();
    }

    /**
     * Runs BitmovinSurfaceCleanupTask on the UI thread of AppRuntime.getTopActivity(), whereas
     * setupSurface uses AppRuntime.getActivity().
     */
    private void cleanupSurface(final RelativeLayout playerLayout) {
        Log.d(LOG_TAG, "surfaceCleanup called");
        AppRuntime.getTopActivity().runOnUiThread(new BitmovinSurfaceCleanupTask(this, playerLayout));
    }

    /**
     * Adds the video view to the application view hierarchy
     */
    private void setupSurface(final RelativeLayout playerLayout) {
        Log.d(LOG_TAG, "surfaceSetup called");
        AppRuntime.getActivity().runOnUiThread(new SurfaceSetupTask(this, playerLayout));
    }

    /**
     * Returns defaultValue when the manager has no value for key, so callers never unbox a null
     * Integer.
     */
    int readIntProperty(String key, int defaultValue) {
        Integer val = myManager.getIntProperty(key);
        if (val == null) {
            return defaultValue;
        }
        return val;
    }

    /**
     * Creates a BitmovinPlayer instance
     */
    private void setupPlayer() {
        Log.d(LOG_TAG, "setupPlayer ");
        // PlayerSetupTask runs on the UI thread while this thread waits up to 30 seconds for
        // readyLatch.
        AppRuntime.getActivity().runOnUiThread(new PlayerSetupTask(this));

        try {
            readyLatch.await(30,TimeUnit.SECONDS); //Wait until player is ready
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Set whether the wait ended by release, timeout or interrupt. While it is true,
        // handleBufferUnderrun ignores the next underrun.
        playbackReady = true;
    }

    //////////////////////////////////////////////////////////////////
    // Class protected functions
    protected void handleTracksChanged() {
        // Clearing playbackReady makes the next underrun be reported, until doSetAudioTrack sets
        // the flag again.
        playbackReady = false;
        postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_TRACKS_CHANGED.ordinal(), null, null);
    }

    protected void handlePlayerStateChanged() {
        Log.d(LOG_TAG, "handlePlayerstateChanged");
        // Opens the event that blockIfStopping waits on.
        playerStoppedEvent.open();
    }

    protected void handleSurfaceCreated() {
        Log.i(LOG_TAG, "handleSurfaceCreated called");
        // surfaceCreated is set before the pending load is posted, so any later doSetDataSource
        // loads directly instead of being stored in pendingDataSource.
        surfaceCreated = true;
        AppRuntime.getActivity().runOnUiThread(new PendingSourceLoadTask(this));

    }

    protected void handleSurfaceDestroyed() {
        Log.d(LOG_TAG, "handleeSurfaceDestroyed called");
        // Removes the event handler from the holder before dropping the view reference. After
        // this, doRelease sees surfaceView as null and skips its own removeCallback.
        surfaceView.getHolder().removeCallback(playerStateHelper);
        surfaceView = null;
        subtitleRenderer = null;
    }

    protected void handlePlay() {
        Log.d(LOG_TAG, "handlePlay called");
        buffering = false;
    }

    /**
     * Converts bits per second to kbps with integer division before forwarding, so 4,500,999 bps
     * becomes 4500. Only the video value is cached for doGetCurrentBandwidth; the audio value is
     * forwarded but not kept, and any other type is ignored.
     */
    protected void handleBitrateChange(int type, int bitrate) {
        if (type == TYPE_VIDEO) {
            //bitrate is in bits per second and is stored in kbps.
            videoBitrateKbps = bitrate / BITS_PER_KILOBIT;
            Log.d(LOG_TAG, "VIDEO handleBitrateChange bitrate: " + bitrate);
            postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_VIDEO_BITRATE_CHANGED.ordinal(), null, Integer.toString(videoBitrateKbps));
        } else if (type == TYPE_AUDIO) {
            Log.d(LOG_TAG, "AUDIO handleBitrateChange bitrate: " + bitrate);
            postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_AUDIO_BITRATE_CHANGED.ordinal(), null, Integer.toString(bitrate / BITS_PER_KILOBIT));
        }
    }

    protected void handleDvrWindowExceeded() {
        Log.d(LOG_TAG, "handleDVRWindowExceededEvent called");
        postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_LIVE_DVR_WINDOW_EXCEEDED.ordinal(), null, null);
    }

    protected void handleSourceUnloaded() {
        Log.d(LOG_TAG, "handleSourceUnloadedEvent called");
        // Releases sourceUnloadedLatch. Its count is one, so later unload events have no further
        // effect on it.
        sourceUnloadedLatch.countDown();
    }

    //////////////////////////////////////////////////////////////////
    // Class public functions
    @Override
    public void doStartPlaying() {
        Log.d(LOG_TAG, "doStartPlaying isPlaying " + bitmovinPlayer.isPlaying() + " isPaused: " + bitmovinPlayer.isPaused());
        // The start itself runs as StartPlayingTask on the worker handler. The log line reads the
        // player state on the calling thread before the task is posted.
        postToHandler(new StartPlayingTask(this));
    }

    public long[] getSeekableRange() {
        Log.d(LOG_TAG, "UCBitmovinplayer: doGetSeekableRange called");
        long relativeDvrStart = 0;
        long relativeDvrEnd = 0;

        // Rebuilds the current DVR window in seconds from the magnitudes of the two time shifts.
        // The live edge is currentTime plus the distance behind it, and the window start is that
        // edge minus the window depth.
        double maxTimeShift = Math.abs(bitmovinPlayer.getMaxTimeShift());
        double timeShift = Math.abs(bitmovinPlayer.getTimeShift());
        double dvrEndTime = currentTime + timeShift;
        double dvrStartTime = dvrEndTime - maxTimeShift;

        //Relative to video position at the start of playback.
        relativeDvrStart = (long) (dvrStartTime - dvrStart) * MS_PER_SECOND;
        // The cast binds before the multiply, so seconds are truncated to whole numbers first.
        // Example, with dvrStart = 1e9 - 3000 and dvrEnd = 1e9 + 600 cached at the start:
        // currentTime 1e9 + 100, timeShift 0 and maxTimeShift 3600 give an edge of 1e9 + 100 and a
        // start of 1e9 - 3500. The result is then {-500000, 3100000}.
        relativeDvrEnd = (long) (dvrEndTime - dvrEnd + maxTimeShift) * MS_PER_SECOND;

        Log.d(LOG_TAG, "maxTimeShift: " + maxTimeShift + " timeShift: " + timeShift
                + " DvrStart: " + dvrStartTime + " DvrEnd: " + dvrEndTime
                + " relativeDvrStart: " + relativeDvrStart + " relativeDvrEnd: " + relativeDvrEnd);

        return new long[]{relativeDvrStart, relativeDvrEnd};
    }

    @Override
    public boolean isSetMaxBandwidthSupported() {
        // Always reports support; doSetMaxBandwidth applies the cap.
        boolean result = true;
        Log.d(LOG_TAG, "isSetMaxBandwidthSupported: " + result);
        return result;
    }

    public void setSeekable(boolean seekable) {
        this.seekable = seekable;
    }

    public long getLastPosition() {
        return lastPosition;
    }

    @Override
    public int doSetMaxBandwidth(int maxBitrateKbps) {
        Log.d(LOG_TAG, "doSetMaxBandwidth called with bitrate: " + maxBitrateKbps + "kbps");
        // Adds BITRATE_OFFSET_KBPS before converting to bits per second, so a cap of 3000 kbps
        // becomes 3,100,000 bps. Inputs above about 2,147,383 kbps overflow int. The method always
        // returns 0.
        int maxBandwidthInBps = (maxBitrateKbps + BITRATE_OFFSET_KBPS) * BITS_PER_KILOBIT;
        Log.d(LOG_TAG, "doSetMaxBandwidth bitrate to be set: " + maxBandwidthInBps + "bps");
        bitmovinPlayer.setMaxSelectableVideoBitrate(maxBandwidthInBps);
        return 0;
    }

    @Override
    public void doSetDrmResponse(String data, DrmCallbackType drmType) throws Exception {
        Log.d(LOG_TAG, "doSetDrmResponse");
        // drmType is not used; the data goes to drmResponseHandler unchanged.
        drmResponseHandler.setDrmResponseData(data);
    }

    @Override
    public void setMediaId(String id) {
        Log.d(LOG_TAG, "setMediaId mediaId: " + id);
        mediaId = id;
    }

    void loadDataSource(final String source) {
        // Loads on the UI thread through DataSourceLoadTask. doSetDataSource calls this directly
        // once the surface exists.
        AppRuntime.getActivity().runOnUiThread(new DataSourceLoadTask(this, source));
    }

    @Override
    public void doSetDataSource(String dataSource) {
        Log.d(LOG_TAG, " doSetDataSource url:" + dataSource);
        // Until handleSurfaceCreated runs, only the latest source is kept, so a second call
        // overwrites the first.
        if (!surfaceCreated) {
            pendingDataSource = dataSource;
        } else {
            loadDataSource(dataSource);
        }
    }

    @Override
    public void doPreload() {
        Log.d(LOG_TAG, "doPreload");
        // Marks buffering and the pending preload before checking state. If the player is already
        // PLAY_READY, the callback is posted at once; otherwise setPlayerState posts it when that
        // state arrives.
        buffering = true;
        synchronized (lock) {
            preloadPending = true;
        }
        notifyPreloadComplete();
    }

    @Override
    public boolean doGetBufferingState() {
        return buffering;
    }

    @Override
    public void doSeekToPosition(final long positionMs) {
        // The seek runs as SeekTask on the worker handler, so this returns before the seek has
        // happened.
        postToHandler(new SeekTask(this, positionMs));
    }

    @Override
    public void blockIfStopping() {
        try {
            // Waits at most 1.5 seconds for handlePlayerStateChanged to open playerStoppedEvent.
            // On timeout it logs and returns anyway, and an interrupt is printed rather than
            // rethrown.
            if (!playerStoppedEvent.awaitTimeout(1500L)) {
                Log.e(LOG_TAG, "blockIfStopping timed out waiting for player stopped state");
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void doReplaceDataSource(final String dataSource) throws Exception {
        Log.d(LOG_TAG, "doReplaceDataSource url: " + dataSource);
        // The reload runs as ReloadSourceTask on the worker handler, and this returns without
        // waiting.
        postToHandler(new ReloadSourceTask(this,  dataSource));
    }

    /**
     * Get the duration of the media asset
     *
     * @return Time duration in ms
     */
    @Override
    public long doGetDuration() {
        // The posted DurationUpdateTask runs later on the worker, so this returns duration as it
        // stands now. That value is -1 until assigned, which yields -1000, and it is whole seconds
        // only because the cast comes before the multiply (95.8 s gives 95000).
        postToHandler(new DurationUpdateTask(this));
        Log.d(LOG_TAG, "doGetDuration " + duration);
        return (((long) duration) * MS_PER_SECOND);
    }

    public void setStartOffset(final double time) {
        // StartOffsetTask updates currentTime, startOffset and the cached DVR window under
        // timeLock on the worker thread.
        postToHandler(new StartOffsetTask(this, time));
    }

    public void setCurrentTime(double time) {
        synchronized (timeLock) {
            currentTime = time;
        }
    }

    /**
     * Get the current play back time
     *
     * @return Time in ms.
     */
    @Override
    public long doGetCurrentPosition() throws Exception {
        // During a seek the stored playbackTime is used. Otherwise the position is currentTime
        // minus startOffset, floored at 0 and read under timeLock. Example: currentTime 125.6 and
        // startOffset 20 give 105.6, which is truncated to 105 before scaling, so the result is
        // 105000 ms.
        if (playerStateHelper.isSeeking()) {
            relativePosition = playbackTime;
        } else {
            synchronized (timeLock) {
                relativePosition = Math.max(0, currentTime - startOffset);
            }
        }
        postToHandler(new PositionLogTask(this));

        return (((long) relativePosition) * MS_PER_SECOND);
    }

    /**
     * Get the current playing video bit rate
     *
     * @return Bit rate in Kbps(kilo bits per second)
     */
    @Override
    public long doGetCurrentBandwidth() throws Exception {
        Log.d(LOG_TAG, "doGetCurrentBandwidth called, currentBirate=" + videoBitrateKbps + " (kbps)");
        return videoBitrateKbps;
    }

    @Override
    public void doStopPlayback() throws Exception {
        Log.d(LOG_TAG, "doStopPlayback");
        // Unload and destroy run together on the UI thread through UnloadTask, and this call
        // returns without waiting.
        AppRuntime.getActivity().runOnUiThread(new UnloadTask(this));
    }

    @Override
    public void doPause() throws Exception {
        Log.d(LOG_TAG, "doPause");
        bitmovinPlayer.pause();
    }

    @Override
    public void doMute() throws Exception {
        Log.d(LOG_TAG, "doMute");
        bitmovinPlayer.mute();
    }

    @Override
    public void doUnmute() throws Exception {
        Log.d(LOG_TAG, "doUnmute");
        bitmovinPlayer.unmute();
    }

    @Override
    public void doSetPlayerState(PlayerState playerState) throws Exception {
        Log.d(LOG_TAG, "doSetPlayerState");
        super.doSetPlayerState(playerState);
    }

    @Override
    public void doReset() throws Exception {
        Log.d(LOG_TAG, "doReset");
        bitmovinPlayer.destroy();
    }

    @Override
    public void doPreReleaseTasks()  throws Exception {
        Log.d(LOG_TAG, "doPreReleaseTasks called");
        // Zeroing the native handle means any later postPlayerCallback from this object carries 0.
        nativePlayer = 0;
    }

    /**
     * Release resources back to the subsystem.
     */
    @Override
    public void doRelease() throws Exception {
        Log.d(LOG_TAG, "doRelease");
        // Both setSurface overloads are cleared, then the player is destroyed, its listeners are
        // removed and the reference is dropped. bitmovinPlayer is null afterwards;
        // doGetCurrentTrack, findSubtitleTrack, findCcTrack and doGetSubtitleTracks test for that.
        bitmovinPlayer.setSurface((Surface)null);
        bitmovinPlayer.setSurface((SurfaceHolder)null);
        doReset();
        playerStateHelper.unregisterListeners(bitmovinPlayer);
        if (surfaceView != null) {
            surfaceView.getHolder().removeCallback(playerStateHelper);
        }
        bitmovinPlayer = null;
        PlayerLayoutManager.getInstance().deinitLayout();
        super.doRelease();
    }

    /**
     * Get the currently active audio/subtitle track.
     *
     * @param type track type: 1 = audio, 2 or 4 = subtitle/text
     * @return label of the active track
     */
    @Override
    public String doGetCurrentTrack(int type) throws Exception {
        String lang = "";
        if (bitmovinPlayer == null) {
            return lang;
        }
        switch (type) {
            // Types 2 and 4 both read the subtitle track. A CEA-608 or CEA-708 track reports an
            // empty label, because findCcTrack handles those as captions.
            case 4:
            case 2:
                SubtitleTrack subtitle = bitmovinPlayer.getSubtitle();
                if (subtitle != null && subtitle.getId() != null) {
                    String MimeType = subtitle.getMimeType();
                    if (MimeType != null && (MimeType.equalsIgnoreCase("application/cea-608")
                            || MimeType.equalsIgnoreCase("application/cea-708"))) {
                        lang = "";
                    } else {
                        lang = subtitle.getLabel();
                    }
                }
                Log.w(LOG_TAG, "doGetCurrentTrack label (TYPE_SUBTITLE | TYPE_TEXT): " + lang);
                return lang;
            case 1:
                Track audioTrack = bitmovinPlayer.getAudio();
                if (audioTrack != null) {
                    lang = audioTrack.getLabel();
                }
                Log.w(LOG_TAG, "doGetCurrentTrack label (TYPE_AUDIO): " + lang);
                return lang;
            default:
                Log.e(LOG_TAG, "doGetCurrentTrack, type " + type + " not implemented");
        }

        return lang;
    }

    /**
     * Retrieve the available audio tracks for the current media asset.
     *
     * @return A map from track id to a pair of the track type (0 = audio) and
     * the index of the track
     */
    @Override
    public Map<String, Pair<Integer, Integer>> doGetAudioTracks() {
        // The map is cleared and refilled in the player's list order, so the second element of
        // each pair is the track's position in getAvailableAudio. With tracks [a, b] the map is
        // {a: (0, 0), b: (0, 1)}.
        audioTracks.clear();
        int index = 0;
        List<AudioTrack> tracks = bitmovinPlayer.getAvailableAudio();
        for (AudioTrack track : tracks) {
            Log.d(LOG_TAG, "doGetAudioTracks (" + index + ") language: " + track.getLabel() + " id: " + track.getId());
            audioTracks.put(track.getId(), new Pair<Integer, Integer>(TYPE_AUDIO, index++));
        }
        return audioTracks;
    }

    @Override
    public String doSetAudioTrack(String language) throws Exception {
        // Refreshes audioTracks first, so positions match the player's current list.
        doGetAudioTracks();
        int trackIndex;

        AudioTrack currentTrack = bitmovinPlayer.getAudio();
        Log.d(LOG_TAG, "doSetAudioTrack language: " + language + " selectedIndex: " + (currentTrack != null ? currentTrack.getLabel() : null));
        try {
            // The argument is a track position, not a language: "1" picks the second track. Text
            // that is not a number becomes -1, which matches no entry and changes nothing.
            trackIndex = Integer.parseInt(language);
        } catch (NumberFormatException e) {
            Log.e(LOG_TAG, "Could not parse " + language);
            trackIndex = -1;
        }

        for (String id : audioTracks.keySet()) {
            if (audioTracks.get(id).second != trackIndex) {
                continue;
            }
            // setAudio is skipped when the wanted track is already active, and the loop stops at
            // the first match either way.
            if (currentTrack == null || !id.equals(currentTrack.getId())) {
                bitmovinPlayer.setAudio(id);
                Log.i(LOG_TAG, "Set Audio track to " + bitmovinPlayer.getAudio().getLabel());
            }
            break;
        }
        // Set even when nothing changed, so one following underrun is ignored. The input string is
        // returned unchanged.
        playbackReady = true;
        return language;
    }

    protected void handleBufferUnderrun() {
        // When playbackReady is true the underrun is swallowed. Either way the flag is then
        // cleared, so only one underrun is dropped each time it is set, and later ones reach
        // native code.
        if (playbackReady) {
            //Ignore underruns triggered when track is changed or surface is created before loading of source
        } else {
            postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_BUFFER_UNDERRUN.ordinal(), null, null);
        }
        playbackReady = false;
    }

    /**
     * Synchronized on this, after which notifyPreloadComplete takes lock. Entering PLAY_READY with
     * a preload pending posts the preload-complete callback.
     */
    synchronized protected void setPlayerState(int state) {
        playerState = state;
        notifyPreloadComplete();
    }

    protected void notifyPreloadComplete() {
        synchronized (lock) {
            // Both conditions are needed because doPreload may come before or after PLAY_READY,
            // and whichever arrives second posts the callback. Clearing preloadPending stops a
            // later state change from posting it again.
            if (playerState == PlayerCallbackType.UMC_PLAYER_CB_PLAY_READY.ordinal()) {
                if (preloadPending) {
                    postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_PRELOAD_COMPLETE.ordinal(), null, null);
                    preloadPending = false;
                }
            }
        }
    }

    /**
     * Scans only tracks that have an id and a non-CEA MIME type. A label match that ignores case
     * wins at once; otherwise, with defaultIfNotFound, the first such track is kept. Example with
     * labels [CC1 (CEA-608), English, French]: "french" gives French's id, and "German" gives
     * English's id with true or null with false.
     */
    String findSubtitleTrack(String menuLabel, boolean defaultIfNotFound) {
        String id = null;
        if (bitmovinPlayer != null) {
            List<SubtitleTrack> tracks = bitmovinPlayer.getAvailableSubtitles();
            for (int i = 0; i < tracks.size(); i++) {
                SubtitleTrack track = tracks.get(i);
                Log.d(LOG_TAG, "findSubtitleTrack : " + i + " : " + track.getLabel());
                String MimeType = track.getMimeType();
                if (track.getId() == null || MimeType == null
                        || MimeType.equalsIgnoreCase("application/cea-608")
                        || MimeType.equalsIgnoreCase("application/cea-708")) {
                    continue;
                }
                if (menuLabel.equalsIgnoreCase(track.getLabel())) {
                    id = track.getId();
                    break;
                }
                if (defaultIfNotFound && id == null) {
                    //select the first subtitle track as default, continue search for better match
                    id = track.getId();
                }
            }
        }
        Log.d(LOG_TAG, "Found Subtitle track: " + id);
        return id;
    }

    /**
     * Mirrors findSubtitleTrack but keeps only CEA-608 and CEA-708 tracks. applyTextTrackMode
     * passes an empty label and true, so it gets the first caption track unless a track has an
     * empty label.
     */
    final String findCcTrack(String menuLabel, boolean defaultIfNotFound) {
        String id = null;
        if (bitmovinPlayer != null) {
            List<SubtitleTrack> tracks = bitmovinPlayer.getAvailableSubtitles();
            for (int i = 0; i < tracks.size(); i++) {
                SubtitleTrack track = tracks.get(i);
                Log.d(LOG_TAG, "findCCTrack : " + i + " : " + track.getLabel());
                String MimeType = track.getMimeType();
                if (track.getId() == null || MimeType == null
                        || (!MimeType.equalsIgnoreCase("application/cea-608")
                        && !MimeType.equalsIgnoreCase("application/cea-708"))) {
                    continue;
                }
                if (menuLabel.equalsIgnoreCase(track.getLabel())) {
                    id = track.getId();
                    break;
                }
                if (defaultIfNotFound && id == null) {
                    // select the first CC as default, continue search for better match
                    id = track.getId();
                }
            }
        }
        Log.d(LOG_TAG, "found CC track: " + id);
        return id;
    }

    private void enableTextTrack(final int textType, final String label,
                                 final boolean defaultIfNotFound) {
        Log.w(LOG_TAG, "enableTextTrack label: [" + label + "] Type : [" + textType + "]");
        // SubtitleTask performs the switch on the UI thread; a textType of CC_OFF turns text off.
        AppRuntime.getActivity().runOnUiThread(new SubtitleTask(this, textType, label, defaultIfNotFound));
    }

    public void applyTextTrackMode() {
        // Re-selects the track for the current mode. CC takes the first caption track, subtitles
        // use the remembered label with no fallback, and CC_OFF does nothing.
        if (textTrackMode != CC_OFF) {
            if (textTrackMode == TEXT_TYPE_CC) {
                enableTextTrack(TEXT_TYPE_CC, "", true);
            } else if (textTrackMode == TEXT_TYPE_SUBTITLE) {
                enableTextTrack(TEXT_TYPE_SUBTITLE, selectedSubtitleLabel, false);
            }
        }
    }

    @Override
    public void doSetCC(Boolean isEnabled) throws Exception {
        // Returns early when the request matches the current mode. Disabling while subtitles are
        // on also returns, since only the CC mode is compared here.
        if ((isEnabled && textTrackMode == TEXT_TYPE_CC) || (!isEnabled && textTrackMode != TEXT_TYPE_CC)) {
            return;
        }
        if (isEnabled) {
            enableTextTrack(TEXT_TYPE_CC, "", true);
        } else {
            enableTextTrack(CC_OFF, "", false);
        }
    }

    @Override
    public void doSetSubtitleState(Boolean isEnabled) throws Exception {
        if ((isEnabled && textTrackMode == TEXT_TYPE_SUBTITLE)
                || (!isEnabled && textTrackMode != TEXT_TYPE_SUBTITLE)
				) 
		{
            return;
        }
        // Enabling only records the mode. A track is chosen when doSetSubtitleTrack or
        // applyTextTrackMode runs.
        if (isEnabled) {
            textTrackMode = TEXT_TYPE_SUBTITLE;
        } else {
            enableTextTrack(CC_OFF, "", false);
        }
    }

    @Override
    public Map<String, Pair<Integer, Integer>> doGetSubtitleTracks() {
        Map<String, Pair<Integer, Integer>> subTracks = new HashMap<>();
        if (bitmovinPlayer != null) {
            List<SubtitleTrack> tracks = bitmovinPlayer.getAvailableSubtitles();
            for (int i = 0; i < tracks.size(); i++) {
                SubtitleTrack track = tracks.get(i);
                Log.d(LOG_TAG, "doGetSubtitleTracks : " + i + " : " + track.getId() + " :" + track.getLabel() + " : " +  track.getMimeType());
                String MimeType = track.getMimeType();
                if (track.getId() == null || MimeType == null
                        || MimeType.equalsIgnoreCase("application/cea-608")
                        || MimeType.equalsIgnoreCase("application/cea-708")) {
                    continue;
                }
                // Keyed by label, so tracks that share a label keep only the later position. The
                // index also counts skipped caption tracks, so [CEA-608, English] gives {English:
                // (0, 1)}.
                subTracks.put(track.getLabel(), new Pair<Integer, Integer>(0, i));
            }
        }
        return subTracks;
    }

    @Override
    public String doSetSubtitleTrack(String language) throws Exception {
        enableTextTrack(TEXT_TYPE_SUBTITLE, language, false);
        // The label is remembered even if no track matches, and applyTextTrackMode uses it again
        // later.
        selectedSubtitleLabel = language;
        return selectedSubtitleLabel;
    }

    /**
     * Set to true if video is to stretch to fill the window without maintaining
     * the aspect ratio, or stretch = false in the normal letterbox/pillarbox
     * case.
     *
     * @param stretch true if the video is to be stretched to fill the window.
     * @throws Exception
     */
    @Override
    public void doSetVideoSizeStretch(Boolean stretch) throws Exception {
        videoSizeStretch = stretch;
        // Re-apply the current aspect ratio
        setAspectRatio(-1);
    }

    public HashMap<String, Object> getWidevineLicenseConfig() {
        // Both callback results are cast unchecked: a result that is not a HashMap throws
        // ClassCastException, and null is returned as null.
        return (HashMap<String, Object>) myManager.playerDrmCallback(nativePlayer, DrmCallbackType.UMC_PLAYER_WIDEVINE_LICENSE_CONFIG.ordinal(), new byte[1], 1);
    }

    public HashMap<String, Object> getRemoteUrlInfo(String url) {
        return (HashMap<String, Object>) myManager.playerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_REMOTE_URL.ordinal(), url, null);
    }
    /**
     * @param aspectRatio by setting the ratio the capabilities of the surface to change the
     *                    height.  A value of -1 will allow for the ratio to be set internally
     */
    synchronized void setAspectRatio(float aspectRatio) {
        // A value of -1 keeps the stored ratio, which lets doSetVideoSizeStretch reapply the
        // layout. AspectRatioUpdateTask runs on the UI thread.
        if (aspectRatio != -1) {
            this.aspectRatio = aspectRatio;
        }
        AppRuntime.getActivity().runOnUiThread(new AspectRatioUpdateTask(this));
    }

}
