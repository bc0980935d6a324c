/*
 * Clears the browser WebView's cache, including disk files, or only logs an error when no browser
 * was given.
 */
package com.ericsson.MediaFirstUC.core;

import android.util.Log;

import com.ericsson.MediaFirstUC.web.UCWebBrowser;

class ClearWebViewCacheRunnable implements Runnable {
	private final BaseActivity activity;
	private final UCWebBrowser browser;

	ClearWebViewCacheRunnable(BaseActivity activity, UCWebBrowser browser) {
		this.activity = activity;
		this.browser = browser;
	}

	@Override
	public void run() {
		// A null browser is logged and nothing is thrown.
		if (browser != null) {
			//Removes the cache for all resources used by the WebView.
			browser.getMediaWebView().clearCache(true);
		} else {
			Log.e("BaseActivity", "clearWebViewCache: webBrowser is null");
		}
	}
}
