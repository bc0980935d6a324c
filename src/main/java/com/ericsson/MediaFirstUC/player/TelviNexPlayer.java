/*
 * Adapts a TelviNex media player, or a Custodian DRM player for DASH streams, to the BasePlayer
 * contract, turning each do* request into a player call and reporting results through
 * post*Callback with the native handle. When the layout attaches, a SurfaceCreator task is posted
 * to the UI thread; handleSurfaceCreated then waits on a latch for doSetDataSource, picks the
 * player type from the URL ending, initialises it, sets DRM, license, headers and captions, and
 * opens the media asynchronously. The handle* methods react to player events such as open
 * finished, buffering, state, bitrate and seek, and drive the preload, stop and track-selection
 * state kept in fields. Requests made before the player exists are kept in httpHeaders,
 * captionStyle, ccEnabled and pendingAudioLanguage and applied during setup or once the open
 * finishes. A single worker thread shared by all instances runs position updates and audio
 * selection commits.
 */
package com.ericsson.MediaFirstUC.player;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;
import android.widget.RelativeLayout;

import com.ericsson.MediaFirstUC.core.AppRuntime;
import com.ericsson.MediaFirstUC.core.Assertions;
import com.ericsson.MediaFirstUC.core.MediaCodecDecodersInfo;
import com.ericsson.MediaFirstUC.core.NativeHelper;
import com.ericsson.MediaFirstUC.core.R;
import com.ericsson.MediaFirstUC.core.BugReportOptions.DrmCallbackType;
import com.ericsson.MediaFirstUC.core.BugReportOptions.PlayerCallbackType;
import com.ericsson.MediaFirstUC.playerLayout.PlayerLayoutManager;
import com.insidesecure.drm.agent.downloadable.custodian.android.Custodian;
import com.insidesecure.drm.agent.downloadable.custodian.android.CustodianError;
import com.insidesecure.drm.agent.downloadable.custodian.android.CustodianPlayer;
import com.insidesecure.drm.agent.downloadable.custodian.android.DRMTechnology;
import com.insidesecure.drm.agent.downloadable.custodian.android.PKIType;
import com.insidesecure.drm.agent.downloadable.custodian.android.entitlement.EntitlementOptions;
import com.insidesecure.drm.agent.downloadable.custodian.android.entitlement.EntitlementRequest;
import com.insidesecure.drm.agent.downloadable.custodian.android.entitlement.EntitlementResponse;
import com.telvinex.OSMPPlayer.VOCommonPlayer;
import com.telvinex.OSMPPlayer.VOCommonPlayerAssetSelection;
import com.telvinex.OSMPPlayer.VOOSMPInitParam;
import com.telvinex.OSMPPlayer.VOOSMPOpenParam;
import com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_PLAYER_ENGINE;
import com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_RETURN_CODE;
import com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_SRC_FLAG;
import com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_SRC_FORMAT;
import com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_STATE;
import com.telvinex.OSMPPlayerImpl.VOCommonPlayerImpl;
import com.telvinex.OSMPUtils.voLog;
import com.telvinex.OSMPUtils.voSurfaceView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_DECODER_TYPE.VO_OSMP_DEC_AUDIO_MEDIACODEC;
import static com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_DECODER_TYPE.VO_OSMP_DEC_AUDIO_SW;
import static com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_DECODER_TYPE.VO_OSMP_DEC_VIDEO_MEDIACODEC;
import static com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_DECODER_TYPE.VO_OSMP_DEC_VIDEO_SW;
import static com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_PLAYER_ENGINE.VO_OSMP_VOME2_PLAYER;
import static com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
import static com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_SRC_FLAG.VO_OSMP_FLAG_SRC_OPEN_ASYNC;
import static com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_SRC_FORMAT.VO_OSMP_SRC_AUTO_DETECT;
import static com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_STATE.VO_OSMP_STATE_INITIALIZED;
import static com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_STATE.VO_OSMP_STATE_OPENED;
import static com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_STATE.VO_OSMP_STATE_OPENING;
import static com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_STATE.VO_OSMP_STATE_PAUSED;
import static com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_STATE.VO_OSMP_STATE_PLAYING;
import static com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_STATE.VO_OSMP_STATE_STOPPED;
import static com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_ZOOM_MODE.VO_OSMP_ZOOM_LETTERBOX;

/**
 * Wraps a TelviNex player behind BasePlayer. The player is created only in handleSurfaceCreated,
 * once the view exists and the data source is set. Until then most methods find player null and
 * either log, post error 115 or store the request for later.
 */
public class TelviNexPlayer extends BasePlayer {
    private static final String LOG_TAG = "UCTelviNexPlayer";
    private static final String LICENSE_FILE = "voVidDec.dat";
    private static final String CAP_FILE = "cap.xml";
    private static final String LANGUAGE_SEPARATOR = "-";
    /**
     * Multiplier from the kbps values used by the app properties to the bps values the player
     * takes, for example 1500 kbps becomes 1,500,000 bps.
     */
    private static final int KBPS_TO_BPS = 1000;
    /**
     * Added on top of the requested cap in doSetMaxBandwidth before the conversion to bps.
     */
    private static final int BITRATE_HEADROOM_KBPS = 100;
    /**
     * How long handleSurfaceCreated waits for doSetDataSource to release dataSourceLatch.
     */
    private static final long LATCH_TIMEOUT_MS = 3000;
    /**
     * Created once by getWorkerLooper and shared by every instance; it is never quit in this
     * class.
     */
    private static HandlerThread workerThread;
    /**
     * Subtitle "type" values that populateSubtitleMap leaves out of the subtitle map.
     */
    private static final String CC608_TYPE="CC608";
    private static final String CC708_TYPE="CC708";
    private static final String KEY_TYPE="type";
    private static final String KEY_LANGUAGE="language";
    /**
     * Set only when doStopPlayback actually calls player.stop; handlePlayStateChanged sends the
     * PLAY_STOPPED callback on a STOPPED event only while this is true.
     */
    private boolean stopRequested;
    private static final long PLAYER_WAIT_MS = 10500;
    /**
     * Handler on the shared worker looper; used for audio selection commits and position updates.
     */
    private Handler handler = null;
    final Context context;
    /**
     * Bit set of BufferState values gathered while preloading; see setBufferState and
     * isAudioVideoBufferEnd.
     */
    private int bufferStateFlags = BufferState.NONE.getValue();
    private CustodianError lastError = CustodianError.IO_ERROR;
    /**
     * Count of one, so the first doSetDataSource that is not HDMI blocked releases
     * handleSurfaceCreated; later calls only replace dataSourceUrl.
     */
    private final CountDownLatch dataSourceLatch = new CountDownLatch(1);
    private String dataSourceUrl;
    /**
     * True from doPreload until finishPreload; while true, state changes other than STOPPED are
     * not reported and both buffer-end events pause the player.
     */
    private boolean preloading;
    /**
     * Reported by doGetBufferingState; set by video buffer start and end events and by
     * doReplaceDataSource.
     */
    private boolean buffering;
    /**
     * An audio language asked for before any track list was available; handleOpenFinished applies
     * it once and clears it.
     */
    private String pendingAudioLanguage;
    voSurfaceView surfaceView;
    /**
     * Set during setup when the URL ends in .mpd; makes doSetAudioTrack read its argument as a
     * track index instead of a language key.
     */
    private boolean dashMode;
    /**
     * Last pair chosen by doSetAudioTrack; handleMediaPrepared selects its second value again.
     */
    private Pair<Integer, Integer> selectedAudioTrack;
    final TelviNexEventHandler eventListener;
    protected VOCommonPlayer player;
    /**
     * Language code to pair whose second value is the TelviNex audio index; a TreeMap, so keys are
     * sorted, which the DASH index lookup in doSetAudioTrack relies on.
     */
    private Map<String, Pair<Integer, Integer>> audioTracks;
    /**
     * Language prefix to pair whose first value is the TelviNex subtitle index; rebuilt by every
     * populateSubtitleMap call.
     */
    private HashMap<String, Pair<Integer, Integer>> subtitleTracks;
    /**
     * Cached playback position in ms returned by doGetCurrentPosition; a seek writes its target
     * here at once.
     */
    long position;
    /**
     * True from doSeekToPosition until handleSeekComplete; while set, doGetCurrentPosition returns
     * the seek target without touching the player.
     */
    private boolean seekInProgress=false;
    /**
     * Read from IMC_PROPERTY_HW_ACCELERATION in handleSurfaceCreated; chooses hardware or software
     * decoders and the Widevine variant for DASH.
     */
    private boolean hwDecoderEnabled;
    /**
     * Last bitrate given to handleBitrateChanged; 0 until the first change event.
     */
    private int currentBitrate;
    /**
     * Headers merged by doSetHttpHeaders; sent again to the player by applyHttpHeaders whenever
     * headers are added or the player is configured.
     */
    private final HashMap<String, String> httpHeaders = new HashMap<>();
    /**
     * The response object handed over by the last acquireRights call.
     */
    private EntitlementResponse entitlementResponse;
    private boolean subtitleEnabled;
    private boolean ccEnabled;
    /**
     * Passed to player.enableAntiMirror during setup in handleSurfaceCreated.
     */
    private boolean antiMirrorEnabled;

    /**
     * The Surface passed in is ignored. needsSurface returns false and attachSurface builds the
     * TelviNex view on the UI thread instead.
     */
    private class LayoutListener implements com.ericsson.MediaFirstUC.playerLayout.LayoutHandler {
        /**
         * The player type's ordinal serves as the layout id, matching the type set as current in
         * the constructor.
         */
        @Override
        public int getLayoutId() {
            return PlayerManager.PlayerType.UMC_PLAYER_TELVINEX.ordinal();
        }

        @Override
        public void attachSurface(RelativeLayout layout, Surface surface) {
            // The Surface argument is not used; the TelviNex view is built inside the given layout
            // instead.
            setupSurface(layout);
        }

        @Override
        public void detachLayout(RelativeLayout layout) {
            // When NativeHelper.isSdk() is true the view is left in the layout and no
            // SurfaceRemover is posted.
            if (!NativeHelper.isSdk()) {
                cleanupSurface(layout);
            }
        }

        @Override
        public boolean needsSurface() {
            // False tells the layout manager not to provide a Surface of its own.
            return false;
        }
    }

    /**
     * Builds the worker handler, the event listener and the layout in this order; the layout is
     * built last, so the listener object already exists when the layout can call back into this
     * player.
     */
    TelviNexPlayer(PlayerManager myManager, long nativeHandle) {
        super(myManager, nativeHandle);
        Log.d(LOG_TAG, "UCTelviNexPlayer called");
        context = AppRuntime.getContext();
        buffering=false;
        // Uses the worker looper shared with every other instance of this class.
        handler = new Handler(getWorkerLooper());
        eventListener = new TelviNexEventHandler(this);

        // The layout is torn down before this player's handler is registered and rebuilt
        // afterwards, so it is created for the TelviNex player type.
        PlayerLayoutManager.getInstance().deinitLayout();
        PlayerLayoutManager.getInstance().registerLayoutHandler(new LayoutListener());
        PlayerLayoutManager.getInstance().setCurrentPlayerType(PlayerManager.PlayerType.UMC_PLAYER_TELVINEX);
        PlayerLayoutManager.getInstance().initLayout();
    }

    private static synchronized Looper getWorkerLooper() {
        // Lazily starts the worker thread shared by all player instances
        if (null == workerThread) {
            try {
                workerThread = new HandlerThread("VOPlayerWorker");
                workerThread.start();
            }
            catch (Exception e) {
                Log.e(LOG_TAG, "Error creating TelviNexPlayer worker thread: " + e.getMessage());
                return null;
            }
        }
        // HandlerThread.getLooper blocks until the thread has started its looper, so the returned
        // looper is ready for a Handler.
        return workerThread.getLooper();
    }

    /**
     * The view must be created on the UI thread, so the work is posted there as a SurfaceCreator
     * holding this player and the layout.
     */
    private void setupSurface(final RelativeLayout layout) {
        Log.d(LOG_TAG, "surfaceSetup");
        AppRuntime.getActivity().runOnUiThread(new SurfaceCreator(this, layout));
    }

    private void cleanupSurface(final RelativeLayout layout) {
        Log.d(LOG_TAG, "surfaceCleanup");
        // Posts to the top activity's UI thread, unlike setupSurface, which uses
        // AppRuntime.getActivity().
        AppRuntime.getTopActivity().runOnUiThread(new SurfaceRemover(this, layout));
    }

    @Override
    public void doPreReleaseTasks() {
        Log.d(LOG_TAG, "doPreReleaseTasks called");
        // Clears the native handle, so callbacks posted after this point carry 0 as the handle.
        nativePlayer = 0L;
    }

    /**
     * Copies an asset into the app data directory and returns the new file, or null when the copy
     * fails; configurePlayer uses it for the capability file.
     */
    private File copyAssetToFile(String assetName) {
        Log.d(LOG_TAG, "copyFile called");
        File file = null;
        InputStream is = null;
        FileOutputStream fos = null;

        // The target is getUserDataPath plus the asset name, e.g. the cap.xml asset becomes <data
        // dir>/cap.xml; an existing file is overwritten.
        file = new File(getUserDataPath(context) + "/" + assetName);//convert path to File
        Log.d(LOG_TAG, "set file location " + file.getPath());

        try {
            fos = new FileOutputStream(file);
            is = context.getAssets().open(assetName);
            // The buffer is sized from available(), and a single read fills it, so the whole asset
            // is expected to be readable in one call.
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            fos.write(buffer);
            fos.close();
        } catch (IOException e) {
            Log.e(LOG_TAG, "cannot copy file " + assetName + " " + e.toString());

            Log.d(LOG_TAG, "deleting " + file.getName());
            // A partly written file is removed so a later exists() check does not pick it up.
            file.delete();
            file = null;
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                Assertions.checkObject(fos);
                fos.close();
            } catch (Exception e) {

                Log.e(LOG_TAG, "cannot close stream " + e.toString());
            }
        }
        return file;
    }

    /**
     * Returns the app's data directory from PackageManager; if the package is not found it falls
     * back to the files directory plus the package name.
     */
    private String getUserDataPath(Context context) {
        Log.d(LOG_TAG, "getUserPath called");
        String activityPackageName = context.getPackageName();
        String path = context.getFilesDir().getPath() + "/" + activityPackageName;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getPackageInfo(activityPackageName, 0).applicationInfo;

            path = ai.dataDir;
        } catch (PackageManager.NameNotFoundException e) {
            Log.d(LOG_TAG, "cannot find package name " + e.toString());
        }
        return path;
    }

    /**
     * Rebuilds subtitleTracks from the player's subtitle properties; with no player the map is
     * left empty.
     */
    private void populateSubtitleMap()
    {
        Log.d(LOG_TAG, "populateSubtitleMap called");

        subtitleTracks = new HashMap<>();

        if (null != player) {
            int totalSubtitleCount = player.getSubtitleCount();
            Log.d(LOG_TAG, "num of subtitles " + totalSubtitleCount);

            // One entry per track
            for (int j=0; j < totalSubtitleCount; j++) {
                Log.d(LOG_TAG, "subtitle " + j);
                VOCommonPlayerAssetSelection.VOOSMPAssetProperty property = player.getSubtitleProperty(j);
                int count = property.getPropertyCount();

                String langCode = "";
                String type="";

                for (int i=0; i < count; i++) {
                    String key = property.getKey(i);
                    // Every property value is cast to String.
                    String value = (String)property.getValue(i);
                    Log.d(LOG_TAG, key + ": " + value);

                    if(KEY_LANGUAGE.equals(key)) {
                        // Only the part before the first hyphen is kept, so "en-US" is stored
                        // under "en"; a value with no hyphen is used as is.
                        if (value.contains(LANGUAGE_SEPARATOR)) {
                            langCode = value.substring(0, value.indexOf(LANGUAGE_SEPARATOR));
                        } else {
                            langCode = value;
                        }
                    }
                    if(KEY_TYPE.equals(key)) {
                        type = value;
                    }
                }

                // Tracks with no language, and CC608 or CC708 closed caption tracks, are left out,
                // so only regular subtitles reach the map. If two tracks share a language prefix,
                // the later index replaces the earlier one.
                if (langCode.isEmpty() || (type.equals(CC608_TYPE) || type.equals(CC708_TYPE))){
                    continue;
                }

                // The TelviNex subtitle index goes in first and second is always 0, the reverse of
                // the audio map.
                subtitleTracks.put(langCode, new Pair<>(j, 0));
            }
            Log.d(LOG_TAG, "populateSubtitleMap: "+subtitleTracks.toString());
        }
    }

    /**
     * Bit values for buffer events: VIDEO_BUFFER_END (1) and AUDIO_BUFFER_END (2) together make
     * AUDIO_VIDEO_BUFFER_END (3); VIDEO_BUFFER_START (4) is a separate bit.
     */
    protected enum BufferState
    {
        NONE (0),
        VIDEO_BUFFER_END (1),
        AUDIO_BUFFER_END (2),
        AUDIO_VIDEO_BUFFER_END (3),
        VIDEO_BUFFER_START (4);

        private final int value;
        BufferState(int iValue) { value = iValue; }
        public int getValue() { return value; }
    }

    private int getBufferStateFlags() {
        return bufferStateFlags;
    }

    /**
     * NONE clears all bits; any other state is ORed in. For example, VIDEO_BUFFER_END then
     * AUDIO_BUFFER_END gives 1 | 2 = 3, which isAudioVideoBufferEnd accepts, while a later
     * VIDEO_BUFFER_START adds 4 and leaves both end bits set.
     */
    protected void setBufferState(BufferState newBufferState) {
        if (newBufferState == BufferState.NONE)
            bufferStateFlags = BufferState.NONE.getValue();
        else
            bufferStateFlags |= newBufferState.getValue();
    }

    private VO_OSMP_STATE getPlayerState() {
        // A missing player is reported as STOPPED, so state checks elsewhere treat "no player yet"
        // and "stopped" alike.
        return player == null ? VO_OSMP_STATE_STOPPED : player.getPlayerState();
    }

    @Override
    public void doPreload() throws Exception {
        // Marks the run as a preload before starting: handleBufferState then pauses once audio and
        // video buffers both end, and handlePlayStateChanged finishes the preload on the following
        // PAUSED state.
        preloading = true;
        doStartPlaying();
    }

    @Override
    public void doResetSubtitleParameter() throws Exception {
        Log.d(LOG_TAG, "doResetSubtitleParameter called");

        // Defaults: opaque black background, opaque white text and edge, underline slot off, size
        // 100, and 0 in the window colour and edge type slots.
        captionStyle.setTypeface(SubtitleStyle.DEFAULT_TYPEFACE);
        captionStyle.setBackgroundColor(android.graphics.Color.argb(0xff,0x00,0x00,0x00));
        captionStyle.setTextColor(android.graphics.Color.argb(0xff,0xff,0xff,0xff));
        captionStyle.setEnabled(false);
        captionStyle.setEdgeColor(android.graphics.Color.argb(0xff,0xff,0xff,0xff));
        captionStyle.setWindowColor(0);
        captionStyle.setTextSize(100);
        captionStyle.setEdgeType(0);

        if (null != player) {
            VO_OSMP_RETURN_CODE ret = player.resetSubtitleParameter();
            if (VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE != ret) {
                throw new Exception("doResetSubtitleParameter failed");
            }
        }
    }

    @Override
    public void doMute() throws Exception {
        Log.d(LOG_TAG, "doMute called");
        if (player != null) {
            Log.d(LOG_TAG, "doMute");
            final VO_OSMP_RETURN_CODE ret = player.mute();
            if (ret != VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE) {
                logAndNotifyError(ret.getValue(), "doMute");
                throw new Exception("VO player doMute failed");
            }
            // The AUDIO_MUTED callback is sent only after the player reports success.
            postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_AUDIO_MUTED.ordinal(), null, null);
        }
    }

    @Override
    public void doUnmute() throws Exception {
        Log.d(LOG_TAG, "doUnmute called");
        if (player != null) {
            Log.d(LOG_TAG, "doUnmute");
            final VO_OSMP_RETURN_CODE ret = player.unmute();
            if (ret != VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE) {
                logAndNotifyError(ret.getValue(), "doUnmute");
                throw new Exception("VO player doUnmute failed");
            }
            postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_AUDIO_UNMUTED.ordinal(), null, null);
        }
    }

    @Override
    public void doSetSubtitleFontBackgroundColor(int value) throws Exception {
        Log.d(LOG_TAG, "doSetSubtitleFontBackgroundColor called");

        // The raw value, not the merged colour, is what the player receives below.
        captionStyle.setBackgroundColor((captionStyle.getBackgroundColor() & 0xff000000) | (value & 0x00ffffff));

        if (null != player) {
            Log.d(LOG_TAG, "doSetSubtitleFontBackgroundColor " + value);

            VO_OSMP_RETURN_CODE ret = player.setSubtitleFontBackgroundColor(value);
            if (VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE != ret) {
                throw new Exception("VO player doSetSubtitleFontBackgroundColor failed");
            }
        }
    }

    @Override
    public void doSetSubtitleFontBackgroundOpacity(int value) throws Exception {
        Log.d(LOG_TAG, "doSetSubtitleFontBackgroundOpacity called");

        int nScale = getAlphaValue(value);

        // << binds tighter than &, so the shift happens first and the mask then keeps only the
        // shifted low byte.
        captionStyle.setBackgroundColor((captionStyle.getBackgroundColor() & 0x00ffffff) | (nScale << 0x18 & 0xff000000));
        if (null != player) {
            Log.d(LOG_TAG, "doSetSubtitleFontBackgroundOpacity " + value);

            VO_OSMP_RETURN_CODE ret = player.setSubtitleFontBackgroundOpacity(value);
            if (VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE != ret) {
                throw new Exception("VO player doSetSubtitleFontBackgroundOpacity failed");
            }
        }
    }

    @Override
    public void doSetSubtitleFontBold(boolean value) throws Exception {
        Log.d(LOG_TAG, "doSetSubtitleFontBold called");

        Typeface currentTypeface = captionStyle.getTypeface();
        int style = currentTypeface.getStyle();

        if (value && !currentTypeface.isBold())
        {
            if (currentTypeface.isItalic())
                style = Typeface.BOLD_ITALIC;
            else
                style = Typeface.BOLD;
        }
        else if (!value && currentTypeface.isBold())
        {
            if (currentTypeface.isItalic())
                style = Typeface.ITALIC;
            else
                style = Typeface.NORMAL;
        }

        // A new Typeface is created only when the style actually changes.
        if (style != currentTypeface.getStyle())
            captionStyle.setTypeface(Typeface.create(currentTypeface, style));

        if (null != player) {
            Log.d(LOG_TAG, "doSetSubtitleFontBold " + value);

            VO_OSMP_RETURN_CODE ret = player.setSubtitleFontBold(value);
            if (VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE != ret) {
                throw new Exception("VO player doSetSubtitleFontBold failed");
            }
        }
    }

    @Override
    public void doSetSubtitleFontColor(int value) throws Exception {
        Log.d(LOG_TAG, "doSetSubtitleFontColor called");

        captionStyle.setTextColor((captionStyle.getTextColor() & 0xff000000) | (value & 0x00ffffff));

        if (null != player) {
            Log.d(LOG_TAG, "doSetSubtitleFontColor " + value);

            VO_OSMP_RETURN_CODE ret = player.setSubtitleFontColor(value);
            if (VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE != ret) {
                throw new Exception("VO player doSetSubtitleFontColor failed");
            }
        }
    }

    @Override
    public void doSetSubtitleFontEdgeColor(int value) throws Exception {
        Log.d(LOG_TAG, "doSetSubtitleFontEdgeColor called");

        captionStyle.setEdgeColor((captionStyle.getEdgeColor() & 0xff000000) | (value & 0x00ffffff));

        if (null != player) {
            Log.d(LOG_TAG, "doSetSubtitleFontEdgeColor " + value);

            VO_OSMP_RETURN_CODE ret = player.setSubtitleFontEdgeColor(value);
            if (VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE != ret) {
                throw new Exception("VO player doSetSubtitleFontEdgeColor failed");
            }
        }
    }

    @Override
    public void doSetSubtitleFontEdgeOpacity(int value) throws Exception {
        Log.d(LOG_TAG, "doSetSubtitleFontEdgeOpacity called");

        int nScale = getAlphaValue(value);
        captionStyle.setEdgeColor((captionStyle.getEdgeColor() & 0x00ffffff) | (nScale << 0x18 & 0xff000000));

        if (null != player) {
            Log.d(LOG_TAG, "doSetSubtitleFontEdgeOpacity " + value);

            VO_OSMP_RETURN_CODE ret = player.setSubtitleFontEdgeOpacity(value);
            if (VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE != ret) {
                throw new Exception("VO player doSetSubtitleFontEdgeOpacity failed");
            }
        }
    }

    @Override
    public void doSetSubtitleFontEdgeType(int value) throws Exception {
        Log.d(LOG_TAG, "doSetSubtitleFontEdgeType called");

        // The edge type is kept in the style's window colour slot; applyCaptionStyle reads that
        // slot back to send the edge type again, so the two stay paired.
        captionStyle.setWindowColor(value);

        if (null != player) {
            Log.d(LOG_TAG, "doSetSubtitleFontEdgeType " + value);

            VO_OSMP_RETURN_CODE ret = player.setSubtitleFontEdgeType(value);
            if (VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE != ret) {
                throw new Exception("VO player doSetSubtitleFontEdgeType failed");
            }
        }
    }

    @Override
    public void doSetSubtitleFontItalic(boolean value) throws Exception {
        Log.d(LOG_TAG, "doSetSubtitleFontItalic called");

        Typeface currentTypeface = captionStyle.getTypeface();
        int style = currentTypeface.getStyle();

        if (value && !currentTypeface.isItalic())
        {
            if (currentTypeface.isBold())
                style = Typeface.BOLD_ITALIC;
            else
                style = Typeface.ITALIC;
        }
        else if (!value && currentTypeface.isItalic())
        {
            if (currentTypeface.isBold())
                style = Typeface.BOLD;
            else
                style = Typeface.NORMAL;
        }

        if (style != currentTypeface.getStyle())
            captionStyle.setTypeface(Typeface.create(currentTypeface, style));

        if (null != player) {
            Log.d(LOG_TAG, "doSetSubtitleFontItalic " + value);

            VO_OSMP_RETURN_CODE ret = player.setSubtitleFontItalic(value);
            if (VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE != ret) {
                throw new Exception("VO player doSetSubtitleFontItalic failed");
            }
        }
    }

    @Override
    public void doSetSubtitleFontName(String value) throws Exception {
        Log.d(LOG_TAG, "doSetSubtitleFontName called");

        // The font name is kept in the style's language slot; applyCaptionStyle sends it back only
        // when that slot is non-empty.
        captionStyle.setLanguage(value);

        if (null != player) {
            Log.d(LOG_TAG, "doSetSubtitleFontName " + value);

            VO_OSMP_RETURN_CODE ret = player.setSubtitleFontName(value);
            if (VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE != ret) {
                throw new Exception("VO player doSetSubtitleFontName failed");
            }
        }
    }

    @Override
    public void doSetSubtitleFontOpacity(int value) throws Exception {
        Log.d(LOG_TAG, "doSetSubtitleFontOpacity called");
        final int nScale = getAlphaValue(value);
        captionStyle.setTextColor((captionStyle.getTextColor() & 0x00ffffff) | (nScale << 0x18 & 0xff000000));

        if (null != player) {
            Log.d(LOG_TAG, "doSetSubtitleFontOpacity " + value);

            VO_OSMP_RETURN_CODE ret = player.setSubtitleFontOpacity(value);
            if (VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE != ret) {
                throw new Exception("VO player doSetSubtitleFontOpacity failed");
            }
        }
    }

    @Override
    public void doSetSubtitleFontSizeScale(int nScale) throws Exception {
        Log.d(LOG_TAG, "doSetSubtitleFontSizeScale called");
        // The scale is stored unchanged as the text size; applyCaptionStyle passes it back as the
        // size scale.
        captionStyle.setTextSize(nScale);

        if (null != player) {
            Log.d(LOG_TAG, "doSetSubtitleFontSizeScale " + nScale);

            VO_OSMP_RETURN_CODE ret = player.setSubtitleFontSizeScale(nScale);
            if (VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE != ret) {
                throw new Exception("VO player doSetSubtitleFontSizeScale failed");
            }
        }
    }

    @Override
    public void doSetSubtitleFontUnderline(boolean value) throws Exception {
        Log.d(LOG_TAG, "doSetSubtitleFontUnderline called");

        // Underline is kept in the style's enabled flag, which applyCaptionStyle reads back as the
        // underline setting.
        captionStyle.setEnabled(value);

        if (null != player) {
            Log.d(LOG_TAG, "doSetSubtitleFontUnderline " + value);

            VO_OSMP_RETURN_CODE ret = player.setSubtitleFontUnderline(value);
            if (VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE != ret) {
                throw new Exception("VO player doSetSubtitleFontUnderline failed");
            }
        }
    }

    @Override
    public void doSetSubtitleWindowBackgroundColor(int value) throws Exception {
        Log.d(LOG_TAG, "doSetSubtitleWindowBackgroundColor called");

        // The window background colour is kept in the style's edge type slot with the same
        // alpha-preserving RGB merge as the colour setters; applyCaptionStyle reads it back from
        // there.
        captionStyle.setEdgeType((captionStyle.getEdgeType() & 0xff000000) | (value & 0x00ffffff));
        if (null != player) {
            Log.d(LOG_TAG, "doSetSubtitleWindowBackgroundColor " + value);

            VO_OSMP_RETURN_CODE ret = player.setSubtitleWindowBackgroundColor(value);
            if (VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE != ret) {
                throw new Exception("VO player doSetSubtitleWindowBackgroundColor failed");
            }
        }
    }

    @Override
    public void doSetSubtitleWindowBackgroundOpacity(int value) throws Exception {
        Log.d(LOG_TAG, "doSetSubtitleWindowBackgroundOpacity called");

        int nScale = getAlphaValue(value);
        // The window opacity goes into the top byte of the edge type slot, next to the RGB stored
        // by the setter above.
        captionStyle.setEdgeType((captionStyle.getEdgeType() & 0x00ffffff) | (nScale << 0x18 & 0xff000000));

        if (null != player) {
            Log.d(LOG_TAG, "doSetSubtitleWindowBackgroundOpacity " + value);

            VO_OSMP_RETURN_CODE ret = player.setSubtitleWindowBackgroundOpacity(value);
            if (VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE != ret) {
                throw new Exception("VO player doSetSubtitleWindowBackgroundOpacity failed");
            }
        }
    }

    /**
     * Sends the whole stored captionStyle to the player by calling each do* setter again, so
     * settings made before the player existed take effect. Each setter also writes its value back
     * into captionStyle.
     */
    private void applyCaptionStyle() {
        Log.d(LOG_TAG, "setToCaptionStyle called");

        // The setters throw on the first player failure, and the catch then skips all setters
        // after it.
        try {
            // Colours are passed without alpha; the alpha is passed separately as an opacity of 0-100
            doSetSubtitleFontBackgroundColor(captionStyle.getBackgroundColor() & 0x00ffffff);
            
            final int BackgroundColorAlpha =  0xff;
            final int BackgroundColorShiftValue = 24;
            // The stored alpha byte is scaled to 0-100: an alpha of 0x80 (128) gives 128 * 100 /
            // 255 = 50, and 0xFF gives 100.
            int opacity = ((captionStyle.getBackgroundColor() >> BackgroundColorShiftValue) & 0xff) * 100 / BackgroundColorAlpha;
            doSetSubtitleFontBackgroundOpacity(opacity);

            doSetSubtitleFontBold(captionStyle.getTypeface().isBold());
            doSetSubtitleFontColor(captionStyle.getTextColor() & 0x00ffffff);
            doSetSubtitleFontEdgeColor(captionStyle.getEdgeColor() & 0x00ffffff);

            final int EdgeColorAlpha =  0xff;
            final int EdgeColorShiftValue = 24;
            opacity = ((captionStyle.getEdgeColor() >> EdgeColorShiftValue) & 0xff) * 100 / EdgeColorAlpha;
            doSetSubtitleFontEdgeOpacity(opacity);

            doSetSubtitleFontEdgeType(captionStyle.getWindowColor());
            doSetSubtitleFontItalic(captionStyle.getTypeface().isItalic());

            // An empty or null font name is not sent, so the player keeps its own font in that
            // case.
            if ((captionStyle.getLanguage() != null) && (captionStyle.getLanguage().length() > 0)) {
                doSetSubtitleFontName(captionStyle.getLanguage());
            }

            final int TextColorAlpha =  0xff;
            final int TextColorShiftValue = 24;
            opacity = ((captionStyle.getTextColor() >> TextColorShiftValue) & 0xff) * 100 / TextColorAlpha;
            doSetSubtitleFontOpacity(opacity);
            doSetSubtitleFontSizeScale(captionStyle.getTextSize());
            doSetSubtitleFontUnderline(captionStyle.isEnabled());
            doSetSubtitleWindowBackgroundColor(captionStyle.getEdgeType() & 0x00ffffff); 

            final int EdgeTypeAlpha =  0xff;
            final int EdgeTypeColorShiftValue = 24;
            opacity = ((captionStyle.getEdgeType() >> EdgeTypeColorShiftValue) & 0xff) * 100 / EdgeTypeAlpha;
            doSetSubtitleWindowBackgroundOpacity(opacity);
        }
        catch (Exception e) {
            Log.e(LOG_TAG, e.getMessage());
        }
    }

    @Override
    public void doSetHttpHeaders(Map<String, String> appHttpHeaders) throws Exception {
        // Null or empty input only logs; headers are never removed, and a repeated key replaces
        // its earlier value.
        if (appHttpHeaders!= null && !appHttpHeaders.isEmpty()) {
            // Merge into the stored headers and pass them all to the player
            httpHeaders.putAll(appHttpHeaders);
            // With no player yet, nothing is sent now; configurePlayer sends the merged set during
            // setup.
            applyHttpHeaders();
        } else {
            Log.w(LOG_TAG, "Header=>>doSetHttpHeaders:appHttpHeaders is null or no appHttpHeaders to add");
        }
    }

    @Override
    public synchronized void doSetDataSource(String datasource) {
        Log.d(LOG_TAG, "doSetDataSource called, datasource=" + datasource);
        // The URL is stored even when HDMI blocks playback, but the latch is then not released, so
        // handleSurfaceCreated waits out its full timeout.
        dataSourceUrl = datasource;
        if (isHDMIBlocked && isHDMIConnected()) {
            postPlayerErrorCallback(nativePlayer, 219,
                    "HDMI blocked. Player Exiting...");
        } else {
            dataSourceLatch.countDown();
        }
    }

    @Override
    public void doReplaceDataSource(String dataSource) {
        Log.d(LOG_TAG, "doReplaceDataSource called, dataSource=" + dataSource);
        seekInProgress=false;
        position=0L;
        dataSourceUrl = dataSource;
        buffering = true;
        player.stop();
        player.close();
        // openMedia reads dataSourceUrl, so the assignment above has to come first.
        openMedia();
    }

    @Override
    public void doSeekToPosition(final long milliSeconds) {
        VO_OSMP_STATE currentState = getPlayerState();
        Log.d(LOG_TAG, "doSeekToPosition called in state="+currentState + " to position="+milliSeconds);
        if (player == null) {
            Log.e(LOG_TAG, "doSeekToPosition called failed - player is null");
            postPlayerErrorCallback(nativePlayer, 115, "doSeekToPosition called failed - player is null");
        } else if (currentState != VO_OSMP_STATE_OPENED && currentState != VO_OSMP_STATE_PLAYING && currentState != VO_OSMP_STATE_PAUSED) {
            Log.e(LOG_TAG, "doSeekToPosition called in wrong state="+currentState.name());
        } else {
            seekInProgress = true;
            // The target is cached before the call so doGetCurrentPosition returns it while
            // seekInProgress stays set, until handleSeekComplete clears the flag.
            position = milliSeconds;
            player.setPosition(milliSeconds);
            Log.d(LOG_TAG, "VO player state after seek: " + getPlayerState());
        }
    }

    @Override
    public boolean doGetBufferingState() {
        return buffering;
    }

    @Override
    public long doGetDuration() {
        Log.d(LOG_TAG,  "doGetDuration called");
        // Without a player this posts error 115 and reports a duration of 0.
        if (player == null) {
            Log.e(LOG_TAG, "doGetDuration failed - player is null");
            postPlayerErrorCallback(nativePlayer, 115, "doGetDuration failed - player is null");
            return 0;
        }
        Log.d(LOG_TAG,  "duration is " + player.getDuration());
        return player.getDuration();
    }

    @Override
    public long doGetCurrentPosition() {
        if (seekInProgress || VO_OSMP_STATE_PAUSED == getPlayerState()) {
            //Stops Player Calls while seek is busy
            return position;
        } else {
            postToHandler(new PositionUpdater(this));
            Log.d(LOG_TAG, "doGetCurrentPosition called, position is "+position);
            return position;
        }
    }

    @Override
    public Object doGetSeekableRange() throws Exception {
        return getSeekableRange();
    }

    @Override
    public Map doGetSubtitleTracks() {
        return getSubtitleTrackMap();
    }

    /**
     * Returns {min, max} as given by the player; it needs a player to exist.
     */
    public long[] getSeekableRange() {
        Log.d(LOG_TAG, "doGetSeekableRange called");
        Log.d(LOG_TAG, "Min position: "+player.getMinPosition()+" MaxPosition: "+player.getMaxPosition());
        return new long[]{player.getMinPosition(), player.getMaxPosition()};
    }

    @Override
    public boolean isSetMaxBandwidthSupported() {
        Log.d(LOG_TAG, "isSetMaxBandwidthSupported: " + "true");
        return true;
    }

    /**
     * Converts the requested cap in kbps to bps with headroom: 2000 kbps becomes (2000 + 100) *
     * 1000 = 2,100,000 bps. Returns 0 on success and 1 on failure, and needs a player to exist.
     */
    @Override
    public int doSetMaxBandwidth(final int maxBitrate) {
        Log.d(LOG_TAG, "doSetMaxBandwidth called with bitrate: " + maxBitrate +"kbps");

        // Add 100 kbps headroom and convert to bps
        int bitrate = (maxBitrate + BITRATE_HEADROOM_KBPS) * KBPS_TO_BPS;
        Log.d(LOG_TAG, "doSetMaxBandwidth bitrate to be set: " + bitrate +"bps");

        if (VO_OSMP_ERR_NONE != player.setBitrateThreshold(bitrate, 0)) {
            Log.e(LOG_TAG, "Failed to set the Maxbitrate threshold");
            return 1;
        }
        return 0;
    }

    @Override
    public boolean setDynamicSegmentDownloadRetryCount(int retryCount) throws Exception {
        Log.e(LOG_TAG, "Calling empty setDynamicSegmentDownloadRetryCount() method with Num: "+retryCount);
        return false;
    }

    @Override
    public boolean setDynamicSegmentDownloadRetryTimeInterval(int autoSegmentDownloadRetryInitTimeInterval, int segmentDownloadRetryStepDelay) throws Exception {
        Log.e(LOG_TAG, "Calling empty setDynamicSegmentDownloadRetryTimeInterval() method with TimeInterval: "+ autoSegmentDownloadRetryInitTimeInterval +" and segmentDownloadRetryStepDelay: " +segmentDownloadRetryStepDelay);
        return false;
    }

    @Override
    public boolean setManifestDownloadPlayerRetryCount(int manifestDownloadRetryCount) throws Exception {
        Log.e(LOG_TAG, "Calling empty setManifestDownloadPlayerRetryCount() method with RetryNum: "+ manifestDownloadRetryCount);
        return false;
    }

    @Override
    public boolean setManifestDownloadConnectionTimeout(int connectionTimeout) throws Exception {
        Log.e(LOG_TAG, "Calling empty setManifestDownloadConnectionTimeout() method with TimeInterval: "+connectionTimeout);
        return false;
    }

    @Override
    public boolean setStaticSegmentDownloadRetryCount(int retryCount) throws Exception {
        Log.e(LOG_TAG, "Calling empty setStaticSegmentDownloadRetryCount() method with RetryNum: "+retryCount);
        return false;
    }

    @Override
    public boolean setStaticSegmentDownloadRetryTimeInterval(int autoSegmentDownloadRetryInitTimeInterval, int segmentDownloadRetryStepDelay) throws Exception {
        Log.e(LOG_TAG, "Calling empty setStaticSegmentDownloadRetryTimeInterval() method with TimeInterval: "+ autoSegmentDownloadRetryInitTimeInterval +" and segmentDownloadRetryStepDelay: " +segmentDownloadRetryStepDelay);
        return false;
    }

    @Override
    public boolean setSegmentRequestTimeout(int segmentRequestTimeout) throws Exception {
        Log.e(LOG_TAG, "Calling empty setSegmentRequestTimeout() method with timeout: "+segmentRequestTimeout);
        return false;
    }

    @Override
    public long doGetCurrentBandwidth() {
        Log.d(LOG_TAG, "doGetCurrentBandwidth called, currentBirate=" + currentBitrate +" (bps)");
        return currentBitrate;
    }

    @Override
    public void doStopPlayback() throws Exception {
        VO_OSMP_STATE currentState = getPlayerState();
        Log.d(LOG_TAG,  "doStopPlayback called in state " + currentState);

        // A STOPPED state with a live player only logs; the stopped event and callback are sent
        // here only when no player exists.
        if (currentState == VO_OSMP_STATE_STOPPED) {
            Log.e(LOG_TAG, "VO player stop called while already is stopped state");

            if (player == null) {
                Log.e(LOG_TAG,  "doStopPlayback called when player is null");
                playerStoppedEvent.open();
                postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_PLAY_STOPPED.ordinal(), null, null);
            }
        }
        else if (currentState != VO_OSMP_STATE_PLAYING && currentState != VO_OSMP_STATE_PAUSED) {
            Log.d(LOG_TAG,  "doStopPlayback called in wrong state="+currentState.name()+", " +
                    "sending UMC_PLAYER_CB_PLAY_STOPPED");
            playerStoppedEvent.open();
            postPlayerCallback(nativePlayer, PlayerCallbackType.UMC_PLAYER_CB_PLAY_STOPPED.ordinal(), null, null);
        }
        else {
            // Set before stop() so that the STOPPED state event, if it arrives during the call,
            // already sees the request.
            stopRequested = true;
            final VO_OSMP_RETURN_CODE ret = player.stop();
            if (ret != VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE) {
                logAndNotifyError(ret.getValue(), "doStopPlayback");
                throw new Exception("VO player doStopPlayback failed");
            }
        }
    }

    @Override
    public void blockIfStopping() {
        try {
            final boolean isStopped = playerStoppedEvent.awaitTimeout(1500L);
            if (!isStopped) {
                Log.e(LOG_TAG,  "blockIfStopping timed out waiting for player stopped state");
            }
        }
        catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void doPause() throws Exception {
        VO_OSMP_STATE currentState = getPlayerState();
        Log.d(LOG_TAG,  "doPause called in state " + currentState);
        if (player == null) {
            Log.e(LOG_TAG, "doPause called failed - player is null");
            postPlayerErrorCallback(nativePlayer, 115,
                    "doPause called failed - player is null");
        } else {
            // Pause is sent only while PLAYING; in any other state the call is logged and ignored
            // without an error.
            if (currentState == VO_OSMP_STATE_PLAYING) {
                final VO_OSMP_RETURN_CODE ret = player.pause();
                if (ret != VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE) {
                    logAndNotifyError(ret.getValue(), "doPause");
                    throw new Exception("VO player doPause failed");
                }
            } else {
                Log.e(LOG_TAG, "ignore pause call - not in VO_OSMP_STATE_PLAYING state");
            }
            Log.d(LOG_TAG, "VO player state after pause " + getPlayerState());
        }
    }

    @Override
    public Map<String, Pair<Integer, Integer>> doGetAudioTracks() {
        // Built on first use only; a map built before the player existed stays empty here, while
        // doSetAudioTrack builds the map again when it is empty.
        if (audioTracks == null) {
            populateAudioTrackMap();
        }
        return audioTracks;
    }

    @Override
    public String doGetCurrentTrack(int trackType) {
        Log.d(LOG_TAG,  "doGetCurrentTrack called");
        String language = "";

        if (null == player) {
            return language;
        }

        // Track types: 1 = audio, 2 and 4 = subtitle / closed caption
        if (1 == trackType) {
            VOCommonPlayerAssetSelection.VOOSMPAssetIndex assetIndex = player.getPlayingAsset();
            if(assetIndex == null){
                Log.e(LOG_TAG, "mediaPlayer.getPlayingAsset() returned null");
                return language;
            }

            int iCurrentAudioTrack = assetIndex.getAudioIndex();
            if (iCurrentAudioTrack < 0) {
                Log.e(LOG_TAG, "getAudioIndex() failed track="+iCurrentAudioTrack);
                return language;
            }

            VOCommonPlayerAssetSelection.VOOSMPAssetProperty property = player.getAudioProperty(iCurrentAudioTrack);
            int count = property.getPropertyCount();
            for (int i=0; i < count; i++)
            {
                if(KEY_LANGUAGE.equals(property.getKey(i))){
                    language = (String)property.getValue(i);
                    // For audio the part after the first hyphen is returned, e.g. "en-eng" gives
                    // "eng", the same key populateAudioTrackMap uses.
                    if (language.contains(LANGUAGE_SEPARATOR)) {
                        if (trackType == 1) {
                            language = language.substring(language.indexOf(LANGUAGE_SEPARATOR) + 1, language.length());
                        } else {
                            language = language.substring(0, language.indexOf(LANGUAGE_SEPARATOR));
                        }
                        // The loop stops only at a value with a hyphen; without one it carries on,
                        // and a later language property replaces the value.
                        break;
                    }
                }
            }
        }
        else if (2 == trackType || 4 == trackType)
        {
            VOCommonPlayerAssetSelection.VOOSMPAssetIndex assetIndex = player.getPlayingAsset();
            if(assetIndex == null){
                return language;
            }
            int subIdx = assetIndex.getSubtitleIndex();
            if (subIdx < 0) {
                return language;
            }

            VOCommonPlayerAssetSelection.VOOSMPAssetProperty property = player.getSubtitleProperty(subIdx);
            int count = property.getPropertyCount();
            for (int i=0; i< count ;i++){
                if(KEY_LANGUAGE.equals(property.getKey(i))){
                    language = (String) property.getValue(i);
                    if (language.contains(LANGUAGE_SEPARATOR)) {
                        // For subtitles the part before the hyphen is returned, e.g. "en-US" gives
                        // "en", matching the keys of subtitleTracks.
                        language = language.substring(0, language.indexOf(LANGUAGE_SEPARATOR));
                        break;
                    }
                }
            }
        }
        else
        {
            Log.e(LOG_TAG,  "doGetCurrentTrack, type " + trackType + " not implemented");
        }

        return language == null ? "" : language;
    }


    @Override
    public String doSetAudioTrack(String iso3Language) {
        // Tracks with unsupported codecs are already left out of audioTracks
        if (audioTracks == null || audioTracks.size() == 0) {
            populateAudioTrackMap();
            if (audioTracks == null || audioTracks.size() == 0) {
                Log.i(LOG_TAG, "audioLang2Track is null or empty, retain language to set later");
                pendingAudioLanguage = iso3Language;
                return "";
            }
        }

        Pair<Integer, Integer> pair;

        // DASH takes the argument as a position in the sorted key order, not as a language: with
        // keys "deu" and "eng", "1" selects the "eng" pair.
        if(dashMode){
            try {
                int audioTrackIndex = Integer.valueOf(iso3Language);
                Log.d(LOG_TAG, "selecting audio track index: "+audioTrackIndex + " for DASH media");
                pair = audioTracks.get(audioTracks.keySet().toArray()[audioTrackIndex]);
                Log.d(LOG_TAG, "corresponding trackIndex for telvinex player, trackIndex=" + pair.second);
            } catch (NumberFormatException e) {
                Log.e(LOG_TAG, "failed to select audio for DASH, language is not an Integer, exception:" + e.getMessage());
                return "";
            }
        }
        else {
            // Other streams look the language up directly, e.g. "eng"; an unknown language gives a
            // null pair and "" is returned.
            pair = audioTracks.get(iso3Language);
        }

        Log.d(LOG_TAG,  "Changing audio language to " + iso3Language);
        // The pair is stored even when null, and handleMediaPrepared selects its index again after
        // the media is prepared.
        selectedAudioTrack = pair;
        if(selectedAudioTrack != null) {
            return selectAudioTrackIndex(selectedAudioTrack.second) ? iso3Language : "";
        } else {
            return "";
        }
    }

    /**
     * Selects the given TelviNex audio index and commits the selection on the worker thread.
     * @param trackIndex - the vo index to select
     */
    private boolean selectAudioTrackIndex(Integer trackIndex) {
        Log.d(LOG_TAG, "Called doSetAudioTrackByIndex with trackIndex:" + trackIndex);
        if (trackIndex != null) {
            // Integer compared with int unboxes, so this is a value comparison; an index already
            // playing counts as success without a new selection.
            if (player.getCurrentSelection().getAudioIndex() == trackIndex) {
                Log.d(LOG_TAG, "Audio track already set, skipping");
                return true;
            }

            VO_OSMP_RETURN_CODE ret = player.selectAudio(trackIndex);
            if (ret == VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE) {
                Log.d(LOG_TAG, "successfully selected audio trackIndex=" + trackIndex);
                // selectAudio runs on the calling thread, and the commit is posted to the worker
                // thread, so true means the selection was accepted, not yet committed.
                handler.post(new AudioSelectionCommitTask(this));
                return true;
            } else {
                Log.e(LOG_TAG, "failed to select audio " + ret);
            }
        } else {
            Log.e(LOG_TAG, "trackIndex is invalid, trackIndex=" + trackIndex);
        }
        return false;
    }

    /**
     * Builds the subtitle map again on every call, so the result reflects the tracks the player
     * knows at that moment.
     */
    public HashMap<String, Pair<Integer, Integer>> getSubtitleTrackMap() {
        Log.d(LOG_TAG,  "doGetSubtitleTracks called,");
        populateSubtitleMap();
        return subtitleTracks;
    }

    @Override
    public void doSetSubtitleState(Boolean enableSubtitle) throws Exception {
        Log.d(LOG_TAG, "doSetSubtitleState: enabled: " + enableSubtitle + ", isSubEnabled: " + subtitleEnabled);
        // Stores the flag even with no player; handleSurfaceCreated checks it to decide whether to
        // apply the caption style.
        enableSubtitleOutput(enableSubtitle);
    }

    @Override
    public String doSetSubtitleTrack(String language) {
        Log.d(LOG_TAG,  "doSetSubtitleTrack called with language:" + language);
        String retValue = "";
        if (player != null) {
            if (subtitleEnabled) {
                populateSubtitleMap();
                try {
                    // A failure to turn output on is logged and the selection still goes ahead.
                    enableSubtitleOutput(true);
                } catch (Exception e) {
                    Log.e(LOG_TAG, e.getMessage());
                }
                Pair<Integer, Integer> pair = subtitleTracks.get(language);

                if (pair != null) {
                    // pair.first holds the subtitle index; an index already selected returns the
                    // language without calling the player.
                    if (player.getCurrentSelection().getSubtitleIndex() != pair.first) {

                        VO_OSMP_RETURN_CODE ret = player.selectSubtitle(pair.first);
                        if (ret == VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE) {
                            // Unlike audio, the commit is made here synchronously, so success
                            // means the selection is committed.
                            if ((ret = player.commitSelection()) == VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE) {
                                Log.d(LOG_TAG, "successfully committed subtitle=" + language + ", trackIndex=" + pair.first);
                                retValue = language;
                            } else {
                                retValue = "";
                                Log.e(LOG_TAG, "failed to select subtitle " + ret);
                            }
                        } else {
                            retValue = "";
                            Log.e(LOG_TAG, "failed to select subtitle " + ret);
                        }
                    } else {
                        Log.d(LOG_TAG, "Subtitle track already set, skipping");
                        retValue = language;
                    }
                } else {
                    Log.e(LOG_TAG, "there is no subtitle "+language);
                    retValue = "";
                }
            }
        } else {
            Log.e(LOG_TAG, "cannot set subtitle - player is null");
            retValue = "";
        }
        return retValue;
    }

    @Override
    public void doSetCC(Boolean enable) throws Exception {
        Log.d(LOG_TAG,  "doSetCC called, enable=" + enable);
        ccEnabled = enable;
        if (player == null) {
            Log.d(LOG_TAG, "set cc later - VO player is null ");
        } else {
            enableSubtitleOutput(ccEnabled);
            // Turning captions on also sends the stored caption style; turning them off sends
            // nothing else.
            if (ccEnabled) {
                applyCaptionStyle();
            }
        }
    }

    @Override
    public void doSetDrmResponse(String drmResponse, DrmCallbackType type) throws Exception {
        Log.d(LOG_TAG, "doSetDrmResponse dummy called");
    }

    @Override
    public boolean IsCloseCaptionEnabled() {
        Log.d(LOG_TAG, "IsCloseCaptionEnabled called");
        // Reports the last flag given to doSetCC, whether or not a player existed then.
        return ccEnabled;
    }

    @Override
    public void doReset() throws Exception {
        Log.d(LOG_TAG,  "doReset called");
        if (player == null) {
            Log.e(LOG_TAG, "doReset failed - player is null");
            postPlayerErrorCallback(nativePlayer, 115,
                    "doReset failed - player is null");
        } else {
            player.close();
            player.destroy();
            player = null;
            PlayerLayoutManager.getInstance().deinitLayout();
        }
    }

    @Override
    public void doRelease() throws Exception {
        Log.i(LOG_TAG, "doRelease called");
        // Synchronized on this, so the reset cannot run at the same time as doStartPlaying,
        // doSetDataSource or enableAudioOnlyAdaptation.
        synchronized (this) {
            if (player != null) {
                doReset();
            }
        }
        super.doRelease();
    }

    @Override
    public void enableAudioOnlyAdaptation(boolean aoa) {
        Log.i(LOG_TAG, "enableAudioOnlyAdaptation " + aoa);
        synchronized (this) {
            if (player != null) {
                VO_OSMP_STATE currentState = getPlayerState();
                if (currentState != VO_OSMP_STATE_INITIALIZED && currentState != VO_OSMP_STATE_OPENING
                        && currentState != VO_OSMP_STATE_OPENED && currentState != VO_OSMP_STATE_PLAYING
                        && currentState != VO_OSMP_STATE_PAUSED) {
                    Log.e(LOG_TAG, "enableAudioOnlyAdaptation called in wrong player state");
                } else {
                    VO_OSMP_RETURN_CODE ret = player.enableAudioOnlyAdaptation(aoa);
                    if (ret != VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE) {
                        Log.e(LOG_TAG, "Failed to set Audio only adaptation");
                    }
                }
            }
        }
    }

    /**
     * Selects the subtitle track whose property values mention the preferred closed caption type most often.
     */
    private void updateCcTypeFromPreference() {
        Log.d(LOG_TAG,  "updateCCType called");
        try {
            if(player != null) {
                Integer preferredCCType = myManager.getIntProperty("UMC_PROPERTY_PREFERRED_CC_TYPE");
                Log.d(LOG_TAG, "preferredCCType=" + preferredCCType);

                if(null != preferredCCType){

                    int totalSubtitleCount = player.getSubtitleCount();
                    Log.d(LOG_TAG, "num of subtitles " + totalSubtitleCount);

                    if(totalSubtitleCount != 0) {
                        String bestLang = null;
                        int largestHamminDistance = 0;
                        // One entry per track (ie. language)
                        for (int j = 0; j < totalSubtitleCount; j++) {
                            Log.d(LOG_TAG, "subtitle " + j);
                            VOCommonPlayerAssetSelection.VOOSMPAssetProperty property = player.getSubtitleProperty(j);
                            int count = property.getPropertyCount();
                            String language = null;
                            int currentHammingDistance = 0;
                            for (int i = 0; i < count; i++) {
                                Log.d(LOG_TAG, property.getKey(i) + ": " + property.getValue(i));
                                if (KEY_LANGUAGE.equals(property.getKey(i))) {
                                    language = (String) property.getValue(i);
                                }
                                // Every property value is cast to String for this check; any
                                // exception in the search is caught below and only logged.
                                if (((String) property.getValue(i)).contains(String.valueOf(preferredCCType))) {
                                    currentHammingDistance++;
                                }
                            }
                            // Matching incoming closed caption type to corresponding language
                            if(currentHammingDistance > largestHamminDistance){
                                bestLang = language;
                                largestHamminDistance = currentHammingDistance;
                            }
                        }
                        if(null != bestLang){
                            Log.d(LOG_TAG,  "Found best subtitle match: " + bestLang);
                            // The full language value from the track is passed to
                            // doSetSubtitleTrack, which only acts while subtitle output is on.
                            doSetSubtitleTrack(bestLang);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e(LOG_TAG,  "Failed to updateCCType. " + e.getMessage());
        }
    }

    /**
     * Reads a whole asset in 16 KB chunks into memory; any failure, including opening the asset,
     * is rethrown with the asset name and the original cause.
     */
    private byte[] readAssetBytes(Context context, String assetName) throws Exception {
        try {
            InputStream is = context.getAssets().open(assetName);
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            byte[] buffer = new byte[16384]; // Read up to 16 KB at a time
            int bytesRead;
            try {
                while ((bytesRead = is.read(buffer, 0, buffer.length)) != -1) {
                    os.write(buffer, 0, bytesRead);
                }

                os.flush();
                os.close();

                return os.toByteArray();
            }
            finally {
                // The input is closed in finally, so it is released on the success path and on a
                // read error alike.
                is.close();
            }
        }
        catch (Exception e) {
            throw new Exception("Cannot read asset: " + assetName + " from device", e);
        }
    }


    /**
     * Returns the app's native library directory, or the bare package name when the package cannot
     * be found; handleSurfaceCreated adds "/" and passes it as the library path.
     */
    private String getUserNativeLibPath(Context context) {

        Log.d(LOG_TAG, "getUserNativeLibPath called");
        String activityPackageName = context.getPackageName();
        String path = activityPackageName;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getPackageInfo(activityPackageName, 0).applicationInfo;

            path = ai.nativeLibraryDir;
        } catch (PackageManager.NameNotFoundException e) {
            Log.d(LOG_TAG, "cannot find package name " + e.toString());
        }
        return path;
    }

    private void applyHttpHeaders(){
        if (player != null) {
            Log.d(LOG_TAG, "setting headers");
            // Each header is set on its own; a failed header is logged and the rest are still
            // sent.
            for (String key : httpHeaders.keySet()) {
                Log.d(LOG_TAG, "set header, " + key + ":" + httpHeaders.get(key));
                if(player.setHTTPHeader(key,  httpHeaders.get(key)) != VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE){
                    Log.e(LOG_TAG, "Failed to set header, " + key + ":" + httpHeaders.get(key));
                }
            }
        }
    }

    /**
     * Applies the settings that must follow init: headers, letterbox zoom, event listener, device
     * capability file, license and closed captions. Returns false, after posting error 115, only
     * when no view exists or the license asset cannot be read.
     */
    private boolean configurePlayer() {
        Log.d(LOG_TAG,  "setupParameters called");
        if (TelviNexPlayer.this.surfaceView == null) {
            Log.e(LOG_TAG,  "setupParameters, no preview set");
            postPlayerErrorCallback(nativePlayer, 115,
                    "setupParameters, no preview set");
            return false;
        }
        applyHttpHeaders();

        Log.d(LOG_TAG, "set VO player zoom");
        // Set Zoom on Letterbox
        player.setZoomMode(VO_OSMP_ZOOM_LETTERBOX, null);

        // Setup playback event listener
        player.setOnEventListener(eventListener);

        File fileCap = copyAssetToFile(CAP_FILE);
        // A missing or failed capability file is only logged and setup continues.
        if(fileCap != null && fileCap.exists()) {
            // Set the device capability file
            if (player.setDeviceCapabilityByFile(fileCap.getPath()) != VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE) {
                Log.e(LOG_TAG, "Failed to load cap file :" + CAP_FILE);
            }
        }

        // Read the license file
        byte[] licenseFile = new byte[32768];
        // The license is read with one read into a fixed 32 KB buffer, and the whole buffer is
        // passed on; only an IOException aborts setup.
        try {
            InputStream stream = context.getAssets().open(LICENSE_FILE);
            stream.read(licenseFile);
            stream.close();
        } catch (IOException e) {
            String error = "Failed to read license file:" + LICENSE_FILE;
            Log.e(LOG_TAG, error);
            postPlayerErrorCallback(nativePlayer, 115, error);
            return false;
        }

        Log.d(LOG_TAG, "give license content to player");

        VO_OSMP_RETURN_CODE ret = player.setLicenseContent(licenseFile);
        // A license the player rejects is only logged; setup still returns true.
        if (ret == VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE) {
            Log.d(LOG_TAG, "set license successful");
        } else {
            Log.e(LOG_TAG, "failed to set license" + ret.name());
        }

        // Only ccEnabled is checked here; handleSurfaceCreated applies the caption style
        // afterwards.
        if (ccEnabled) {
            try {
                enableSubtitleOutput(true);
            } catch (Exception e) {
                Log.e(LOG_TAG, e.getMessage());
            }
        }

        return true;
    }

    /**
     * Initialises the Custodian agent once per process: later calls see isInitialized and only
     * log. The PKI assets depend on the DRM technology, and an integrity check is started without
     * waiting for it.
     */
    private void initializeDrm(Context context, DRMTechnology drmTechnology) throws Exception {
        Log.d(LOG_TAG,  "initializeDRMIfRequired called");
        if (!Custodian.isInitialized()) {
            Map<PKIType, byte[]> pkiData = new HashMap<>();
            //Add PKI / certs if necessary here
            switch (drmTechnology) {
                // PLAYREADY loads a private key and a certificate; WIDEVINE loads a keybox;
                // HLS_AES_128_CBC and any other technology, including WIDEVINE_NATIVE, load none.
                case PLAYREADY: {
                        pkiData.put(PKIType.PLAYREADY_MODEL_PRIVATE_KEY, readAssetBytes(context, "pki/pr_privatekey"));
                        pkiData.put(PKIType.PLAYREADY_MODEL_CERTIFICATE, readAssetBytes(context, "pki/pr_certificate"));
                    }
                    break;
                case WIDEVINE: {
                        Log.d(LOG_TAG,  "WIDEVINE_KEY_BOX");
                        pkiData.put(PKIType.WIDEVINE_KEY_BOX, readAssetBytes(context, "pki/widevine_keybox"));
                    }
                    break;
                case HLS_AES_128_CBC: {
                    Log.d(LOG_TAG, "HLS_AES_128_CBC");
                }
                    break;
                default:
                    break;
            }

            // The signature asset is read for every technology; a missing asset throws through
            // readAssetBytes and stops initialisation.
            byte[] radOctets = readAssetBytes(context, "is-sig.rad");
            Custodian.Initialization initialization;
            // With no PKI assets the constructor without the PKI map is used.
            if (!pkiData.isEmpty()) {
                Log.d(LOG_TAG, "pkiData is not empty");
                initialization = new Custodian.Initialization(context,
                        radOctets, pkiData, drmTechnology);
            } else {
                Log.d(LOG_TAG, "pkiData is empty");
                initialization = new Custodian.Initialization(context,
                        radOctets, drmTechnology);
            }

            Custodian.initializeCustodian(initialization);
            // The result arrives later in an IntegrityCheckCallback holding this player.
            Custodian.performDeviceIntegrityCheckAsync(context, new IntegrityCheckCallback(this));
        } else {
            Log.e(LOG_TAG, "initializeDRMIfRequired called, already isInitialized!");
        }
    }

    /**
     * True only when both end bits (1 and 2) are set, whether or not the start bit 4 is set too.
     */
    private boolean isAudioVideoBufferEnd() {
        return ((getBufferStateFlags() & BufferState.AUDIO_VIDEO_BUFFER_END.getValue()) == BufferState.AUDIO_VIDEO_BUFFER_END.getValue());
    }

    @Override
    public synchronized void doStartPlaying() throws Exception {

        VO_OSMP_STATE currentState = getPlayerState();
        Log.d(LOG_TAG,  "doStartPlaying called, current state=" + currentState);
        if (player == null) {
            Log.e(LOG_TAG, "doStartPlaying failed - player is null");
            postPlayerErrorCallback(nativePlayer, 115,
                    "doStartPlaying failed - player is null");
        } else {
            if(currentState == VO_OSMP_STATE_PAUSED || currentState == VO_OSMP_STATE_OPENED) {
                final VO_OSMP_RETURN_CODE ret = player.start();
                // A failed start posts an error callback and also throws.
                if (ret != VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE) {
                    logAndNotifyError(ret.getValue(), "doStartPlaying");
                    throw new Exception("VO player doStartPlaying failed");
                }
            } else {
                Log.e(LOG_TAG, "ignore doStartPlaying call - wrong state: " + currentState);
            }
            Log.d(LOG_TAG,  "VO player state after doStartPlaying " + getPlayerState());
        }
    }

    /**
     * Opens the current data source asynchronously.
     */
    private void openMedia() {
        Log.d(LOG_TAG,  "openMedia called");

        // Auto detection plus an asynchronous open; open failures are reported through
        // logAndNotifyError instead of being thrown.
        VO_OSMP_SRC_FORMAT eformat = VO_OSMP_SRC_AUTO_DETECT;
        VO_OSMP_SRC_FLAG eflag = VO_OSMP_FLAG_SRC_OPEN_ASYNC;

        VOOSMPOpenParam param = new VOOSMPOpenParam();
        // Called for its side effect too: it switches TelviNex adaptive playback to match the
        // decoder choice.
        int decoderType = getPlayerDecoderType();
        param.setDecoderType(decoderType);

        Log.d(LOG_TAG, "url for open "+dataSourceUrl);
        Log.d(LOG_TAG, "eflag for open "+eflag);
        Log.d(LOG_TAG, "format for open "+eformat);

        // The property is in kbps; the default -1 gives -1000 and skips the call, while 1500 gives
        // 1,500,000 bps.
        int nInitialBitrate = getIntPropertyOrDefault("IMC_PROPERTY_START_BITRATE", -1) * KBPS_TO_BPS;

        if (nInitialBitrate >= 0) {
            Log.d(LOG_TAG,"mediaPlayer.setInitialBitrate (" + nInitialBitrate + ")");
            player.setInitialBitrate(nInitialBitrate);
        }

        VO_OSMP_RETURN_CODE ret = player.open(dataSourceUrl, eflag, eformat, param);
        if (ret == VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE) {
            Log.d(LOG_TAG, "MediaPlayer is Opened.");
        } else {
            logAndNotifyError(ret.getValue(), "openMedia");
        }
    }

    private int getPlayerDecoderType() {
        Log.d(LOG_TAG,  "getPlayerDecodertype called");
        int decoderType;
        // Hardware mode selects MediaCodec for audio and video and turns TelviNex adaptive
        // playback on; software mode selects the software decoders and turns it off. The player
        // must exist, since this changes it as a side effect.
        if (hwDecoderEnabled) {
            decoderType = VO_OSMP_DEC_VIDEO_MEDIACODEC.getValue() | VO_OSMP_DEC_AUDIO_MEDIACODEC.getValue();
            Log.d(LOG_TAG, "decoderType: "+decoderType+" isHWDecoderEnabled: true");
            this.player.enableVOAdaptivePlayback(true);
        } else {
            decoderType = VO_OSMP_DEC_VIDEO_SW.getValue() | VO_OSMP_DEC_AUDIO_SW.getValue();
            Log.d(LOG_TAG, "decoderType: "+decoderType+" isHWDecoderEnabled: false");
            this.player.enableVOAdaptivePlayback(false);
        }

        return decoderType;
    }

    private void enableSubtitleOutput(boolean enable) throws Exception {
        Log.d(LOG_TAG, "enableSubtitleOutput called, subtitle enabled "+enable);
        // The flag is stored before the player check, so it keeps the requested value even when
        // there is no player or the call fails.
        subtitleEnabled = enable;

        if (player != null) {
            final VO_OSMP_RETURN_CODE ret = player.enableSubtitle(enable);
            // A failure is thrown to the caller after it is logged.
            if (ret != VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE) {
                Log.e(LOG_TAG, "failed to enable subtitle " + ret.getValue());
                throw new Exception("VO player enableSubtitleOutput failed");
            }
        } else {
            Log.e(LOG_TAG, "failed to enable/disable subtitle - player is null");
        }
    }

    /**
     * Always posts error 115 with a message such as "TelviNexPlayer doPause call error 5"; the
     * code from the player goes only into the message.
     */
    private void logAndNotifyError(int code, String operation)
    {
        Log.d(LOG_TAG,  "logAndNotifyError called");
        String msg = "TelviNexPlayer "+operation+" call error " + code;
        Log.e(LOG_TAG, msg);
        postPlayerErrorCallback(nativePlayer, 115, msg);
    }

    /**
     * Rebuilds audioTracks from the player's audio properties, keeping only tracks whose codec
     * MediaCodecDecodersInfo reports as supported by the device. With no player the map is left
     * empty.
     */
    private void populateAudioTrackMap() {

        Log.d(LOG_TAG, "populateAudioTrackMap called");

        audioTracks = new TreeMap<>();

        if (null == player) {
            return;
        }
        int totalAudioCount = player.getAudioCount();
        Log.d(LOG_TAG, "num of audio tracks " + totalAudioCount);

        // One entry per track (ie. language)
        for (int j=0; j < totalAudioCount; j++) {
            Log.d(LOG_TAG, "audio track " + j);
            VOCommonPlayerAssetSelection.VOOSMPAssetProperty property = player.getAudioProperty(j);
            int count = property.getPropertyCount();

            String codec="";
            String langCode = "";
            String language = "";

            for (int i=0; i < count; i++) {
                Log.d(LOG_TAG, property.getKey(i) + ": " + property.getValue(i));
                if(KEY_LANGUAGE.equals(property.getKey(i))) {
                    language = (String)property.getValue(i);
                    // The key is the part after the first hyphen, e.g. "en-eng" gives "eng";
                    // without a hyphen the whole value is the key.
                    if (language.contains(LANGUAGE_SEPARATOR)) {
                        langCode = language.substring(language.indexOf(LANGUAGE_SEPARATOR) + 1, language.length());
                    } else {
                        langCode = language;
                    }
                }
                if(("codec").equals(property.getKey(i))){
                    codec = (String)property.getValue(i);
                }
            }

            // A track with no codec property is checked with an empty codec string. If two tracks
            // give the same key, the later index replaces the earlier one.
            if(MediaCodecDecodersInfo.isAudioCodecSupportedByDevice(codec)) {
                // The TelviNex audio index goes in second; first is always 0 here.
                audioTracks.put(langCode, new Pair<>(0, j));
                Log.d(LOG_TAG, "language: " + langCode);
            }
            else
                Log.d(LOG_TAG, "Audio Decoder not found so dropping the audioTrack with codec:" + codec+" and language: "+language);
        }
    }

    /**
     * Configures a Custodian player for Widevine: persistent sessions when the manager is offline,
     * a logging notification delegate, and a Widevine entitlement delegate that gets this player
     * as its info provider.
     */
    private void setupWidevineOptions(CustodianPlayer player) {
        Log.d(LOG_TAG,  "setupOptionsWV called");

        EntitlementOptions options = new EntitlementOptions();
        // Offline playback asks Custodian to keep a persistent Widevine session.
        options.setWidevineUsePersistentSession(myManager.isOffline());
        player.setEntitlementOptions(options);

        player.setNotificationDelegate(new com.ericsson.MediaFirstUC.player.drm.LoggingNotificationDelegate());

        com.ericsson.MediaFirstUC.player.drm.WidevineEntitlementDelegate eDelegate = new com.ericsson.MediaFirstUC.player.drm.WidevineEntitlementDelegate();
        eDelegate.setInfoProvider(this);
        player.addEntitlementHandoffDelegate(eDelegate);

    }
    /**
     * Configures a Custodian player for AES-128 with default options and an AES128 entitlement
     * delegate, which, unlike the Widevine one, is given no info provider.
     */
    private void setupAesOptions(CustodianPlayer player){
        Log.d(LOG_TAG,  "setupOptionsAES called");

        EntitlementOptions options = new EntitlementOptions();
        player.setEntitlementOptions(options);
        player.setNotificationDelegate(new com.ericsson.MediaFirstUC.player.drm.LoggingNotificationDelegate());
        player.addEntitlementHandoffDelegate(new com.ericsson.MediaFirstUC.player.drm.AES128EntitlementDelegate());
    }

    /**
     * Keeps the response for later use and passes the license request bytes, or null with length 0
     * when there are none, to the native side as a WIDEVINE_LICENSE DRM callback.
     */
    public void acquireRights(EntitlementRequest request, EntitlementResponse response) {

        Log.d(LOG_TAG,  "acquireRights called");

        boolean hasRequestData = false;
        if(request.getEntitlementRequestData() != null)
        {
            hasRequestData = true;
        }
        entitlementResponse = response;

        if(hasRequestData) {
            byte[] license = request.getEntitlementRequestData();
            Log.i(LOG_TAG, "acquireRights called length "+license.length);
            postPlayerDrmCallback(nativePlayer,
                    DrmCallbackType.UMC_PLAYER_WIDEVINE_LICENSE.ordinal(),
                    license, license.length);
        } else {
            postPlayerDrmCallback(nativePlayer,
                    DrmCallbackType.UMC_PLAYER_WIDEVINE_LICENSE.ordinal(),
                    null, 0);
        }
    }

    public HashMap<String, Object> getWidevineLicenseConfig() {
        // A one byte placeholder is passed as the request data
        final byte[] dummydata = new byte[1];
        // Asks the manager for the license configuration synchronously; the result is cast to a
        // map without any check.
        return (HashMap<String, Object>)myManager
                .playerDrmCallback(nativePlayer,
                        DrmCallbackType.UMC_PLAYER_WIDEVINE_LICENSE_CONFIG.ordinal(),
                        dummydata,
                        dummydata.length
                );
    }

    public void notifyError(String msg, int errorCode) {
        // Lets other classes report an error through this player's native handle with their own
        // code.
        postPlayerErrorCallback(nativePlayer, errorCode, msg);
    }
    
    private int getIntPropertyOrDefault(String prop, int defaultValue) {
        // A missing property gives the default; a present property is unboxed.
        final Integer nValue = myManager.getIntProperty(prop);
        return nValue == null ? defaultValue : nValue;
    }

    /**
     * Called with the view once it exists; configurePlayer refuses to continue while it is null.
     */
    protected void setSurfaceView(voSurfaceView surface) {
        surfaceView = surface;
    }

    /*
    Waits up to 3 sec for the data source to be set, then creates, initialises and opens the player.
     */
    protected void handleSurfaceCreated() {
        // Runs after the view is created, so surfaceView can be given to the player.
        Log.i(LOG_TAG, "handleSurfaceCreated called");

        try {
            // A timeout or interrupt is only logged and setup goes on with whatever dataSourceUrl
            // holds.
            boolean waitSuccess = dataSourceLatch.await(LATCH_TIMEOUT_MS, TimeUnit.MILLISECONDS);
            if (waitSuccess) {
                Log.d(LOG_TAG, "setDataSourceLatch: success");
            } else {
                Log.e(LOG_TAG, "setDataSourceLatch: timeout waiting for latch");
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "setDataSourceLatch: failed with exception, e=" + e.getMessage(), e);
        }


        // Hardware decoding is on unless the property is present and equals 0.
        hwDecoderEnabled = getIntPropertyOrDefault("IMC_PROPERTY_HW_ACCELERATION", 1) != 0;
        DRMTechnology drmTechnology;
        // Detect from the URL whether the stream is HLS or DASH
        if(dataSourceUrl.endsWith(".m3u8")){
            //This is HLS_AES_128_CBC Stream
            drmTechnology = DRMTechnology.HLS_AES_128_CBC;
            Log.d(LOG_TAG, "DRM type is HLS_AES_128_CBC, initialize VOCommonPlayerImpl mediaPlayer");
            // .m3u8 streams use the plain TelviNex player, which later gets the TelviNex AES-128
            // DRM library.
            player = new VOCommonPlayerImpl();
        }
        else if(dataSourceUrl.endsWith(".mpd")) {
            //This is DASH Stream
            if(hwDecoderEnabled){
                drmTechnology = DRMTechnology.WIDEVINE_NATIVE;
                Log.d(LOG_TAG, "DRM type is WIDEVINE_NATIVE, initialize CustodianPlayer mediaPlayer");
            } else {
                drmTechnology = DRMTechnology.WIDEVINE;
                Log.d(LOG_TAG, "DRM type is WIDEVINE, initialize CustodianPlayer mediaPlayer");
            }
            // Initialize Custodian
            try {
                // Custodian is initialised before the player instance is created, and the view is
                // attached to the new player; any failure posts error 115 and ends setup.
                initializeDrm(context, drmTechnology);
                player = Custodian.createCustodianPlayerInstance();
                ((CustodianPlayer) player).configureView(surfaceView);
            } catch (Exception e) {
                Log.e(LOG_TAG, e.getMessage());
                e.printStackTrace();
                postPlayerErrorCallback(nativePlayer, 115, e.getMessage());
                return;
            }
        } else {
            //Unknown Type
            String error = "VO player init failed, couldn't determine url type for url="+dataSourceUrl;
            Log.e(LOG_TAG, error);
            postPlayerErrorCallback(nativePlayer, 109 ,error);

            player = new VOCommonPlayerImpl();
            return;
        }

        String apkPath = getUserNativeLibPath(context) + "/";

        VO_OSMP_PLAYER_ENGINE eEngineType = VO_OSMP_VOME2_PLAYER;

        Log.d(LOG_TAG, "apkPath "+apkPath);
        Log.d(LOG_TAG, "eEngineType "+eEngineType);

        // Initialise the media player
        VOOSMPInitParam vooInitParam = new VOOSMPInitParam();
        vooInitParam.setContext(context);
        vooInitParam.setLibraryPath(apkPath);

        // The view is set whether or not init succeeds; only the init result decides whether setup
        // continues.
        VO_OSMP_RETURN_CODE ret = player.init(eEngineType, vooInitParam);
        player.setView(surfaceView);

        if (ret == VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE) {
            Log.d(LOG_TAG, "MediaPlayer is initialized.");

            //Configure Player
            if(player instanceof CustodianPlayer){
                try{
                    // The DRM preference is a single technology; an exception here is taken to
                    // mean there is no DRM module, and setup stops without an error callback.
                    voLog.d("custodian", "Actual DRM Technologies: "+((CustodianPlayer) player).setDRMTechnologyPreference(Collections.singletonList(drmTechnology)));
                }
                catch (Exception e){
                    voLog.e(LOG_TAG, "The device seems not have Drm module");
                    return;
                }


                if(drmTechnology == DRMTechnology.HLS_AES_128_CBC){
                    setupAesOptions((CustodianPlayer) player);
                }else{
                    setupWidevineOptions((CustodianPlayer) player);
                }

                // voDRM_InsideSecure is always Used for WV and AES
                if (player.setDRMLibrary ("voDRM_InsideSecure", "voGetInsideSecureDRMAPI") != VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE) {
                    Log.e(LOG_TAG,  "Failed to start the adapter");
                    postPlayerErrorCallback(nativePlayer, 115,
                            "Failed to start the adapter");
                    return;
                }
            }else{
                // Players other than the Custodian player use the TelviNex AES128 DRM library
                if (player.setDRMLibrary ("voDRM_TelviNex_AES128", "voGetDRMAPI") != VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE) {
                    Log.e(LOG_TAG, "Failed to start the adapter");
                    postPlayerErrorCallback(nativePlayer, 115, "Failed to start the adapter");
                    return;
                }
            }

            // configurePlayer has already posted its own error 115 when it fails, so this adds a
            // second one.
            if (!configurePlayer()) {
                Log.e(LOG_TAG,  "VO player parameters setup failed.");
                postPlayerErrorCallback(nativePlayer, 115,
                        "VO player parameters setup failed.");
                return;
            }

            String mUrlStructure = "{\"IsSpecialEvent\":\"true\"}";
            // A rejected configuration string is only logged; setup continues.
            ret = player.addConfiguration(mUrlStructure);
            if(ret != VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE) {
                Log.e(LOG_TAG, "Failed to set the IsSpecialEvent: " + ret);
            } else {
                Log.d(LOG_TAG, "IsSpecialEvent is set successfully");
            }

            // The caption style is sent when captions or subtitles were turned on before the
            // player existed.
            if (ccEnabled || subtitleEnabled) {
                applyCaptionStyle();
            }

            if (player != null) {
                Log.d(LOG_TAG, "commencing antimirror: " + antiMirrorEnabled);
                player.enableAntiMirror(antiMirrorEnabled);
            }

            // Both stream types disable live DVR positions; this branch only decides dashMode for
            // doSetAudioTrack.
            if (dataSourceUrl.endsWith(".mpd")) {
                Log.d(LOG_TAG,  "VO enableLiveStreamingDVRPosition false.");
                player.enableLiveStreamingDVRPosition(false);
                dashMode = true;
            } else {
                Log.d(LOG_TAG,  "VO enableLiveStreamingDVRPosition false.");
                player.enableLiveStreamingDVRPosition(false);
                dashMode = false;
            }

            // The audio-only adaptation setting comes from a boolean resource and is applied in
            // the INITIALIZED state, before the open.
            enableAudioOnlyAdaptation(context.getResources().getBoolean(R.bool.enableAudioOnlyAdaptation));

            // Opening is the last step, so every setting above is in place before the media starts
            // loading.
            openMedia();
        } else {
            String msg = "VO player init failed "+ret.getValue();
            Log.e(LOG_TAG, msg);
            postPlayerErrorCallback(nativePlayer, 115, msg);
        }
    }

    /**
     * Video buffer start and end toggle the buffering flag; audio events leave it as it is.
     */
    protected void handleBufferState(BufferState buffState) {
        if (player == null) {
            Log.e(LOG_TAG, "Media player is null during handleBufferState");
            return;
        }

        if(buffState.getValue() == BufferState.VIDEO_BUFFER_START.getValue()){
            buffering = true;
        }

        if(buffState.getValue() == BufferState.VIDEO_BUFFER_END.getValue()){
            buffering = false;
        }

        // While preloading, buffer events are also gathered as flags, and the player is paused as
        // soon as both audio and video buffers have ended, leaving the media ready for a later
        // start.
        if (preloading) {
            setBufferState(buffState);

            if (isAudioVideoBufferEnd())
                this.player.pause();
        }
    }

    /**
     * Clears the preload state and flags before sending PRELOAD_COMPLETE, so later state changes
     * are reported normally.
     */
    private void finishPreload() {
        preloading = false;
        setBufferState(BufferState.NONE);
        postPlayerCallback(nativePlayer,
                PlayerCallbackType.UMC_PLAYER_CB_PRELOAD_COMPLETE.ordinal(), null, null);
    }

    /**
     * Applies an audio language requested before tracks were known; it is cleared after one try,
     * whether the selection worked or not.
     */
    protected void handleOpenFinished() {
        if (player == null) {
            Log.e(LOG_TAG, "Media player is null during open finished");
            return;
        }

        // If we have not yet attempted to set the audio language, apply it as soon as possible in the lifecycle
        if (pendingAudioLanguage != null) {
            doSetAudioTrack(pendingAudioLanguage);
            pendingAudioLanguage = null;
        }
    }

    /**
     * Selects the last chosen audio track again, then picks the subtitle track for the preferred
     * closed caption type.
     */
    protected void handleMediaPrepared() {
        // Re-apply the last selected audio track
        if(selectedAudioTrack != null) {
            Log.d(LOG_TAG, "Setting the audio index to: " + Integer.toString(selectedAudioTrack.second));
            selectAudioTrackIndex(selectedAudioTrack.second);
        }
        updateCcTypeFromPreference();
    }

    /**
     * Stores the new bitrate for doGetCurrentBandwidth and sends it as a decimal string with the
     * VIDEO_BITRATE_CHANGED callback.
     */
    protected void handleBitrateChanged(int bitrate){
        currentBitrate = bitrate;
        postPlayerCallback(nativePlayer,
                PlayerCallbackType.UMC_PLAYER_CB_VIDEO_BITRATE_CHANGED.ordinal(), null,
                Integer.toString(currentBitrate));
    }

    protected void handlePlayStateChanged(VO_OSMP_STATE playerState) {
        // During a preload every state except STOPPED is swallowed; a PAUSED state after both
        // buffers ended completes the preload instead of sending PLAY_PAUSED.
        if (preloading && playerState != VO_OSMP_STATE_STOPPED) {
            Log.d(LOG_TAG, "UCTelviNexPlayer::handlePlaystateChanged ignored since preloading");
            if (isAudioVideoBufferEnd() && playerState == VO_OSMP_STATE_PAUSED)
                finishPreload();

            return;
        }

        switch (playerState)
        {
            case VO_OSMP_STATE_PAUSED:
                postPlayerCallback(nativePlayer,
                        PlayerCallbackType.UMC_PLAYER_CB_PLAY_PAUSED.ordinal(), null, null);
                break;
            case VO_OSMP_STATE_PLAYING:
                postPlayerCallback(nativePlayer,
                        PlayerCallbackType.UMC_PLAYER_CB_PLAY_STARTED.ordinal(), null, null);
                break;
            case VO_OSMP_STATE_STOPPED:
                // The stopped event is opened on every STOPPED state so blockIfStopping returns;
                // the callback goes out only when doStopPlayback asked for the stop.
                playerStoppedEvent.open();
                if(stopRequested) {
                    postPlayerCallback(nativePlayer,
                            PlayerCallbackType.UMC_PLAYER_CB_PLAY_STOPPED.ordinal(), null,
                            null);
                }
                break;
            default:
                // Other states, such as OPENED or INITIALIZED, are only logged.
                Log.e(LOG_TAG,  "UCTelviNexPlayer::handlePlaystateChanged, called for wrong state=" + playerState.name());
                break;
        }
    }

    /**
     * Clearing the flag lets doGetCurrentPosition ask the player for the position again; the
     * SEEK_COMPLETE callback follows.
     */
    protected void handleSeekComplete(){
        Log.d(LOG_TAG, "handleSeekComplete called!");
        seekInProgress=false;
        postPlayerCallback(nativePlayer,
                PlayerCallbackType.UMC_PLAYER_CB_SEEK_COMPLETE.ordinal(), null,null);

    }
}
