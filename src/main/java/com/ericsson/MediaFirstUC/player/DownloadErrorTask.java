/*
 * Captures a download error code and a native player handle in a Runnable. When run, it logs the
 * code and passes both to the player's manager through playerDownloadErrorCallback.
 */
package com.ericsson.MediaFirstUC.player;

import android.util.Log;

class DownloadErrorTask implements Runnable {
    final BasePlayer player;
    final int errorCode;
    final long playerHandle;

    DownloadErrorTask(BasePlayer player, int errorCode, long playerHandle) {
        this.player = player;
        this.errorCode = errorCode;
        this.playerHandle = playerHandle;
    }

    @Override
    public void run() {
        Log.d("BasePlayer", "*** playerDownloadErrorCallback with umcErrorCode = "
                + errorCode);
        player.myManager.playerDownloadErrorCallback(playerHandle,
                errorCode);
    }
}
