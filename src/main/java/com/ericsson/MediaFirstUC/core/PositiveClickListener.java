/*
 * Handles the error dialog's try-again button: it clears the recorded dialog type, sets the
 * refresh-on-wake-up flag, then reloads with the previous network status.
 */
package com.ericsson.MediaFirstUC.core;

import android.content.DialogInterface;
import android.util.Log;

class PositiveClickListener implements DialogInterface.OnClickListener {
	final ErrorDialogRunnable parent;

	PositiveClickListener(ErrorDialogRunnable creator) {
		parent = creator;
	}
	public void onClick(DialogInterface arg0, int arg1) {
		Log.d(NativeHelper.TAG, "showTryAgainCancelDialog: Button Clicked : Try Again");
		NativeHelper.sActiveDialogType = null;
		((BaseActivity) AppRuntime.getActivity()).setRefreshOnWakeUpFlag(true);
		((BaseActivity) AppRuntime.getActivity()).reloadWithPreviousNetworkStatus();
	}

}
