/*
 * Starts a unit-test run from the debug dialog. It locks the dialog against cancelling, disables
 * and relabels the clicked button, clears the log text view and passes it to
 * AppRuntime.setRootView. It then runs UnitTestRunnable on a new thread, and UnitTestDoneRunnable
 * later undoes the lock and the button changes.
 */
package com.ericsson.MediaFirstUC.views;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ericsson.MediaFirstUC.core.AppRuntime;
import com.ericsson.MediaFirstUC.core.R;

class UnitTestClickListener implements View.OnClickListener {
	final DebugButtonListener owner; 
	final Dialog dialog;
	
	
	UnitTestClickListener(DebugButtonListener newOwner, Dialog newDialog)
	{
		owner = newOwner;
		dialog = newDialog;
	}
	@Override
	public void onClick(View v) {
		dialog.setCancelable(false);
		Button b = (Button)v;
		b.setText("Running Tests.");				
		b.setEnabled(false);
		
		TextView tv = (TextView)dialog.findViewById(R.id.txtLogOutput);
		tv.setText("");
		AppRuntime.setRootView(tv);				
		
		// run the unit tests off the main thread

		new Thread(new UnitTestRunnable(this, v)).start();                      
	}
}
