/*
 * The variant getInstance builds when NativeHelper reports SDK mode. initLayout always posts
 * SdkLayoutSetupThread, with no callback or teardown checks. deinitLayout detaches the current
 * handler with a null layout and drops the surface view, so the next setup creates a new one.
 */
package com.ericsson.MediaFirstUC.playerLayout;

import android.app.Activity;
import android.util.Log;

import com.ericsson.MediaFirstUC.core.AppRuntime;

public class PlayerLayoutManagerSdk extends PlayerLayoutManager {

    private final static String sdkTag = "PlayerLayoutManagerSDK";

    public PlayerLayoutManagerSdk( ){
        super();
    }
    @Override
    public void initLayout() {
        Log.d(sdkTag, "initLayout called");
        synchronized(instanceLock){
            //Post the surface setup to the UI thread
            Activity activity = AppRuntime.getActivity();
            activity.runOnUiThread(new SdkLayoutSetupThread(this));
        }
    }
    @Override
    public void deinitLayout() {
        Log.d(sdkTag,"deinitLayout called");
        synchronized(instanceLock) {
            if (currentSurfaceCreator != null) {
                currentSurfaceCreator.detachLayout(null);
            }
            Log.d(sdkTag,"Unset the video surface");
            videoSurfaceView = null;
        }
    }
}
