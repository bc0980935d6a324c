package com.ericsson.MediaFirstUC.core;

/**
 * Runnable that closes the splash screen and notifies the web browser about it.
 */
class CloseSplashAndNotifyRunnable implements Runnable {
    final BaseActivity activity;

    CloseSplashAndNotifyRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.closeAndStopSplashScreenAnimation();
        // webBrowser may be null; the splash is closed either way and only an existing browser is
        // notified.
        if (activity.webBrowser != null) {
            activity.webBrowser.onSplashScreenClosed();
        }
    }
}
