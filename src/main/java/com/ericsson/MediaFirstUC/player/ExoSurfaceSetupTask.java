package com.ericsson.MediaFirstUC.player;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.ericsson.MediaFirstUC.core.AppRuntime;
import com.ericsson.MediaFirstUC.core.NativeHelper;
import com.ericsson.MediaFirstUC.core.BugReportOptions;
import com.ericsson.MediaFirstUC.core.ResourceGetter;
import com.ericsson.MediaFirstUC.playerLayout.PlayerLayoutManager;
import com.ericsson.MediaFirstUC.views.AspectRatioSurfaceView;
import com.google.android.exoplayer2.ui.SubtitleView;

/**
 * Runs the ExoPlayer surface setup: takes the layout's video surface, creates a fresh subtitle
 * view and connects both to the player. Any exception is logged and swallowed, so a failure
 * part-way leaves the setup half done.
 */
class ExoSurfaceSetupTask implements Runnable {
    final UcExoPlayer player;
    final RelativeLayout layout;

    ExoSurfaceSetupTask(UcExoPlayer player, RelativeLayout layout) {
        this.player = player;
        this.layout = layout;
    }

    @Override
    public void run() {
        try {
            // In the native test framework the scroll view is hidden while video plays;
            // SurfaceCleanupTask makes it visible again.
            if (NativeHelper.RunNativeTestFramework()) {
                ScrollView sv = AppRuntime.getActivity().findViewById(
                        ResourceGetter.getInstance().getScrollViewId());
                sv.setVisibility(View.INVISIBLE);
            }

            player.videoView = (AspectRatioSurfaceView) PlayerLayoutManager.getInstance().getVideoSurfaceView();
            player.subtitleView = new SubtitleView(AppRuntime.getActivity());
            player.subtitleView.setUserDefaultStyle();
            player.subtitleView.setUserDefaultTextSize();

            // Make subtitle background transparent.
            if (player.subtitleView.getBackground() != null)
                player.subtitleView.getBackground().setAlpha(0);

            // Outside the SDK profile the subtitle view goes straight into the layout. In the SDK
            // profile it is not added here; a surface listener is registered instead and the
            // surface is reported to native code.
            if (!NativeHelper.isSdk()) {
                // Subtitles might be on top of the surface so only add if not already added
                if (player.subtitleView.getParent() == null)
                    layout.addView(player.subtitleView);
            } else {
                player.videoView.getHolder().addCallback(player.playerEventListener);
                // Report the surface creation to the native side right away
                player.postPushSurface(player.nativePlayer, BugReportOptions.PlayerCallbackType.UMC_PLAYER_CB_PLATFORM_DATA.ordinal(), "surfaceCreated", player.videoView);
            }

            // These calls need the video view taken above, so a null from the layout manager ends
            // in the catch below.
            player.exoPlayer.setVideoSurfaceView(player.videoView);
            player.exoPlayer.addTextOutput(player.subtitleView);
            // The holder goes last: a raw surface call stops the player following the holder, so
            // it would keep a dead surface after the view's surface is destroyed and made again.
            player.exoPlayer.setVideoSurface(player.videoView.getHolder().getSurface());
            player.exoPlayer.setVideoSurfaceHolder(player.videoView.getHolder());
        } catch (Exception e) {
            Log.e("UCExoPlayer", "surfaceSetup: failed with exception, e=" + e.getMessage(), e);
        }
    }
}
