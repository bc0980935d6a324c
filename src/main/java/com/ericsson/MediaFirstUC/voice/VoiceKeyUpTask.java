/*
 * Runnable that sends a search key-up event, flagged as a cancelled long press, to the given
 * activity. It clears VoiceManager.keyUpPending before dispatching, so the flag is already false
 * while the activity handles the event.
 */
package com.ericsson.MediaFirstUC.voice;

import android.app.Activity;
import android.util.Log;
import android.view.KeyEvent;

final class VoiceKeyUpTask implements Runnable {
    private static final String TAG = "VoiceManager";

    final Activity activity;
    VoiceKeyUpTask(final Activity activity){
        this.activity = activity;
    }
    @Override
    public void run() {
        Log.d(TAG,"Sending Voice search up key");
        KeyEvent upKey = KeyEvent.changeFlags((new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SEARCH)), KeyEvent.FLAG_CANCELED_LONG_PRESS);
        // clear the pending flag before sending the key
        VoiceManager.keyUpPending = false;
        activity.dispatchKeyEvent(upKey);
    }
}
