/*
 * Packages a DRM callback's state, native handle, payload and payload size in a Runnable. When
 * run, it logs the state and forwards all four values to the player's manager.
 */
package com.ericsson.MediaFirstUC.player;

import android.util.Log;

import com.ericsson.MediaFirstUC.core.BugReportOptions;

class DrmCallbackTask implements Runnable {
    final BasePlayer player;
    final int state;
    final long playerHandle;
    final byte[] payload;
    final int size;

    DrmCallbackTask(BasePlayer player, int state, long playerHandle, byte[] payload, int size) {
        this.player = player;
        this.state = state;
        this.playerHandle = playerHandle;
        this.payload = payload;
        this.size = size;
    }

    @Override
    public void run() {
        // state is used as an index into the cached callback-type values, so it must be a valid
        // ordinal there; otherwise the lookup throws before the manager is called.
        Log.d("BasePlayer", "*** playerDrmCallback with state = " +
                BugReportOptions.PlayerCallbackType.cachedValues()[state] +
                     "(" + state +")");
        player.myManager.playerDrmCallback(playerHandle,
                state, payload, size);
    }
}
