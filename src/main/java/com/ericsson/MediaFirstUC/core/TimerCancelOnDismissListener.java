/*
 * When the dialog is dismissed, cancels the countdown timer that CountdownOnShowListener stored in
 * slot 0 of their shared array, so the button is not clicked afterwards.
 */
package com.ericsson.MediaFirstUC.core;

import android.content.DialogInterface;
import android.os.CountDownTimer;

class TimerCancelOnDismissListener implements DialogInterface.OnDismissListener {
	private final BaseActivity activity;
	private final CountDownTimer[] timers;

	TimerCancelOnDismissListener(BaseActivity activity, CountDownTimer[] timers) {
		this.activity = activity;
		this.timers = timers;
	}

	@Override
	public void onDismiss(DialogInterface dialogInterface) {
		// Cancel the timer so does not click
		if (timers[0] != null) {
			timers[0].cancel();
		}
	}
}
