/*
 * Turns the bug-report choices in the debug dialog into a bit mask. Each of six ticked checkboxes
 * ORs its BugReportFlag value into flags. The result goes to the native CreateBugReport call of
 * the owner's DebugView.
 */
package com.ericsson.MediaFirstUC.views;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import com.ericsson.MediaFirstUC.core.BugReportOptions;
import com.ericsson.MediaFirstUC.core.R;

class BugReportClickListener implements View.OnClickListener {
	final DebugButtonListener owner; 
	final Dialog dialog;
	
	BugReportClickListener(DebugButtonListener newOwner, Dialog newDialog)
	{
		owner = newOwner;
		dialog = newDialog;
	}
	@Override
	public void onClick(View v) {		
	  	// The checkbox ids are looked up in the dialog's content, so they must exist in the layout
	  	// that dialog was built from.
	  	CheckBox plc = (CheckBox)dialog.findViewById(R.id.chkPlayerLog);			  	
	  	// With no box ticked the mask stays 0 and CreateBugReport is still called; ticking player
	  	// logs and screenshot sends BRIncludePlayerLogs OR BRIncludeScreenShot.
	  	int flags = 0;
	  	if (plc.isChecked())
	  		flags |= BugReportOptions.BugReportFlag.BRIncludePlayerLogs.getValue();
	  	plc = (CheckBox)dialog.findViewById(R.id.chkCrashLog);
	  	if (plc.isChecked())
	  		flags |= BugReportOptions.BugReportFlag.BRIncludeCrashLog.getValue();
	  	plc = (CheckBox)dialog.findViewById(R.id.chkScreenShot);			  	
	  	if (plc.isChecked())
	  		flags |= BugReportOptions.BugReportFlag.BRIncludeScreenShot.getValue();
	  	plc = (CheckBox)dialog.findViewById(R.id.chkFullLog);
	  	if (plc.isChecked())
	  		flags |= BugReportOptions.BugReportFlag.BRIncludeFullLog.getValue();
	  	plc = (CheckBox)dialog.findViewById(R.id.chkXMLScript);
	  	if (plc.isChecked())
	  		flags |= BugReportOptions.BugReportFlag.BRIncludeXMLScript.getValue();
	  	plc = (CheckBox)dialog.findViewById(R.id.chkWebLog);			  	
	  	if (plc.isChecked())
	  		flags |= BugReportOptions.BugReportFlag.BRIncludeWebLog.getValue();
	  	owner.debugView.CreateBugReport(flags);	
	}
}
