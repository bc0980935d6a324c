/*
 * Reads one cookie on the main thread for WebBridge.getCookie, which blocks on the shared latch
 * until this task ends. The value is appended to the shared StringBuilder only when the browser is
 * still current and the cookie exists.
 */
package com.ericsson.MediaFirstUC.web;

import android.util.Log;

import com.ericsson.MediaFirstUC.core.NativeHelper;

import java.util.concurrent.CountDownLatch;

class GetCookieTask implements Runnable{
	final WebBridge bridge;
	final UCWebBrowser browser;
	final String url;
	final CountDownLatch latch;
	final StringBuilder result;
	final String cookieName;
	
	GetCookieTask(WebBridge _bridge, UCWebBrowser _browser, String _url, String _cookieName, StringBuilder _result, CountDownLatch _latch){
		bridge = _bridge;
		browser = _browser;
		url = _url;
		cookieName = _cookieName;
		result = _result;
		latch = _latch;
	}
	
    public void run(){
    	if(NativeHelper.isWebBrowserCurrent(browser)){
	    	Log.v("WebBridge", "RunJavaScript(): webBrowser.getCookie = ");
			if (browser.getCookie(url, cookieName) != null){
				result.append(browser.getCookie(url, cookieName));
			}
    	}
    	// Counted down on every path, so the waiting caller is always released; it gets an empty
    	// string if nothing was appended.
    	latch.countDown();
    }
}
