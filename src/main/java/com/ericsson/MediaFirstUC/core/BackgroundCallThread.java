/*
 * When started, passes its URL and request file to the analytics manager's resolveMetric on this
 * separate thread.
 */
package com.ericsson.MediaFirstUC.core;

import com.ericsson.MediaFirstUC.analytics.AnalyticsManager;

final class BackgroundCallThread extends Thread {
	final String url;
	final String requestFile;

	BackgroundCallThread(String url, String fileName) {
		this.url = url;
		requestFile = fileName;
	}

	@Override
	public void run() {
		AnalyticsManager.getInstance().resolveMetric(url, requestFile);
	}
}
