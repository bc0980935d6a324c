/*
 * Removes the player's surface view from the given layout on the UI thread that cleanupSurface
 * uses. Nothing is removed when NativeHelper.isSdk() is true, and any exception is logged rather
 * than thrown.
 */
package com.ericsson.MediaFirstUC.player;

import android.util.Log;
import android.widget.RelativeLayout;

import com.ericsson.MediaFirstUC.core.NativeHelper;

class BitmovinSurfaceCleanupTask implements Runnable {
    final BitmovinPlayer player;
    final RelativeLayout layout;

    BitmovinSurfaceCleanupTask(BitmovinPlayer player, RelativeLayout layout) {
        this.player = player;
        this.layout = layout;
    }

    public void run() {
        try {
            if (!NativeHelper.isSdk()) {
                layout.removeView(player.surfaceView);
            }
        } catch (Exception e) {
            Log.e("UCBitmovinPlayer", "surfaceCleanup: failed with exception, e=" + e.getMessage(), e);
        }
    }
}
