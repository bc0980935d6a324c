/*
 * Posted to the UI thread once a test run ends; it restores the run-tests label, re-enables the
 * button and lets the dialog be cancelled again.
 */
package com.ericsson.MediaFirstUC.views;

import android.widget.Button;

import com.ericsson.MediaFirstUC.core.R;

class UnitTestDoneRunnable implements Runnable {
	final UnitTestRunnable owner; 

	UnitTestDoneRunnable(UnitTestRunnable newOwner)
	{
		owner = newOwner;
	}
	
	@Override
	public void run() {
		((Button)owner.button).setText(R.string.runUT);
		((Button)owner.button).setEnabled(true);
		owner.owner.dialog.setCancelable(true);
	}
}
