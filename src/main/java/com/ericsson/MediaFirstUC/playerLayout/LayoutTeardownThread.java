/*
 * Undoes LayoutSetupThread on the UI thread under the shared lock. It removes the view only if it
 * has a parent, unregisters the callback and clears it, which lets a later initLayout post setup
 * again.
 */
package com.ericsson.MediaFirstUC.playerLayout;

import android.widget.RelativeLayout;

class LayoutTeardownThread extends Thread
{
    final RelativeLayout layout;
    final PlayerLayoutManager manager;

    LayoutTeardownThread( PlayerLayoutManager manager, RelativeLayout layout ){
        this.manager = manager;
        this.layout = layout;
    }

    @Override
    public void run()
    {
        synchronized(PlayerLayoutManager.instanceLock){
            if( manager.videoSurfaceView.getParent() != null ) {
                layout.removeView( manager.videoSurfaceView );
            }
            manager.videoSurfaceView.getHolder().removeCallback(manager.surfaceCallback);
            manager.surfaceCallback = null;
        }
    }
}
