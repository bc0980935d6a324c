/*
 * Adds a "Debug" button to the given frame layout and gives the debug dialog access to native
 * hooks for unit tests, bug reports, URL changes and forced crashes. The constructor clicks the
 * button at once, so the debug dialog opens as soon as this object is built.
 */
package com.ericsson.MediaFirstUC.views;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.ericsson.MediaFirstUC.core.AppRuntime;

public class DebugView {
	Button debugButton;
	Button exportButton;
	Button spareButton;
	/**
	 * Taken from AppRuntime when the object is created, before the constructor body runs.
	 */
	Activity activity = AppRuntime.getActivity();

	static String TAG = "DEBUGVIEW";

	public DebugView(FrameLayout mainLayout) {
		addDebugButton(mainLayout);
	}

	final native void RunUnitTests();
	final native boolean UnitTestEnabled ();
	final native void CreateBugReport(int flags);
	final native void ChangeURL (String URL);
	final native void crashWithSegFault ();
	final native void crashWithException ();
	/**
	 * Thrown on the caller's thread, which for JavaExceptionClickListener is the UI thread, and
	 * nothing here catches it.
	 */
	final void throwUnhandledException () throws RuntimeException {
		throw new RuntimeException("Unhandled Exception!!!");
	}
	
	public void clickDebugButton()
	{
		if(debugButton != null)
		{
			debugButton.performClick();
		}		
	}


	private int addDebugButton(FrameLayout mainLayout) {
		try {
			debugButton = new Button(activity);
			debugButton.setText("Debug");
			ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			debugButton.setOnClickListener(new DebugButtonListener(this));
			debugButton.setVisibility(View.VISIBLE);
			mainLayout.addView(debugButton, layoutParams);									
			clickDebugButton();
			// Returns 0 on success and 1 if any step threw; the constructor ignores this result.
			return 0;/* success */
		} catch (Exception ex) {
			return 1;/* fail */
		}
	}



}
