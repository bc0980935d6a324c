package com.ericsson.MediaFirstUC.core;

/**
 * Runnable that closes the splash screen and opens the empty offline view.
 */
class OpenOfflineSplashRunnable implements Runnable {
    final BaseActivity activity;

    OpenOfflineSplashRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // The splash is closed first, then the empty offline view is opened in its place.
        activity.closeAndStopSplashScreenAnimation();
        activity.openEmptyOfflineView();
    }
}
