/*
 * Receives the page's landing_handler value and, when one exists, calls its method() in the web
 * view of the key task that asked for it.
 */
package com.ericsson.MediaFirstUC.web;

import android.util.Log;
import android.webkit.ValueCallback;

class LandingHandlerCallback implements ValueCallback
{
	final KeyEventDispatchTask parentTask;
	
	LandingHandlerCallback(KeyEventDispatchTask task)
	{
		this.parentTask = task;
	}
	public void onReceiveValue(Object value)
	{
		handleLandingValue((String)value);
	}
	 public void handleLandingValue(String landingValue) {
	 
	 	Log.i("UCWebView", "Landing - handler value: " + landingValue);
		// A missing handler comes back as the text "null", so that string is rejected along with
		// null and empty values.
		if(landingValue != null && !landingValue.isEmpty() && !"null".equals(landingValue)) {
		 
		 Log.i("UCWebView", "Landing - call method");
		 
		 String method = "window.Platform.landing_handler.method();";
		
		 parentTask.webView.evaluateJavascript(method, null);
		}
	 }
}
