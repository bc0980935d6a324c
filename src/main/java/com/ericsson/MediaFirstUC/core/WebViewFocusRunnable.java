/*
 * Dismisses the offline layout if it is visible, then makes the browser view visible if a browser
 * exists.
 */
package com.ericsson.MediaFirstUC.core;

import android.util.Log;
import android.view.View;

class WebViewFocusRunnable implements Runnable {

	private final BaseActivity activity;

	WebViewFocusRunnable(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.dismissOfflineLayoutIfVisible();
		// The offline layout is dismissed even when there is no browser.
		if (activity.webBrowser != null) {
			// onAppQueryable request will make the webview visible.

			Log.d("BaseActivity", "onAppQueryable request focus for webview");
			activity.webBrowser.setViewVisibility(View.VISIBLE);
		}
	}
}
