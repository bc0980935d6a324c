/*
 * Cancels the dialog tracked in NativeHelper, if there is one, and clears the reference so a later
 * run does nothing.
 */
package com.ericsson.MediaFirstUC.core;

import android.util.Log;

final class DismissDialogRunnable implements Runnable {

	DismissDialogRunnable(){
	}

	@Override
	public void run() {

		if(NativeHelper.activeDialog != null) {
			Log.d(NativeHelper.TAG, "Cancel active dialogs");
			NativeHelper.activeDialog.cancel();
			NativeHelper.activeDialog = null;
		}
	}
}
