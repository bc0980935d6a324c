/*
 * Wraps an ExoPlayer instance behind the BasePlayer contract. Commands from the native side (set
 * source, play, pause, seek, stop, release, track and caption selection) become ExoPlayer calls.
 * ExoPlayer events arrive through one event-handler object and come back as state changes and
 * native callbacks. The constructor creates the player on a shared worker thread and waits for it.
 * The internalState enum records the last command so that ready, idle, seek and first-frame events
 * map to the right callback. Counters and timeline offsets kept along the way feed the diagnostics
 * string and the reported position.
 */
package com.ericsson.MediaFirstUC.player;

import android.app.Activity;
import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;
import android.media.MediaCodec;
import android.media.MediaRouter;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;
import android.view.View;
import android.widget.RelativeLayout;

import com.ericsson.MediaFirstUC.core.AppRuntime;
import com.ericsson.MediaFirstUC.core.Assertions;
import com.ericsson.MediaFirstUC.core.BugReportOptions.DrmCallbackType;
import com.ericsson.MediaFirstUC.core.BugReportOptions.PlayerCallbackType;
import com.ericsson.MediaFirstUC.core.NativeHelper;
import com.ericsson.MediaFirstUC.net.NetworkBroadcastReceiver;
import com.ericsson.MediaFirstUC.playerLayout.LayoutHandler;
import com.ericsson.MediaFirstUC.playerLayout.PlayerLayoutManager;
import com.ericsson.MediaFirstUC.views.AspectRatioSurfaceView;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.MediaCodecAudioRenderer;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.FixedTrackSelection;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.ThroughputMeasurement;
import com.google.android.exoplayer2.util.Util;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/*
 * ExoPlayer based implementation of BasePlayer.
 */
class UcExoPlayer extends BasePlayer {
    private static final String TAG = "UCExoPlayer";
    /**
     * Serves as the expected value in the creation-state compare-and-set and as the default when
     * the secure-audio property is missing.
     */
    private static final int ZERO_VALUE = 0;
    /**
     * Size in bytes of each block handed out by the DefaultAllocator in createPlayer; 131072 bytes
     * is 128 KiB.
     */
    public static final int BUFFER_SEGMENT_SIZE = 131072;
    /**
     * Load-control thresholds in milliseconds passed to DefaultLoadControl: playback may begin
     * once 1000 ms are buffered, and loading keeps the buffer between 30000 and 50000 ms.
     */
    private static final int BUFFER_FOR_PLAYBACK_MS = 1000;
    private static final int MIN_BUFFER_MS = 30000;
    private static final int MAX_BUFFER_MS = 50000;
    /**
     * Upper bound on how long createPlayer waits for the worker thread to build the player before
     * it claims the creation state itself and fails.
     */
    private static final long LATCH_TIMEOUT_MS = 3000L;
    private static final long UNSET_POSITION_OFFSET_MS = -1L;
    /**
     * Static, so every instance of this class shares one meter; it drives the adaptive track
     * selection and receives transfers from the HTTP data sources, and preparePlayer sets its
     * override bitrate from the start-bitrate property.
     */
    static final SlidingBandwidthMeter bandwidthMeter = new SlidingBandwidthMeter();
    private final AudioManager audioManager;
    /**
     * Assigned by the PlayerCreationTask on the worker thread; createPlayer treats a null value
     * after the latch opens as a creation failure.
     */
    SimpleExoPlayer exoPlayer;
    /**
     * Set by buildDrmSessionManager; stays null below API 18 or when Widevine is not supported on
     * the device.
     */
    DefaultDrmSessionManager<FrameworkMediaCrypto> drmSessionManager;
    AspectRatioSurfaceView videoView;
    SubtitleView subtitleView;
    /**
     * One object receives player, audio and video debug, metadata, DRM, media-source and
     * audio-focus events; the SDK variant is chosen when NativeHelper.isSdk() is true.
     */
    final ExoEventHandler playerEventListener;
    /**
     * Read together with videoAspectRatio by the aspect-ratio update task; doSetVideoSizeStretch
     * changes it and then triggers a refresh.
     */
    boolean videoSizeStretch;
    float videoAspectRatio;
    DefaultTrackSelector trackSelector;
    /**
     * Set by doStartPlaying and cleared by releaseAudioFocus, so audio focus is requested at most
     * once between a start and the next stop.
     */
    private boolean audioFocusRequested = false;
    /**
     * Filled by doSetHttpHeaders and applied whenever a data source factory is built, which
     * happens inside each preparePlayer.
     */
    private final HashMap<String, String> httpHeaders = new HashMap<>();
    /**
     * Static and created lazily by ensureWorkerLooper, so all instances post their work to the
     * same single thread.
     */
    private static HandlerThread playbackThread = null;
    /**
     * Only text tracks with this or the TTML mime type are listed by getSubtitleTracks.
     */
    private final String dvbSubsMimeType = "application/dvbsubs";
    private final String ttmlMimeType = "application/ttml+xml";
    private boolean subtitleEnabled;
    private boolean closedCaptionEnabled;
    /**
     * Audio track id cached by doSetAudioTrack before the initial tracks are handled; "unset" is
     * what doGetCurrentTrack returns for audio until the app sets one.
     */
    private String initialAudioTrack = "unset";
    /**
     * Language of the active subtitle override; emptied when subtitles are disabled.
     */
    private String currentSubtitleLanguage = new String();
    /**
     * CC request cached by doSetCC before the player is ready, applied once by
     * applyInitialTrackState.
     */
    private boolean pendingCCState;
    /**
     * Flips to true only once, in applyInitialTrackState; while false, audio-track and CC requests
     * are cached instead of applied.
     */
    private boolean initialTracksHandled;
    private static final float ASPECT_RATIO_16_9 = 16 / 9.0f;
    private TrackSelection.Factory trackSelectionFactory;
    /**
     * Receives the license response in doSetDrmResponse and is handed to the DRM session manager
     * for key requests.
     */
    private WidevineDrmCallback widevineCallback;

    // enum used to keep track of internal player state
    enum InternalState {
        /**
         * Initial value; stays IDLE until the first play, pause, seek or stop command.
         */
        IDLE,
        PLAY,
        PAUSE,
        SEEK,
        STOP,
        RELEASE,
        /**
         * Set once a command has been consumed by a ready, seek-finished or first-frame event, or
         * after a player error.
         */
        UNKNOWN
    }

    // Holds extracted values to report for bug reporting use cases
    private int currentVideoBitrate = 0;
    private int playerBitrate = 0;
    /**
     * Bitrate of the last format reported by onFormatChanged, of any track type; returned by
     * doGetCurrentBandwidth.
     */
    private int mediaBitrate = 0;
    private String audioMimeType = "";
    private String videoMimeType = "";
    /**
     * Counters below only grow for the life of the instance and are reported by
     * doGetPlayerDiagnostics.
     */
    private int audioUnderrunCount = 0;
    private int droppedFrames = 0;
    private int discontinuityCount = 0;
    private int rebufferCount = 0;
    private int lastErrorCode = 0;

    /**
     * Runs on the shared worker looper; used to create the player and as the event handler for DRM
     * and media-source events.
     */
    private Handler playerHandler = null;
    /**
     * Records the last command so event callbacks can decide which native callback to post.
     */
    private InternalState internalState = InternalState.IDLE;

    // Timeline offsets recorded at initial playback
    private boolean timelineInitialized = false;
    /**
     * Period position in the window, captured on the first timeline change after a reset.
     */
    private long windowStartPositionMs = 0;
    /**
     * How far the period has moved relative to windowStartPositionMs; added to dynamic-window
     * positions in doGetCurrentPosition.
     */
    private long positionOffsetDiffMs = 0;
    /**
     * -1 means no offset recorded yet; handleTimelineChanged records it once per reset.
     */
    private long startingPositionOffsetMs = -1;

    private boolean tunnelingEnabled = false;
    /**
     * Set by buildMediaSource; chooses the seek target used when recovering from a socket timeout.
     */
    private boolean isDashSource = false;
    static final int MILLIS_PER_SECOND = 1000;
    /**
     * Refreshed from the live property on every preparePlayer.
     */
    private boolean isLive = false;
    /**
     * When true, format changes of the default track type are reported as video bitrate changes.
     */
    private boolean audioOnlyPlayback = false;

    /**
     * Set when a seek arrives while IDLE, so handleTimelineChanged records a starting offset of 0
     * instead of the current position.
     */
    private boolean didSeekToBookmark = false;

    /**
     * Guards preloadRequested and bufferingEnded, which doPreload on the caller's thread and
     * endBuffering on the event thread both read and write.
     */
    private final Object stateLock = new Object();
    /**
     * Latches true at the first end of buffering and is never cleared, so a later doPreload
     * completes immediately.
     */
    private boolean bufferingEnded = false;

    /**
     * True from doPreload until firePreloadComplete posts the callback.
     */
    private boolean preloadRequested = false;
    /**
     * True while a seek, load or track change is in progress; startBuffering does not count
     * buffering as a rebuffer while it is set.
     */
    private boolean seekOrLoadPending = false;
    /**
     * Keeps startBuffering and endBuffering from posting duplicate start or end callbacks.
     */
    private boolean isBuffering = false;

    /**
     * Adapter handed to PlayerLayoutManager: reports this player type's ordinal as its layout id,
     * asks for a surface, and forwards attach and detach to the outer methods that post work to
     * the UI thread.
     */
    private class LayoutListener implements LayoutHandler {
        @Override
        public int getLayoutId() {
            return PlayerManager.PlayerType.UMC_PLAYER_EXOPLAYER.ordinal();
        }

        @Override
        public boolean needsSurface() {
            return true;
        }

        @Override
        public void attachSurface(RelativeLayout relativeLayout, Surface surface) {
            UcExoPlayer.this.attachSurface(relativeLayout, surface);
        }

        @Override
        public void detachLayout(RelativeLayout relativeLayout) {
            UcExoPlayer.this.detachLayout(relativeLayout);
        }
    }

    /**
     * Used for every selection override, so an overridden audio or text choice is pinned to
     * exactly one track.
     */
    private static final TrackSelection.Factory FIXED_TRACK_SELECTION_FACTORY =
            new FixedTrackSelection.Factory();

    /**
     * Order matters here: trackSelector, widevineCallback, playerHandler and playerEventListener
     * must exist before createPlayer, because buildDrmSessionManager and the creation task read
     * them. addListeners needs the created player. Throws when player creation fails or times out.
     */
    UcExoPlayer(PlayerManager pManager, long nativePlayerHandle) throws Exception {
        super(pManager, nativePlayerHandle);
        final Activity activity = AppRuntime.getActivity();

        // Read tunnel mode configuration
        try {
            // Only a configuration value of 1 enables tunneling; if the value is missing the flag
            // keeps its default of false.
            tunnelingEnabled = NativeHelper.getConfigurationInteger(19, 20) == 1;
        } catch (NoSuchElementException e) {
            Log.e(TAG, "Unable to read tunnel mode configuration, defaulting to disabled.", e);
        }

        // The audio route lookup runs only on API N and above; on older versions the configuration
        // value alone decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            MediaRouter mediaRouter = (MediaRouter) activity.getSystemService(Activity.MEDIA_ROUTER_SERVICE);
            MediaRouter.RouteInfo selectedRoute = mediaRouter.getSelectedRoute(MediaRouter.ROUTE_TYPE_LIVE_AUDIO);
            // Tunneling is disabled when audio is routed to a Bluetooth device.
            if (selectedRoute != null && selectedRoute.getDeviceType() == MediaRouter.RouteInfo.DEVICE_TYPE_BLUETOOTH) {
                tunnelingEnabled = false;
            }
        }

        trackSelectionFactory = new AdaptiveTrackSelection.Factory(
                bandwidthMeter
        );

        trackSelector = new DefaultTrackSelector(trackSelectionFactory);
        // With tunneling on, a fresh audio session id is generated for the track selector.
        // Otherwise AUDIO_SESSION_ID_GENERATE is passed, which ExoPlayer treats as unset, so
        // tunneling is not requested.
        trackSelector.setTunnelingAudioSessionId(tunnelingEnabled ? C.generateAudioSessionIdV21(activity.getApplicationContext()) : AudioManager.AUDIO_SESSION_ID_GENERATE);

        widevineCallback = new WidevineDrmCallback(this, myManager);
        // Initialize the player
        playerHandler = new Handler(ensureWorkerLooper());
        playerEventListener = NativeHelper.isSdk()? new ExoSdkEventHandler(this) : new ExoEventHandler(this);
        createPlayer();
        addListeners();

        // The previous layout is torn down before this instance's handler is registered and the
        // layout is initialised again.
        PlayerLayoutManager.getInstance().deinitLayout();
        PlayerLayoutManager.getInstance().registerLayoutHandler(new LayoutListener());
        PlayerLayoutManager.getInstance().setCurrentPlayerType(PlayerManager.PlayerType.UMC_PLAYER_EXOPLAYER);
        PlayerLayoutManager.getInstance().initLayout();
        // Assigned last; doStartPlaying and releaseAudioFocus depend on it.
        audioManager = (AudioManager) activity.getSystemService(Activity.AUDIO_SERVICE);
    }

    /**
     * Builds the DRM manager, renderers factory and load control on the calling thread. It then
     * posts a PlayerCreationTask to the worker thread and blocks until the task counts the latch
     * down or the timeout expires. It throws after releasing if the player could not be created.
     */
    private void createPlayer() throws Exception {
        DrmSessionManager<FrameworkMediaCrypto> drmSessionManager = buildDrmSessionManager();

        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(AppRuntime.getActivity().getApplication(),
                                                                               drmSessionManager, tunnelingEnabled);
        // The allocator is created with trimOnReset set to true and BUFFER_SEGMENT_SIZE-byte
        // blocks.
        DefaultAllocator allocator = new DefaultAllocator(true, BUFFER_SEGMENT_SIZE);
        DefaultLoadControl loadControl = new DefaultLoadControl(
                allocator, MIN_BUFFER_MS, MAX_BUFFER_MS,
                BUFFER_FOR_PLAYBACK_MS, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS);
        // Instantiate the player on the background thread
        final CountDownLatch playerCreationLatch = new CountDownLatch(1);
        final AtomicInteger playerCreationState = new AtomicInteger(0); // 0: pending, 1: claimed by the creation task or by the timeout
        // The task gets the same latch and state object, so it and the timeout path below compete
        // with compareAndSet on the same value.
        playerHandler.post(new PlayerCreationTask(this, renderersFactory, loadControl,
                                                  playerCreationState, playerCreationLatch));
        try {
            // If 3000 ms pass without the latch opening, the caller tries to move the state from 0
            // to 1. Winning means the task has not claimed the state, so the instance is released
            // and an exception is thrown. Losing means the task already owns the state, so the
            // caller waits without a limit for it to finish.
            if (!playerCreationLatch.await(LATCH_TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
                if (playerCreationState.compareAndSet(ZERO_VALUE, 1)) {
                    doRelease();
                    throw new Exception("ExoPlayerFactory.newSimpleInstance() timed out after " + LATCH_TIMEOUT_MS + " milliseconds");
                } else {
                    // The creation task already claimed the state; wait for it to finish.
                    playerCreationLatch.await();
                }
            }
            //Fast fail on player create.
            if (exoPlayer == null) {
                throw new Exception("ctor: ExoPlayerFactory.newSimpleInstance() fails");
            }
        } catch (InterruptedException e) {
            // An interrupt while waiting is treated like a failure: the instance is released and
            // the constructor fails.
            Log.e(TAG, "ctor: playerCreationLatch.await() has been interrupted");
            doRelease();
            throw new Exception("ctor: playerCreationLatch.await() has been interrupted");
        }
    }

    // Single thread used for background work, such as handling events from the player
    private static synchronized Looper ensureWorkerLooper() {
        if (playbackThread == null) {
            try {
                playbackThread = new HandlerThread("ExoWorker");
                playbackThread.start();
            } catch (Exception e) {
                Log.e(TAG, "Error creating ExoPlayer worker thread: " + e.getMessage());
                return null;
            }
        }
        // HandlerThread.getLooper blocks until the started thread has prepared its looper.
        return playbackThread.getLooper();
    }

    /**
     * The user agent is derived from the app context with the name "UNCL". The bandwidth meter
     * listens to every transfer, the default connect and read timeouts are used, and the final
     * true allows cross-protocol redirects.
     */
    private HttpDataSource.Factory buildHttpDataSourceFactory() {
        DefaultHttpDataSourceFactory httpSourceFactory = new DefaultHttpDataSourceFactory(
                Util.getUserAgent(AppRuntime.getActivity(), "UNCL"),
                bandwidthMeter,
                DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS,
                DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS,
                true);

        // Headers gathered by doSetHttpHeaders are applied at this point, so only headers added
        // before preparePlayer builds the source reach its requests.
        httpSourceFactory.getDefaultRequestProperties().set(httpHeaders);
        return httpSourceFactory;
    }

    /**
     * DefaultDataSourceFactory handles non-HTTP URI schemes such as files and delegates HTTP and
     * HTTPS to the header-carrying factory.
     */
    private DataSource.Factory buildDataSourceFactory() {
        HttpDataSource.Factory httpSourceFactory = buildHttpDataSourceFactory();

        return new DefaultDataSourceFactory(AppRuntime.getActivity().getApplication(),
                                            bandwidthMeter, httpSourceFactory);
    }

    protected View getSubtitleView() {
        return subtitleView;
    }

    protected View getVideoView() {
        return videoView;
    }

    /**
     * Creates a Widevine session manager that sends key requests through widevineCallback and
     * reports DRM events on playerHandler to playerEventListener. Returns null below API 18 or
     * when Widevine is unsupported, and createPlayer then hands a null manager to the renderers
     * factory.
     */
    private DrmSessionManager<FrameworkMediaCrypto> buildDrmSessionManager() {
        // Check the API level, if its less than 18 there is no point in proceeding as support for MediaDrm is incomplete
        if (Util.SDK_INT < 18) {
            Log.e(TAG, "This version of Android doesn't support MediaDrm extension. Current API level: " + Util.SDK_INT + ", required API level: 18.");
            return null;
        }
        // The field is written as well as returned, so it reflects the outcome of the latest
        // build.
        drmSessionManager = null;
        try {
            drmSessionManager = DefaultDrmSessionManager.newWidevineInstance(widevineCallback, null, playerHandler, playerEventListener);
        } catch (UnsupportedDrmException e) {
            Log.e(TAG, "buildDrmSessionManager: could not create DrmSessionManager", e);
        }
        return drmSessionManager;
    }

    /**
     * View work must run on the UI thread, so only the layout is passed to a task posted there.
     */
    private void attachSurface(RelativeLayout relativeLayout, Surface surface) {
        Log.d(TAG, "surfaceSetup");
        AppRuntime.getActivity().runOnUiThread(new ExoSurfaceSetupTask(this, relativeLayout));
    }

    /**
     * Cleanup is likewise posted to the UI thread with the layout it must clear.
     */
    private void detachLayout(RelativeLayout relativeLayout) {
        Log.d(TAG, "surfaceCleanup");
        AppRuntime.getActivity().runOnUiThread(new SurfaceCleanupTask(this, relativeLayout));
    }

    /**
     * Walks the player's renderers and applies the selector to audio renderers only; video and
     * text renderers keep whatever selector they were built with.
     */
    private void setMediaCodecSelector(MediaCodecSelector adaptiveMediaCodecSelector) {
        Renderer[] renderers = exoPlayer.getRenderers();
        for (Renderer r : renderers) {
            //currently only audio renderer needs adjustment
            if (r instanceof MediaCodecAudioRenderer) {
                MediaCodecAudioRenderer mcar = (MediaCodecAudioRenderer) r;
                mcar.setMediaCodecSelector(adaptiveMediaCodecSelector);
            }
        }
    }

    /**
     * A missing property counts as 0. Any positive value, for example 1, makes audio renderers
     * prefer secure decoders; 0 or a negative value keeps the default selector.
     */
    private void applyForceSecureAudioCodecs() {
        Integer enableForceSecureAudioCodecs = myManager.getIntProperty("UMC_PROPERTY_FORCE_SECURE_AUDIO_CODECS_FOR_DASH");
        if (enableForceSecureAudioCodecs == null) {
            enableForceSecureAudioCodecs = ZERO_VALUE;
        }
        Log.i(TAG, "forceSecureAudioCodecs:" + (enableForceSecureAudioCodecs > 0));
        if (enableForceSecureAudioCodecs > 0) {
            setMediaCodecSelector(MediaCodecSelector.SECURE_PRIORITY);
        } else {
            setMediaCodecSelector(MediaCodecSelector.DEFAULT);
        }
    }

    private MediaSource buildMediaSource(Uri uri) {
        // Util.inferContentType decides by the URI's file extension, for example ".mpd" gives DASH
        // and ".m3u8" gives HLS.
        int type = Util.inferContentType(uri);
        Log.d(TAG, "buildMediaSource contentType=" + getContentTypeName(type));
        DataSource.Factory dataSourceFactory = buildDataSourceFactory();

        // Reset on every build so that replacing a DASH source with an HLS one does not keep the
        // old value.
        isDashSource = false;
        switch (type) {
            case C.TYPE_DASH:
                isDashSource = true;
                // The secure-audio option is consulted only for DASH; HLS always resets audio
                // renderers to the default selector.
                applyForceSecureAudioCodecs();
                return new DashMediaSource(uri, dataSourceFactory, new DefaultDashChunkSource.Factory(dataSourceFactory), playerHandler, playerEventListener);
            case C.TYPE_HLS:
                setMediaCodecSelector(MediaCodecSelector.DEFAULT);
                return new HlsMediaSource(uri, dataSourceFactory, playerHandler, playerEventListener);
            // SmoothStreaming and unrecognised URIs throw IllegalStateException, which propagates
            // out of preparePlayer to the caller of doSetDataSource or doReplaceDataSource.
            case C.TYPE_OTHER:
            default:
                throw new IllegalStateException("Unsupported content type: " + getContentTypeName(type));
        }
    }

    /**
     * The same handler object is registered for player, audio debug, video debug and metadata
     * events.
     */
    private void addListeners() {
        Log.d(TAG, "addListeners");
        exoPlayer.addListener(playerEventListener);
        exoPlayer.setAudioDebugListener(playerEventListener);
        exoPlayer.setVideoDebugListener(playerEventListener);
        exoPlayer.addMetadataOutput(playerEventListener);
    }

    /**
     * Maps ExoPlayer state changes to PlayerState according to the last command. In IDLE, PLAYING
     * is reported only when playback is requested and the player is ready. In PLAY, every change
     * reports PLAYING. In PAUSE, every change reports PAUSED and posts a paused callback. Other
     * states report nothing.
     */
    void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Log.d(TAG, "State changed to " + playbackStateName(playbackState) + ", playWhenReady: " + playWhenReady + ", internalState: " + internalState);
        switch (internalState) {
            case IDLE:
                if (playWhenReady && playbackState == Player.STATE_READY) {
                    // Playback starts once the player is ready
                    super.onStateChange(PlayerState.PLAYING);
                }
                break;
            case PLAY:
                super.onStateChange(PlayerState.PLAYING);
                break;
            case PAUSE:
                super.onStateChange(PlayerState.PAUSED);
                postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_PLAY_PAUSED.ordinal(), null, null);
                break;
        }
    }

    void onStateIdle() {
        // The stop callback is only sent once a stop was requested.
        Log.d(TAG, "onStateIdle");
        if (internalState == InternalState.STOP) {
            super.onStateChange(PlayerState.STOPPED);
            // The handle is read before playerStoppedEvent opens, so the stop callback still
            // targets this player even if doRelease, which zeroes nativePlayer, runs as soon as
            // the event opens.
            long player = nativePlayer;
            playerStoppedEvent.open();
            postPlayerCallback(player, PlayerCallbackType.UMC_PLAYER_CB_PLAY_STOPPED.ordinal(), null, null);

            // Clears the recorded offsets so the next source measures its own starting position.
            resetTimelineState();
        }
    }

    void onStateBuffering() {
        Log.d(TAG, "onStateBuffering");
        startBuffering();
    }

    /**
     * Ends buffering first, so buffering-end and any preload-complete callback are posted before
     * the start or seek callbacks. The command is then consumed: internalState becomes UNKNOWN
     * after every case except STOP. For example, a seek leaves SEEK, this posts SEEK_COMPLETE, and
     * a second ready event no longer repeats it.
     */
    void onStateReady() {
        Log.d(TAG, "onStateReady playerInternalState: " + internalState);
        InternalState nextInternalState = InternalState.UNKNOWN;

        endBuffering();

        switch (internalState) {
            case IDLE:
                // When starting from IDLE, the start callback is posted only if playback was
                // already requested; a prepared but unstarted player stays silent.
                if (exoPlayer.getPlayWhenReady()) {
                    postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_PLAY_STARTED.ordinal(), null, null);
                }
                break;
            case PLAY:
                postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_PLAY_STARTED.ordinal(), null, null);
                break;
            case STOP:
                Log.d(TAG, "onStateReady: player state changed to STATE_READY after STOP.");
                // Stay in STOP until the next STATE_IDLE arrives
                nextInternalState = InternalState.STOP;
                break;
            case SEEK:
                super.onStateChange(PlayerState.SEEK_COMPLETED);
                postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_SEEK_COMPLETE.ordinal(), null, null);
                break;
            default:
                break;
        }
        internalState = nextInternalState;
    }

    /**
     * Closes any open buffering period before reporting completion, so the native side sees
     * buffering end before play complete.
     */
    void onPlaybackCompleted() {
        endBuffering();
        postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_PLAY_COMPLETE.ordinal(), null, null);
    }

    void setAudioOnly(boolean audioOnly) {
        audioOnlyPlayback = audioOnly;
    }

    /**
     * Runs its work only once. The flag is set before the two calls below because doSetAudioTrack
     * and doSetCC only cache their argument while it is false; setting it afterwards would just
     * re-cache the pending values.
     */
    void applyInitialTrackState() throws Exception {
        if (initialTracksHandled) {
            return;
        }
        initialTracksHandled = true;
        // Apply the audio track and CC state requested before the player was ready
        Log.d(TAG, "handleCCAndAudioInitialValues" +
                ", state: " + playbackStateName(Player.STATE_READY) +
                ", calling doSetAudioTrack(" + initialAudioTrack + ")");
        doSetAudioTrack(initialAudioTrack);
        Log.d(TAG, "handleCCAndAudioInitialValues" +
                ", state: " + playbackStateName(Player.STATE_READY) +
                ", calling doSetCC(" + pendingCCState + ")");
        doSetCC(pendingCCState);
    }

    /**
     * Every format change updates mediaBitrate. Video formats, and default-type formats in
     * audio-only playback, also update currentVideoBitrate and post a video bitrate callback.
     * Audio formats, and default-type formats otherwise, post an audio bitrate callback. Other
     * types, such as text, post nothing.
     */
    void onFormatChanged(int trackType, Format format) {
        mediaBitrate = format.bitrate;
        if ((trackType == C.TRACK_TYPE_DEFAULT && audioOnlyPlayback) || (trackType == C.TRACK_TYPE_VIDEO)) {
            currentVideoBitrate = mediaBitrate;
            postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_VIDEO_BITRATE_CHANGED.ordinal(), null, Integer.toString(mediaBitrate));
        } else if ((trackType == C.TRACK_TYPE_DEFAULT && !audioOnlyPlayback) || (trackType == C.TRACK_TYPE_AUDIO)) {
            postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_AUDIO_BITRATE_CHANGED.ordinal(), null, Integer.toString(mediaBitrate));
        }
    }

    /**
     * Each transfer produces two callbacks, the byte count first and then the duration, both as
     * decimal strings.
     */
    void onBytesTransferred(long transferDuration, long bytes) {
        postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_BYTES_TRANSFERRED.ordinal(), null, Long.toString(bytes));
        postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_TRANSFER_DURATION.ordinal(), null, Long.toString(transferDuration));
    }

    /**
     * Only socket timeouts, direct or as the immediate cause, trigger recovery; other load errors
     * are only logged.
     */
    void handleLoadError(IOException e) {
        Log.e(TAG, "handleLoadError", e);
        // Recover from socket timeouts by seeking
        if (e instanceof SocketTimeoutException || e.getCause() instanceof SocketTimeoutException) {
            Log.d(TAG, "Calling seek in " + (isLive ? "live" : "vod") + " mode to recover from SocketTimeoutException");
            // Live non-DASH streams jump back to the window's default position. DASH and VOD
            // re-seek to the current position, which restarts loading at the same point.
            if (isLive && !isDashSource) {
                exoPlayer.seekTo(C.TIME_UNSET); // Seek to the default position of the window
            } else {
                long pos = exoPlayer.getCurrentPosition();
                Log.d(TAG, "handleLoadError seeking to :" + pos);
                exoPlayer.seekTo(pos);
            }
        }
    }

    /**
     * Format.NO_VALUE is -1, so a call with -1, as doSetVideoSizeStretch makes, keeps the last
     * ratio and only schedules a layout refresh on the UI thread.
     */
    synchronized void onVideoSizeChanged(float pixelWidthHeightRatio) {
        if (pixelWidthHeightRatio != Format.NO_VALUE) {
            videoAspectRatio = pixelWidthHeightRatio;
        }
        AppRuntime.getActivity().runOnUiThread(new ExoAspectRatioUpdateTask(this));
    }

    void onDroppedFrames(int droppedFrames) {
        postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_DROPPED_FRAMES.ordinal(), null, Integer.toString(droppedFrames));
        // The per-event callback carries this event's count, while the field keeps the running
        // total for diagnostics.
        this.droppedFrames += droppedFrames;
    }

    /**
     * Marks the command state as UNKNOWN and blocks the calling thread for 2000 ms before checking
     * HDMI; an interrupt only shortens the wait. The network status is refreshed whether or not
     * the error was reported.
     */
    void handlePlayerError(Exception e) {
        Log.e(TAG, "handlePlayerError", e);
        internalState = InternalState.UNKNOWN;
        try {
            Thread.sleep(2000);
        } catch (InterruptedException exp) {
            Log.e(TAG, "Unknown sibling out there interrupting sleeping before checking hdmi connection state");
        }
        // The error is only reported while HDMI is connected.
        if (isHDMIConnected()) {
            postPlayerError(e);
        } else {
            Log.d(TAG, "Got player error when HDMI was disconnected. suppressing error");
        }

        // Refresh the network status after a player error
        NetworkBroadcastReceiver.refreshNetworkAndInternetStatus(AppRuntime.getActivity(), true);
    }

    /**
     * A seek is completed by whichever event comes first: this one, onStateReady or
     * onRenderedFirstFrame. Each resets internalState from SEEK, so SEEK_COMPLETE is posted once
     * per seek. Position discontinuities outside a seek are counted unless nothing has been
     * commanded yet.
     */
    void onSeekFinished() {
        if (internalState == InternalState.SEEK) {
            internalState = InternalState.UNKNOWN;
            super.onStateChange(PlayerState.SEEK_COMPLETED);
            postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_SEEK_COMPLETE.ordinal(), null, null);
        } else if (internalState != InternalState.IDLE) {
            discontinuityCount++;
        }
    }

    //When audio renderer sends onUnderrun
    void onAudioUnderrun() {
        ++audioUnderrunCount;
    }

    /**
     * On the first call after a reset, records the starting offset and the period's position in
     * the window. Every call then sets positionOffsetDiffMs to that recorded position minus the
     * current one. For example, a recorded -60000 and a current -66000 give 6000, meaning the
     * window has slid 6 s.
     */
    void handleTimelineChanged(Timeline timeline, Timeline.Period period) {
        // An empty timeline is ignored, so the offsets from the previous timeline stay in force.
        if (timeline.getPeriodCount() == 0) {
            Log.d(TAG, "handleTimelineChanged: timeline period count is 0");
            return;
        }
        if (!timelineInitialized) {
            if (startingPositionOffsetMs == -1) {
                // After a seek made before playback started, the starting offset is 0, so the seek
                // target is not subtracted from later positions.
                long playerOffset = didSeekToBookmark ? 0L : exoPlayer.getCurrentPosition();
                Log.d(TAG, "handleTimelineChanged: setting startingPositionOffsetMs to " + playerOffset + ", didSeekToBookmark: " + didSeekToBookmark);
                startingPositionOffsetMs = playerOffset;
            }
            windowStartPositionMs = timeline.getPeriod(exoPlayer.getCurrentPeriodIndex(), period).getPositionInWindowMs();
            timelineInitialized = true;
        }
        long periodPositionInWindowMs = timeline.getPeriod(exoPlayer.getCurrentPeriodIndex(), period).getPositionInWindowMs();
        positionOffsetDiffMs = windowStartPositionMs - periodPositionInWindowMs;
        Log.d(TAG, String.format("handleTimelineChanged [%d, %d, %d]", periodPositionInWindowMs, windowStartPositionMs, positionOffsetDiffMs));
    }

    /**
     * The track descriptions are joined with "; " into a single callback argument.
     */
    void onTracksChanged(ArrayList<String> tracksList) {
        String commaSeparatedTracks = TextUtils.join("; ", tracksList);
        postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_TRACKS_CHANGED.ordinal(), null, commaSeparatedTracks);
    }

    void onVideoDecoderChanged(Format format) {
        // Only recorded for diagnostics.
        videoMimeType = format.sampleMimeType;
    }

    void onAudioDecoderChanged(Format format) {
        // Audio decoder initialisation ends the pending seek or load, so buffering after this
        // point counts as a rebuffer.
        seekOrLoadPending = false;
        audioMimeType = format.sampleMimeType;
    }

    /**
     * Encodes the samples in binary: an 8-byte load start time, a 1-byte sample count, then for
     * each sample a 1-byte bucket size and a 4-byte byte count. The binary part is Base64-encoded
     * without line wraps, followed by a space and a readable list of "time bitsPerSecond" pairs,
     * and posted as one callback argument.
     */
    public void handleThroughputMeasurement(ThroughputMeasurement throughputMeasurement) {
        if (throughputMeasurement == null) {
            Log.e(TAG, "handleThroughputMeasurement: ThroughputMeasurement object is null.");
            return;
        }

        // The count is written as one byte, so at most 255 samples are encoded. The buffer is
        // sized as 9 header bytes plus 5 per sample, for example 19 bytes for 2 samples.
        int sampleCount = Math.min(throughputMeasurement.getSampleList().size(), 0xFF);
        ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream(9 + sampleCount * 5);
        DataOutputStream outStream = new DataOutputStream(byteOutputStream);
        StringBuilder humanReadable = new StringBuilder("");
        try {
            long currentTime = throughputMeasurement.getLoadStartTimeMs();
            outStream.writeLong(throughputMeasurement.getLoadStartTimeMs());
            outStream.writeByte(sampleCount);
            Iterator<ThroughputMeasurement.Sample> samples = throughputMeasurement.getSampleList().iterator();
            for (int i = 0; i < sampleCount && samples.hasNext(); i++) {
                ThroughputMeasurement.Sample sample = samples.next();
                // The bucket size is written as a third of its milliseconds with a floor of 1; for
                // example 30 ms gives 10, and 2 ms gives 0 and is raised to 1.
                outStream.writeByte(Math.max(sample.getSampleBucketSizeMs() / 3, 1));
                outStream.writeInt(sample.getBytesTransferred());
                // Only samples with a positive bucket size appear in the readable part. Their
                // times accumulate from the load start, so buckets of 100 ms after a start of 5000
                // give 5100, 5200 and so on.
                if (sample.getSampleBucketSizeMs() > 0) {
                    currentTime += sample.getSampleBucketSizeMs();
                    humanReadable.append(currentTime);
                    humanReadable.append(" ");
                    float measurementInMbps = sample.getSpeedInMbps();
                    // Mbps multiplied by 1000000 and rounded gives bits per second; for example
                    // 2.5 becomes 2500000.
                    humanReadable.append(Math.round(measurementInMbps * 1_000_000));
                    // The separator test uses the full sample list size, not the capped count.
                    if (i < throughputMeasurement.getSampleList().size() - 1) {
                        humanReadable.append(" ");
                    }
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "handleThroughputMeasurement: failure during encoding", e);
            return;
        }

        byte[] base64Encoded = Base64.encode(byteOutputStream.toByteArray(), Base64.NO_WRAP);

        String outputString = new String(base64Encoded) + " " + humanReadable.toString();
        postPlayerCallback(nativePlayer,
                PlayerCallbackType.UMC_PLAYER_CB_THROUGHPUT_SAMPLES.ordinal(),
                null, outputString);
    }

    /**
     * Completes a pending seek when the first frame after it is rendered. During playback, or
     * after a command has been consumed, posts the first-frame callback instead. Other states post
     * nothing.
     */
    public void onRenderedFirstFrame() {
        Log.d(TAG, "handleRenderedFirstFrame playerInternalState: " + internalState);
        if (internalState == InternalState.SEEK) {
            internalState = InternalState.UNKNOWN;
            super.onStateChange(PlayerState.SEEK_COMPLETED);
            postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_SEEK_COMPLETE.ordinal(), null, null);
        } else if (internalState == InternalState.PLAY || internalState == InternalState.UNKNOWN) {
            postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_RENDERED_FIRST_FRAME.ordinal(), null, null);
        }
    }

    /**
     * Clears the request after posting, so each doPreload yields one completion; both callers hold
     * stateLock.
     */
    private void firePreloadComplete() {
        postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_PRELOAD_COMPLETE.ordinal(), null, null);
        preloadRequested = false;
    }

    /*
     * Playback methods
     */

    @Override
    public void blockIfStopping() {
        try {
            if (internalState == InternalState.STOP) {
                if(!playerStoppedEvent.awaitTimeout(1500L)) {
                    Log.e(TAG, "blockIfStopping timed out waiting for player stopped state");
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void doPreload() {
        synchronized (stateLock) {
            preloadRequested = true;
            if (bufferingEnded) {
                firePreloadComplete();
            }
        }
    }

    @Override
    public void doStartPlaying() {
        Log.d(TAG, "doStartPlaying");

        //Audio focus handling
        boolean findActivePlaybackState = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            List<AudioPlaybackConfiguration> playback = audioManager.getActivePlaybackConfigurations();
            if (playback.size() > 0) {
                findActivePlaybackState = true;
            }
        }
        if (!audioFocusRequested) {
            if (findActivePlaybackState) {
                int ret = audioManager.requestAudioFocus(playerEventListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                if (ret != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    Log.e(TAG, "doStartPlaying: could not get audio focus");
                } else {
                    AppRuntime.getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
                }
            } else {
                Log.d(TAG, "no active playbacks, skip audio focus request");
            }
            Log.d(TAG, "skip audio focus request check, out of play-stop sequence");
        }

        //always start
        audioFocusRequested = true;
        Log.d(TAG, "doStartPlaying: setting setPlayWhenReady to true");
        internalState = InternalState.PLAY;
        exoPlayer.setPlayWhenReady(true);
    }

    @Override
    public void doPause() {
        if (!exoPlayer.getPlayWhenReady()) {
            // If player is already in this state:
            // Possible app impact: APP calls pause(), then notify APP that player has already paused.
            postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_PLAY_PAUSED.ordinal(), null, null);
        } else {
            internalState = InternalState.PAUSE;
            exoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void doStopPlayback() {
        if (exoPlayer != null) {
            final int playerState = exoPlayer.getPlaybackState();

            Log.d(TAG, "doStopPlayback internalState: " + internalState + " playerState: " + playbackStateName(playerState));
            if (playerState == Player.STATE_IDLE || playerState == Player.STATE_BUFFERING) {
                if (internalState == InternalState.STOP) {
                    Log.d(TAG, "doStopPlayback: player is already stopped or is being stopped, do nothing");
                } else {
                    Log.d(TAG, "doStopPlayback: player is already stopped or is being stopped, call UMC callback.");
                    internalState = InternalState.STOP;
                    exoPlayer.setPlayWhenReady(false);
                    releaseAudioFocus();
                    onStateIdle();
                }
                return;
            }

            internalState = InternalState.STOP;

            exoPlayer.stop();
            // Both surface setters are cleared so no surface is left attached to the stopped
            // player.
            exoPlayer.setVideoSurface(null);
            exoPlayer.setVideoSurfaceView(null);
            releaseAudioFocus();
        } else {
            internalState = InternalState.STOP;
            // No player instance: just fire the stop callback.
            onStateIdle();
        }
    }

    @Override
    public void doPreReleaseTasks() {
    }

    @Override
    public void doRelease() throws Exception {
        Log.d(TAG, "doRelease");
        if (internalState == InternalState.RELEASE) {
            Log.d(TAG, "doRelease: release already called, do nothing");
            return;
        }
        if (exoPlayer != null && exoPlayer.getPlaybackState() != Player.STATE_IDLE) {
            Log.w(TAG, "doRelease: player is not in IDLE ... ");
        }

        nativePlayer = 0;
        internalState = InternalState.RELEASE;
        if (exoPlayer != null) {
            exoPlayer.release();
        }
        super.doRelease();
    }

    @Override
    public boolean isSetMaxBandwidthSupported() {
        return false;
    }

    @Override
    public void doSetDataSource(String dataSource) {
        Log.d(TAG, "doSetDataSource url=" + dataSource);
        if (isHDMIBlocked && isHDMIConnected()) {
            postPlayerErrorCallback(nativePlayer, 219, "HDMI blocked. Player Exiting...");
            return;
        }

        Assertions.checkFlagWithMessage(internalState == InternalState.IDLE, "doSetDataSource was already called, url: " + dataSource);
        if(internalState != InternalState.IDLE) {
            Log.e(TAG, "doSetDataSource was already called, url: " + dataSource);
        }

        preparePlayer(dataSource);
        postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_PLAY_READY.ordinal(), null, null);
        postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_PLATFORM_DATA.ordinal(), "duration", null);
    }

    @Override
    public void doReplaceDataSource(String dataSource) {
        Log.d(TAG, "doReplaceDataSource url=" + dataSource + ", the player state is: " + playbackStateName(exoPlayer.getPlaybackState()) +
                ", isLoading: " + exoPlayer.isLoading() + ", isCurrentWindowDynamic=" + exoPlayer.isCurrentWindowDynamic() + ", getPlayWhenReady= " + exoPlayer.getPlayWhenReady());
        resetTimelineState();
        exoPlayer.stop();
        preparePlayer(dataSource);
    }

    @Override
    public void enableAudioOnlyAdaptation(boolean doStart) {
        Log.d(TAG, "enableAudioOnlyAdaptation not supported!");
    }

    /**
     * Order matters. Building the source sets isDashSource and the audio codec selector. The live
     * flag must be refreshed before deciding whether to seek to 0. seekOrLoadPending is set just
     * before prepare, so the initial buffering is not counted as a rebuffer.
     */
    private void preparePlayer(String dataSourceVal) {
        MediaSource videoSource = buildMediaSource(Uri.parse(dataSourceVal));
        applyTargetLoudness();
        updateLiveState();
        if (!isLive) {
            Log.d(TAG, "preparePlayer: playback is not live - default position to 0");
            exoPlayer.seekTo(0);
        }
        // -1 is passed when no start bitrate is configured.
        bandwidthMeter.setOverrideBitrate(getStartBitrate());
        seekOrLoadPending = true;
        exoPlayer.prepare(videoSource);
    }

    private long getMaxSegmentLengthMs() {
        Integer maxSegmentLength = myManager.getIntProperty("UMC_PROPERTY_MAX_SEGMENT_LENGTH_MS");
        Log.d(TAG, "segment length in ms : " + maxSegmentLength);
        return maxSegmentLength.intValue();
    }

    /**
     * The property is read as kilobits per second and returned in bits per second, for example
     * 3000 becomes 3000000; a missing property gives -1.
     */
    private long getStartBitrate() {
        Integer startBitrateProperty = myManager.getIntProperty("IMC_PROPERTY_START_BITRATE");
        Integer startBitrate;
        if (startBitrateProperty == null) {
            startBitrate = -1;
        } else {
            startBitrate = startBitrateProperty.intValue() * 1000;
        }
        Log.d(TAG, "getStartBitrate startBitrate: " + startBitrate);
        return startBitrate.intValue();
    }

    private void updateLiveState() {
        // Any nonzero property value means live.
        isLive = myManager.getIntProperty("UMC_PROPERTY_IS_LIVE").intValue() != 0;
    }

    /**
     * A missing property leaves the renderers untouched; otherwise the value is passed to every
     * MediaCodec audio renderer.
     */
    private void applyTargetLoudness() {
        Integer targetLoudness = myManager.getIntProperty("UMC_PROPERTY_TARGET_LOUDNESS");
        if (targetLoudness != null) {
            Log.d(TAG, "setTargetLoudness: requested target loudness is " + targetLoudness);
            for (Renderer renderer : exoPlayer.getRenderers()) {
                if (renderer instanceof MediaCodecAudioRenderer) {
                    ((MediaCodecAudioRenderer) renderer).setTargetLoudness(targetLoudness);
                    Log.d(TAG, "setTargetLoudness: target loudness passed to the renderer");
                }
            }
        }
    }

    @Override
    public void doSetHttpHeaders(Map<String, String> appHttpHeaders) throws Exception {
        Log.d(TAG, "doSetHttpHeaders");
        if (appHttpHeaders != null && !appHttpHeaders.isEmpty()) {
            httpHeaders.putAll(appHttpHeaders);
        } else {
            Log.w(TAG, "appHttpHeaders is null or no appHttpHeaders to add");
        }
    }

    @Override
    public void doSeekToPosition(long pos) {
        Log.d(TAG, String.format("doSeekToPosition position: %d, isDynamic: %b, isLive: %b, internalState: %s",
                pos, exoPlayer.isCurrentWindowDynamic(), isLive, internalState));
        if (internalState == InternalState.IDLE) {
            didSeekToBookmark = true;
        }
        internalState = InternalState.SEEK;
        seekOrLoadPending = true;
        exoPlayer.seekTo(pos);
    }

    @Override
    public boolean doGetBufferingState() {
        return isBuffering;
    }

    @Override
    public long doGetDuration() {
        long duration = exoPlayer.getDuration();
        Log.d(TAG, "doGetDuration: " + duration);
        return duration;
    }

    @Override
    public long doGetCurrentPosition() {
        long currentPos = exoPlayer.getCurrentPosition();
        long pos = currentPos;
        if (exoPlayer.isCurrentWindowDynamic()) {
            // This is live-ish stream (HLS or DASH)
            pos = pos - startingPositionOffsetMs + positionOffsetDiffMs;
        }
        Log.d(TAG, String.format("doGetCurrentPosition: org: %d, ret: %d, isCurrentWindowDynamic: %b, startingPositionOffsetMs: %d, periodPositionInWindowMsDiff: %d",
                currentPos, pos, exoPlayer.isCurrentWindowDynamic(), startingPositionOffsetMs, positionOffsetDiffMs));
        return pos;
    }

    @Override
    public boolean setDynamicSegmentDownloadRetryCount(int segmentDownloadRetrymVal) throws Exception {
        Log.e(TAG, "Calling empty setDynamicSegmentDownloadRetryCount() method with Num: " + segmentDownloadRetrymVal);
        return false;
    }

    @Override
    public boolean setDynamicSegmentDownloadRetryTimeInterval(int segmentDownloadRetryPeriod, int segmentDownloadRetryStepDelayVal) throws Exception {
        Log.e(TAG, "Calling empty setDynamicSegmentDownloadRetryTimeInterval() method with TimeInterval: " + segmentDownloadRetryPeriod + " and segmentDownloadRetryStepDelay: " + segmentDownloadRetryStepDelayVal);
        return false;
    }

    @Override
    public boolean setStaticSegmentDownloadRetryCount(int segmentDownloadRetryCnt) throws Exception {
        Log.e(TAG, "Calling empty setStaticSegmentDownloadRetryCount() method with RetryNum: " + segmentDownloadRetryCnt);
        return false;
    }

    @Override
    public boolean setManifestDownloadPlayerRetryCount(int manifestDownloadRetryCntVal) throws Exception {
        Log.e(TAG, "Calling empty setManifestDownloadPlayerRetryCount() method with RetryNum: " + manifestDownloadRetryCntVal);
        return false;
    }

    @Override
    public boolean setManifestDownloadConnectionTimeout(int segmentTimeIntervalVal) throws Exception {
        Log.e(TAG, "Calling empty setManifestDownloadConnectionTimeout() method with TimeInterval: " + segmentTimeIntervalVal);
        return false;
    }

    @Override
    public boolean setStaticSegmentDownloadRetryTimeInterval(int segmentTimeInterval, int segmentDownloadRetryStepDelay) throws Exception {
        Log.e(TAG, "Calling empty setStaticSegmentDownloadRetryTimeInterval() method with TimeInterval: " + segmentTimeInterval + " and segmentDownloadRetryStepDelay: " + segmentDownloadRetryStepDelay);
        return false;
    }

    @Override
    public boolean setSegmentRequestTimeout(int timeoutMs) throws Exception {
        Log.e(TAG, "Calling empty setSegmentRequestTimeout() method with timeout: " + timeoutMs);
        return false;
    }

    @Override
    public Map doGetAudioTracks() {
        return getAudioTracks();
    }

    /**
     * Both ends are always -1.
     */
    public long[] getSeekableRange() {
        Log.d(TAG, "EXOplayer: doGetSeekableRange called");
        long[] range = new long[2];
        range[0] = -1;
        range[1] = -1;
        return range;
    }

    @Override
    public Object doGetSeekableRange() throws Exception {
        return getSeekableRange();
    }

    @Override
    public void doMute() {
        setMuted(true);
        postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_AUDIO_MUTED.ordinal(), null, null);
    }

    @Override
    public void doUnmute() {
        setMuted(false);
        postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_AUDIO_UNMUTED.ordinal(), null, null);
    }

    /**
     * Sends volume 0 or 1 to each audio renderer. blockingSendMessages returns only after the
     * playback thread has handled the messages. With no audio renderer the array is empty.
     */
    private void setMuted(boolean mute) {

        float volume = mute ? 0 : 1;
        List<ExoPlayer.ExoPlayerMessage> messages = new ArrayList<>();
        for (Renderer renderer : exoPlayer.getRenderers()) {
            if (renderer.getTrackType() == C.TRACK_TYPE_AUDIO) {
                messages.add(
                        new ExoPlayer.ExoPlayerMessage(renderer, C.MSG_SET_VOLUME, volume)
                );
            }
        }
        Log.d(TAG, "internalMute mute:" + mute + ", messages.count:" + messages.size());
        ExoPlayer.ExoPlayerMessage[] arrayMessage = new ExoPlayer.ExoPlayerMessage[messages.size()];
        arrayMessage = messages.toArray(arrayMessage);
        exoPlayer.blockingSendMessages(arrayMessage);
    }

    public HashMap<String, Pair<Integer, Integer>> getAudioTracks() {
        Log.d(TAG, "doGetAudioTracks");
        int type = C.TRACK_TYPE_AUDIO;
        return getTracks(type);
    }

    @Override
    public String doGetCurrentTrack(int type) {
        /*
         * Audio track state may have been set before the ready state.
         * In that case we return the state.
         */
        if (!initialTracksHandled && type == C.TRACK_TYPE_AUDIO) {
            return initialAudioTrack;
        }
        if (type == 2) {
            return currentSubtitleLanguage;
        }

        TrackSelection selection = exoPlayer.getCurrentTrackSelections().get(type);
        String track = selection.getSelectedFormat().id;
        Log.d(TAG, "doGetCurrentTrack: type: " + type + ", current track id is: " + track);
        return track;

    }

    @Override
    public String doSetAudioTrack(String trackId) throws Exception {
        /*
         * Before the player is ready the track is only cached and set again when the source loads.
         * See handleCCAndAudioInitialValues.
         */
        if (!initialTracksHandled) {
            initialAudioTrack = trackId;
            Log.d(TAG, "doSetAudioTrack on start, setting initialAudioTrack to " + initialAudioTrack);
            return initialAudioTrack;
        }

        String currentTrackId = doGetCurrentTrack(C.TRACK_TYPE_AUDIO);
        HashMap<String, Pair<Integer, Integer>> trackMap = getAudioTracks();

        Log.d(TAG, String.format("doSetAudioTrack trackID[%s] currentTrackID[%s] trackCnt[%d]", trackId, currentTrackId, trackMap.size()));

        if (trackId.equals(currentTrackId)) {
            // requested track is already set to active -> return
            Log.d(TAG, "doSetAudioTrack active track already set to " + trackId);
            return trackId;
        } else if (!trackMap.isEmpty() && trackMap.containsKey(trackId)) {
            int groupIndex = trackMap.get(trackId).first;
            int trackIndex = trackMap.get(trackId).second;
            Log.d(TAG, "doSetAudioTrack selecting trackID " + trackId + ", newTrack( " + groupIndex + ", " + trackIndex + ")");

            TrackGroupArray groups = getTrackGroups(C.TRACK_TYPE_AUDIO);
            // A track at group 0, index 0 is chosen by clearing all audio overrides instead of
            // pinning it, for example when returning to the first listed track.
            boolean shouldClearSelectionOverride = (groupIndex == 0) && (trackIndex == 0);
            if (shouldClearSelectionOverride) {
                Log.d(TAG, "doSetAudioTrack calling clearSelectionOverrides");
                // Changing the selection triggers a new load.
                seekOrLoadPending = true;
                trackSelector.clearSelectionOverrides(C.TRACK_TYPE_AUDIO);
            } else {
                if (groups == null) {
                    Log.e(TAG, "Missing the renderers when tried to call SetAudioTrack");
                    return trackId;
                }
                Log.d(TAG, "doSetAudioTrack creating SelectionOverride index(" + groupIndex + ", " + trackIndex + ")");
                MappingTrackSelector.SelectionOverride override = new MappingTrackSelector.SelectionOverride(FIXED_TRACK_SELECTION_FACTORY, groupIndex, trackIndex);
                seekOrLoadPending = true;
                Log.d(TAG, "doSetAudioTrack calling setSelectionOverride");
                trackSelector.setSelectionOverride(C.TRACK_TYPE_AUDIO, groups, override);
            }
        } else {
            Log.d(TAG, "doSetAudioTrack trackID " + trackId + " is not available");
            return currentTrackId;
        }
        return trackId;
    }

    /**
     * Returns null when the selector has no mapped track info yet, which is the case before the
     * first track selection.
     */
    private TrackGroupArray getTrackGroups(int type) {
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo == null) {
            Log.e(TAG, "Missing the audio track infos from trackSelector");
            return null;
        }
        TrackGroupArray groups = mappedTrackInfo.getTrackGroups(type);
        if (groups == null) {
            Log.e(TAG, "Missing the audiorenderers");
        }
        return groups;
    }

    /**
     * Maps each format id to its (group index, track index) pair. Null ids are skipped, and for a
     * duplicate id the first occurrence wins. Returns an empty map when nativePlayer is 0 or no
     * groups exist.
     */
    private HashMap<String, Pair<Integer, Integer>> getTracks(int type) {
        Log.d(TAG, "getTracks");
        HashMap<String, Pair<Integer, Integer>> getTracks = new HashMap<>();
        if (nativePlayer == 0) {
            Log.e(TAG, "getTracks: Missing the native player");
            return getTracks;
        }

        TrackGroupArray groups = getTrackGroups(type);
        if (groups == null || groups.length == 0) {
            Log.e(TAG, "getTracks: Missing the renderers");
            return getTracks;
        }

        for (int i = 0; i < groups.length; ++i) {
            TrackGroup group = groups.get(i);
            for (int j = 0; group != null && j < group.length; ++j) {
                String id = group.getFormat(j).id;
                if (id != null && !getTracks.containsKey(id)) {
                    Log.d(TAG, "getTracks: type: " + type + ", id: " + id);
                    getTracks.put(id, new Pair<>(i, j));
                }
            }
        }
        Log.d(TAG, getTracks.toString());
        return getTracks;
    }

    @Override
    public Map doGetSubtitleTracks() {
        return getSubtitleTracks();
    }

    @Override
    public void doSetSubtitleState(Boolean enable) throws Exception {
        Log.d(TAG, "doSetSubtitleState: enabled: " + enable + ", isSubtitleEnabled: " + subtitleEnabled);
        subtitleEnabled = enable;

        if (!subtitleEnabled) {
            currentSubtitleLanguage = "";
            trackSelector.clearSelectionOverrides(2);
        }
    }

    @Override
    public String doSetSubtitleTrack(String language) throws Exception {
        Log.d(TAG, "doSetSubtitleTrack called with language:" + language + ", isSubtitleEnabled: " + subtitleEnabled);
        if (!subtitleEnabled) {
            trackSelector.clearSelectionOverrides(2);
            return null;
        }

        HashMap<String, Pair<Integer, Integer>> trackMap = getSubtitleTracks();
        Log.d(TAG, String.format("doSetSubtitleTrack: currentSubtitleLanguage[%s] subtitleTrackCount[%d]", currentSubtitleLanguage, trackMap.size()));

        if (language.equals(currentSubtitleLanguage)) {
            // requested track is already set to active -> return
            Log.d(TAG, "doSetSubtitleTrack: active track is already set to: " + language);
            return language;
        } else if (!trackMap.isEmpty() && trackMap.containsKey(language)) {
            int groupIndex = trackMap.get(language).first;
            int trackIndex = trackMap.get(language).second;
            Log.d(TAG, "doSetSubtitleTrack: selecting track with language: " + language + ", newTrack( " + groupIndex + ", " + trackIndex + ")");
            TrackGroupArray groups = getTrackGroups(2);

            if (groups == null) {
                Log.e(TAG, "doSetSubtitleTrack: Missing the text renderers when tried to call doSetSubtitleTrack");
                return null;
            }

            Log.d(TAG, "doSetSubtitleTrack: Creating selection override index(" + groupIndex + ", " + trackIndex + ")");
            MappingTrackSelector.SelectionOverride override = new MappingTrackSelector.SelectionOverride(FIXED_TRACK_SELECTION_FACTORY, groupIndex, trackIndex);
            trackSelector.setSelectionOverride(2, groups, override);
            currentSubtitleLanguage = language;
        } else {
            Log.d(TAG, "doSetSubtitleTrack: language: " + language + " is not available!");
            return null;
        }
        return language;
    }

    /**
     * Lists only DVB and TTML text tracks, keyed by language; for a language with several tracks
     * the first one visited is kept.
     */
    public HashMap<String, Pair<Integer, Integer>> getSubtitleTracks() {
        Log.d(TAG, "doGetSubtitleTracks called, isSubtitleEnabled: " + subtitleEnabled);
        HashMap<String, Pair<Integer, Integer>> textTracks = getTracks(2);
        HashMap<String, Pair<Integer, Integer>> subtitleTracks = new HashMap<>();
        TrackGroupArray groups = getTrackGroups(2);
        // Only DVB and TTML subtitles are listed, keyed by language
        for (Pair<Integer, Integer> pair : textTracks.values()) {
            // groups is non-null here, because getTracks returns entries only when the same lookup
            // produced groups.
            TrackGroup group = groups.get(pair.first);
            if (group != null) {
                String language = group.getFormat(pair.second).language;
                String sampleMimeType = group.getFormat(pair.second).sampleMimeType;
                if ((sampleMimeType.equals(dvbSubsMimeType) || sampleMimeType.equals(ttmlMimeType))
                        && language != null && !subtitleTracks.containsKey(language)) {
                    subtitleTracks.put(language, new Pair<>(pair.first, pair.second));
                }
            }
        }
        Log.d(TAG, "doGetSubtitleTracks: " + subtitleTracks.toString());
        return subtitleTracks;
    }

    @Override
    public void doSetCC(Boolean enableCC) throws Exception {
        Log.d(TAG, "doSetCC: enable: " + enableCC + ", isCCEnabled: " + closedCaptionEnabled);
        // Once the player is ready, requests that match the current state return here; before
        // that, every request is cached.
        if (initialTracksHandled && closedCaptionEnabled == enableCC) { // Don't process the request if there is no change
            return;
        }

        if (!initialTracksHandled) {
            pendingCCState = enableCC;
            Log.d(TAG, "doSetCC: player is not ready yet, set initialCCState to " + pendingCCState + ", will change when ready");
            return;
        }
        //Here use ExoPlayer logic to toggle CC
        HashMap<String, Pair<Integer, Integer>> trackMap = getTracks(2);
        Log.d(TAG, "doSetCC: " + trackMap.toString());
        //Fetching the first from the text track structure to handle adding the overrides if CC
        // needs to set on.
        if (enableCC && !trackMap.isEmpty()) {
            Map.Entry<String, Pair<Integer, Integer>> pair = trackMap.entrySet().iterator().next();
            int groupIndex = pair.getValue().first;
            int trackIndex = pair.getValue().second;
            MappingTrackSelector.SelectionOverride override =
                    new MappingTrackSelector.SelectionOverride(FIXED_TRACK_SELECTION_FACTORY, groupIndex, trackIndex);
            TrackGroupArray groups = getTrackGroups(2);
            if (groups == null) {
                Log.e(TAG, "Missing the text renderers when tried to call doSetCC");
            } else {
                Log.d(TAG, "doSetCC: creating override for handling CCs");
                trackSelector.setSelectionOverride(2, groups, override);
            }
        } else {
            /*
             * If the isCCEnable is false or the trackMap is empty we just CLEAR
             * the override to close CC.
             */
            trackSelector.clearSelectionOverrides(2);
        }
        closedCaptionEnabled = enableCC;
    }

    @Override
    public void doSetVideoSizeStretch(Boolean enable) throws Exception {
        videoSizeStretch = enable;
        onVideoSizeChanged(-1);
    }

    @Override
    public boolean IsCloseCaptionEnabled() {
        return closedCaptionEnabled;
    }

    @Override
    public void doSetDrmResponse(String strLicenseJson, DrmCallbackType drmCallbackType) {
        try {
            widevineCallback.onKeyResponse(strLicenseJson.getBytes("ISO-8859-1"));
            Log.d(TAG, "doSetDrmResponse: DRM response is set");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "doSetDrmResponse: failure", e);
            postPlayerError(e);
        }
    }

    @Override
    public boolean haveTracks(int type) {
        Log.d(TAG, "haveTracks type=" + type);
        TrackGroupArray groups = getTrackGroups(type);
        return (groups != null) && (groups.length != 0);
    }

    @Override
    public long doGetCurrentBandwidth() {
        Log.d(TAG, "doGetCurrentBandwidth mediaBitrate=" + mediaBitrate);
        return mediaBitrate;
    }

    @Override
    public String doGetPlayerDiagnostics() {
        return "[{" +
                "\"BitRate\":\"" + currentVideoBitrate + "\"," +
                "\"VideoDecoder\":\"" + videoMimeType + "\"," +
                "\"AudioDecoder\":\"" + audioMimeType + "\"," +
                "\"Discontinuities\":\"" + discontinuityCount + "\"," +
                "\"Rebuffer\":\"" + rebufferCount + "\"," +
                "\"AudioUnderrun\":\"" + audioUnderrunCount + "\"," +
                "\"FramesDropped\":\"" + droppedFrames + "\"," +
                "\"LastError\":\"" + lastErrorCode + "\"" +
                "}]";
    }

    /**
     * Unknown states give an empty string.
     */
    static String playbackStateName(int state) {
        switch (state) {
            case Player.STATE_IDLE: return "Idle";
            case Player.STATE_BUFFERING: return "Buffering";
            case Player.STATE_READY: return "Ready";
            case Player.STATE_ENDED: return "Ended";
        }
        return "";
    }

    private static String getContentTypeName(int contentType) {
        switch (contentType) {
            case C.TYPE_DASH: return "DASH";
            case C.TYPE_SS: return "SS";
            case C.TYPE_HLS: return "HLS";
            case C.TYPE_OTHER: return "OTHER";
        }
        return "OTHER";
    }

    /**
     * Builds "ExoPlayer <type> Exception", adding ", message" when present; an empty message falls
     * back to the cause's message. For example, a renderer error whose cause says "x" becomes
     * "ExoPlayer Renderer Exception, x".
     */
    static String describePlaybackException(ExoPlaybackException ex) {
        String msg = "ExoPlayer ";
        switch (ex.type) {
            case ExoPlaybackException.TYPE_SOURCE:
                msg += "Source";
                break;
            case ExoPlaybackException.TYPE_RENDERER:
                msg += "Renderer";
                break;
            case ExoPlaybackException.TYPE_UNEXPECTED:
                msg += "Unexpected";
                break;
            default:
                break;
        }
        msg += " Exception";
        String exceptionMsg = ex.getMessage();
        if (exceptionMsg == null || exceptionMsg.isEmpty()) {
            Throwable c = ex.getCause();
            if (c != null) {
                exceptionMsg = c.getMessage();
            }
        }
        if (exceptionMsg != null && !exceptionMsg.isEmpty()) {
            msg += ", " + exceptionMsg;
        }
        return msg;
    }

    /**
     * The posted text is the description, a colon and the full stack trace, with "\nerrorUri:" and
     * the URI appended when getErrorCode found one; the code is also kept for diagnostics.
     */
    private void postPlayerError(Exception exception) {
        long player = nativePlayer;

        String exceptionDescription = "Unknown Error";
        if (exception instanceof ExoPlaybackException) {
            exceptionDescription = describePlaybackException((ExoPlaybackException) exception);
        } else if (exception != null && exception.getMessage() != null) {
            exceptionDescription = exception.getMessage();
        }
        String stackTrace = "";
        if (exception != null && exception.getStackTrace() != null) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            exception.printStackTrace(pw);
            stackTrace = sw.toString(); // stack trace as a string
        }

        StringBuilder errorUri = new StringBuilder();
        int errorCode = getErrorCode(exception, errorUri);
        lastErrorCode = errorCode;
        if (errorUri.length() > 0) {
            postPlayerErrorCallback(player, errorCode, exceptionDescription + ":" + stackTrace + "\nerrorUri:" + errorUri);
        } else {
            postPlayerErrorCallback(player, errorCode, exceptionDescription + ":" + stackTrace);
        }
    }

    /**
     * Checks run in order and the first match wins, so a missing internet connection overrides
     * every other cause. Cause checks look one level deep: a behind-live-window cause, a crypto
     * cause with insufficient output protection, or a DRM session failure caused by a key response
     * timeout. HTTP failures are then classified by the file extension at the end of the top-level
     * message.
     */
    private int getErrorCode(Exception exception, StringBuilder errorUri) {
        String exceptionMsg = "";
        if(exception != null && exception.getMessage() != null) {
            exceptionMsg = exception.getMessage();
        }
        if (!NetworkBroadcastReceiver.isInternetAvailable()) {
            return 831;
        } else if (exception.getCause() instanceof BehindLiveWindowException) {
            return 128;
        } else if (exception.getCause() instanceof MediaCodec.CryptoException) {
            MediaCodec.CryptoException e = (MediaCodec.CryptoException) exception.getCause();
            if (e.getErrorCode() == MediaCodec.CryptoException.ERROR_INSUFFICIENT_OUTPUT_PROTECTION) {
                return 146;
            }
        } else if (exception.getCause() instanceof DrmSession.DrmSessionException) {
            DrmSession.DrmSessionException e = (DrmSession.DrmSessionException) exception.getCause();
            Throwable cause = e.getCause();
            if (cause instanceof KeyResponseTimeoutException) {
                return 147;
            }
        }

        // If the top-level exception is not an HTTP data source exception, its direct cause is
        // examined instead, or nothing if the cause is not an Exception.
        if(!(exception instanceof HttpDataSource.HttpDataSourceException)) {
            if(exception.getCause() instanceof Exception) {
                exception = (Exception)exception.getCause();
            } else{
                exception = null;
            }
        }
        if (exception instanceof HttpDataSource.HttpDataSourceException) {
            HttpDataSource.HttpDataSourceException e = (HttpDataSource.HttpDataSourceException) exception;
            // For example, a message ending in ".ts" whose HTTP exception was caused by a socket
            // timeout gives 800, and one without a timeout gives 801; ".m3u8" or ".mpd" give 820
            // and 821 in the same way.
            if (exceptionMsg.endsWith(".ts") || exceptionMsg.endsWith(".mp4")) {
                // Segment download failure
                boolean isTimeout = (e.getCause() instanceof SocketTimeoutException);
                return isTimeout ? 800 : 801;
            } else if (exceptionMsg.endsWith(".m3u8") || exceptionMsg.endsWith(".mpd")) {
                // Manifest download failure
                boolean isTimeout = (e.getCause() instanceof SocketTimeoutException);
                return isTimeout ? 820 : 821;
            } else if ((e instanceof HttpDataSource.InvalidResponseCodeException) || (e.getCause() instanceof HttpDataSource.InvalidResponseCodeException)) {
                if (e.dataSpec != null) {
                    errorUri.append(e.dataSpec.uri);
                }
                return 821;
            }
            return 830;
        }
        // Anything that is neither a classified cause nor an HTTP failure gets 115.
        return 115;
    }

    /**
     * A second start without an end is ignored. Buffering counts as a rebuffer and posts an
     * underrun only when no seek or load is pending. The pending flag is cleared either way, so
     * only the first buffering after a seek is exempt.
     */
    private void startBuffering() {
        if (isBuffering) {
            return;
        }
        super.onStateChange(PlayerState.BUFFERING);
        isBuffering = true;

        postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_BUFFERING_START.ordinal(), null, null);
        // Buffering caused by a pending seek or load is not counted as a rebuffer.
        if (!seekOrLoadPending) {
            rebufferCount++;
            postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_BUFFER_UNDERRUN.ordinal(), null, null);
        }
        seekOrLoadPending = false;
    }

    /**
     * Runs under stateLock because it shares preload state with doPreload. A pending preload
     * completes here even when no buffering period was open, for example on a ready event without
     * prior buffering.
     */
    private void endBuffering() {

        synchronized (stateLock) {
            if (isBuffering) {
                super.onStateChange(PlayerState.BUFFERING_COMPLETED);
                postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_BUFFERING_END.ordinal(), null, null);
                isBuffering = false;
                if (!bufferingEnded) {
                    bufferingEnded = true;
                }
            }

            if (preloadRequested) {
                firePreloadComplete();
            }
        }
    }

    /**
     * Restores the values that make handleTimelineChanged record fresh offsets on its next call.
     */
    private void resetTimelineState() {
        windowStartPositionMs = 0;
        positionOffsetDiffMs = 0;
        timelineInitialized = false;
        startingPositionOffsetMs = -1;
    }

    /**
     * Clearing the flag lets the next doStartPlaying request focus again; focus is abandoned with
     * the same listener that requested it.
     */
    void releaseAudioFocus() {
        audioFocusRequested = false;
        audioManager.abandonAudioFocus(playerEventListener);
    }

    DefaultTrackSelector getTrackSelector() {
        return trackSelector;
    }
}
