/*
 * Drives a scrolling table that shows one status line followed by numbered commands. Start,
 * setStatus and addCommand each hand a runnable to the UI thread, which owns the table, scroll
 * view, status row and command counter. Start must come first, because the status and command
 * runnables use the views that InitTableRunnable looks up.
 */
package com.ericsson.MediaFirstUC.views;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.ericsson.MediaFirstUC.core.AppRuntime;

public class FWAController {
	TableLayout nativeTable;
	ScrollView scrollView;
	int commandCounter = 0;
	TableRow commandStatus;

	final native void StartFakeWebApp();

	public void Start() {
		AppRuntime.getActivity().runOnUiThread(new InitTableRunnable(this));
	}

	final void createTableLayout() {
		Context ctx  = AppRuntime.getContext();
		float scale = ctx.getResources().getDisplayMetrics().density;

		// Becomes the first row of the table; SetStatusRunnable later replaces its contents.
		commandStatus = new TableRow(ctx);

		TextView t = new TextView(ctx);
		t.setGravity(Gravity.CENTER_HORIZONTAL);
		t.setText("Command Queue Not Ready");
		t.setTextColor(Color.BLUE);
		t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
		commandStatus.addView(t);
		nativeTable.addView(commandStatus);
	}
	
	
	public void setStatus(String statusReport) {
		AppRuntime.getActivity().runOnUiThread(new SetStatusRunnable(this, statusReport));
	}
	

	public void addCommand(final String text) {
		AppRuntime.getActivity().runOnUiThread(new AddCommandRunnable(this, text));     
	}

}
