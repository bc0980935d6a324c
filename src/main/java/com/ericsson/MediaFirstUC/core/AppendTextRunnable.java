/*
 * Appends the stored text to the app's root view when run; the root view must be a TextView or the
 * cast throws.
 */
package com.ericsson.MediaFirstUC.core;

import android.widget.TextView;

final class AppendTextRunnable implements Runnable {
	final String text;

	AppendTextRunnable(String text) {
		this.text = text;
	}

	@Override
	public void run() {
		final TextView textview = (TextView) AppRuntime.getRootView();
		textview.append(text);
	}
}
