/*
 * Shows the splash screen. It reuses the saved splash frame or inflates a new one into the main
 * frame, hides the browser, starts the splash animation and broadcasts a SplashScreenShowing
 * event. The in-progress flag set here is the one HideSplashRunnable checks and clears, so runs
 * between the two return early.
 */
package com.ericsson.MediaFirstUC.core;

import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

class ShowSplashRunnable implements Runnable {
	private final BaseActivity activity;

	ShowSplashRunnable(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// This stops a second load timer and a second animation from starting while one splash is
		// already up.
		if (activity.self.splashAnimationInProgress)
			return;

		activity.self.splashAnimationInProgress = true;

		activity.startAppLoadTimer();

		FrameLayout splashFrame = null;
		if (activity.self.splashFrameId > 0)
			splashFrame = (FrameLayout) activity.self.findViewById(activity.self.splashFrameId);

		// The inflated view is sized to the main frame, and its id is saved so later runs find and
		// reuse it instead of inflating again.
		if (splashFrame == null) {
			// Create the splash screen layout.
			final View view = LayoutInflater.from(activity.self).inflate(
					activity.self.splashLayoutId, null);
			final RelativeLayout mainFrame = (RelativeLayout) activity.self
					.findViewById(R.id.mainFrame);
			view.setMinimumWidth(mainFrame.getWidth());
			view.setMinimumHeight(mainFrame.getHeight());
			mainFrame.addView(view);
			activity.self.splashFrameId = view.getId();

			view.setVisibility(View.VISIBLE);
		} else {
			splashFrame.setVisibility(View.VISIBLE);
		}

		if (activity.webBrowser != null) {
			activity.webBrowser.setViewVisibility(View.INVISIBLE); // hide web-view in
			// background.
		}
		// Start animation
		final ImageView splashImage = (ImageView) activity
				.findViewById(activity.self.splashAnimation);

		// The background must be an AnimationDrawable or this cast throws; the null check only
		// covers a missing background.
		AnimationDrawable animation = ((AnimationDrawable) splashImage
				.getBackground());

		if (animation != null) {
			animation.start();
			Log.d("BaseActivity", "Splash screen opened.");
		} else
			Log.e("BaseActivity", "Splash screen image load error");

		// Notify that the splash screen is showing
		NativeHelper.BroadcastEvent("PlatformApplicationEventAddress", "SplashScreenShowing", null, true);
	}
}
