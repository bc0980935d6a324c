/*
 * Evaluates a script on the main thread for WebBridge.RunJavaScript and passes the result to
 * native code through JsResultCallback under the given callback name. A null or empty name
 * discards the result, and nothing runs if the browser is no longer current.
 */
package com.ericsson.MediaFirstUC.web;

import android.util.Log;

import com.ericsson.MediaFirstUC.core.NativeHelper;

class RunJavaScriptTask implements Runnable{
	final WebBridge bridge;
	final UCWebBrowser browser;
	final String script;
	final String callbackName;
	
	RunJavaScriptTask(WebBridge _bridge, UCWebBrowser _browser, String _script, String _callbackName){
		bridge = _bridge;
		browser = _browser;
		script = _script;
		callbackName = _callbackName;
	}
	
    public void run(){
    	if(NativeHelper.isWebBrowserCurrent(browser)){
    		Log.v("WebBridge", "RunJavaScript(): webBrowser.evaluateJavascript = " + script);
	        browser.evaluateJavascript (script, new JsResultCallback(callbackName));
    	}
    }
}
