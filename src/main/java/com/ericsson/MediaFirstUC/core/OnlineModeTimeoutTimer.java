package com.ericsson.MediaFirstUC.core;

import android.os.CountDownTimer;
import android.util.Log;

/**
 * Timer that shows the try again dialog when the online mode could not be loaded in time.
 */
class OnlineModeTimeoutTimer extends CountDownTimer {
    final BaseActivity activity;

    OnlineModeTimeoutTimer(BaseActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * Fires once after millisInFuture; shows the retry dialog, then drops the time-change receiver
     * and the activity's reference to this finished timer.
     */
    public void onFinish() {
        Log.d("BaseActivity", "startAppLoadTimer: OnlineModeTimeoutTimer expired");
        NativeHelper.showTryAgainCancelDialog("ApplicationLoadTimeout");
        activity.unregisterTimeChangeReceiver();
        activity.mOnlineModeTimer = null;
    }

    /**
     * Ticks are ignored; only expiry matters.
     */
    public void onTick(long millisUntilFinished) {
    }
}
