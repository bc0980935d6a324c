/*
 * Sets or clears the window's keep-screen-on flag to match the requested value. The window is
 * touched only when the current flag differs, so a matching request does nothing.
 */
package com.ericsson.MediaFirstUC.core;

import android.view.WindowManager;

class KeepScreenRunnable implements Runnable {
	private final boolean keepScreenOn;
	private final BaseActivity activity;

	KeepScreenRunnable(BaseActivity activity, boolean keepScreenOn) {
		this.activity = activity;
		this.keepScreenOn = keepScreenOn;
	}

	@Override
	public void run() {
		if (keepScreenOn && !activity.isKeepScreenFlagOn()) {
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else if (!keepScreenOn && activity.isKeepScreenFlagOn()) {
			activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}
}
