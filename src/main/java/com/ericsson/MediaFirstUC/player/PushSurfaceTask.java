/*
 * Packages a surface-related callback state, native handle, label and surface object in a
 * Runnable. When run, it logs the state and hands all four values to the manager's pushSurface.
 */
package com.ericsson.MediaFirstUC.player;

import android.util.Log;

import com.ericsson.MediaFirstUC.core.BugReportOptions;

class PushSurfaceTask implements Runnable {
    final BasePlayer player;
    final int state;
    final long playerHandle;
    final String label;
    final Object surface;

    PushSurfaceTask(BasePlayer player, int state, long playerHandle, String label, Object surface) {
        this.player = player;
        this.state = state;
        this.playerHandle = playerHandle;
        this.label = label;
        this.surface = surface;
    }

    @Override
    public void run() {
        // state indexes the cached callback-type values, so it must be a valid ordinal there;
        // otherwise the lookup throws and pushSurface is never reached.
        Log.d("BasePlayer", "*** pushSurface with state = " +
                BugReportOptions.PlayerCallbackType.cachedValues()[state] +
                     "(" + state +")");
        player.myManager.pushSurface(playerHandle, state,
                label, surface);
    }
}
