/*
 * Ends a running splash animation and makes the browser visible. When asked, it also removes the
 * splash frame view from the main frame.
 */
package com.ericsson.MediaFirstUC.core;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

class HideSplashRunnable implements Runnable {

	private final BaseActivity activity;

	private final boolean hideSplashFrame;

	HideSplashRunnable(BaseActivity activity, boolean hideSplashFrame) {
		this.activity = activity;
		this.hideSplashFrame = hideSplashFrame;
	}

	@Override
	public void run() {
		// Clearing the flag means a repeated run skips this step; ShowSplashRunnable uses the same
		// flag.
		if (activity.self.splashAnimationInProgress) {
			activity.self.splashAnimationInProgress = false;
			Log.d("BaseActivity", "Closing splash animation and making browser visible");
			activity.closeAndStopSplashScreenAnimation();
			if (activity.webBrowser != null) {
				activity.webBrowser.setViewVisibility(View.VISIBLE);
			}
		}

		// A splashFrameId of 0 means there is no frame. Resetting it to 0 after removal makes
		// ShowSplashRunnable inflate a new one next time.
		if (hideSplashFrame && activity.self.splashFrameId > 0) {
			View sFrame = activity.self.findViewById(activity.self.splashFrameId);
			if (sFrame != null) {
				RelativeLayout mainFrame = (RelativeLayout) activity.self.findViewById(R.id.mainFrame);
				mainFrame.removeView(sFrame); // remove view from the frame
				activity.self.splashFrameId = 0;
			}
		}

	}
}
