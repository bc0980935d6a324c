/*
 * Closes the activity's splash screen at once, unless the native test framework is running.
 */
package com.ericsson.MediaFirstUC.core;

class CloseSplashRunnable implements Runnable {
	private final BaseActivity activity;

	CloseSplashRunnable(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (!NativeHelper.RunNativeTestFramework()) {
			activity.closeSplashScreenNow();
		}
	}
}
