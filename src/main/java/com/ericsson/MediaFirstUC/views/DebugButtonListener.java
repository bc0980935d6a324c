/*
 * Opens the debug pop-up each time the debug button is clicked. It builds a fresh untitled dialog
 * from the debug layout and shows it. It then wires each control to a helper listener that reaches
 * back to the shared DebugView through this object. The export button, URL spinner, unit-test
 * button and three crash buttons each get their own listener, and closing the dialog goes to
 * DebugDialogDismissListener.
 */
package com.ericsson.MediaFirstUC.views;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.ericsson.MediaFirstUC.core.AppRuntime;
import com.ericsson.MediaFirstUC.core.R;

import java.util.ArrayList;
import java.util.Arrays;

class DebugButtonListener implements View.OnClickListener {
	
	final DebugView debugView;
	DebugButtonListener (DebugView newDebugView)
	{
		debugView = newDebugView;
	}
	@Override
	public void onClick(View v) {
		Dialog popupDebug = new Dialog(AppRuntime.getActivity());
		popupDebug.requestWindowFeature(Window.FEATURE_NO_TITLE);
		popupDebug.setContentView(R.layout.debug_popup);
		popupDebug.setOnDismissListener(new DebugDialogDismissListener(this));
		popupDebug.show();

		//Window Setup

		// Top button bar
		debugView.exportButton = (Button)popupDebug.findViewById(R.id.exportBtn);
		// Reset url
		String []  asUrlList = debugView.activity.getResources().getStringArray(R.array.envList);
		ArrayList<String> al = new ArrayList<String>(Arrays.asList(asUrlList));
		// The placeholder shifts every URL one place down, so spinner position n maps to envList
		// entry n - 1, and UrlSpinnerListener ignores position 0.
		al.add(0, "Please select URL");
		Spinner s = (Spinner)popupDebug.findViewById(R.id.urlSpinner);
		ArrayAdapter dAdapter = new ArrayAdapter(debugView.activity, android.R.layout.simple_list_item_1, al);
		s.setAdapter(dAdapter);
		UrlSpinnerListener listenerForUrlSpinner = new UrlSpinnerListener(this, al);
		s.setOnItemSelectedListener(listenerForUrlSpinner);		
		debugView.exportButton.setOnClickListener(new BugReportClickListener(this, popupDebug)); 
			
		Button unitTestBtn = (Button)popupDebug.findViewById(R.id.utBtn);
		// The unit-test listener is attached even when the button is disabled; a disabled button
		// does not deliver clicks.
		if (!debugView.UnitTestEnabled()){
			unitTestBtn.setEnabled(false);
		}
		unitTestBtn.setOnClickListener(new UnitTestClickListener(this, popupDebug));
		
		Button segFaultBtn = (Button)popupDebug.findViewById(R.id.segFaultBtn);
		segFaultBtn.setOnClickListener(new SegFaultClickListener(this));
		Button exceptionButton = (Button)popupDebug.findViewById(R.id.exceptionBtn);
		exceptionButton.setOnClickListener(new ExceptionClickListener(this));
		Button javaExceptionBtn = (Button)popupDebug.findViewById(R.id.javaExceptionBtn);
		javaExceptionBtn.setOnClickListener(new JavaExceptionClickListener(this));						
		
	}
}
