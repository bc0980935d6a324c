/*
 * Mutes the native audio on a separate thread, using the player held by the surface callback, and
 * logs success when the native call returns zero and failure otherwise.
 */
package com.ericsson.MediaFirstUC.player;

import android.util.Log;

class MuteThread extends Thread {
    final UCTvStackPlayer.SurfaceCallback state;

    MuteThread(UCTvStackPlayer.SurfaceCallback state) {
        this.state = state;
    }

    @Override
    public void run() {
        int ret = state.player.doSetAudioMuteNative(state.player.getNativePlayer(), true);
        if (ret == 0)
            Log.i("UCTvStackPlayer", "surfaceDestroyed() mute successful");
        else
            Log.e("UCTvStackPlayer", "surfaceDestroyed() mute failed");
    }
}
