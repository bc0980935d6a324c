/*
 * When the dialog appears, this reads a timeout from the native configuration and starts a
 * countdown on the positive button. It stores the timer in slot 0 of an array shared with
 * TimerCancelOnDismissListener, which cancels it on dismiss.
 */
package com.ericsson.MediaFirstUC.core;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Button;

import java.util.NoSuchElementException;

class CountdownOnShowListener implements DialogInterface.OnShowListener {
	private final BaseActivity activity;
	private final CountDownTimer[] timers;

	CountdownOnShowListener(BaseActivity activity, CountDownTimer[] timers) {
		this.activity = activity;
		this.timers = timers;
	}

	@Override
	public void onShow(final DialogInterface dialog) {
		// Countdown to button click with responding timer
		int timeout;
		// The value is used as milliseconds; if the setting is missing, it falls back to 30,000.
		try {
			timeout = NativeHelper.getConfigurationInteger(34, 13);
		} catch (NoSuchElementException e) {
			Log.e("BaseActivity", e.getMessage(), e);
			timeout = 30 * 1000; // 30 seconds
		}

		final Button positiveButton = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
		// The original label is saved before the ticks overwrite it.
		final CharSequence positiveButtonText = positiveButton.getText();
		final CountDownTimer timer = new ButtonCountdownTimer(this, timeout, 500, positiveButton, positiveButtonText, dialog).start();
		// If the dialog is dismissed before this line runs, the slot stays empty.
		timers[0] = timer;
	}
}
