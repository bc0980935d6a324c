/*
 * Binds the shared video surface from the layout manager, plus a subtitle view, to the player.
 * Outside SDK mode both views are added to the given layout when they are unattached. In SDK mode
 * the surface is instead pushed through postPushSurface as platform data. Either way the state
 * helper receives surface callbacks and the player is handed the surface.
 */
package com.ericsson.MediaFirstUC.player;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bitmovin.player.SubtitleView;
import com.ericsson.MediaFirstUC.core.AppRuntime;
import com.ericsson.MediaFirstUC.core.BugReportOptions;
import com.ericsson.MediaFirstUC.core.NativeHelper;
import com.ericsson.MediaFirstUC.playerLayout.PlayerLayoutManager;
import com.ericsson.MediaFirstUC.views.AspectRatioSurfaceView;

class SurfaceSetupTask implements Runnable {
    final BitmovinPlayer player;
    final RelativeLayout layout;
    SurfaceSetupTask( BitmovinPlayer player, RelativeLayout layout ){
        this.player = player;
        this.layout = layout;
    }

    public void run(){
        this.player.surfaceView = (AspectRatioSurfaceView) PlayerLayoutManager.getInstance().getVideoSurfaceView();
        // The subtitle view is created once and reused on later runs.
        if ( this.player.subtitleRenderer == null ){
            Log.d("UCBitmovinPlayer", "surfaceSetup(): init subtitle view");
            this.player.subtitleRenderer = new SubtitleView(AppRuntime.getActivity());
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            this.player.subtitleRenderer.setLayoutParams(rl);
            // Elevation is 4 dp converted to pixels, for example 8 px at density 2.0.
            this.player.subtitleRenderer.setElevation(4 * AppRuntime.getActivity().getResources().getDisplayMetrics().density);
        }
        if ( !NativeHelper.isSdk() && this.player.subtitleRenderer.getParent() == null ) {
            this.layout.addView(this.player.subtitleRenderer);
        }
        this.player.subtitleRenderer.setPlayer(this.player.bitmovinPlayer);

        if ( !NativeHelper.isSdk() ) {
            // The callback is added only when the surface is newly attached, so repeated runs do
            // not register it twice.
            if (this.player.surfaceView.getParent() == null) {
                this.layout.addView(this.player.surfaceView);
                this.player.surfaceView.getHolder().addCallback(this.player.playerStateHelper);
            }
        } else {
            // In SDK mode the callback is added on every run.
            this.player.surfaceView.getHolder().addCallback(this.player.playerStateHelper);
            this.player.postPushSurface( this.player.nativePlayer, BugReportOptions.PlayerCallbackType.UMC_PLAYER_CB_PLATFORM_DATA.ordinal(), "surfaceCreated",
                    this.player.surfaceView);
        }
        // Attach the surface to the player
        this.player.bitmovinPlayer.setSurface(this.player.surfaceView.getHolder());
        this.player.bitmovinPlayer.setSurface(this.player.surfaceView.getHolder().getSurface());
    }
}
