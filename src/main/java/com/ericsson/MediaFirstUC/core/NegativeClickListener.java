/*
 * Handles the error dialog's negative button. On a custom launcher it opens the system settings
 * screen; otherwise it marks the app as exiting and finishes the activity.
 */
package com.ericsson.MediaFirstUC.core;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

class NegativeClickListener implements DialogInterface.OnClickListener {

	final ErrorDialogRunnable parent;

	NegativeClickListener(ErrorDialogRunnable creator) {
		parent = creator;
	}
	public void onClick(DialogInterface dialog, int whichButton) {
		// The recorded dialog type is cleared first, in both branches.
		NativeHelper.sActiveDialogType = null;
		if(NativeHelper.isCustomLauncher()) {
			Log.d(NativeHelper.TAG, "showTryAgainCancelDialog: Button Clicked : Device Settings");
			Intent printerSettingsIntent = new Intent(Settings.ACTION_SETTINGS);
			// NEW_TASK is required because the activity is started from the application context,
			// not from an activity.
			printerSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			AppRuntime.getActivity().getApplicationContext().startActivity(printerSettingsIntent);
		} else {
			Log.d(NativeHelper.TAG, "showTryAgainCancelDialog: Button Clicked : Exit");
			NativeHelper.mAppExiting = true;
			NativeHelper.finishActivity();
		}
	}
}
