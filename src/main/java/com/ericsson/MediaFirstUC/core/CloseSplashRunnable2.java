package com.ericsson.MediaFirstUC.core;

/**
 * Runnable that closes the splash screen and notifies the web browser about it.
 */
class CloseSplashRunnable2 implements Runnable {
    final BaseActivity activity;

    CloseSplashRunnable2(BaseActivity activity) {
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
