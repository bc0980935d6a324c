/*
 * Packages a raw callback's state, native handle, label and byte payload in a Runnable. When run,
 * it logs the state and forwards all four values to the manager's playerCallbackRaw.
 */
package com.ericsson.MediaFirstUC.player;

import android.util.Log;

import com.ericsson.MediaFirstUC.core.BugReportOptions;

class RawCallbackTask implements Runnable {
    final BasePlayer player;
    final int state;
    final long playerHandle;
    final String label;
    final byte[] payload;

    RawCallbackTask(BasePlayer player, int state, long playerHandle, String label, byte[] payload) {
        this.player = player;
        this.state = state;
        this.playerHandle = playerHandle;
        this.label = label;
        this.payload = payload;
    }

    @Override
    public void run() {
        // state indexes the cached callback-type values, so an out-of-range state throws here
        // before the manager receives anything.
        Log.d("BasePlayer", "*** playerCallbackRaw with state = " +
                BugReportOptions.PlayerCallbackType.cachedValues()[state] +
                     "(" + state +")");
        player.myManager.playerCallbackRaw(playerHandle, state, label,
                payload);
    }
}
