package com.ericsson.MediaFirstUC.player;

import android.util.Log;
import android.widget.RelativeLayout;

import com.ericsson.MediaFirstUC.core.NativeHelper;

class SurfaceCleanupTask2 implements Runnable {
    final SelririxPlayer outer;
    final RelativeLayout layout;

    SurfaceCleanupTask2(SelririxPlayer outer, RelativeLayout layout) {
        this.outer = outer;
        this.layout = layout;
    }

    @Override
    public void run() {
        try {
            // The video layer surface is cleared with null before the overlay views are removed.
            SelririxPlayer.dtvManager.getDisplayControl().setVideoLayerSurface(
                    16, null);
            // Overlay views are removed only outside the SDK, matching where SurfaceSetupTask3
            // adds them.
            if (!NativeHelper.isSdk()) {
                layout.removeView(outer.subtitleView);
                layout.removeView(outer.webVttView);
            }
        } catch (Exception e) {
            // Failures are only logged, so cleanup never throws to the caller.
            Log.e("SelririxPlayer",
                "surfaceCleanup(): failed with exception: " + e.toString());
            e.printStackTrace();
        }
    }
}
