/*
 * Logs a player state change and forwards it to the owning manager's playerCallback. The call
 * carries the position, state, media ID and detail captured at construction.
 */
package com.ericsson.MediaFirstUC.player;

import android.util.Log;

import com.ericsson.MediaFirstUC.core.BugReportOptions;

class PlayerCallbackTask implements Runnable{
    final BasePlayer player;
    final int state;
    final long position;
    final String mediaId;
    final String detail;
    PlayerCallbackTask( BasePlayer player, int state, long position, String mediaId, String detail ){
        this.player = player;
        this.state = state;
        this.position = position;
        this.mediaId = mediaId;
        this.detail = detail;
    }

    public void run(){
        // state must be a valid ordinal of PlayerCallbackType, or the array lookup throws before
        // the callback is made.
        Log.d("BasePlayer", "*** playerCallback with state = "
            + BugReportOptions.PlayerCallbackType.cachedValues()[state] + "(" + state + ")");
        player.myManager.playerCallback( position, state, mediaId, this.detail );
    }
}
