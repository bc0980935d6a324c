/*
 * Creates and shows the local video surface for a layout. initLayout posts this class through
 * runOnUiThread, so run() executes on the UI thread and the Thread itself is never started. Under
 * the shared lock it reuses or creates the surface view, centres it, registers a new surface
 * callback and adds the view to the layout.
 */
package com.ericsson.MediaFirstUC.playerLayout;

import android.widget.RelativeLayout;

import com.ericsson.MediaFirstUC.core.AppRuntime;
import com.ericsson.MediaFirstUC.views.AspectRatioSurfaceView;

class LayoutSetupThread extends Thread{
    final RelativeLayout layout;
    final PlayerLayoutManager manager;
    
    LayoutSetupThread( PlayerLayoutManager manager, RelativeLayout layout ){
        this.manager = manager;
        this.layout = layout;
    }

    @Override
    public void run() {
        synchronized(PlayerLayoutManager.instanceLock){
            // A callback left over from a previous setup means teardown has not run; registering a
            // second one would leave two listeners on the same holder.
            if (manager.surfaceCallback != null)
                throw new NullPointerException("surfaceCallback must be null!");
            if(manager.videoSurfaceView == null) {
                manager.videoSurfaceView = new AspectRatioSurfaceView(AppRuntime.getActivity());
            }
            RelativeLayout.LayoutParams lp =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            manager.videoSurfaceView.setLayoutParams(lp);
            // The callback keeps this layout so surfaceChanged can pass it to the handler.
            manager.surfaceCallback = manager.new LayoutSurfaceCallback(layout);
            manager.videoSurfaceView.getHolder().addCallback(manager.surfaceCallback);
            layout.addView(manager.videoSurfaceView);
        }
    }
}
