/*
 * On any dialog button click, restarts the activity's WebView with the URL given at construction;
 * the button pressed is ignored.
 */
package com.ericsson.MediaFirstUC.core;

import android.content.DialogInterface;

class RestartWebViewListener implements DialogInterface.OnClickListener {
	private final BaseActivity activity;
	private final String url;

	RestartWebViewListener(BaseActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		activity.restartWebView(url);
	}
}
