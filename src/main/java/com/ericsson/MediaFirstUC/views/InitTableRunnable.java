/*
 * Runs on the UI thread to bind the controller to the activity's table and scroll view, then adds
 * the placeholder status row. Only after that does it start the native side, so that side's status
 * and command calls find the views ready.
 */
package com.ericsson.MediaFirstUC.views;

import android.widget.ScrollView;
import android.widget.TableLayout;

import com.ericsson.MediaFirstUC.core.AppRuntime;
import com.ericsson.MediaFirstUC.core.R;

class InitTableRunnable implements Runnable {
	final FWAController controller;
	
	InitTableRunnable(FWAController newController)
	{
		controller = newController;
	}
	
	public void run() {	
	    controller.nativeTable = (TableLayout)AppRuntime.getActivity().findViewById(R.id.tableLayout);
	    controller.scrollView  = (ScrollView)AppRuntime.getActivity().findViewById(R.id.scrollView);
	    controller.createTableLayout() ;
	    controller.StartFakeWebApp();
	}
}
