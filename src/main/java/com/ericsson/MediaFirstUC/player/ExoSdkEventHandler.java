package com.ericsson.MediaFirstUC.player;

import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * The surface event handlers for SDK profile
 */
public class ExoSdkEventHandler extends ExoEventHandler {
    private static final String TAG = "UCExoSDKEventHandler";

    public ExoSdkEventHandler(UcExoPlayer controller) {
        super(controller);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        super.surfaceCreated(holder);

        // Subtitles might be on top of the surface so only add if not already added
        View videoView = controller.getVideoView();
        View subtitleView = controller.getSubtitleView();
        // Adds subtitles over the video once the surface exists. Nothing happens if either view is
        // missing, the video view has no parent, or the subtitles already have one. The parent
        // must be a RelativeLayout or the cast throws.
        if (videoView != null && videoView.getParent() != null) {
            if (subtitleView != null && subtitleView.getParent() == null) {
                Log.d(TAG, "Adding subtitle view to surface");
                ((RelativeLayout) videoView.getParent()).addView(subtitleView);
            }
        }
    }
}
