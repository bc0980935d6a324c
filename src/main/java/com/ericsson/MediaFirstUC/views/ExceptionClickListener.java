/*
 * Forwards a click on the debug dialog's exception button to the native crashWithException hook of
 * the owner's DebugView.
 */
package com.ericsson.MediaFirstUC.views;

import android.view.View;

class ExceptionClickListener implements View.OnClickListener {
	final DebugButtonListener owner; 
	
	ExceptionClickListener(DebugButtonListener newOwner)
	{
		owner = newOwner;
	}
	@Override
	public void onClick(View v) {
		owner.debugView.crashWithException();
	}
}
