/*
 * Surface callbacks for the Selririx player. On creation the host handles the holder first, then
 * the subtitle and WebVTT views are added to the video view's parent layout if they are detached.
 * On destruction only the host is told, and a surface change is only logged.
 */
package com.ericsson.MediaFirstUC.player;

import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * The surface event handlers for the Selririx player
 */
public class SelririxEventHandler implements SurfaceHolder.Callback {
    private static final String logTag = "UCSelririxEventHandler";

    private final SelririxPlayer host;

    public SelririxEventHandler(SelririxPlayer host) {
        this.host = host;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.i(logTag, "surfaceCreated()");
        host.handleSurfaceCreated(holder);

        View videoView = host.getVideoView();
        View subtitleView = host.getSubtitleView();
        View webVttView = host.getWebVttView();

        // Overlays are added only when the video view is already in a layout. The parent is cast
        // to RelativeLayout, so any other parent type throws ClassCastException. Each overlay is
        // checked for its own parent, so a repeat call adds neither one twice.
        if (videoView != null && videoView.getParent() != null) {
            if (subtitleView != null && subtitleView.getParent() == null) {
                Log.d(logTag, "Adding subtitle view to surface");
                ((RelativeLayout)videoView.getParent()).addView(subtitleView);
            }
            if (webVttView != null && webVttView.getParent() == null) {
                Log.d(logTag, "Adding webvtt view to surface");
                ((RelativeLayout)videoView.getParent()).addView(webVttView);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        Log.i(logTag, "surfaceChanged()");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

        Log.i(logTag, "surfaceDestroyed()");
        host.handleSurfaceDestroyed();
    }
}
