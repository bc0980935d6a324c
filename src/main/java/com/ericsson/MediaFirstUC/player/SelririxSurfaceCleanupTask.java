/*
 * Detaches the display's video layer surface and, outside the SDK build, removes the subtitle and
 * WebVTT overlay views from the given layout. Any exception from these steps is logged with its
 * stack trace and is not rethrown.
 */
package com.ericsson.MediaFirstUC.player;

import android.util.Log;
import android.widget.RelativeLayout;

import com.ericsson.MediaFirstUC.core.NativeHelper;

class SelririxSurfaceCleanupTask implements Runnable {
    final SelririxPlayer outer;
    final RelativeLayout layout;

    SelririxSurfaceCleanupTask(SelririxPlayer outer, RelativeLayout layout) {
        this.outer = outer;
        this.layout = layout;
    }

    @Override
    public void run() {
        try {
            SelririxPlayer.dtvManager.getDisplayControl().setVideoLayerSurface(
                    16, null);
            // Overlay views are removed only outside the SDK, matching where SelririxSurfaceSetupTask
            // adds them.
            if (!NativeHelper.isSdk()) {
                layout.removeView(outer.subtitleView);
                layout.removeView(outer.webVttView);
            }
        } catch (Exception e) {
            Log.e("SelririxPlayer",
                "surfaceCleanup(): failed with exception: " + e.toString());
            e.printStackTrace();
        }
    }
}
