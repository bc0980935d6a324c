/*
 * Whenever the debug dialog is dismissed, for any reason, makes the DebugView's debug button
 * visible again so the dialog can be reopened.
 */
package com.ericsson.MediaFirstUC.views;

import android.content.DialogInterface;
import android.view.View;

class DebugDialogDismissListener implements DialogInterface.OnDismissListener {
	final DebugButtonListener owner;
	DebugDialogDismissListener(DebugButtonListener newOwner)
	{
		owner = newOwner;
	}
	
	@Override
	public void onDismiss(DialogInterface arg0) {
		owner.debugView.debugButton.setVisibility(View.VISIBLE);
	}
}
