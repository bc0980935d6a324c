/*
 * Connects a SelririxPlayer's video and subtitle output to the screen when run. It fetches the
 * aspect-ratio video view from the layout manager and reapplies the current ratio. Outside the SDK
 * build, it attaches the given Surface to the display's video layer. It then creates the subtitle
 * and WebVTT overlay views once and reuses them on later runs. In the SDK build the views are not
 * added to the layout; instead, the video view's surface lifecycle is followed and the view is
 * pushed to the GUI. Any exception stops the rest of setup and is reported as error 115.
 */
package com.ericsson.MediaFirstUC.player;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import com.ericsson.MediaFirstUC.core.AppRuntime;
import com.ericsson.MediaFirstUC.core.NativeHelper;
import com.ericsson.MediaFirstUC.core.BugReportOptions;
import com.ericsson.MediaFirstUC.views.AspectRatioSurfaceView;
import com.selririx.comedia.service.ComediaService;
import com.selririx.dtv.display.SurfaceBundle;

/**
 * Task to perform video, subtitle and WebVTT surface setup.
 */
class SelririxSurfaceSetupTask implements Runnable {
    final SelririxPlayer outer;
    final Surface surface;
    final RelativeLayout layout;

    SelririxSurfaceSetupTask(SelririxPlayer outer, Surface surface,
            RelativeLayout layout) {
        this.outer = outer;
        this.surface = surface;
        this.layout = layout;
    }

    @Override
    public void run() {
        try {
            // Setup video output surface
            // Get a hold of the video surface view
            outer.videoView =
                (AspectRatioSurfaceView) SelririxPlayer.layoutManager
                     .getVideoSurfaceView();
            outer.setAspectRatio(BasePlayer.getAspectRatio());

            // Connect android surface with video layer
            if (!NativeHelper.isSdk()) {
                // Layer 0 receives the Surface passed to this task. In the SDK build this step is
                // skipped, and the video view is handed out through postPushSurface further down.
                SelririxPlayer.dtvManager.getDisplayControl()
                    .setVideoLayerSurface(0,
                            new SurfaceBundle(surface));
            }

            // Setup subtitle surface
            if (outer.subtitleView == null) {
                // Runs only on the first setup. Later runs keep the same view, holder and
                // callback, so no second SubtitleSurfaceCallback is registered.
                Log.d("SelririxPlayer",
                    "surfaceSetup(): init subtitle view");
                outer.subtitleView =
                    new SurfaceView(AppRuntime.getActivity()
                        .getApplicationContext());
                RelativeLayout.LayoutParams params =
                    new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                outer.subtitleView.setLayoutParams(params);
                // In the SDK build the overlay is placed above the whole window. Otherwise it is a
                // media overlay: above the video SurfaceView but below the window's ordinary
                // views.
                if (NativeHelper.isSdk()) {
                    outer.subtitleView.setZOrderOnTop(true);
                } else {
                    outer.subtitleView.setZOrderMediaOverlay(true);
                }
                outer.subtitleHolder = outer.subtitleView.getHolder();
                // RGBA_8888 gives the overlay an alpha channel, so the video shows through
                // wherever no subtitle is drawn.
                outer.subtitleHolder.setFormat(PixelFormat.RGBA_8888);
                outer.subtitleHolder
                    .addCallback(outer.new SubtitleSurfaceCallback());
            }
            // The parent check stops repeated runs from adding the same view twice. Android
            // rejects a second add with an exception, which would land in the catch block below.
            if (!NativeHelper.isSdk()
                && outer.subtitleView.getParent() == null) {
                layout.addView(outer.subtitleView);
            }

            // Setup WebVTT subtitle surface
            if (outer.webVttView == null) {
                Log.d("SelririxPlayer",
                    "surfaceSetup(): init webvtt view");
                outer.webVttView =
                    new SurfaceView(AppRuntime.getActivity()
                        .getApplicationContext());
                RelativeLayout.LayoutParams params =
                    new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                outer.webVttView.setLayoutParams(params);
                if (NativeHelper.isSdk()) {
                    outer.webVttView.setZOrderOnTop(true);
                } else {
                    outer.webVttView.setZOrderMediaOverlay(true);
                }
                outer.webVttHolder = outer.webVttView.getHolder();
                outer.webVttHolder.setFormat(PixelFormat.RGBA_8888);
                outer.webVttHolder.addCallback(outer.new WebVttSurfaceCallback());
            }
            // The same parent check applies to the WebVTT view, so it is added at most once per
            // layout attachment.
            if (!NativeHelper.isSdk()
                && outer.webVttView.getParent() == null) {
                Log.d("SelririxPlayer",
                    "surfaceSetup(): add webvtt view");
                layout.addView(outer.webVttView);
            }

            // In the SDK build, viewSurfaceCallback follows the video view's surface lifecycle.
            // The view itself, not a Surface, is pushed to the GUI with the platform-data callback
            // type and the label surfaceCreated.
            if (NativeHelper.isSdk()) {
                // Follow surface lifecycle
                outer.videoView.getHolder().addCallback(
                    outer.viewSurfaceCallback);

                // Provides Surface to GUI
                outer.postPushSurface(
                    outer.nativePlayer,
                    BugReportOptions.PlayerCallbackType.UMC_PLAYER_CB_PLATFORM_DATA.ordinal(),
                    "surfaceCreated",
                    outer.videoView);
            }
        } catch (Exception e) {
            // On any failure, setup reports error 115, marks the current player type as unknown
            // and starts ComediaService. Overlay views created before the failure stay assigned.
            outer.postPlayerErrorCallback(
                outer.nativePlayer,
                115,
                "Error as part of player surface setup");
            SelririxPlayer.layoutManager.setCurrentPlayerType(PlayerManager.PlayerType.UMC_PLAYER_UNKNOWN);

            AppRuntime.getActivity().getApplicationContext()
                          .startService(new Intent(AppRuntime
                               .getActivity().getApplicationContext(),
                                  ComediaService.class));
            Log.e("SelririxPlayer",
                "Surface setup failed with exception: " + e.toString());
            e.printStackTrace();
        }
    }
}
