/*
 * Restarts the web view through the current activity, as posted by WebBridge.restartWebView. The
 * activity must be a BaseActivity, or the cast fails.
 */
package com.ericsson.MediaFirstUC.web;

import android.util.Log;

import com.ericsson.MediaFirstUC.core.AppRuntime;
import com.ericsson.MediaFirstUC.core.BaseActivity;

class RestartWebViewTask implements Runnable
{
	final WebBridge bridge;
	RestartWebViewTask(WebBridge _bridge){
		bridge = _bridge;
	}
	
	public void run() 
	{
		Log.v("WebBridge", "restartWebView()");
		((BaseActivity)AppRuntime.getActivity()).restartWebView();
	}
}
