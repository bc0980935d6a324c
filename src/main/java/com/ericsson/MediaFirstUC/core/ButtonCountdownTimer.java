/*
 * Counts down on a dialog button: each tick shows the seconds left in its label, and at the end
 * the timer clicks the button if the dialog is still showing.
 */
package com.ericsson.MediaFirstUC.core;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.widget.Button;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

class ButtonCountdownTimer extends CountDownTimer {
	private final CountdownOnShowListener outer;
	private final Button button;
	private final CharSequence buttonText;
	private final DialogInterface dialog;

	ButtonCountdownTimer(CountdownOnShowListener outer,
						 long millisInFuture, long countDownInterval,
						 Button button, CharSequence buttonText, DialogInterface dialog) {
		super(millisInFuture, countDownInterval);
		this.outer = outer;
		this.button = button;
		this.buttonText = buttonText;
		this.dialog = dialog;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// The +1 rounds up, so the label never reads 0 before the finish: with 29,600 ms left,
		// toSeconds gives 29 and the label reads "Label (30)".
		button.setText(String.format(
				Locale.getDefault(),
				"%s (%d)",
				buttonText,
				TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1)
		);
	}

	@Override
	public void onFinish() {
		// If the dialog has already closed, no click is made.
		if (((AlertDialog) dialog).isShowing()) {
			button.performClick();
		}
	}
}
