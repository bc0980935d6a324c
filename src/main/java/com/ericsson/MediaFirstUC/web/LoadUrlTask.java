/*
 * Loads a URL in the browser on the main thread, as posted by WebBridge.loadUrl. It does nothing
 * if the browser is no longer the current one.
 */
package com.ericsson.MediaFirstUC.web;

import android.util.Log;

import com.ericsson.MediaFirstUC.core.NativeHelper;

class LoadUrlTask implements Runnable{
	final WebBridge bridge;
	final UCWebBrowser browser;
	final String url;
	
	LoadUrlTask(WebBridge _bridge, UCWebBrowser _browser, String _url){
		bridge = _bridge;
		browser = _browser;
		url = _url;
	}
	
    public void run(){
    	if(NativeHelper.isWebBrowserCurrent(browser)){
    		Log.v("WebBridge", "RunJavaScript(): webBrowser.load CALLED");
    		browser.loadCustomUrl(url, null);
    	}
    }
}
