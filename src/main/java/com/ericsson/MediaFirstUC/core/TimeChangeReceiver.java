/*
 * On any broadcast, sets the activity's refresh-on-wake-up flag and then reloads with the previous
 * network status. The intent action is not checked, so the registration decides which events
 * trigger a reload.
 */
package com.ericsson.MediaFirstUC.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Receives time change events and reloads the web view.
 */
public class TimeChangeReceiver extends BroadcastReceiver {

	private BaseActivity activity;
	private static final String LOG_TAG = "TimeChangeReceiver";

	public TimeChangeReceiver(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d(LOG_TAG, "onReceive, new time is set");
		activity.setRefreshOnWakeUpFlag(true);
		activity.reloadWithPreviousNetworkStatus();
	}

}
