/*
 * Replaces the status line on the UI thread with a new centred blue label holding the given text.
 */
package com.ericsson.MediaFirstUC.views;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.ericsson.MediaFirstUC.core.AppRuntime;

class SetStatusRunnable implements Runnable {
	final FWAController controller;
	final String status;
	
	SetStatusRunnable(FWAController newController, String newStatus)
	{
		controller = newController;
		status = newStatus;
	}
	
	public void run() {	

		TextView t = new TextView(AppRuntime.getContext());
		t.setGravity(Gravity.CENTER_HORIZONTAL);
		t.setText(status);
		t.setTextColor(Color.BLUE);
		t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
		// Clearing the row first keeps exactly one status label in it; without this, each update
		// would add another cell beside the old one.
		controller.commandStatus.removeAllViews();
		controller.commandStatus.addView(t);
	}
}
