/*
 * Plays channels from TV input services as a process-wide singleton. Setup registers it with the
 * layout manager, and attach and detach post tasks that create, add or remove the TvView on the UI
 * thread. The parsed channel id is tuned in doStartPlaying; pause toggles time-shift, mute sets
 * stream volume, and stop posts a reset. Any call that uses tvView needs the posted attach task to
 * have run first.
 */
package com.ericsson.MediaFirstUC.player;

import android.media.tv.TvContract;
import android.media.tv.TvView;
import android.util.Log;
import android.view.Surface;
import android.widget.RelativeLayout;

import com.ericsson.MediaFirstUC.core.AppRuntime;
import com.ericsson.MediaFirstUC.core.BaseActivity;
import com.ericsson.MediaFirstUC.playerLayout.PlayerLayoutManager;
import com.ericsson.MediaFirstUC.playerLayout.LayoutHandler;

// Player that tunes TV input services through a platform TvView.
// The data source is the channel id to tune to.
public class TvInputPlayer extends BasePlayer implements LayoutHandler {
    private static final String LOG_TAG = "UCTvInputPlayer";

    /**
     * Guards creating the singleton and swapping its native handle.
     */
    private static Object instanceLock = new Object();
    private static TvInputPlayer instance = null;
    // Toggled by doPause() to alternate between time-shift pause and resume
    private boolean paused;

    TvView tvView = null;
    private long channelId = 0;
    TvView.TvInputCallback tvCallback = new TvViewInputCallback(this);

    TvInputPlayer(PlayerManager manager, long nativePlayer) {
        super(manager, nativePlayer);
        channelId = 0;
    }

    /**
     * The first call creates the instance; later calls reuse it and overwrite nativePlayer, so the
     * handle from the latest caller wins.
     */
    public static TvInputPlayer getInstance(long nativePlayer) {
        Log.i(LOG_TAG, "getInstance()");
        synchronized (instanceLock) {
            if (null == instance)
                instance = new TvInputPlayer(PlayerManager.getInstance(), nativePlayer);
            else
                instance.nativePlayer = nativePlayer;
            return instance;
        }
    }

    @Override
    public int getLayoutId() {
        // The id is the enum ordinal, so reordering PlayerType changes it.
        return PlayerManager.PlayerType.UMC_PLAYER_TVINPUT.ordinal();
    }

    @Override
    public void attachSurface(final RelativeLayout layout, Surface surface) {
        Log.e(LOG_TAG, "initLayout");

        if (layout == null) {
            Log.e(LOG_TAG, "Layout object is null! Layout not initialized!");
            return;
        }

        AppRuntime.getActivity().runOnUiThread(new TvViewAttachTask(this, layout));
    }

    @Override
    public void detachLayout(final RelativeLayout layout) {
        if (layout == null) {
            Log.e(LOG_TAG, "Layout object is null.");
        } else {
            AppRuntime.getActivity().runOnUiThread(new TvViewDetachTask(this, layout));
        }
    }

    @Override
    public void doPlayerSetup() {
        Log.d(LOG_TAG, "doPlayerSetup");
        // Order matters: tear down the current layout, register this handler and player type, then
        // build the layout for this player.
        PlayerLayoutManager.getInstance().deinitLayout();
        PlayerLayoutManager.getInstance().registerLayoutHandler(this);
        PlayerLayoutManager.getInstance().setCurrentPlayerType(PlayerManager.PlayerType.UMC_PLAYER_TVINPUT);
        PlayerLayoutManager.getInstance().initLayout();
        super.doPlayerSetup();
    }

    @Override
    public void doSetDataSource(String dataSource) throws Exception {
        Log.d(LOG_TAG, "doSetDataSource() - data source is: " + dataSource);
        // Non-numeric text or a value outside int range throws NumberFormatException, and
        // channelId keeps its old value.
        channelId = Integer.parseInt(dataSource);
    }

    @Override
    public void doStartPlaying() throws Exception {
        super.doStartPlaying();
        Log.d(LOG_TAG, "doStartPlaying()");
        BaseActivity activity = (BaseActivity) AppRuntime.getActivity();
        // tvView is null until the attach task has run; the input id comes from the activity,
        // which must be a BaseActivity.
        tvView.tune(activity.getInputIdForSelectedChannel(channelId), TvContract.buildChannelUri(channelId));
    }

    /**
     * The reset is posted, not awaited. channelId keeps its value; the pause flag is cleared.
     */
    @Override
    public void doStopPlayback() throws Exception {
        Log.d(LOG_TAG, "doStopPlayback()");
        // Cleared so that the next doPause pauses rather than resumes.
        paused = false;

        // Reset the view on the UI thread
        AppRuntime.getActivity().runOnUiThread(new TvViewResetTask(this));
    }

    @Override
    public void doPause() throws Exception {
        Log.d(LOG_TAG, "doPause()");
        // Toggle: the first call pauses time-shift and the next one resumes it.
        if (!paused) {
            tvView.timeShiftPause();
            paused = true;
        } else {
            tvView.timeShiftResume();
            paused = false;
        }
    }

    @Override
    public void doMute() throws Exception {
        Log.d(LOG_TAG, "doMute()");
        // TvView volume runs from 0 to 1, so 0 silences and 1 is full volume.
        tvView.setStreamVolume(0);
    }

    @Override
    public void doUnmute() throws Exception {
        Log.d(LOG_TAG, "doUnmute()");
        tvView.setStreamVolume(1);
    }

    @Override
    public boolean needsSurface() {
        // The TvView renders on its own, so no surface is requested.
        return false;
    }

    @Override
    public void enableAudioOnlyAdaptation(boolean isAudioOnly) {
        Log.d(LOG_TAG, "enableAudioOnlyAdaptation not supported!");
    }
}
