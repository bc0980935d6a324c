/*
 * Appends one numbered command line to the controller's table on the UI thread. Each run bumps the
 * shared counter, adds a row holding a blue text label, and adds a one-pixel dark-gray divider
 * under it. When a scroll view was found, it also posts a scroll to the bottom so the newest entry
 * shows.
 */
package com.ericsson.MediaFirstUC.views;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.ericsson.MediaFirstUC.core.AppRuntime;

class AddCommandRunnable implements Runnable {
	final FWAController controller;
	final String command;

	AddCommandRunnable(FWAController newController, String newCommand)
	{
		controller = newController;
		command = newCommand;
	}

	public void run() {	
		// Pre-increment makes the first command read "1: ...", and the counter is only changed
		// here, on the UI thread.
		String s = ++controller.commandCounter + ": " + command;		
		Context ctx  = AppRuntime.getContext();
		float scale = ctx.getResources().getDisplayMetrics().density;
		// Margins are given in dp and scaled to pixels; at density 2.0 the left margin is 20 px
		// and the top, right and bottom margins are 40 px.
		int l = (int) (10 * scale),r,t,b;
		t = b = (int) (20 * scale);
		r = (int) (20 * scale);
		
		TableRow row = new TableRow(AppRuntime.getContext());
		TableRow.LayoutParams tlp = new TableRow.LayoutParams();
		tlp.leftMargin = l; tlp.topMargin = t; tlp.rightMargin = r; tlp.bottomMargin = b;
		TextView tv = new TextView(AppRuntime.getContext());
		tv.setGravity(Gravity.BOTTOM);
		tv.setText(s);
		tv.setTextColor(Color.BLUE);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

		row.addView(tv, tlp);
		controller.nativeTable.addView(row);
		View ruler = new View(AppRuntime.getContext());
		tlp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, 1);
		ruler.setLayoutParams(tlp);
		ruler.setBackgroundColor(Color.DKGRAY);
		controller.nativeTable.addView(ruler);
		if (controller.scrollView != null) {
			controller.scrollView.post(new ScrollToBottomRunnable(this));
		}
	}
}
