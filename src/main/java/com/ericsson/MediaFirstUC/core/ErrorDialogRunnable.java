/*
 * Shows a non-cancelable error alert built from the map's "title" and "message" entries. It has a
 * try-again button and an exit or device-settings button, and records the dialog and its type in
 * NativeHelper.
 */
package com.ericsson.MediaFirstUC.core;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.WindowManager;

import java.util.HashMap;

final class ErrorDialogRunnable implements Runnable {

	final HashMap dialogArgs;
	final String dialogType;

	ErrorDialogRunnable(HashMap dialogArgs, String dialogType) {
		this.dialogArgs = dialogArgs;
		this.dialogType = dialogType;
	}

	@Override
	public void run() {

		// Both listeners receive this runnable, but the clicks act through NativeHelper and
		// AppRuntime.
		final AlertDialog dialog = new AlertDialog.Builder(AppRuntime.getActivity(), R.style.ErrorDialog)
				.setTitle((CharSequence) dialogArgs.get("title"))
				.setMessage((CharSequence) dialogArgs.get("message"))
				.setPositiveButton(R.string.tryAgainBtnText, new PositiveClickListener(this))
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setCancelable(false)
				.setNegativeButton(NativeHelper.isCustomLauncher() ? R.string.deviceSettingsBtnText : R.string.exitBtnText, new NegativeClickListener(this))
				.create();

		// The dialog is recorded before it is shown, so DismissDialogRunnable can find and cancel
		// it.
		NativeHelper.activeDialog = dialog;
		NativeHelper.sActiveDialogType = dialogType;

		dialog.show();

		// After showing, the window is pinned to the bottom at full width with content height.
		if(dialog.getWindow() != null) {
			dialog.getWindow().setGravity(Gravity.BOTTOM);
			dialog.getWindow().setLayout(
					WindowManager.LayoutParams.MATCH_PARENT,
					WindowManager.LayoutParams.WRAP_CONTENT);
		}

	}
}
