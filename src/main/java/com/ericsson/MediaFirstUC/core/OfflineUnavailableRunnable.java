package com.ericsson.MediaFirstUC.core;

/**
 * Runnable that tells the user the app can't load while offline.
 */
class OfflineUnavailableRunnable implements Runnable {
    final BaseActivity activity;

    OfflineUnavailableRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    public void run() {
        NativeHelper.showTryAgainCancelDialog("ShowNoNetworkUI");
    }
}
