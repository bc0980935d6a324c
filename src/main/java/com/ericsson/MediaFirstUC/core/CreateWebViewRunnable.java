/*
 * Builds the WebView inside the activity's web frame. Under the native test framework, it then
 * switches to the test layout, stops the splash animation and starts the fake web activity.
 */
package com.ericsson.MediaFirstUC.core;

import android.util.Log;
import android.widget.FrameLayout;

class CreateWebViewRunnable implements Runnable {
	private final BaseActivity activity;

	CreateWebViewRunnable(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {

		try {
			
			FrameLayout parent = (FrameLayout) activity.findViewById(ResourceGetter.getInstance().getWebFrameId());
			
			activity.createWebView(parent, 4);
			
			if(NativeHelper.RunNativeTestFramework()) {
				activity.self.setContentView(activity.testActivityLayout);
				activity.closeAndStopSplashScreenAnimation();
				Log.d("BaseActivity", "Starting FakeWebActivity...");
				activity.startFakeWebActivity();
			}
		} catch (Exception e) {
			Log.e("BaseActivity", "Exception loading WebView.", e);
			return;
		}
	}
}
