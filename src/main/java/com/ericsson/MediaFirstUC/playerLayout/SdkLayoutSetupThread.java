/*
 * Runs on the UI thread when PlayerLayoutManagerSdk.initLayout posts it through runOnUiThread.
 * Under the shared lock it creates the surface view if none exists and centres it. It then
 * reselects the handler for the current player type and attaches the stored surfaceObject with a
 * null layout.
 */
package com.ericsson.MediaFirstUC.playerLayout;

import android.widget.RelativeLayout;

import com.ericsson.MediaFirstUC.core.AppRuntime;
import com.ericsson.MediaFirstUC.views.AspectRatioSurfaceView;

class SdkLayoutSetupThread extends Thread{
    final PlayerLayoutManagerSdk sdkManager;

    SdkLayoutSetupThread(PlayerLayoutManagerSdk manager) {
        this.sdkManager = manager;
    }
    @Override
    public void run() {
        super.run();
        synchronized (PlayerLayoutManager.instanceLock) {
            // The view gets layout params here but is not added to any layout in this task.
            if (sdkManager.videoSurfaceView == null) {
                sdkManager.videoSurfaceView = new AspectRatioSurfaceView(AppRuntime.getActivity());
            }
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            sdkManager.videoSurfaceView.setLayoutParams(lp);
            sdkManager.currentSurfaceCreator = sdkManager.surfaceCreatorMap.get(sdkManager.mCurrentPlayerType.ordinal());
            //Sdk version does not contain surfaceCallback
            sdkManager.currentSurfaceCreator.attachSurface(null,sdkManager.surfaceObject);
        }
    }
}
