/*
 * Retries the app load: it dismisses the active dialog, restarts the load timeout, then reloads
 * the web view, so the timer covers the reload.
 */
package com.ericsson.MediaFirstUC.core;

/**
 * Runnable that retries the online mode.
 */
class RetryAppLoadRunnable implements Runnable {
    final BaseActivity activity;

    RetryAppLoadRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    public void run() {
        NativeHelper.cancelActiveDialog();
        activity.startAppLoadTimer();
        activity.reloadWebView();
    }
}
