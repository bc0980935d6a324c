/*
 * Adapts a remote on-demand playback service, reached through DTVServiceLocator and the
 * IDTVManager it returns, to the BasePlayer interface that PlayerManager drives. The constructor
 * connects in blocking mode, resolves a live route id and registers DRM, on-demand, diagnostics
 * and subtitle callbacks. The do* methods then forward commands with that route id. Service events
 * arrive in OnDemandCallback, which moves an InternalState machine and replays requests that were
 * saved while playback could not take them: pending seek, closed captions, subtitle track, audio
 * track and stop. Video, subtitle and WebVTT surfaces are handed to the service per layer, from
 * tasks run on the UI thread and from SurfaceHolder callbacks. doRelease undoes the registrations
 * and disconnects.
 */
package com.ericsson.MediaFirstUC.player;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import com.ericsson.MediaFirstUC.core.AppRuntime;
import com.ericsson.MediaFirstUC.core.NativeHelper;
import com.ericsson.MediaFirstUC.core.BugReportOptions.DrmCallbackType;
import com.ericsson.MediaFirstUC.core.BugReportOptions.PlayerCallbackType;
import com.ericsson.MediaFirstUC.net.NetworkBroadcastReceiver;
import com.ericsson.MediaFirstUC.player.PlayerManager.PlayerType;
import com.ericsson.MediaFirstUC.playerLayout.LayoutHandler;
import com.ericsson.MediaFirstUC.playerLayout.PlayerLayoutManager;
import com.ericsson.MediaFirstUC.views.AspectRatioSurfaceView;
import com.selririx.comedia.service.ComediaService;
import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.DTVServiceLocator;
import com.selririx.dtv.IDTVManager;
import com.selririx.dtv.audio.AudioTrack;
import com.selririx.dtv.diagnostics.IDiagnosticsCallback;
import com.selririx.dtv.display.SurfaceBundle;
import com.selririx.dtv.ondemand.IOnDemandCallback;
import com.selririx.dtv.route.broadcast.routemanager.Routes;
import com.selririx.dtv.subtitle.ISubtitleCallback;
import com.selririx.dtv.subtitle.SubtitleTrack;
import com.selririx.dtv.subtitle.SubtitleType;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements LayoutHandler so PlayerLayoutManager can create and tear down this player's views.
 * The layout manager holds it under the id from getLayoutId and calls attachSurface and
 * detachLayout. The rest of the class is the playback side, driven by PlayerManager through the
 * do* overrides and by the service through its callback stubs.
 */
public class SelririxPlayer extends BasePlayer implements LayoutHandler {

  /**
   * Static and assigned as the last step of the constructor, so it refers to the most recently
   * built player. doStopPlayback treats null as "nothing was ever created" and reports a stop
   * without touching the service.
   */
  static SelririxPlayer instance;
  private static final String LOG_TAG = "SelririxPlayer";
  /**
   * Layer ids passed as the first argument of setVideoLayerSurface: this one is used by
   * handleSurfaceCreated and handleSurfaceDestroyed, and the next two by the subtitle and WebVTT
   * surface callbacks.
   */
  private static final int VIDEO_LAYER = 0;
  private static final int SUBTITLE_LAYER = 16;
  private static final int WEBVTT_LAYER = 17;
  private static final Object sLock = new Object();

  private DTVServiceLocator serviceLocator = null;
  /**
   * Static so the static setProvisionResponse can reach the service without a player instance. It
   * is null until connectService succeeds, and only startPlayback, loadLiveRoute and
   * setProvisionResponse check it before use.
   */
  static IDTVManager dtvManager = null;
  /**
   * Singleton layout manager, fetched in the constructor and used by doPlayerSetup, doRelease and
   * the error path of handleSurfaceCreated.
   */
  static PlayerLayoutManager layoutManager = null;

  AspectRatioSurfaceView videoView = null;
  SurfaceView subtitleView = null;
  private SurfaceHolder holder = null;
  SurfaceHolder subtitleHolder = null;
  SurfaceView webVttView = null;
  SurfaceHolder webVttHolder = null;

  /**
   * Registered with the DRM control in the constructor. sendDrmResponse is called after each key
   * response and once more in doRelease, whose log calls this unlocking any wait.
   */
  private DrmCallback drmHandler = null;
  private String url = null;
  /**
   * Last good playback position in milliseconds. doGetCurrentPosition returns it whenever a live
   * reading from the service can't be trusted. doSeekToPosition also writes it, so a seek shows at
   * once as the new position.
   */
  private long lastPosition = 0;
  /**
   * Static, like speedChangeInProgress below, so all instances share it. doPause sets it and the
   * first-frame event clears it. While it is set, buffering start/end callbacks are not posted,
   * and doSeekToPosition does not defer a seek that arrives during SEEKING.
   */
  private static boolean paused = false;
  /**
   * Set when the service accepts a speed change and cleared by the speed-changed event (trick
   * speeds), the first-frame event, doStopPlayback or a deferred stop. While it is set, positions
   * come from lastPosition and isFramePlaying reports trick play.
   */
  private static boolean speedChangeInProgress = false;
  private long pendingTime;
  private long lastUpdateTime;

  /**
   * Each lock below guards one kind of pending request: a command saved while the stream could not
   * apply it. The on-demand event handler replays it once the service signals that playback is
   * running. The same lock is held by the do* method that saves the request and by the handler
   * that applies it.
   */
  private final Object ccLock = new Object();
  private boolean ccEnabled = false;
  private boolean ccPending = false;
  private final Object subtitleLock = new Object();
  private boolean subtitlePending = false;
  /**
   * Name of the subtitle track last selected through doSetSubtitleTrack. doReplaceDataSource and
   * doSetSpeed copy it into pendingSubtitleTrack so the first-frame handler can select the same
   * name again on the new stream or after trick play.
   */
  private String currentSubtitleTrack = new String();
  private String pendingSubtitleTrack = new String();
  private boolean subtitleEnabled = false;
  private final Object seekLock = new Object();
  private boolean seekPending = false;
  /**
   * Seek target in seconds, not milliseconds. It is used by startPlayback (playFrom) or by the
   * first-frame handler (seek), whichever runs first while seekPending is set.
   */
  private double seekTarget = 0;
  /**
   * Set by doStopPlayback while a trick-mode boundary crossing is in progress. The event handler
   * that logs IFRAME_TIMESHIFT_BUFFER_CROSSED then performs the stop and clears it.
   */
  private boolean stopPending = false;
  private boolean dataSourceSet = false;
  /**
   * Speed reported by the service's speed-changed event. Values 0 and 1 count as normal playback,
   * and anything below 0 or above 1 counts as trick play. Example: 4 or -2 makes isFramePlaying
   * true.
   */
  private int playbackSpeed = 0;
  /**
   * Audio track name requested by doSetAudioTrack. It is never cleared, so the handler that logs
   * serviceStarted selects it again each time that event arrives; an empty string means no
   * request.
   */
  private String audioTrackPending = new String();
  private final Object audioLock = new Object();
  private boolean preloading = false;
  private final Object preloadLock = new Object();

  /**
   * Internal playback phase, separate from the PlayerState values reported to the base class. Many
   * methods branch on it to decide whether to call the service now or save the request.
   */
  private InternalState state;
  private int diagnosticsCallbackId;
  private int drmCallbackId;

  private int subtitleCallbackId;

  private int instanceCount = 0;
  private DiagnosticsCallback diagnosticsCallback;
  private OnDemandCallback onDemandCallback;
  private int onDemandCallbackId;
  /**
   * Set after doSeekToPosition has already issued playFrom during RE_INIT_PLAYBACK, so
   * startPlayback does not start the new source a second time with play. The first-frame event
   * clears it.
   */
  private boolean replaying = false;

  // Player diagnostics related
  private String audioDecoder = "";
  private String videoDecoder = "";
  private int videoBitRate;
  private int discontinuities = 0;
  private int rebufferCount = 0;
  private int audioUnderrun = 0;
  private int framesDropped = 0;
  private int lastError = 0;
  private boolean buffering = false;
  /**
   * Route id resolved once by loadLiveRoute and passed as the route argument of almost every
   * service call. It stays 0 if the route lookup raises a RemoteException.
   */
  private int liveRouteId;
  /**
   * Read from configuration in the constructor and pushed to the service once with
   * setTunnelingMode. It is true when the configuration lookup returns exactly 1.
   */
  private boolean tunnelingMode = true;

  /**
   * Both listener objects are created at field initialisation, before the constructor body runs,
   * so serviceListener is ready when connectService passes it to connectBlocking.
   */
  private final DTVServiceLocator.IListener serviceListener = new ServiceLocatorListener(this);
  private ISubtitleCallback subtitleCallback = new SubtitleTrackCallback(this);

  /**
   * The three doGet* overrides delegate to public helpers that return concrete types, so the
   * helpers can be reused internally: doSetAudioTrack and doSetSubtitleTrack call the collect
   * methods directly.
   */
  @Override
  public Map doGetAudioTracks() {
    return collectAudioTracks();
  }

  @Override
  public Object doGetSeekableRange() throws Exception {
    return fetchSeekableRange();
  }

  @Override
  public Map doGetSubtitleTracks() {
    return collectSubtitleTracks();
  }

  /**
   * Set-up order matters: connectService must come first because every following step dereferences
   * the static dtvManager and loadLiveRoute fills liveRouteId. Each callback registration is
   * wrapped on its own, so a RemoteException in one logs and leaves its id at 0 while the others
   * still register. instance is assigned last, once the object is fully set up.
   */
  SelririxPlayer(PlayerManager manager, long player) {
    super(manager, player);
    nativePlayer = player;
    state = InternalState.IDLE;
    drmHandler = new DrmCallback(this, myManager);
    videoView = null;
    subtitleView = null;
    webVttView = null;
    buffering = false;
    serviceLocator = new DTVServiceLocator();
    Log.d(LOG_TAG, "Creating OTT player version " + DTVServiceLocator.getPlayerVersion());
    connectService(AppRuntime.getActivity().getApplicationContext());
    layoutManager = PlayerLayoutManager.getInstance();

    try {
      drmCallbackId = dtvManager.getDrmControl().registerHandlerCallback(drmHandler);
    } catch (RemoteException exception) {
      Log.e(LOG_TAG, "Exception while registering DrmControl callback");
      exception.printStackTrace();
    }
    onDemandCallback = new OnDemandCallback();
    try {
      onDemandCallbackId = dtvManager.getOnDemandControl().registerCallback(onDemandCallback);
    } catch (RemoteException e1) {
      Log.e(LOG_TAG, "Exception while trying to register onDemand callback: " + e1.toString());
      e1.printStackTrace();
    }
    diagnosticsCallback = new DiagnosticsCallback();
    try {
      diagnosticsCallbackId = dtvManager.getDiagnosticsControl().registerCallback(diagnosticsCallback);
    } catch (RemoteException e1) {
      Log.e(LOG_TAG, "Exception while trying to register diagnostics callback: " + e1.toString());
      e1.printStackTrace();
    }
    try {
      subtitleCallbackId = dtvManager.getSubtitleControl().registerCallback(subtitleCallback);
    } catch (RemoteException e1) {
      Log.e(LOG_TAG, "Exception while trying to register diagnostics callback: " + e1.toString());
      e1.printStackTrace();
    }
    try {
      // Only a returned value of exactly 1 enables tunneling; any other value disables it. The
      // result is sent to the service immediately afterwards.
      tunnelingMode = NativeHelper.getConfigurationInteger(19, 20) == 1;
    } catch (Exception e) {
      Log.e(LOG_TAG, "Unable to read tunnel mode configuration, defaulting to disabled." + e.toString());
      tunnelingMode = true;
      e.printStackTrace();
    }
    try {
      dtvManager.setTunnelingMode(tunnelingMode);
    } catch (RemoteException e) {
      Log.e(LOG_TAG, "Unable to set tunnel mode. " + e.toString());
      e.printStackTrace();
    }
    viewSurfaceCallback = new SelririxEventHandler(this);
    instance = this;
  }

  @Override
  public int getLayoutId() {
    Log.d(LOG_TAG, "getPlayerID()");

    // Returns the ordinal of PlayerType.UMC_PLAYER_SELRIRIX, the same key doPlayerSetup passes to
    // isRegisteredLayoutHandler, so registration and lookup agree.
    return PlayerType.UMC_PLAYER_SELRIRIX.ordinal();
  }

  @Override
  public void attachSurface(RelativeLayout layout, Surface surface) {
    Log.d(LOG_TAG, "initLayout()");
     if (!NativeHelper.isSdk()) {
        if (layout == null) {
            Log.e(LOG_TAG, "initLayout(): Error! Layout object is null! Layout not initialized!");
            return;
        }

        if (surface == null) {
            Log.e(LOG_TAG, "initLayout(): Surface object is null! Surface not initialized!");
            return;
        }
      }
       
     setupSurface(layout, surface);
  }

  /**
   * View work must run on Android's main thread, so the set-up is posted as a task and this method
   * returns before the surfaces exist. The video surface reaches the service later, through
   * handleSurfaceCreated.
   */
  private void setupSurface(RelativeLayout layout, Surface surface) {
    Log.d(LOG_TAG, "surfaceSetup()");

    SelririxSurfaceSetupTask surfaceSetupTask = new SelririxSurfaceSetupTask(this, surface, layout);
    AppRuntime.getActivity().runOnUiThread(surfaceSetupTask);
  }

  @Override
  public void detachLayout(RelativeLayout layout) {
    Log.d(LOG_TAG, "deinitLayout(): " + layout);
     if (!NativeHelper.isSdk()) {
      if (layout == null) {
          Log.e(LOG_TAG, "deinitLayout(): layout object is null! Layout not initialized!");
          return;
      }
      cleanupSurface(layout);
     }
  }

  /**
   * Cleanup is posted to the UI thread for the same reason as setupSurface, and it also completes
   * after this method returns.
   */
  private void cleanupSurface(RelativeLayout layout) {
    Log.d(LOG_TAG, "surfaceCleanup()");

    SelririxSurfaceCleanupTask surfaceCleanupTask = new SelririxSurfaceCleanupTask(this, layout);
    AppRuntime.getActivity().runOnUiThread(surfaceCleanupTask);
  }

  /**
   * Hands the video surface to the service on layer 0. A non-success status is only logged. An
   * exception posts player error 115, resets the layout manager's current type to unknown so the
   * next doPlayerSetup rebuilds the layout, and starts ComediaService.
   */
  protected void handleSurfaceCreated(SurfaceHolder holder) {
    try {
      if (dtvManager.getDisplayControl().setVideoLayerSurface(VIDEO_LAYER, new SurfaceBundle(holder.getSurface())) != A4TVStatus.SUCCESS) {
        Log.e(LOG_TAG, "handleSurfaceCreated: error on passing video surface to native");
        return;
      }
    } catch (Exception e2) {
      postPlayerErrorCallback(nativePlayer, 115, "Error while setting video layer surface");
      layoutManager.setCurrentPlayerType(PlayerType.UMC_PLAYER_UNKNOWN);
      AppRuntime.getActivity().getApplicationContext().startService(new Intent(AppRuntime.getActivity().getApplicationContext(), ComediaService.class));
      Log.e(LOG_TAG, "Surface creation failed with exception: " + e2.toString());
      e2.printStackTrace();
    }
  }

  /**
   * Clears layer 0 by passing a null surface. In SDK mode it also detaches viewSurfaceCallback
   * from the video holder and drops videoView. If the call throws, status stays null and the
   * failure branch below logs it.
   */
  protected void handleSurfaceDestroyed() {
     A4TVStatus status = null;
    try {
      status = dtvManager.getDisplayControl().setVideoLayerSurface(VIDEO_LAYER, null);
      if (NativeHelper.isSdk()) {
        videoView.getHolder().removeCallback(viewSurfaceCallback);
        videoView = null;
      }
    } catch (RemoteException e2) {
      Log.e(LOG_TAG, "setVideoLayerSurface ended with exception: " + e2.toString());
      e2.printStackTrace();
    }
    if (status != A4TVStatus.SUCCESS) {
      Log.e(LOG_TAG, "error on passing surface to native");
      return;
    }
  }
  
  protected View getWebVttView() {
    return webVttView;
  }
    
  protected View getSubtitleView() {
    return subtitleView;
  }

  protected View getVideoView() {
    return videoView;
  }

  /**
   * Aspect-ratio changes touch a view, so they are posted to the UI thread through AspectRatioTask
   * like the surface tasks.
   */
  void setAspectRatio(float ratio) {
    Log.d(LOG_TAG, "Setting aspect ratio: " + ratio);

    AspectRatioTask aspectRatioTask = new AspectRatioTask(this, ratio);
    AppRuntime.getActivity().runOnUiThread(aspectRatioTask);
  }

  private SurfaceHolder.Callback webVttCallback;
  private SurfaceHolder.Callback surfaceCallback;

  /**
   * Created once in the constructor with this player. The video surface holder uses it to report
   * creation and destruction, and handleSurfaceDestroyed removes it again in SDK mode.
   */
  final SelririxEventHandler viewSurfaceCallback;

  /**
   * Registers this player as layout handler if needed, and rebuilds the layout when another player
   * type is current. Outside SDK mode the previous layout is deinitialised first. In SDK mode
   * registration and initLayout happen on every call. The base set-up runs last, after the layout
   * exists.
   */
  @Override
  public void doPlayerSetup() {
    Log.i(LOG_TAG, "doPlayerSetup()");
    if (NativeHelper.isSdk() || !layoutManager.isRegisteredLayoutHandler(PlayerType.UMC_PLAYER_SELRIRIX)) {
      Log.d(LOG_TAG, "Layout handler is not registered. Processing registration.");
      layoutManager.registerLayoutHandler(this);
    }

    if (NativeHelper.isSdk() || layoutManager.getCurrentPlayerType() != PlayerType.UMC_PLAYER_SELRIRIX) {
      if (!NativeHelper.isSdk()) {
        layoutManager.deinitLayout();
      }
      layoutManager.setCurrentPlayerType(PlayerType.UMC_PLAYER_SELRIRIX);
      layoutManager.initLayout();
    }
    super.doPlayerSetup();
  }

  /**
   * No stream work happens here: preload completion is reported at once, inside preloadLock. The
   * preloading flag is true only for the moment notifyPreloadComplete runs.
   */
  @Override
  public void doPreload() {
    Log.i(LOG_TAG, "doPreload()");

    synchronized (preloadLock) {
      preloading = true;
      notifyPreloadComplete();
    }
  }

  private void notifyPreloadComplete() {
    postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_PRELOAD_COMPLETE.ordinal(), null, null);
    preloading = false;
  }

  @Override
  public long getNativePlayer() {
    return super.getNativePlayer();
  }

  /**
   * Does not start playback: it stores the URL, reports PLAY_READY and pushes start-bitrate and
   * ceiling settings. Manifest refresh, retry delay and live-delay settings are pushed only for
   * live streams. When HDMI is blocked and connected, error 219 is posted and nothing else
   * happens. doStartPlaying later uses url.
   */
  @Override
  public void doSetDataSource(String url) throws Exception {
    Log.i(LOG_TAG, "doSetDataSource() url: " + url);

    if (isHDMIBlocked && isHDMIConnected()) {
      postPlayerErrorCallback(nativePlayer, 219, "HDMI blocked. Player Exiting...");
      return;
    }

    postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_PLAY_READY.ordinal(), null, null);
    this.url = url;
    dataSourceSet = true;

    applyStartBitrate();
    applyMaxBandwidth();
    if (isLive()) {
      applyManifestRefreshPeriod();
      applyManifestRetryDelay();
      applyLiveDelaySegments();
    }
  }

  /**
   * A missing property becomes 0, and any value that is not positive skips the service call,
   * leaving the player's own default in place. Example: a property value of 3 sends
   * setNumOfSegmentsFromLiveEdge(liveRouteId, 3).
   */
  private void applyLiveDelaySegments() {
    Log.i(LOG_TAG, "setNumOfSegmentsFromLiveEdge()");

    Integer liveDelaySegments = myManager.getIntProperty("UMC_PROPERTY_LIVE_DELAY_SEGMENTS");
    if (liveDelaySegments == null) {
      liveDelaySegments = 0;
      Log.i(LOG_TAG, " numOfSegBehindLiveEdge will be using default value set in the player");
    }
     Log.i(LOG_TAG, " numOfSegBehindLiveEdge : " + liveDelaySegments);
    try {
      if (liveDelaySegments > 0)
        dtvManager.getOnDemandControl().setNumOfSegmentsFromLiveEdge(liveRouteId, liveDelaySegments);

    } catch (Exception e1) {
      Log.e(LOG_TAG, "setNumOfSegmentsFromLiveEdge() exception: " + e1.toString());
      e1.printStackTrace();
    }
  }

  /**
   * Same rule as applyLiveDelaySegments: the refresh period is sent only when the property is
   * present and positive, as is, with no unit conversion.
   */
  private void applyManifestRefreshPeriod() {
    Log.i(LOG_TAG, "setManifestRefreshPeriod()");

    Integer manifestRefreshPeriod = myManager.getIntProperty("UMC_PROPERTY_MANIFEST_REFRESH_PERIOD");
    if (manifestRefreshPeriod == null) {
      manifestRefreshPeriod = 0;
      Log.i(LOG_TAG, " manifestRefresh will be using default value set in the player");
    }
    Log.i(LOG_TAG, " manifestRefreshperiod : " + manifestRefreshPeriod);
    try {
      if (manifestRefreshPeriod > 0)
        dtvManager.getOnDemandControl().setManifestRefreshPeriod(liveRouteId, manifestRefreshPeriod);

    } catch (Exception e1) {
      Log.e(LOG_TAG, "setManifestRefreshPeriod() exception: " + e1.toString());
      e1.printStackTrace();
    }
  }

  /**
   * Same rule again for the manifest retry delay: absent, zero or negative leaves the service
   * default.
   */
  private void applyManifestRetryDelay() {
    Log.i(LOG_TAG, "setManifestRetryDelayInterval()");

    Integer manifestRetryDelay = myManager.getIntProperty("UMC_PROPERTY_MANIFEST_RETRY_PERIOD");
    if (manifestRetryDelay == null) {
      manifestRetryDelay = 0;
      Log.i(LOG_TAG, " manifestRetryDelay will be using default value set in the player");
    }
    Log.i(LOG_TAG, " manifestRetryDelay : " + manifestRetryDelay);
    try {
      if (manifestRetryDelay > 0)
        dtvManager.getOnDemandControl().setManifestRetryDelay(liveRouteId, manifestRetryDelay);

    } catch (Exception e1) {
      Log.e(LOG_TAG, "setManifestRetryDelayInterval() exception: " + e1.toString());
      e1.printStackTrace();
    }
  }

  /**
   * An absent property sends nothing. A present value goes through doSetMaxBandwidth, which
   * converts kbps to bps.
   */
  private void applyMaxBandwidth() {
    Log.i(LOG_TAG, "setMaxBandwidth()");

    Integer maxBandwidth = myManager.getIntProperty("UMC_PROPERTY_MAX_BITRATE");
    if (maxBandwidth != null) {
      doSetMaxBandwidth(maxBandwidth);
    }
  }

  /**
   * Live streams use IMC_PROPERTY_START_BITRATE. Other streams prefer
   * IMC_PROPERTY_START_BITRATE_NON_LIVE and fall back to the live property. Unlike the other apply
   * methods, the call is always made, with 0 when both are absent.
   */
  private void applyStartBitrate() {
    Log.i(LOG_TAG, "setStartBitrate()");

    Integer startBitrateNonLiveNumber = 0;
    if (isLive()) {
      startBitrateNonLiveNumber = myManager.getIntProperty("IMC_PROPERTY_START_BITRATE");
    } else {
      startBitrateNonLiveNumber = myManager.getIntProperty("IMC_PROPERTY_START_BITRATE_NON_LIVE");
      if (startBitrateNonLiveNumber == null) {
        startBitrateNonLiveNumber = myManager.getIntProperty("IMC_PROPERTY_START_BITRATE");
      }
    }

    // Properties are in kbps and the service takes bps. Example: 1500 becomes 1500000, and null
    // becomes 0.
    int startBitrate = startBitrateNonLiveNumber == null ? 0 : startBitrateNonLiveNumber * 1000;
    Log.d(LOG_TAG, "setStartBitrate() startBitrate: " + startBitrate);
    try {
      dtvManager.getOnDemandControl().setStartingBitrate(liveRouteId, startBitrate);
    } catch (Exception e1) {
      Log.e(LOG_TAG, "setStartingBitrate() exception: " + e1.toString());
      e1.printStackTrace();
    }

  }

  /**
   * Unlike the other setters this one takes no route id, so it applies to the on-demand control as
   * a whole.
   */
  public void setUpdatePeriod(int periodTime) {
    Log.d(LOG_TAG, "setUpdatePeriodForCurrentPosition() periodTime: " + periodTime);
    try {
      dtvManager.getOnDemandControl().setUpdatePeriodForCurrentPosition(periodTime);
    } catch (Exception e1) {
      Log.e(LOG_TAG, "setUpdatePeriodForCurrentPosition(): " + e1.toString());
      e1.printStackTrace();
    }
  }

  /**
   * Switches to a new URL without tearing the player down. The old stream is stopped only when not
   * already in RE_INIT_PLAYBACK, so back-to-back replacements stop once. The new stream is started
   * later by doSeekToPosition (playFrom) or startPlayback (play). Active subtitles, or else active
   * CC, are marked pending so the first-frame handler reapplies them.
   */
  @Override
  public void doReplaceDataSource(String url) throws Exception {
    Log.d(LOG_TAG, "doReplaceDataSource(): " + url);
    this.url = url;

    if (state != InternalState.RE_INIT_PLAYBACK) {
      Log.e(LOG_TAG, "doReplaceDataSource() - RE_INIT_PLAYBACK calling stop");
      dtvManager.getOnDemandControl().stop(liveRouteId);
    }
    state = InternalState.RE_INIT_PLAYBACK;

    if (subtitleEnabled) {
      subtitlePending = true;
      pendingSubtitleTrack = currentSubtitleTrack;
    } else if (ccEnabled) {
      ccPending = true;
    }
  }
  
  @Override
  public void enableAudioOnlyAdaptation(boolean enable){
  	Log.d(LOG_TAG, "enableAudioOnlyAdaptation not supported!");
  }

  /**
   * PAUSED resumes, and only a successful resume reports PLAY_STARTED and moves to PLAYING; the
   * live and VOD branches do the same thing. SEEKING resumes and reports BUFFERING_START whatever
   * the resume returns. Any other state, including an IS_LIVE value other than 0 or 1, starts
   * playback unless already PLAYING.
   */
  @Override
  public void doStartPlaying() throws Exception {
    Log.d(LOG_TAG, "doStartPlaying() url: " + url);

    if (state == InternalState.PAUSED && myManager.getIntProperty("UMC_PROPERTY_IS_LIVE") == 0) {
      Log.d(LOG_TAG, "doStartPlaying(): resuming VOD playback");
      if (dtvManager.getOnDemandControl().resume(liveRouteId) == A4TVStatus.SUCCESS) {
        postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_PLAY_STARTED.ordinal(), null, null);
        state = InternalState.PLAYING;
        notifyStateChange(PlayerState.PLAYING);
      }
    } else if (state == InternalState.PAUSED && myManager.getIntProperty("UMC_PROPERTY_IS_LIVE") == 1) {
      Log.d(LOG_TAG, "doStartPlaying(): resuming live playback");
      if (dtvManager.getOnDemandControl().resume(liveRouteId) == A4TVStatus.SUCCESS) {
        postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_PLAY_STARTED.ordinal(), null, null);
        state = InternalState.PLAYING;
        notifyStateChange(PlayerState.PLAYING);
      }
    } else if (state == InternalState.SEEKING && myManager.getIntProperty("UMC_PROPERTY_IS_LIVE") == 0) {
      Log.d(LOG_TAG, "doStartPlaying() seeking: resuming VOD playback");
      dtvManager.getOnDemandControl().resume(liveRouteId);
      postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_BUFFERING_START.ordinal(), null, null);
    } else if (state == InternalState.SEEKING && myManager.getIntProperty("UMC_PROPERTY_IS_LIVE") == 1) {
      Log.d(LOG_TAG, "doStartPlaying() seeking: resuming LIVE playback");
      dtvManager.getOnDemandControl().resume(liveRouteId);
      postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_BUFFERING_START.ordinal(), null, null);
    } else {
      Log.d(LOG_TAG, "doStartPlaying(): starting LIVE playback");
      if (state != InternalState.PLAYING) {
        startPlayback(url);
      }
    }
  }

  /**
   * Chooses how to start the stream. RE_INIT_PLAYBACK uses play with the new URL unless replaying
   * shows playFrom was already issued, and it drops any saved seek. A saved seek uses playFrom at
   * seekTarget seconds. Otherwise it uses play. A non-success status returns false; a
   * RemoteException is logged and still returns true. doStartPlaying does not use the result.
   */
  private boolean startPlayback(String url) {
    try {
      if (dtvManager == null)
        throw new RuntimeException("Not connected to Comedia Service");

      if (state == InternalState.RE_INIT_PLAYBACK) {
        seekPending = false;
        if (!replaying) {
          Log.d(LOG_TAG, "play(): RE_INIT_PLAYBACK starting stream: " + url);
          if (dtvManager.getOnDemandControl().play(liveRouteId, url) != A4TVStatus.SUCCESS) {
            Log.e(LOG_TAG, "play(): getOnDemandControl().play() function call failed!");
            return false;
          }
        }
      } else if (seekPending) {
        Log.i(LOG_TAG, "playFrom(): calling selriRix player services" + seekTarget);
        A4TVStatus status = dtvManager.getOnDemandControl().playFrom(liveRouteId, this.url, seekTarget);
        seekPending = false;
        if (status != A4TVStatus.SUCCESS) {
          Log.e(LOG_TAG, "playFrom(): getOnDemandControl().playFrom() function call failed!");
          return false;
        }
      } else {
        Log.i(LOG_TAG, "play(): calling selriRix player services");
        if (dtvManager.getOnDemandControl().play(liveRouteId, url) != A4TVStatus.SUCCESS) {
          Log.e(LOG_TAG, "play(): getOnDemandControl().play() function call failed!");
          return false;
        }
      }
    } catch (RemoteException ex) {
      Log.d(LOG_TAG, "play(): exception while trying to call getOnDemandControl().play() method: " + ex.toString());
      ex.printStackTrace();
    }

    return true;
  }

  @Override
  public void doSeekToPosition(long msec) throws Exception {
    // The division is done on long before widening to double, so sub-second parts are dropped.
    // Example: 12345 ms becomes 12.0 s.
    double position = msec / 1000;
    Log.d(LOG_TAG, "doSeekToPosition(): position: " + position);
    // Holds seekLock so this method and the first-frame handler never both act on seekPending and
    // seekTarget at once.
    synchronized (seekLock) {
      if (state == InternalState.RE_INIT_PLAYBACK) {
        // A zero position during re-initialisation restarts from the cached position instead.
        // Example: lastPosition 65000 gives playFrom at 65 s. SEEK_COMPLETE is posted whatever
        // playFrom returns.
        position = (position > 0) ? position : (lastPosition / 1000);
        Log.e(LOG_TAG, "doSeekToPosition() calling playfrom: " + position);
        A4TVStatus status = dtvManager.getOnDemandControl().playFrom(liveRouteId, url, position);
        postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_SEEK_COMPLETE.ordinal(), null, null);
        if (status != A4TVStatus.SUCCESS) {
          Log.e(LOG_TAG, "oSeekToPosition() play from failed");
        }
        replaying = true;
      } else {
        lastPosition = msec;
        // A second seek while one is still running is saved rather than sent. Only the latest
        // target is kept, and the first-frame handler applies it.
        if (!paused && state == InternalState.SEEKING) {
          seekPending = true;
          seekTarget = position;
          return;
        }
        // Seeks during trick play (speed outside 0..1) are dropped; lastPosition has already been
        // updated above.
        if (playbackSpeed < 0 || playbackSpeed > 1) {
          Log.e(LOG_TAG, "doSeekToPosition i-frame playback in progress, rejecting seek request");
          return;
        }
        A4TVStatus status = dtvManager.getOnDemandControl().seek(liveRouteId, position);
        if (status != A4TVStatus.SUCCESS) {
          // seek failed because player has not started the playback. Save and
          // process when events received
          if (status == A4TVStatus.BAD_ARG && state != InternalState.IDLE) {
            Log.e(LOG_TAG, "doSeekToPosition(): seek failed, bad argument");
            notifyStateChange(PlayerState.SEEK_COMPLETED);
            postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_SEEK_COMPLETE.ordinal(), null, null);

            return;
          }
          Log.e(LOG_TAG, "doSeekToPosition(): seek failed, saving seek request");
          seekPending = true;
          seekTarget = position;
        } else {
          state = InternalState.SEEKING;
          seekPending = false;
        }
      }
    }
  }

  @Override
  public long doGetDuration() {
    try {
      double duration = dtvManager.getOnDemandControl().getDuration(liveRouteId);
      long seconds = (long) (duration * 1000.00);
      Log.d(LOG_TAG, "doGetDuration(): " + seconds);
      return seconds;
    } catch (RemoteException e) {
      Log.e(LOG_TAG, "doGetDuration(): exception while trying to call getOnDemandControl().getDuration() method: " + e.toString());
      e.printStackTrace();
      return 0;
    }

  }

  @Override
  public long doGetCurrentPosition() throws Exception {
    if (speedChangeInProgress) {
      Log.d(LOG_TAG, "doGetCurrentPosition() setSpeedInProgress: " + lastPosition);
      return lastPosition;
    }

    if (state == InternalState.SEEKING) {
      Log.d(LOG_TAG, "SEEKING doGetCurrentPosition(): " + lastPosition);
      return lastPosition;
    }

    double currentPosition = dtvManager.getOnDemandControl().getCurrentPosition(liveRouteId);
    if (state == InternalState.RE_INIT_PLAYBACK) {
      Log.d(LOG_TAG, "doGetCurrentPosition(): " + lastPosition);
      return lastPosition;
    }

    if (currentPosition <= 0 && (playbackSpeed == 0 || playbackSpeed == 1) || (currentPosition * 1000 > doGetDuration() && !isLive())) {
      Log.d(LOG_TAG, "doGetCurrentPosition(): " + lastPosition);
      return lastPosition;
    }

    if (state == InternalState.PAUSED && isLive()) {
      Log.d(LOG_TAG, "doGetCurrentPosition(): " + lastPosition);
      return lastPosition;
    }
    lastPosition = (long) (currentPosition * 1000);
    Log.d(LOG_TAG, "doGetCurrentPosition(): " + lastPosition);
    return (long) (currentPosition * 1000);
  }

  /**
   * Returns the service's array as is; exceptions reach the caller, which the doGetSeekableRange
   * override declares.
   */
  public long[] fetchSeekableRange() throws Exception {
    Log.d(LOG_TAG, "SelriRix: doGetSeekableRange called");
    return dtvManager.getOnDemandControl().getSeekableRange(liveRouteId);
  }

  @Override
  public void doSetHttpHeaders(Map<String, String> httpHeaders) throws Exception {
    Log.i(LOG_TAG, "doSetHttpHeaders()");
    if (httpHeaders == null || httpHeaders.isEmpty()) {
      Log.w(LOG_TAG, "httpHeaders is null or no httpHeaders to add");
      return;
    }
    for (Map.Entry<String, String> me : httpHeaders.entrySet()) {
    }

    if (dtvManager.getOnDemandControl().setHttpHeaders(httpHeaders) != A4TVStatus.SUCCESS) {
      Log.d(LOG_TAG, "set httpHeaders failed");
    }

  }

  /**
   * Any non-zero IS_LIVE counts as live. The property must be set, because the result is unboxed
   * with intValue.
   */
  private boolean isLive() {
    return (myManager.getIntProperty("UMC_PROPERTY_IS_LIVE").intValue() != 0);
  }

  @Override
  public void doStopPlayback() throws Exception {
    Log.d(LOG_TAG, "doStopPlayback()");
    if (instance == null) {
      Log.e(LOG_TAG, "doStopPlayback(): instance is null");
      postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_PLAY_STOPPED.ordinal(), null, null);
      notifyStateChange(PlayerState.STOPPED);
      return;
    }
    Log.i(LOG_TAG, "disSubtitleEnabled: " + subtitleEnabled);
    if (subtitleEnabled && NativeHelper.isSdk()) {
      Log.i(LOG_TAG, "disable subtitle before stop playback");
      if (dtvManager.getSubtitleControl().deselectCurrentSubtitleTrack(liveRouteId, SubtitleType.DVB) != A4TVStatus.SUCCESS) {
        Log.e(LOG_TAG, "onDemandCallback: doSetSubtitleState() setCurrentSubtitleTrack() method call failed");
      }
    }
    if (state == InternalState.CROSSING_BOUNDARY) {
      stopPending = true;
      return;
    }
    speedChangeInProgress = false;
    A4TVStatus status = dtvManager.getOnDemandControl().stop(liveRouteId);
    if (state == InternalState.IDLE) {
      Log.e(LOG_TAG, "doStopPlayback(): idle state, sending play stopped");
      postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_PLAY_STOPPED.ordinal(), null, null);
      notifyStateChange(PlayerState.STOPPED);
    }

    if (status != A4TVStatus.SUCCESS) {
      Log.e(LOG_TAG, "doStopPlayback failed during stopService() call");
    }
    stopPending = false;
  }

  @Override
  public void doPause() throws Exception {
    Log.d(LOG_TAG, "doPause()");

    if (state == InternalState.RE_INIT_PLAYBACK) {
      return;
    }

    paused = true;
    if (state == InternalState.PAUSED && myManager.getIntProperty("UMC_PROPERTY_IS_LIVE") == 0) {
      postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_PLAY_PAUSED.ordinal(), null, null);
      notifyStateChange(PlayerState.PAUSED);
      state = InternalState.PAUSED;
    } else if (dtvManager.getOnDemandControl().pause(liveRouteId) == A4TVStatus.SUCCESS) {
      postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_PLAY_PAUSED.ordinal(), null, null);
      notifyStateChange(PlayerState.PAUSED);
      state = InternalState.PAUSED;
    }

  }

  @Override
  public boolean doGetBufferingState() {
    Log.d(LOG_TAG, "doGetBufferingState() isBuffering=" + buffering);
    return buffering;
  }

  /**
   * Trick play means a speed change is still pending or the reported speed is outside 0..1.
   * doSetAudioTrack and doSetSubtitleTrack use it to save requests instead of applying them.
   */
  private boolean isFramePlaying() {
    Log.d(LOG_TAG, "isFramePlaying(): doSetSpeedInProgress " + speedChangeInProgress + " playbackSpeed " + playbackSpeed);
    if( speedChangeInProgress || (playbackSpeed < 0 || playbackSpeed > 1)) {
      Log.d(LOG_TAG, "isFramePlaying() true");
      return true;
    }

    return false;
  }

  @Override
  public boolean isSetMaxBandwidthSupported() {
    boolean ret = true;
    Log.d(LOG_TAG, "isSetMaxBandwidthSupported: " + ret);

    return ret;
  }

  /**
   * All of the download tuning setters below follow one pattern: the value is passed to the
   * service for liveRouteId without conversion, true means the service returned SUCCESS, and a
   * RemoteException is logged and gives false. Any other exception reaches the caller.
   */
  @Override
  public boolean setDynamicSegmentDownloadRetryCount(int segDynMax) throws Exception {
    Log.d(LOG_TAG, "Set dynamic manifest segment download retry count number:: " + segDynMax);

    try {
      if (dtvManager.getOnDemandControl().setSegmentDownloadRetryCountDynamicManifest(liveRouteId,
          segDynMax) == A4TVStatus.SUCCESS) {
        return true;
      }
    } catch (RemoteException ex) {
      Log.e(LOG_TAG, "setDynamicSegmentDownloadRetryCount(): exception while trying to call" +
          " getOnDemandControl().setSegmentDownloadRetryCountDynamicManifest() method: " + ex.toString());
      ex.printStackTrace();
    }

    return false;
  }

  /**
   * connect and stepDelay are passed in that order to the service's timeout setter for dynamic
   * manifests; the static-manifest variant below takes them the same way.
   */
  @Override
  public boolean setDynamicSegmentDownloadRetryTimeInterval(int connect, int stepDelay) throws Exception {
    Log.d(LOG_TAG, "Set dynamic manifest segment download TimeInterval: " + connect +
        " and segmentDownloadRetryStepDelay: " + stepDelay);

    try {
      if (dtvManager.getOnDemandControl().setSegmentDownloadTimeoutDynamicManifest(liveRouteId,
          connect, stepDelay) == A4TVStatus.SUCCESS) {
        return true;
      }
    } catch (RemoteException ex) {
      Log.e(LOG_TAG, "setDynamicSegmentDownloadRetryTimeInterval(): exception while trying to call" +
          " getOnDemandControl().setSegmentDownloadTimeoutDynamicManifest() method: " + ex.toString());
      ex.printStackTrace();
    }

    return false;
  }

  @Override
  public boolean setStaticSegmentDownloadRetryCount(int segStaticMax) throws Exception {
    Log.d(LOG_TAG, "Set static manifest segment download retry number: " + segStaticMax);

    try {
      if (dtvManager.getOnDemandControl().setSegmentDownloadRetryCountStaticManifest(liveRouteId,
          segStaticMax) == A4TVStatus.SUCCESS) {
        return true;
      }
    } catch (RemoteException ex) {
      Log.e(LOG_TAG, "setStaticSegmentDownloadRetryCount(): exception while trying to call" +
          " getOnDemandControl().setStaticSegmentDownloadRetryCountManifest() method: " + ex.toString());
      ex.printStackTrace();
    }

    return false;
  }

  @Override
  public boolean setManifestDownloadConnectionTimeout(int connectionTimeout) throws Exception {
    Log.d(LOG_TAG, "Set dynamic manifest download TimeInterval: " + connectionTimeout);

    try {
      if (dtvManager.getOnDemandControl().setManifestDownloadConnectionTimeout(liveRouteId,
          connectionTimeout) == A4TVStatus.SUCCESS) {
        return true;
      }
    } catch (RemoteException ex) {
      Log.e(LOG_TAG, "setManifestDownloadConnectionTimeout(): exception while trying to call" +
          " getOnDemandControl().setManifestDownloadTimeout() method: " + ex.toString());
      ex.printStackTrace();
    }

    return false;
  }

  @Override
  public boolean setManifestDownloadPlayerRetryCount(int retryCount) throws Exception {
    Log.d(LOG_TAG, "Set Http retry number for Manifest: " + retryCount);

    try {
      if (dtvManager.getOnDemandControl().setManifestDownloadRetryNum(liveRouteId,
          retryCount) == A4TVStatus.SUCCESS) {
        return true;
      }
    } catch (RemoteException ex) {
      Log.e(LOG_TAG, "setManifestDownloadPlayerRetryCount(): exception while trying to call" +
          " getOnDemandControl().setManifestDownloadRetryNum() method: " + ex.toString());
      ex.printStackTrace();
    }

    return false;
  }

  @Override
  public boolean setStaticSegmentDownloadRetryTimeInterval(int connect, int stepDelay) throws Exception {
    Log.d(LOG_TAG, "Set static manifest segment download TimeInterval: " + connect +
        " and segmentDownloadRetryStepDelay: " + stepDelay);

    try {
      if (dtvManager.getOnDemandControl().setSegmentDownloadTimeoutStaticManifest(liveRouteId,
          connect, stepDelay) == A4TVStatus.SUCCESS) {
        return true;
      }
    } catch (RemoteException ex) {
      Log.e(LOG_TAG, "setStaticSegmentDownloadRetryTimeInterval(): exception while trying to call" +
          " getOnDemandControl().setSegmentDownloadTimeoutStaticManifest() method: " + ex.toString());

      ex.printStackTrace();
    }

    return false;
  }

  @Override
  public boolean setSegmentRequestTimeout(int segTimeout) throws Exception {
    Log.d(LOG_TAG, "Set segment request timeout: " + segTimeout);

    try {
      if (dtvManager.getOnDemandControl().setSegmentDownloadConnectionTimeout(liveRouteId,
          segTimeout) == A4TVStatus.SUCCESS) {
        return true;
      }
    } catch (RemoteException ex) {
      Log.e(LOG_TAG, "setSegmentRequestTimeout(): exception while trying to call" +
          " getOnDemandControl().setSegmentDownloadConnectionTimeout() method: " + ex.toString());
      ex.printStackTrace();
    }

    return false;
  }

  @Override
  public int doSetSpeed(int speed) {
    Log.d(LOG_TAG, "doSetSpeed() " + speed + " playbackSpeed " + playbackSpeed);
    int ret = 0;
    if (playbackSpeed == speed && !speedChangeInProgress) {
      return ret;
    }
    try {
      // When entering trick play from normal speed, the active subtitle track is saved and
      // subtitles are turned off. doSetSubtitleState(false) clears subtitleEnabled, so the user's
      // setting is restored straight after. subtitlePending then lets the first-frame handler
      // reselect the track. Example: speed 1 to 4.
      if ((playbackSpeed == 0 || playbackSpeed == 1) &&
          (speed < 0 || speed > 1) && !speedChangeInProgress) {
        synchronized (subtitleLock) {
          pendingSubtitleTrack = currentSubtitleTrack;
          boolean tmp = subtitleEnabled;
          doSetSubtitleState(false);
          subtitleEnabled = tmp;
          subtitlePending = true;
        }
      }
      // When returning to normal speed from trick play, the saved subtitle setting is applied
      // again before the new speed is requested.
      if ((speed == 0 || speed == 1) && (playbackSpeed < 0 || playbackSpeed > 1)) {
        synchronized (subtitleLock) {
          doSetSubtitleState(subtitleEnabled);
        }
      }
      A4TVStatus status = dtvManager.getOnDemandControl().setSpeed(liveRouteId, speed);
      // ERROR returns 1 and NOT_AVAILABLE returns 6; other failures fall through and return 0. If
      // the failed request was entering trick play, subtitles switched off above are turned back
      // on and every DVB track named like currentSubtitleTrack is selected again.
      if (status != A4TVStatus.SUCCESS) {
        Log.e(LOG_TAG, "doSetSpeed failed with error code:" + status);
        if (status == A4TVStatus.ERROR) {
          return 1;
        }
        if (status == A4TVStatus.INVALID) {
          Log.e(LOG_TAG, "setSpeed operation is invalid");
        }
        if (status == A4TVStatus.NOT_AVAILABLE) {
          return 6;
        }

        if ((playbackSpeed == 0 || playbackSpeed == 1) && (speed < 0 || speed > 1)) {
          if (subtitleEnabled) {
            doSetSubtitleState(subtitleEnabled);

            for(int i = 0; i < dtvManager.getSubtitleControl().getSubtitleTrackCount(liveRouteId, SubtitleType.DVB); i++) {
              if(dtvManager.getSubtitleControl().getSubtitleTrack(liveRouteId, i, SubtitleType.DVB).getName().equals(currentSubtitleTrack)) {
                Log.d(LOG_TAG, "setting for current subtitle track:"+ dtvManager.getSubtitleControl().getSubtitleTrack(liveRouteId, i, SubtitleType.DVB).toString());
                dtvManager.getSubtitleControl().setCurrentSubtitleTrack(liveRouteId, i, SubtitleType.DVB);
              }
            }
          }
        }
      } else {
        // After a successful request, positions stay frozen until the speed-changed or first-frame
        // event. On entry to trick play, CC is switched off the same way as subtitles: ccEnabled
        // is kept and ccPending is set for the first-frame handler.
        speedChangeInProgress = true;

        if ((playbackSpeed == 0 || playbackSpeed == 1) && (speed < 0 || speed > 1)) {
          boolean tmp = ccEnabled;
          doSetCC(false);
          ccEnabled = tmp;
          ccPending = true;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return ret;
  }

  @Override
  public int doContinueTrickModeFrom(String url, long msec) {
    int ret = 1;
    double position = msec/1000;
    Log.d(LOG_TAG, "doContinueTrickModeFrom(): called with manifestUrl: " + url + " and position: " + position);
    try {
      if (dtvManager.getOnDemandControl().playFrom(liveRouteId, url, position) != A4TVStatus.SUCCESS) {
        Log.e(LOG_TAG, "doContinueTrickModeFrom(): call failed!");
      } else {
        ret = 0;
      }
    } catch (Exception e2) {
      e2.printStackTrace();
    }
    state = InternalState.CROSSING_BOUNDARY;

    return ret;
  }

  /**
   * @param bandwidth in kbps
   */
  @Override
  public int doSetMaxBandwidth(int bandwidth) {
    int ret = 1;
    int bits = bandwidth*1000;
    Log.d(LOG_TAG, "doSetMaxBandwidth(): called with bandwidth (bps): " + bits);
    try {
      if (dtvManager.getOnDemandControl().setCeilingBitrate(liveRouteId, bits) != A4TVStatus.SUCCESS) {
        Log.e(LOG_TAG, "doSetMaxBandwidth(): call failed!");
      } else {
        ret = 0;
      }
    } catch (Exception e2) {
      e2.printStackTrace();
    }

    return ret;
  }

  /**
   * Keys the map by track name with the track's own index and a constant 0. If two tracks share a
   * name, the later index replaces the earlier one. A RemoteException returns whatever was
   * collected before it.
   */
  public HashMap<String, Pair<Integer, Integer>> collectAudioTracks() {
    Log.d(LOG_TAG, "doGetAudioTracks()");
    HashMap<String, Pair<Integer, Integer>> audioTracks = new HashMap<String, Pair<Integer, Integer>>();

    try {
      int count = dtvManager.getAudioControl().getAudioTrackCount(liveRouteId);
      for (int i = 0; i < count; i++) {
        AudioTrack track = dtvManager.getAudioControl().getAudioTrack(liveRouteId, i);
        audioTracks.put(track.getTrackName(), new Pair<Integer, Integer>(track.getIndex(), 0));
      }
    } catch (RemoteException e) {
      e.printStackTrace();
    }

    return audioTracks;
  }

  @Override
  public String doGetCurrentTrack(int type) throws Exception {
    Log.d(LOG_TAG, "doGetCurrentTrack(): " + type);
    // track types: 0 video, 1 audio, 2 closed captions, 4 subtitles
    if ((state == InternalState.IDLE || (state == InternalState.CROSSING_BOUNDARY)) && type == 1)
    {
        Log.d(LOG_TAG, "doGetCurrentTrack AUDIO state IDLE or CROSSING_BOUNDARY");
        return "";
    }
    else if (type == 1)
    {
      Log.d(LOG_TAG, "doGetCurrentTrack(): get current audio track");
      int index = dtvManager.getAudioControl().getCurrentAudioTrackIndex(liveRouteId);
      AudioTrack tmpTrack = dtvManager.getAudioControl().getAudioTrack(liveRouteId, index);
      if (tmpTrack == null) {
        Log.e(LOG_TAG, "doGetCurrentTrack(): track is null, returning empty string");
        return "";
      }

      return tmpTrack.getTrackName();
    }
    else if (type == 2)
    {
      Log.d(LOG_TAG, "doGetCurrentTrack(): get current CC track");
      
      int index = dtvManager.getSubtitleControl().getCurrentSubtitleTrackIndex(liveRouteId, SubtitleType.CC);
      SubtitleTrack ccTrack = dtvManager.getSubtitleControl().getSubtitleTrack(liveRouteId, index, SubtitleType.CC);

      return ccTrack.getName();
    }
    else if (type == 4)
    {
      Log.d(LOG_TAG, "doGetCurrentTrack(): get current subtitle track");
      int index = dtvManager.getSubtitleControl().getCurrentSubtitleTrackIndex(liveRouteId, SubtitleType.DVB);
      SubtitleTrack tmpTrack = dtvManager.getSubtitleControl().getSubtitleTrack(liveRouteId, index, SubtitleType.DVB);
      if (tmpTrack == null) {
        Log.e(LOG_TAG, "doGetCurrentTrack(): track is null, returning empty string");
        return "";
      }

      return tmpTrack.getName();
    }
    else if (type == 0){
      Log.d(LOG_TAG, "doGetCurrentTrack(): get current video track");
      int index = dtvManager.getVideoControl().getCurrentVideoTrackIndex(liveRouteId);
      return dtvManager.getVideoControl().getVideoTrack(liveRouteId, index).getName();
    } else {
      Log.e(LOG_TAG, "doGetCurrentTrack() failed to provide current track for type: " + type);
    }
    // Any type code other than 0, 1, 2 or 4 ends here with an empty name.
    return "";
  }

  @Override
  public String doSetAudioTrack(String trackID) throws Exception {
    Log.d(LOG_TAG, "doSetAudioTrack(): " + trackID);

    synchronized (audioLock) {
      if (state == InternalState.STOPPED || state == InternalState.RELEASED || state == InternalState.IDLE || isFramePlaying()) {
        // playback or buffering is not yet started, can not set audio. Save audio track request.
        Log.d(LOG_TAG, "doSetAudioTrack(): playback is not yet started, can't provide info about audio track. Saving audio track request");
        audioTrackPending = trackID;
        return trackID;
      } else if (state == InternalState.SEEKING) {
        Log.d(LOG_TAG, "seek in progress, saving audio track request");
        audioTrackPending = trackID;
        return trackID;
      } else if (state == InternalState.RE_INIT_PLAYBACK) {
        audioTrackPending = trackID;
        return trackID;
      }

      String activeTrack = doGetCurrentTrack(1);
      HashMap<String, Pair<Integer, Integer>> audioTracks = collectAudioTracks();
      // if requested audio track is already active, then do nothing
      if (trackID.equals(activeTrack)) {
        Log.d(LOG_TAG, "doSetAudioTrack(): active track already set to " + trackID);
        return trackID;
      }
      // audio track is not available, do nothing
      else if (audioTracks.isEmpty() || !audioTracks.containsKey(trackID)) {
        Log.d(LOG_TAG, "doSetAudioTrack(): trackID " + trackID + " is not available");
        return activeTrack;
      }
      else {
        // Selects the first index whose name matches and records the name as pending, so the
        // serviceStarted handler keeps it after a restart. If no index matches, the method falls
        // through and still returns the requested id.
        for(int i = 0; i < dtvManager.getAudioControl().getAudioTrackCount(liveRouteId); i++) {
          if(dtvManager.getAudioControl().getAudioTrack(liveRouteId, i).getTrackName().equals(trackID)) {
            Log.d(LOG_TAG, "doSetAudioTrack(): setting for current audio track: "+ dtvManager.getAudioControl().getAudioTrack(liveRouteId, i).toString());
            dtvManager.getAudioControl().setCurrentAudioTrack(liveRouteId, i);
            audioTrackPending = trackID;
            return trackID;
          }
        }
   
      }
    }

    return trackID;
  }

  @Override
  public void doSetCC(Boolean enable) throws Exception {
    Log.i(LOG_TAG, "doSetCC(): " + enable);

    if (state != InternalState.PLAYING && state != InternalState.BUFFERING) {
      Log.d(LOG_TAG, "doSetCC(): video is not started, saving CC request");
      // rendered first frame has not been received still. Save and process when rendered first frame will be received
      synchronized (ccLock) {
        ccPending = true;
        ccEnabled = enable;
      }
      return;
    } else if (enable == ccEnabled) {
      Log.d(LOG_TAG, "doSetCC() method call ignored as CC is already set to: " + enable);
      return;
    } else if (enable) {
      List<SubtitleTrack> trackList = new ArrayList<SubtitleTrack>();
      int count = dtvManager.getSubtitleControl().getSubtitleTrackCount(liveRouteId, SubtitleType.CC);
      for (int i = 0; i < count; i++) {
        trackList.add(dtvManager.getSubtitleControl().getSubtitleTrack(liveRouteId, i, SubtitleType.CC));
      }

      if (count > 0) {
        if (dtvManager.getSubtitleControl().setCurrentSubtitleTrack(liveRouteId, 0, SubtitleType.CC) != A4TVStatus.SUCCESS) {
          Log.e(LOG_TAG, "doSetCC() method call failed");
        }
        ccEnabled = enable;
      }
    } else if (!enable) {
      if (dtvManager.getSubtitleControl().deselectCurrentSubtitleTrack(liveRouteId, SubtitleType.CC) != A4TVStatus.SUCCESS) {
        Log.e(LOG_TAG, "doSetCC() method call failed");
      }
      ccEnabled = enable;
    }
    synchronized (ccLock) {
      ccPending = false;
    }
  }

  /**
   * Blocks until the service locator returns a manager or null. Only on success is the live route
   * resolved. The constructor relies on this having run before its registrations.
   */
  private boolean connectService(Context context) {
    Log.d(LOG_TAG, "connectToiWediaPlayerService()");
    dtvManager = serviceLocator.connectBlocking(context, serviceListener);
    if (dtvManager == null) {
      Log.e(LOG_TAG, "connectToiWediaPlayerService(): error while trying to connect to  service");
      return false;
    }
    loadLiveRoute();
    return true;
  }

  @Override
  public void doSetDrmResponse(String drm, DrmCallbackType type) throws Exception {
     Log.d(LOG_TAG, "doSetDrmResponse()");
    // ISO-8859-1 maps each char from 0 to 255 to the byte of the same value, so a string carrying
    // binary key data as Latin-1 chars turns back into the same bytes. The length is passed next
    // to the array.
    byte[] contentKey = drm.getBytes("ISO-8859-1");
    dtvManager.getDrmControl().setDrmKeyResponse(contentKey.length, contentKey);
    drmHandler.sendDrmResponse();
  }

  @Override
  public void doSetSubtitleState(Boolean enable) throws Exception {
    Log.d(LOG_TAG, "doSetSubtitleState(): " + enable);

    subtitleEnabled = enable;
    if (enable == false)
    {
      if (dtvManager.getSubtitleControl().deselectCurrentSubtitleTrack(liveRouteId, SubtitleType.DVB) != A4TVStatus.SUCCESS) {
        Log.e(LOG_TAG, "onDemandCallback: doSetSubtitleState() setCurrentSubtitleTrack() method call failed");
      }
    }

  }

  /**
   * Returns an empty map while IDLE without calling the service. Otherwise tracks are keyed by
   * name like collectAudioTracks, so a duplicate name keeps the later index.
   */
  public HashMap<String, Pair<Integer, Integer>> collectSubtitleTracks() {
    Log.d(LOG_TAG, "doGetSubtitleTracks()");
    HashMap<String, Pair<Integer, Integer>> subtitleTracks = new HashMap<String, Pair<Integer, Integer>>();
    if (state == InternalState.IDLE) {
      return subtitleTracks;
    }

    try {
      int count = dtvManager.getSubtitleControl().getSubtitleTrackCount(liveRouteId, SubtitleType.DVB);
      for (int i = 0; i < count; i++) {
        SubtitleTrack track = dtvManager.getSubtitleControl().getSubtitleTrack(liveRouteId, i, SubtitleType.DVB);
        subtitleTracks.put(track.getName(), new Pair<Integer, Integer>(track.getIndex(), 0));
      }
    } catch (RemoteException ex) {
      Log.e(LOG_TAG, "doGetSubtitleTracks() failed with an exception: " + ex.toString());
      ex.printStackTrace();
    }

    return subtitleTracks;
  }

  @Override
  public String doSetSubtitleTrack(String trackID) throws Exception {
    Log.d(LOG_TAG, "doSetSubtitleTrack(): " + trackID);

    if (subtitleEnabled == false) {
      Log.d(LOG_TAG, "doSetSubtitleTrack(): subtitle is not enabled");
      return trackID;
    }
    ccEnabled = false;
    if (state == InternalState.IDLE || state == InternalState.STOPPED || state == InternalState.RELEASED || isFramePlaying()) {
      Log.d(LOG_TAG, "doSetSubtitleTrack(): playback is not yet started, can't provide info about subtitle track. Subtitle track will be set to initial one");

      // playback or buffering is not yet started, can not set subtitle
      synchronized (subtitleLock) {
        subtitlePending = true;
        pendingSubtitleTrack = trackID;
        return trackID;
      }
    }

    String activeTrack = doGetCurrentTrack(4);
    HashMap<String, Pair<Integer, Integer>> subtitleTracks = collectSubtitleTracks();

    // if requested subtitle track is already active, then do nothing
    if (trackID.equals(activeTrack)) {
      Log.d(LOG_TAG, "doSetSubtitleTrack(): active track already set to " + trackID);
      return trackID;
    }
    // subtitle track is not available, do nothing
    else if (subtitleTracks.isEmpty() || !subtitleTracks.containsKey(trackID)) {
      Log.d(LOG_TAG, "doSetSubtitleTrack(): trackID " + trackID + " is not available");
      return activeTrack;
    } else {
      // Every DVB track whose name matches is selected in turn, so with duplicate names the last
      // match stays selected. currentSubtitleTrack is updated even when setCurrentSubtitleTrack
      // fails, so later replays use the requested name.
      for(int i = 0; i < dtvManager.getSubtitleControl().getSubtitleTrackCount(liveRouteId, SubtitleType.DVB); i++) {
        if(dtvManager.getSubtitleControl().getSubtitleTrack(liveRouteId, i, SubtitleType.DVB).getName().equals(trackID)) {
          Log.d(LOG_TAG, "doSetSubtitleTrack(): setting for current subtitle track:"+ dtvManager.getSubtitleControl().getSubtitleTrack(liveRouteId, i, SubtitleType.DVB).toString());
          if(dtvManager.getSubtitleControl().setCurrentSubtitleTrack(liveRouteId, i, SubtitleType.DVB) != A4TVStatus.SUCCESS) {
            Log.e(LOG_TAG, "doSetSubtitleTrack(): setCurrentSubtitleTrack failed!");
          }
          
          currentSubtitleTrack = trackID;
        }
      }

      return trackID;
    }
  }

  @Override
  public void doRelease() throws Exception {
    Log.d(LOG_TAG, "doRelease()");

    state = InternalState.RELEASED;

    dtvManager.getOnDemandControl().unregisterCallback(onDemandCallbackId);
    dtvManager.getDiagnosticsControl().unregisterCallback(diagnosticsCallbackId);
    Log.d(LOG_TAG, "Send a fake DRM to unlock the wait (if any)");
    drmHandler.sendDrmResponse();
    dtvManager.getDrmControl().unregisterHandlerCallback(drmCallbackId);
    dtvManager.getSubtitleControl().unregisterCallback(subtitleCallbackId);
    serviceLocator.disconnect();
    if (NativeHelper.isSdk()) {
      layoutManager.deinitLayout();
    }
    super.doRelease();

  }

  /**
   * A missing manager, route or live route throws a RuntimeException. That exception is not caught
   * here or in connectService, so it leaves the constructor. A RemoteException is only logged and
   * leaves liveRouteId at 0.
   */
  private void loadLiveRoute() {
    Log.d(LOG_TAG, "getLiveRoute()");
    try {
      if (dtvManager == null)
        throw new RuntimeException("getLiveRoute(): not connected to selriRix player service");

      Routes route = dtvManager.getBroadcastRouteControl().getIpPrimaryRoute();
      if (route == null || route.getLiveRoute() == null)
        throw new RuntimeException("getLiveRoute(): error while trying to get live route");

      liveRouteId = route.getLiveRouteID();
    } catch (RemoteException e1) {
      Log.i(LOG_TAG, "getLiveRoute(): getBroadcastRouteControl() caused RemoteException: " + e1.toString());
      e1.printStackTrace();
    }

  }

  /**
   * A stall during a seek keeps state SEEKING, so doGetCurrentPosition keeps returning the seek
   * position. The BUFFERING state change is always reported, but the native buffering callback is
   * skipped while paused.
   */
  private void notifyBufferingStart() {
    Log.d(LOG_TAG, "notifyBufferingStart()");
    buffering = true;
    if (state != InternalState.SEEKING) {
      state = InternalState.BUFFERING;
    }
    notifyStateChange(PlayerState.BUFFERING);
    if (!paused) {
      postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_BUFFERING_START.ordinal(), null, null);
    }
  }

  /**
   * Returns to PLAYING unless a seek is in progress or the player is paused at normal speed. While
   * paused the native buffering-end callback is skipped, matching notifyBufferingStart.
   */
  private void notifyBufferingStop() {
    Log.d(LOG_TAG, "notifyBufferingStop()");
    buffering = false;
    notifyStateChange(PlayerState.BUFFERING_COMPLETED);
    if (!paused) {
      postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_BUFFERING_END.ordinal(), null, null);
    }

    if (state != InternalState.SEEKING && (!paused || isFramePlaying())) {
      state = InternalState.PLAYING;
    }
  }

  /**
   * Receives service events through the Binder stub, so they run on a Binder thread while the do*
   * methods run on the caller's thread. Requests handed between the two go through the pending
   * flags and their locks. Events are numeric codes, and each case names its event in its log
   * message.
   */
  private class OnDemandCallback extends IOnDemandCallback.Stub {

    /**
     * Prepended to the message text of every download error that reports a connection failure.
     */
    private static final String UNABLE_TO_CONNECT_PREFIX = "message: Unable to connect to ";

    @Override
    public void onCurrentPositionCallback(int event, double currentTime, String msg) throws RemoteException {
      Log.d(LOG_TAG, "currentPositionCallback(): type: " + event + ", value: " + currentTime + ", url: " + msg);
      if (event == 27) {
        Log.d(LOG_TAG, "currentPositionCallback: EVENT_ONDEMAND_CURRENT_POSITION() " + (long)(currentTime*1000));
      }

    }

    @Override
    public void onDemandCallback(int event, int param, String msg) throws RemoteException {
      Log.d(LOG_TAG, "onDemandCallback(): type: " + event + ", value: " + param + ", url: " + msg);

      switch (event)
      {
        // download error
        case 3:
          // param selects which native error code is posted. Key, playlist and generic download
          // errors are only logged.
          switch (param) {
            case 1:
            case 2:
              Log.d(LOG_TAG, "onDemandCallback: downloadError() manifest download error" + param);
              postPlayerErrorCallback(nativePlayer, 821, UNABLE_TO_CONNECT_PREFIX + msg);
              break;
            case 3:
            case 4:
              Log.d(LOG_TAG, "onDemandCallback: downloadError() segment download error" + param);
              postPlayerErrorCallback(nativePlayer, 801, UNABLE_TO_CONNECT_PREFIX + msg);
              break;
            case 5:
            case 6:
            Log.d(LOG_TAG, "onDemandCallback: downloadError(): key error: "+ param);

              break;
            case 7:
            case 8:
            Log.d(LOG_TAG, "onDemandCallback: downloadError(): playlist error: "+ param);

              break;
            case 9:
            Log.d(LOG_TAG, "onDemandCallback: downloadError(): generic error: "+ param);

              break;
            case 11:
            Log.d(LOG_TAG, "onDemandCallback: downloadError(): low bandwidth "+ param);
              postPlayerErrorCallback(nativePlayer, 128, "Insufficient bandwidth measured");
              break;
            case 12:
              Log.d(LOG_TAG, "onDemandCallback: downloadError(): SEGMENT_DOWNLOAD_TIMEOUT_ERROR");
              postPlayerErrorCallback(nativePlayer, 800, UNABLE_TO_CONNECT_PREFIX + msg);
              break;
            case 13:
              Log.d(LOG_TAG, "onDemandCallback: downloadError(): MANIFEST_DOWNLOAD_TIMEOUT_ERROR");
              postPlayerErrorCallback(nativePlayer, 820, UNABLE_TO_CONNECT_PREFIX + msg);
              break;
            case 14:
              Log.d(LOG_TAG, "onDemandCallback: downloadError(): SERVER_CONNECTIVITY_ERROR");
              // A connectivity error is reported only while PLAYING, BUFFERING or PAUSED. During
              // start-up, seeking or stopping it is dropped.
              if (state != InternalState.PLAYING && state != InternalState.BUFFERING && state != InternalState.PAUSED) {
                break;
              }
              postPlayerErrorCallback(nativePlayer, 830, UNABLE_TO_CONNECT_PREFIX + msg);
              break;
            default:
              // Unlisted download errors are reported only outside SDK mode and only when the
              // network receiver says the internet is unreachable. In that case the network status
              // is also refreshed.
              if (!NativeHelper.isSdk() && !NetworkBroadcastReceiver.isInternetAvailable()) {
                Log.e(LOG_TAG, "onDemandCallback: no network error");
                postPlayerErrorCallback(nativePlayer, 831, "No network coverage");
                NetworkBroadcastReceiver.refreshNetworkAndInternetStatus(AppRuntime.getActivity(), true);
              }
              break;
          }
          break;
        // first frame rendered
        case 4:
        {
          // The first frame clears the paused, speed-change and replaying flags. It then replays
          // pending CC, seek and subtitle requests in that order, each under its own lock, so
          // requests saved while playback was not ready take effect.
          Log.d(LOG_TAG, "onDemandCallback: firstFrameRendered()");
          paused = false;
          speedChangeInProgress = false;
          replaying = false;
          synchronized (ccLock) {
            // Enabling selects CC track 0 only if CC tracks exist, and disabling deselects CC. A
            // failure is only logged, and the pending flag is cleared either way.
            if (ccPending) {
              try {
                if (ccEnabled) {
                  List<SubtitleTrack> trackList = new ArrayList<SubtitleTrack>();
                  int count = dtvManager.getSubtitleControl().getSubtitleTrackCount(liveRouteId, SubtitleType.CC);
                  for (int i = 0; i < count; i++) {
                    trackList.add(dtvManager.getSubtitleControl().getSubtitleTrack(liveRouteId, i, SubtitleType.CC));
                  }

                  if (count > 0) {
                    if (dtvManager.getSubtitleControl().setCurrentSubtitleTrack(liveRouteId, 0, SubtitleType.CC) != A4TVStatus.SUCCESS) {
                      Log.e(LOG_TAG, "onDemandCallback: firstFrameRendered() setCurrentSubtitleTrack() method call failed");
                    }
                  }
                } else {
                  if (dtvManager.getSubtitleControl().deselectCurrentSubtitleTrack(liveRouteId, SubtitleType.CC) != A4TVStatus.SUCCESS) {
                    Log.e(LOG_TAG, "onDemandCallback: firstFrameRendered() setCurrentSubtitleTrack() method call failed");
                  }
                }
              } catch (Exception ex) {
                Log.e(LOG_TAG, "onDemandCallback: firstFrameRendered(): CC methods failed with an exception: " + ex.toString());
                ex.printStackTrace();
              }
              ccPending = false;
            }
          }
          synchronized (seekLock) {
            // With a saved seek, state becomes SEEKING and the seek is sent instead of reporting
            // the first frame. RENDERED_FIRST_FRAME and PLAY_STARTED are not posted on this event.
            // BAD_ARG is answered with SEEK_COMPLETE as in doSeekToPosition, and seekPending is
            // cleared in both branches.
            if (seekPending) {
              state = InternalState.SEEKING;
              try {
                A4TVStatus status = dtvManager.getOnDemandControl().seek(liveRouteId, seekTarget);
                if (status != A4TVStatus.SUCCESS) {
                  if (status == A4TVStatus.BAD_ARG) {
                    Log.e(LOG_TAG, "onDemandCallback: firstFrameRendered(): seekRequested - seek failed, bad argument");
                    notifyStateChange(PlayerState.SEEK_COMPLETED);
                    postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_SEEK_COMPLETE.ordinal(), null, null);
                  }
                  Log.e(LOG_TAG, "onDemandCallback: firstFrameRendered(): seekRequested - seek failed!");
                }
              } catch (Exception ex) {
                Log.e(LOG_TAG, "onDemandCallback: firstFrameRendered(): seek failed with an exception: " + ex.toString());
                ex.printStackTrace();
              }
            } else {
              // Without a pending seek, the first frame completes start-up: state becomes PLAYING
              // and the first-frame, buffering-end and play-started callbacks are posted in that
              // order.
              postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_RENDERED_FIRST_FRAME.ordinal(), null, null);
              state = InternalState.PLAYING;
              postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_BUFFERING_END.ordinal(), null, null);
              postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_PLAY_STARTED.ordinal(), null, null);
              notifyStateChange(PlayerState.PLAYING);
            }
            seekPending = false;
          }
          synchronized (subtitleLock) {
          // The pending subtitle track is selected by name only if subtitles are still enabled.
          // subtitlePending is cleared either way, so a request made while disabled is dropped.
          if (subtitlePending && subtitleEnabled)
            {
              for(int i = 0; i < dtvManager.getSubtitleControl().getSubtitleTrackCount(liveRouteId, SubtitleType.DVB); i++) {
                if(dtvManager.getSubtitleControl().getSubtitleTrack(liveRouteId, i, SubtitleType.DVB).getName().equals(pendingSubtitleTrack)) {
                  Log.d(LOG_TAG, "onDemandCallback: firstFrameRendered():: setting for current subtitle track:"+ dtvManager.getSubtitleControl().getSubtitleTrack(liveRouteId, i, SubtitleType.DVB).toString());
                  dtvManager.getSubtitleControl().setCurrentSubtitleTrack(liveRouteId, i, SubtitleType.DVB);
                }
              }
            }
           subtitlePending = false;
          }
        }
        break;
        case 7:
            Log.d(LOG_TAG, "onDemandCallback: playbackRepresentationChanged(): bandwidth: " + param);
            break;
        case 8:
        {
          Log.d(LOG_TAG, "onDemandCallback: endOfStream() callback");

          // End of stream is reported as PLAY_COMPLETE only when IS_LIVE is 0.
          if(myManager.getIntProperty("UMC_PROPERTY_IS_LIVE") == 0) {
            postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_PLAY_COMPLETE.ordinal(), null, null);
          }
        }
        break;
        case 10:
        {
          Log.d(LOG_TAG, "onDemandCallback: playbackSpeedChanged(): " + param);
          // For a trick speed the change is complete here and state becomes PLAYING. For a normal
          // speed (0 or 1) speedChangeInProgress stays set, and positions stay frozen until the
          // first-frame event clears it. SPEED_CHANGE_COMPLETED is posted in both cases.
          playbackSpeed = param;
          if (playbackSpeed < 0 || playbackSpeed > 1) {
            speedChangeInProgress = false;
            state = InternalState.PLAYING;
          }
          postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_SPEED_CHANGE_COMPLETED.ordinal(), null, null);
        }
        break;
        // service started: apply the saved audio track request
        case 12:
        {
          // Replays the saved audio request once the service starts. Nothing happens when the
          // saved name is empty or already active. Otherwise every track with that name is
          // selected. Exceptions are logged so the event thread continues.
          synchronized (audioLock) {
            try {
              String activeTrack = doGetCurrentTrack(1);
              HashMap<String, Pair<Integer, Integer>> audioTracks = collectAudioTracks();

              // if requested audio track is already active, then do nothing
              if (audioTrackPending.equals(activeTrack)) {
                Log.d(LOG_TAG, "onDemandCallback: serviceStarted(): active track already set to " + activeTrack);
              } else if (audioTrackPending.isEmpty()) {
                Log.d(LOG_TAG, "onDemandCallback: serviceStarted(): trackID " + audioTrackPending + " is not available");
              }
              else {
                for(int i = 0; i < dtvManager.getAudioControl().getAudioTrackCount(liveRouteId); i++) {
                    if(dtvManager.getAudioControl().getAudioTrack(liveRouteId, i).getTrackName().equals(audioTrackPending)) {
                        Log.d(LOG_TAG, "onDemandCallback: serviceStarted(): setting for current audio track: "+ dtvManager.getAudioControl().getAudioTrack(liveRouteId, i).toString());
                        dtvManager.getAudioControl().setCurrentAudioTrack(liveRouteId, i);
                  }
                }
              }
            } catch (Exception ex) {
              Log.e(LOG_TAG, "onDemandCallback: serviceStarted(): exception while trying to set audio track: " + ex.toString());
              ex.printStackTrace();
            }
          }
        }
        break;
        case 13:
        {
          // During re-initialisation the stop comes from the source replacement, so it is not
          // reported as PLAY_STOPPED and state stays RE_INIT_PLAYBACK.
          if (state == InternalState.RE_INIT_PLAYBACK) {
            Log.d(LOG_TAG, "onDemandCallback: serviceStopped() reinit playback");
          } else {
            Log.d(LOG_TAG, "onDemandCallback: serviceStopped()");
            postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_PLAY_STOPPED.ordinal(), null, null);
            state = InternalState.STOPPED;
            notifyStateChange(PlayerState.STOPPED);
          }
        }
        break;
        case 14:
        {
          Log.d(LOG_TAG, "onDemandCallback: EVENT_ONDEMAND_SERVICE_FAILED()");
          postPlayerErrorCallback(nativePlayer, 115, null);
        }
        break;
        case 5:
        {
          Log.d(LOG_TAG, "onDemandCallback: playbackStallStart()");
          notifyBufferingStart();
        }
        break;
        case 6:
        {
          Log.d(LOG_TAG, "onDemandCallback: playbackStallEnd()");
          notifyBufferingStop();
        }
        break;
        case 15:
        {
          Log.d(LOG_TAG, "onDemandCallback: seekCompleted()");

          notifyStateChange(PlayerState.SEEK_COMPLETED);
          postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_SEEK_COMPLETE.ordinal(), null, null);
        }
        break;
        case 9:
        {
          Log.d(LOG_TAG, "onDemandCallback: onDemandError()");
          postPlayerErrorCallback(nativePlayer, 115, "Player error : EVENT_ONDEMAND_ERROR");
        }
        break;
        case 16:
        {
          Log.d(LOG_TAG, "onDemandCallback: EVENT_ONDEMAND_CODEC_CHANGED()");

          postPlayerErrorCallback(nativePlayer, 115, null);
        }
        break;
        case 17:
        {
          Log.d(LOG_TAG, "onDemandCallback: EVENT_ONDEMAND_RENDERER_ERROR()");
          postPlayerErrorCallback(nativePlayer, 146, "Playback stopped due to insufficient external protection");
        }
        break;
        case 18:
        {
          Log.d(LOG_TAG, "onDemandCallback: EVENT_ONDEMAND_CAN_PLAY_ERROR()");
          postPlayerErrorCallback(nativePlayer, 115, "Player error: DRM playback is not allowed");
        }
        break;
        case 19:
        {
          Log.d(LOG_TAG, "onDemandCallback: EVENT_ONDEMAND_AUTHORIZATION_ERROR_REGISTRATION_ERROR()");
          postPlayerErrorCallback(nativePlayer, 115, "Player error: DRM authorization error");
        }
        break;
        case 20:
        {
          Log.d(LOG_TAG, "onDemandCallback: EVENT_ONDEMAND_AUTHORIZATION_ERROR_MAX_NUM_DEV_REACHED()");
          postPlayerErrorCallback(nativePlayer, 115, "Player error: DRM max number of devices reached");
        }
        break;
        case 21:
        {
          Log.d(LOG_TAG, "onDemandCallback: EVENT_ONDEMAND_AUTHORIZATION_ERROR_GETTING_LICENSE()");
          postPlayerErrorCallback(nativePlayer, 115, "Player error: DRM error on authorization, failed to get the licence");
        }
        break;
        case 22:
        {
          Log.d(LOG_TAG, "onDemandCallback: EVENT_ONDEMAND_AUTHORIZATION_ERROR_UNKNOWN()");
          postPlayerErrorCallback(nativePlayer, 115, "Player error: DRM authorization error");
        }
        break;
        case 23:
        {
          Log.d(LOG_TAG, "onDemandCallback: EVENT_ONDEMAND_AUDIOTRACK_CREATE_ERROR()");
          postPlayerErrorCallback(nativePlayer, 115, "Player error: AudioTrack create failed");
        }
        break;
        case 24:
        {
        	// Completes a stop that doStopPlayback deferred during the boundary crossing,
        	// following the same steps as doStopPlayback. Whether or not a stop was pending, the
        	// crossing ends: stopPending is cleared, state becomes PLAYING and the crossing
        	// callback is posted.
        	if (stopPending) {
        		Log.e(LOG_TAG, "onDemandCallback: EVENT_ONDEMAND_IFRAME_TIMESHIFT_BUFFER_CROSSED - stop requested");
        	    speedChangeInProgress = false;
        	    A4TVStatus status = dtvManager.getOnDemandControl().stop(liveRouteId);
        	    if (state == InternalState.IDLE) {
        	      Log.e(LOG_TAG, "onDemandCallback: EVENT_ONDEMAND_IFRAME_TIMESHIFT_BUFFER_CROSSED - stop requested: idle state, sending play stopped");
        	      postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_PLAY_STOPPED.ordinal(), null, null);
        	      onStateChange(PlayerState.STOPPED);
        	    }

        	    if (status != A4TVStatus.SUCCESS) {
        	      Log.e(LOG_TAG, "onDemandCallback: EVENT_ONDEMAND_IFRAME_TIMESHIFT_BUFFER_CROSSED - stop requested: failed during stopService() call");
        	    }
           	}
           	stopPending = false;
            state = InternalState.PLAYING;
            Log.d(LOG_TAG, "onDemandCallback: UMC_PLAYER_CB_IFRAME_TIMESHIFT_BUFFER_CROSSED()");
            postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_IFRAME_TIMESHIFT_BUFFER_CROSSED.ordinal(), null, null);
        }
        break;
        case 25:
        {
          Log.d(LOG_TAG, "onDemandCallback: EVENT_ONDEMAND_LIVE_EDGE_REACHED()");
          postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_LIVE_EDGE_REACHED.ordinal(), null, null);
          
        }
        break;
        case 26:
        {
          Log.d(LOG_TAG, "onDemandCallback: EVENT_ONDEMAND_LIVE_WINDOW_LEFT_EDGE_REACHED()");
          postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_LEFT_LIVE_EDGE_REACHED.ordinal(), null, null);
          
        }
        break;
        default:
          break;
      }
    }
  }

  /**
   * Forwards each diagnostics sample to native code as a string payload. It keeps running totals
   * only for dropped frames and the current video bitrate.
   */
  private class DiagnosticsCallback extends IDiagnosticsCallback.Stub {

    @Override
    public void bytesTransferred(int bytesTransferred) {
      Log.d(LOG_TAG, "SelririxPlayerDiagnosticsCallback bytesTransferred(): " + bytesTransferred);
      postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_BYTES_TRANSFERRED.ordinal(), null, Long.toString(bytesTransferred));
    }

    @Override
    public void transferDuration(int timeOfTransfer) {
      Log.d(LOG_TAG, "SelririxPlayerDiagnosticsCallback transferDuration(): " + timeOfTransfer);
      postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_TRANSFER_DURATION.ordinal(), null, Long.toString(timeOfTransfer));
    }

    @Override
    public void droppedFrames(int framesDropped) {
      Log.d(LOG_TAG, "SelririxPlayerDiagnosticsCallback droppedFrames(): " + framesDropped);
      postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_DROPPED_FRAMES.ordinal(), null, Integer.toString(framesDropped));
      // Accumulates over the player's lifetime. Example: reports of 3 and then 5 give a total of 8
      // in doGetPlayerDiagnostics.
      SelririxPlayer.this.framesDropped = SelririxPlayer.this.framesDropped + framesDropped;
    }

    @Override
    public void representationChange(int newRepresentationValue, int representationType) {
      Log.d(LOG_TAG, "SelririxPlayerDiagnosticsCallback representationChange(): " + newRepresentationValue + " type: " + representationType);
      // representation type: 0 video, 1 audio
      switch (representationType) {
        case 0:
        postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_VIDEO_BITRATE_CHANGED.ordinal(), null, Integer.toString(newRepresentationValue));
        videoBitRate = newRepresentationValue;
          break;
        case 1:
        postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_AUDIO_BITRATE_CHANGED.ordinal(), null, Integer.toString(newRepresentationValue));
          break;
        default:
          break;
      }
    }

    @Override
    public void throughputSample(int bytesTransferred, long transferDuration, int downloadSpeed) {
      Log.d(LOG_TAG, "SelririxPlayerDiagnosticsCallback throughputSample(): bytesTransferred: "
          + bytesTransferred + ", transferDuration: " + transferDuration + ", downloadSpeed: " + downloadSpeed);
      // creationTime is the transfer's start: the current time minus its duration. The record is 8
      // bytes of start time, a byte with value 1, a byte with duration/3 (at least 1), and 4 bytes
      // of byte count, 14 bytes in all. writeByte keeps only the low 8 bits, so 600 ms stores 200
      // and 900 ms stores 300 minus 256, which is 44.
      long creationTime = System.currentTimeMillis() - transferDuration;
      ByteArrayOutputStream baos = new ByteArrayOutputStream(14);
      DataOutputStream dos = new DataOutputStream(baos);
      StringBuilder coreInfo = new StringBuilder("");
      try {
        dos.writeLong(creationTime);
        dos.writeByte(1);
        dos.writeByte((int) Math.max(transferDuration / 3, 1));
        dos.writeInt(bytesTransferred);

        // End time and speed are appended only for a positive duration. Example: a current time of
        // 10000 and a duration of 300 give coreInfo "10000 <speed> ", with a trailing space.
        if (transferDuration > 0) {
          coreInfo.append((creationTime + transferDuration)).append(" ");
          coreInfo.append(Math.round(downloadSpeed)).append(" ");
        }
      } catch (IOException e) {
        Log.e(LOG_TAG, "SelririxPlayerDiagnosticsCallback handleThroughputMeasurement: failure during encoding:", e);
        return;
      }

      // NO_WRAP keeps the Base64 text on one line, so the payload is that text, a space, then
      // coreInfo.
      String diagnosticsSample = new String(Base64.encode(baos.toByteArray(), Base64.NO_WRAP));
      postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_THROUGHPUT_SAMPLES.ordinal(), null,
          diagnosticsSample + ' ' + coreInfo.toString());
    }
  }

  /**
   * Binds the WebVTT layer to this view's surface. The surface is handed over in surfaceChanged,
   * which Android calls at least once after surfaceCreated, so creation alone does nothing.
   * Destruction clears the layer, and in SDK mode also drops the view and holder references.
   */
  class WebVttSurfaceCallback implements SurfaceHolder.Callback {

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
      Log.i(LOG_TAG, "SelririxPlayerWebVTTSurfaceHolderCallback: surfaceCreated()");

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
      Log.i(LOG_TAG, "SelririxPlayerWebVTTSurfaceHolderCallback: surfaceChanged()");
      try {
        if (dtvManager.getDisplayControl().setVideoLayerSurface(WEBVTT_LAYER, new SurfaceBundle(holder.getSurface())) != A4TVStatus.SUCCESS) {
          Log.e(LOG_TAG, "SelririxPlayerWebVTTSurfaceHolderCallback: error on passing surface to native");
          return;
        }
      } catch (RemoteException e2) {
        Log.e(LOG_TAG, "SelririxPlayerWebVTTSurfaceHolderCallback: setVideoLayerSurface ended with exception: " + e2.toString());
        e2.printStackTrace();
      }

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
      Log.i(LOG_TAG, "SelririxPlayerWebVTTSurfaceHolderCallback WebVTTView surfaceDestroyed");
      A4TVStatus status = null;
      try {
        status = dtvManager.getDisplayControl().setVideoLayerSurface(WEBVTT_LAYER, null);
        if (NativeHelper.isSdk()) {
          webVttView = null;
          webVttHolder = null;
        }
      } catch (RemoteException e2) {
        Log.e(LOG_TAG, "SelririxPlayerWebVTTSurfaceHolderCallback: setVideoLayerSurface ended with exception: " + e2.toString());
        e2.printStackTrace();
      }
      if (status != A4TVStatus.SUCCESS) {
        Log.e(LOG_TAG, "SelririxPlayerWebVTTSurfaceHolderCallback: error on passing surface to native");
        return;
      }
    }
  }

  /**
   * Same pattern as WebVttSurfaceCallback, for the subtitle layer: the surface is handed over on
   * surfaceChanged and the layer is cleared on surfaceDestroyed.
   */
  class SubtitleSurfaceCallback implements SurfaceHolder.Callback {
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
      Log.i(LOG_TAG, "SelririxPlayerSubtitleSurfaceHolderCallback: surfaceCreated()");

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
      Log.i(LOG_TAG, "SelririxPlayerSubtitleSurfaceHolderCallback: surfaceChanged()");
      try {
        if (dtvManager.getDisplayControl().setVideoLayerSurface(SUBTITLE_LAYER, new SurfaceBundle(holder.getSurface())) != A4TVStatus.SUCCESS) {
          Log.e(LOG_TAG, "SelririxPlayerSubtitleSurfaceHolderCallback: error on passing surface to native");
          return;
        }
      } catch (RemoteException e2) {
        Log.e(LOG_TAG, "SelririxPlayerSubtitleSurfaceHolderCallback: setVideoLayerSurface ended with exception: " + e2.toString());
        e2.printStackTrace();
      }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
      Log.i(LOG_TAG, "SelririxPlayerSubtitleSurfaceHolderCallback subtitle surfaceDestroyed");
      A4TVStatus status = null;
      try {
        status = dtvManager.getDisplayControl().setVideoLayerSurface(SUBTITLE_LAYER, null);
        if (NativeHelper.isSdk()) {
          subtitleView = null;
          subtitleHolder = null;
        }
      } catch (RemoteException e2) {
        Log.e(LOG_TAG, "SelririxPlayerSubtitleSurfaceHolderCallback: setVideoLayerSurface ended with exception: " + e2.toString());
        e2.printStackTrace();
      }

      if (status != A4TVStatus.SUCCESS) {
        Log.e(LOG_TAG, "SelririxPlayerSubtitleSurfaceHolderCallback: error on passing surface to native");
        return;
      }
    }
  }

  /**
   * Static so provisioning can be answered with no player instance. It works only after some
   * instance has connected and set dtvManager, and otherwise returns after logging.
   */
  public static void setProvisionResponse(byte[] response) {
    Log.d(LOG_TAG, "doSetProvisionResponse()");

    if (dtvManager == null) {
      Log.e(LOG_TAG, "doSetProvisionResponse(): Error - dtv manager is not initialized!");
      return;
    }

    try {
      dtvManager.getDrmControl().setDrmProvisionResponse(response.length, response);
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }

  @Override
  public String doGetPlayerDiagnostics() {
    return
       "[{\"BitRate\":\"" + videoBitRate + "\"," +
       "\"VideoDecoder\":\"" +     videoDecoder + "\"," +
       "\"AudioDecoder\":\"" +     audioDecoder + "\"," +
       "\"Discontinuities\":\"" +  discontinuities + "\"," +
       "\"Rebuffer\":\"" +         rebufferCount + "\"," +
       "\"AudioUnderrun\":\"" +    audioUnderrun + "\"," +
       "\"FramesDropped\":\"" +    framesDropped + "\"," +
       "\"LastError\":\"" +        lastError + "\"}]";
  }

  @Override
  public boolean needsSurface() {
    return true;
  }

  private void notifyStateChange(PlayerState playerState) {
    onStateChange(playerState);
  }

  /**
   * The class's own playback phases. The do* methods and the event handler move between them,
   * while PlayerState values are what gets reported to the base class.
   */
  private enum InternalState {
    IDLE, // player is idle
    PLAYING,
    RE_INIT_PLAYBACK, // re-init playback
    PAUSED,
    BUFFERING,
    SEEKING,
    STOPPED,
    RELEASED,
    UNKNOWN,
    /**
     * Set by doContinueTrickModeFrom and left when the IFRAME_TIMESHIFT_BUFFER_CROSSED event sets
     * PLAYING. While in it, stops are deferred and audio track queries return an empty name.
     */
    CROSSING_BOUNDARY; // for trick mode zapping
  }

}
