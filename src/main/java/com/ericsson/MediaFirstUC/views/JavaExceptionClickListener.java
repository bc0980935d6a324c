/*
 * Makes a click on the Java-exception button throw a RuntimeException from DebugView on the UI
 * thread; nothing in this path catches it.
 */
package com.ericsson.MediaFirstUC.views;

import android.view.View;

class JavaExceptionClickListener implements View.OnClickListener {
	final DebugButtonListener owner; 
	
	JavaExceptionClickListener(DebugButtonListener newOwner)
	{
		owner = newOwner;
	}
	@Override
	public void onClick(View v) {
		owner.debugView.throwUnhandledException();
	}
}
