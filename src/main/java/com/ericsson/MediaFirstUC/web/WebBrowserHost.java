/*
 * Declares what the app needs from a browser implementation: navigation, script evaluation with a
 * string result callback, cookie lookup, access to the WebBridge and the view, UI-thread posting,
 * activity results and lifecycle hooks named after activity callbacks.
 */
package com.ericsson.MediaFirstUC.web;

import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;

public interface WebBrowserHost {
	
	public String getUrl();
	public void handleIntent(Intent intent);
	public void runOnUiThread(Runnable r);
	public void evaluateJavascript(String js, ValueCallback<String> ret);
	public void loadCustomUrl(String endPointUrl, String endPointName);
	public void loadUrlThen(String endPointUrl, String endPointName, Runnable runnable);
	public WebBridge getWebBridge();

	public String getCookie(String url, String cookieName);

	public void onResume();
	                                   
	public void onPause();
	
	public View getWebView();
	
	public void onDestroy();

	public void onStart();

	public void onStop();

	public void reload();

	public Class getActivityClass();

	public void onActivityResult(int requestCode, int resultCode, Intent data);
	
}
