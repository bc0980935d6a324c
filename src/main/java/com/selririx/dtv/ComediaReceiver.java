package com.selririx.dtv;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selririx.comedia.service.ComediaService;

/**
 * Helper class for functional testing via adb. Defines handlers that start
 * and stop the service.
 * 
 * Usage: start service: adb shell am broadcast -a
 * com.selririx.comedia.service.START
 */
public class ComediaReceiver extends BroadcastReceiver {

    /**
     * Log level action. Used by: logger
     */
	private static final String ACTION_SET_DEBUG_LEVEL = "com.selririx.comedia.service.SET_LOG_LEVEL";

    /**
     * Used by: logger
     */
	private static final String EXTRA_KEY_DEBUG_LEVEL = "level";

    /**
     * Start action for receiver Used by: service starter
     */
	private static final String ACTION_START_SERVICE = "com.selririx.comedia.service.START";

    /**
     * Stop action for receiver Used by: service stopper
     */
	private static final String ACTION_STOP_SERVICE = "com.selririx.comedia.service.STOP";

    /**
     * Logger
     */
	private final com.selririx.dtv.framework.Logger mLog = com.selririx.dtv.framework.Logger.create(ComediaReceiver.class.getSimpleName());

	/**
	 * Handle broadcast intents to configure Comedia.
	 *
	 * For possible actions see documented constants in this class.
	 * 
	 * @param context
	 * @param intent
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		mLog.i("[ntttif][intent recieved: " + intent.getAction() + "]");

		String action = intent.getAction();

		// The constants are on the left, so a null action falls through to the warning instead of
		// throwing. Boot completion and the explicit start action are handled the same way.
		if (Intent.ACTION_BOOT_COMPLETED.equals(action) || ACTION_START_SERVICE.equals(action)) {
			startService(context);
		} else if (ACTION_STOP_SERVICE.equals(action)) {
			stopService(context);
		} else if (ACTION_SET_DEBUG_LEVEL.equals(action)) {
			setDebugLevel(intent);
		} else {
			mLog.w("[ntttif][uhandled action: " + action + "]");
		}
	}

	private void stopService(Context context) {
		mLog.i("[ntttif][stopping services]");
		// Stopping triggers onDestroy, which ends the whole process.
		context.stopService(new Intent(context, ComediaService.class));
	}

	private void startService(Context context) {
		mLog.i("[ntttif][starting services]");
		// Starting a service that is already running creates no second instance; only
		// onStartCommand runs again.
		context.startService(new Intent(context, ComediaService.class));
	}

	private void setDebugLevel(Intent intent) {
	}
}
