/*
 * CountDownTimer that, when the app-load time runs out, switches the activity to its offline view.
 * Ticks are ignored, so only expiry has an effect.
 */
package com.ericsson.MediaFirstUC.core;

import android.os.CountDownTimer;
import android.util.Log;

/**
 * Timer that opens the offline view when the application load times out.
 */
class OfflineModeTimeoutTimer extends CountDownTimer {
    final BaseActivity activity;

    OfflineModeTimeoutTimer(BaseActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        Log.d("BaseActivity", "startAppLoadTimer: OfflineModeTimeoutTimer expired");
        activity.sendForegroundEventOnCloseSplash = false;
        activity.openOfflineView();
        activity.unregisterTimeChangeReceiver();
        // Clearing the field tells the activity that no offline timeout is pending.
        activity.offlineModeTimer = null;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
