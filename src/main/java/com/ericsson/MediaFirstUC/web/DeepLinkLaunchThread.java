/*
 * Opens a deep link URL on a separate named thread by starting an ACTION_VIEW intent from the
 * application's context.
 */
package com.ericsson.MediaFirstUC.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.ericsson.MediaFirstUC.core.AppRuntime;

class DeepLinkLaunchThread extends Thread {
	
	final WebBridge bridge;
	final String url;
	
	DeepLinkLaunchThread(WebBridge _bridge, String threadName, String _url) {
		super(threadName);
		this.bridge = _bridge;
		this.url = _url;
	}

	@Override
	public void run() {
		try {
			Intent launchImodSettingsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			// NEW_TASK lets the start work from a context that may not be an activity.
			// INCLUDE_STOPPED_PACKAGES lets the intent also reach stopped apps.
			launchImodSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            AppRuntime.getContext().startActivity(launchImodSettingsIntent);
		} catch (ActivityNotFoundException e) {
			Log.e("WebBridge", "launchDeepLinkUrl: activity not found", e.getCause());
		}
	}

}
