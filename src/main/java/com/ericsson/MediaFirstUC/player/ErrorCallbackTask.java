/*
 * Passes a player error to the player's manager as a Runnable, logging the code and message first;
 * the last argument to playerErrorCallback is always null.
 */
package com.ericsson.MediaFirstUC.player;

import android.util.Log;

class ErrorCallbackTask implements Runnable {
    final BasePlayer player;
    final int errorCode;
    final String errorMsg;
    final long nativePlayer;

    ErrorCallbackTask(BasePlayer player, int errorCode, String errorMsg, long nativePlayer) {
        this.player = player;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.nativePlayer = nativePlayer;
    }

    @Override
    public void run() {
        Log.d("BasePlayer", "*** playerErrorCallback with umcErrorCode = " + errorCode + ", errorMsg = " + errorMsg);
        player.myManager.playerErrorCallback(nativePlayer, errorCode, errorMsg, null);
    }
}
