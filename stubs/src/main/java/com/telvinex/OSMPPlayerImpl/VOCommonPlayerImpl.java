// Stand-in for the media player SDK's player: keeps its state and settings and reports state changes; renders nothing and plays no source without an accepted licence, which it never grants.
package com.telvinex.OSMPPlayerImpl;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.telvinex.OSMPPlayer.VOCommonPlayer;
import com.telvinex.OSMPPlayer.VOCommonPlayerListener;
import com.telvinex.OSMPPlayer.VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID;
import com.telvinex.OSMPPlayer.VOOSMPInitParam;
import com.telvinex.OSMPPlayer.VOOSMPOpenParam;
import com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_PLAYER_ENGINE;
import com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_RETURN_CODE;
import com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_SRC_FLAG;
import com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_SRC_FORMAT;
import com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_STATE;
import com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_ZOOM_MODE;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps a player state behind synchronized methods: init moves it from uninitialized to
 * initialized, close returns any live state to initialized, and destroy ends it and drops the
 * listener and view. Because open always refuses the source, the opened state is never reached, so
 * start, pause and stop always return a status error. Licence and state events reach the listener
 * on the main looper.
 */
public class VOCommonPlayerImpl implements VOCommonPlayer {
    private static final String TAG = "VOCommonPlayerImpl";

    private final Handler eventHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> httpHeaders = new HashMap<>();
    private VOCommonPlayerListener listener;
    private VO_OSMP_STATE state = VO_OSMP_STATE.VO_OSMP_STATE_UNINITIALIZED;
    private View view;
    private boolean muted;
    private boolean subtitleEnabled;
    private int initialBitrate = -1;
    private int upperBitrate;
    private int lowerBitrate;
    private final Map<String, Object> subtitleStyle = new HashMap<>();

    @Override
    public synchronized VO_OSMP_RETURN_CODE init(VO_OSMP_PLAYER_ENGINE engineType, VOOSMPInitParam initParam) {
        // A second init, or init after destroy, gets a status error; nothing sets the state back
        // to uninitialized.
        if (state != VO_OSMP_STATE.VO_OSMP_STATE_UNINITIALIZED) {
            return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_STATUS;
        }
        state = VO_OSMP_STATE.VO_OSMP_STATE_INITIALIZED;
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    @Override
    public VO_OSMP_RETURN_CODE setView(View view) {
        this.view = view;
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    @Override
    public VO_OSMP_RETURN_CODE setSurfaceChangeFinished() {
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    @Override
    public VO_OSMP_RETURN_CODE setOnEventListener(VOCommonPlayerListener listener) {
        this.listener = listener;
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    /** No licence content can be checked here, so none is accepted. */
    @Override
    public VO_OSMP_RETURN_CODE setLicenseContent(byte[] data) {
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_LICENSE_FAIL;
    }

    @Override
    public VO_OSMP_RETURN_CODE setDeviceCapabilityByFile(String filePath) {
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    @Override
    public VO_OSMP_RETURN_CODE setDRMLibrary(String libName, String libApiName) {
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    @Override
    public VO_OSMP_RETURN_CODE addConfiguration(String configuration) {
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    @Override
    public synchronized VO_OSMP_RETURN_CODE setHTTPHeader(String headerName, String headerValue) {
        httpHeaders.put(headerName, headerValue);
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    @Override
    public VO_OSMP_RETURN_CODE setZoomMode(VO_OSMP_ZOOM_MODE mode, Rect rect) {
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    @Override
    public synchronized VO_OSMP_RETURN_CODE setInitialBitrate(int bitrate) {
        initialBitrate = bitrate;
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    @Override
    public synchronized VO_OSMP_RETURN_CODE setBitrateThreshold(int upper, int lower) {
        upperBitrate = upper;
        lowerBitrate = lower;
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    @Override
    public VO_OSMP_RETURN_CODE enableVOAdaptivePlayback(boolean enable) {
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    @Override
    public synchronized VO_OSMP_RETURN_CODE enableAudioOnlyAdaptation(boolean enable) {
        // Any state past uninitialized, even destroyed, is accepted here.
        return state == VO_OSMP_STATE.VO_OSMP_STATE_UNINITIALIZED
                ? VO_OSMP_RETURN_CODE.VO_OSMP_ERR_STATUS : VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    @Override
    public VO_OSMP_RETURN_CODE enableAntiMirror(boolean enable) {
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    @Override
    public VO_OSMP_RETURN_CODE enableLiveStreamingDVRPosition(boolean enable) {
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    /** Without an accepted licence the source is refused, with a licence-failure event. */
    @Override
    public synchronized VO_OSMP_RETURN_CODE open(String url, VO_OSMP_SRC_FLAG flag, VO_OSMP_SRC_FORMAT format,
                                                 VOOSMPOpenParam openParam) {
        if (state != VO_OSMP_STATE.VO_OSMP_STATE_INITIALIZED && state != VO_OSMP_STATE.VO_OSMP_STATE_STOPPED) {
            return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_STATUS;
        }
        Log.e(TAG, "open refused: no licence accepted, url=" + url);
        postEvent(VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_LICENSE_FAIL, 0, 0, null);
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_LICENSE_FAIL;
    }

    @Override
    public synchronized VO_OSMP_RETURN_CODE start() {
        return changeState(VO_OSMP_STATE.VO_OSMP_STATE_PLAYING,
                VO_OSMP_STATE.VO_OSMP_STATE_OPENED, VO_OSMP_STATE.VO_OSMP_STATE_PAUSED);
    }

    @Override
    public synchronized VO_OSMP_RETURN_CODE pause() {
        return changeState(VO_OSMP_STATE.VO_OSMP_STATE_PAUSED, VO_OSMP_STATE.VO_OSMP_STATE_PLAYING);
    }

    @Override
    public synchronized VO_OSMP_RETURN_CODE stop() {
        return changeState(VO_OSMP_STATE.VO_OSMP_STATE_STOPPED, VO_OSMP_STATE.VO_OSMP_STATE_OPENED,
                VO_OSMP_STATE.VO_OSMP_STATE_PLAYING, VO_OSMP_STATE.VO_OSMP_STATE_PAUSED);
    }

    @Override
    public synchronized VO_OSMP_RETURN_CODE close() {
        // Closing from initialized also succeeds and leaves the state as it is.
        if (state == VO_OSMP_STATE.VO_OSMP_STATE_UNINITIALIZED || state == VO_OSMP_STATE.VO_OSMP_STATE_DESTROYED) {
            return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_STATUS;
        }
        state = VO_OSMP_STATE.VO_OSMP_STATE_INITIALIZED;
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    @Override
    public synchronized VO_OSMP_RETURN_CODE destroy() {
        state = VO_OSMP_STATE.VO_OSMP_STATE_DESTROYED;
        listener = null;
        view = null;
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    @Override
    public synchronized VO_OSMP_STATE getPlayerState() {
        return state;
    }

    /** No source is ever open, so there is no position to move to. */
    @Override
    public long setPosition(long msec) {
        return -1;
    }

    @Override
    public long getPosition() {
        return 0;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public long getMinPosition() {
        return 0;
    }

    @Override
    public long getMaxPosition() {
        return 0;
    }

    @Override
    public synchronized VO_OSMP_RETURN_CODE mute() {
        muted = true;
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    @Override
    public synchronized VO_OSMP_RETURN_CODE unmute() {
        muted = false;
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    @Override
    public synchronized VO_OSMP_RETURN_CODE enableSubtitle(boolean enable) {
        subtitleEnabled = enable;
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    @Override
    public synchronized VO_OSMP_RETURN_CODE resetSubtitleParameter() {
        subtitleStyle.clear();
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    @Override
    public VO_OSMP_RETURN_CODE setSubtitleFontColor(int color) {
        return setSubtitleStyle("fontColor", color);
    }

    @Override
    public VO_OSMP_RETURN_CODE setSubtitleFontOpacity(int alpha) {
        return setSubtitleStyle("fontOpacity", alpha);
    }

    @Override
    public VO_OSMP_RETURN_CODE setSubtitleFontSizeScale(int scale) {
        return setSubtitleStyle("fontSizeScale", scale);
    }

    @Override
    public VO_OSMP_RETURN_CODE setSubtitleFontBackgroundColor(int color) {
        return setSubtitleStyle("fontBackgroundColor", color);
    }

    @Override
    public VO_OSMP_RETURN_CODE setSubtitleFontBackgroundOpacity(int alpha) {
        return setSubtitleStyle("fontBackgroundOpacity", alpha);
    }

    @Override
    public VO_OSMP_RETURN_CODE setSubtitleWindowBackgroundColor(int color) {
        return setSubtitleStyle("windowBackgroundColor", color);
    }

    @Override
    public VO_OSMP_RETURN_CODE setSubtitleWindowBackgroundOpacity(int alpha) {
        return setSubtitleStyle("windowBackgroundOpacity", alpha);
    }

    @Override
    public VO_OSMP_RETURN_CODE setSubtitleFontItalic(boolean enable) {
        return setSubtitleStyle("fontItalic", enable);
    }

    @Override
    public VO_OSMP_RETURN_CODE setSubtitleFontBold(boolean enable) {
        return setSubtitleStyle("fontBold", enable);
    }

    @Override
    public VO_OSMP_RETURN_CODE setSubtitleFontUnderline(boolean enable) {
        return setSubtitleStyle("fontUnderline", enable);
    }

    @Override
    public VO_OSMP_RETURN_CODE setSubtitleFontName(String name) {
        return setSubtitleStyle("fontName", name);
    }

    @Override
    public VO_OSMP_RETURN_CODE setSubtitleFontEdgeType(int type) {
        return setSubtitleStyle("fontEdgeType", type);
    }

    @Override
    public VO_OSMP_RETURN_CODE setSubtitleFontEdgeColor(int color) {
        return setSubtitleStyle("fontEdgeColor", color);
    }

    @Override
    public VO_OSMP_RETURN_CODE setSubtitleFontEdgeOpacity(int alpha) {
        return setSubtitleStyle("fontEdgeOpacity", alpha);
    }

    /** No source is ever open, so there are no tracks. */
    @Override
    public int getAudioCount() {
        return 0;
    }

    @Override
    public int getSubtitleCount() {
        return 0;
    }

    @Override
    public VOOSMPAssetProperty getAudioProperty(int index) {
        return null;
    }

    @Override
    public VOOSMPAssetProperty getSubtitleProperty(int index) {
        return null;
    }

    @Override
    public VOOSMPAssetIndex getPlayingAsset() {
        return null;
    }

    @Override
    public VOOSMPAssetIndex getCurrentSelection() {
        return null;
    }

    @Override
    public VO_OSMP_RETURN_CODE selectAudio(int index) {
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_STATUS;
    }

    @Override
    public VO_OSMP_RETURN_CODE selectSubtitle(int index) {
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_STATUS;
    }

    @Override
    public VO_OSMP_RETURN_CODE commitSelection() {
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_STATUS;
    }

    private synchronized VO_OSMP_RETURN_CODE setSubtitleStyle(String key, Object value) {
        subtitleStyle.put(key, value);
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    /** Moves to the new state from one of the allowed ones and reports (new, old) to the listener. */
    private VO_OSMP_RETURN_CODE changeState(VO_OSMP_STATE newState, VO_OSMP_STATE... from) {
        for (VO_OSMP_STATE allowed : from) {
            if (state == allowed) {
                VO_OSMP_STATE oldState = state;
                state = newState;
                postEvent(VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_PLAYSTATE_CHANGED, newState.getValue(), oldState.getValue(), null);
                return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
            }
        }
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_STATUS;
    }

    private void postEvent(final VO_OSMP_CB_EVENT_ID id, final int param1, final int param2, final Object param3) {
        // The listener is read once, under the caller's lock, so a later destroy cannot null it
        // inside the posted lambda; an event queued before destroy still reaches the old listener.
        final VOCommonPlayerListener target = listener;
        if (target != null) {
            eventHandler.post(() -> target.onVOEvent(id, param1, param2, param3));
        }
    }
}
