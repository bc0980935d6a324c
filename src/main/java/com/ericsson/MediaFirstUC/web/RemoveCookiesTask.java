/*
 * On the UI thread, deletes all WebView cookies, clears the web view's cache including disk files,
 * and reloads the page, provided the browser is still current.
 */
package com.ericsson.MediaFirstUC.web;

import android.util.Log;
import android.webkit.CookieManager;

import com.ericsson.MediaFirstUC.core.NativeHelper;

class RemoveCookiesTask implements Runnable{
	final WebBridge bridge;
	final UCWebBrowser browser;
	
	RemoveCookiesTask(WebBridge _bridge, UCWebBrowser _browser){
		bridge = _bridge;
		browser = _browser;
	}
	
    public void run(){
	    if(NativeHelper.isWebBrowserCurrent(browser)){
		    try{
				Log.v("WebBridge", "removeAllCookies()");
				CookieManager.getInstance().removeAllCookie();
		        browser.getMediaWebView().clearCache(true);
				browser.reload();
		    }catch(Exception e){
		    	// Any exception is logged, and the steps after it are skipped.
		    	Log.e("WebBridge", "removeAllCookies(): Failed with exception : " + e.getMessage());
		    }
	    }
    }
}
