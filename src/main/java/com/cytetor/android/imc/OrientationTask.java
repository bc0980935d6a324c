/*
 * Applies an orientation code to the activity: 2 sets landscape, 1 portrait and 0 unspecified. Any
 * other value is reported to the listener as a failure and leaves the activity unchanged.
 */
package com.cytetor.android.imc;

import android.app.Activity;
import android.content.pm.ActivityInfo;

class OrientationTask implements Runnable{
	final ImcManager manager;
	final int orientation;
	final Activity activity;

	OrientationTask(ImcManager manager, int orientation, Activity activity){
		this.manager = manager;
		this.orientation = orientation;
		this.activity = activity;
	}


	public void run()
	{
		// For example, 3 falls to default and the listener gets a failure message that includes
		// "orientation=3".
		switch (orientation) {
		case 2:
			activity
			.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			break;
		case 1:
			activity
			.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			break;
		case 0:
			activity
			.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
			break;
		default:
			manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,"setOrientation() failed, invalid orientation given, orientation="
					+ orientation);
			break;
		}	    
	}
}
