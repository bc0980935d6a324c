/*
 * Bridge between the web app's JavaScript and native code. DoAction parses each command as JSON
 * and routes it by module and command. Analytics commands other than onPostCrashLog go to a new
 * AnalyticsCommandThread, and stb/onRemoteControlInfo goes to BridgeCallbackHandler.
 * shell/launchDeepLinkUrl goes to a DeepLinkLaunchThread, and everything else goes to the native
 * HandleWebRequest. The other public methods post web view work to the main handler as task
 * objects, because WebView calls must run on the UI thread.
 */
package com.ericsson.MediaFirstUC.web;

import android.os.Handler;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.ericsson.MediaFirstUC.core.AppRuntime;
import com.ericsson.MediaFirstUC.core.CallbackAlarmScheduler;

import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

public class WebBridge {
    
    private static final String TAG = "WebBridge";  
    private static final String KEY_COMMAND = "command";
    private static final String KEY_MODULE = "module";
    private static final String URL_PARAM_NAME = "url";
    private static final String BRIDGE_CALLBACK_COMMAND_ON_POST_CRASH_LOG = "onPostCrashLog";
    private static final String BRIDGE_COMMAND_LAUNCH_DEEPLINK = "launchDeepLinkUrl";
    private static final String MODULE_NAME_ANALYTICS = "analytics";
    private static final String MODULE_NAME_SHELL = "shell";
    /**
     * Created on the first setCallbackAlarm call and reused for later alarms.
     */
    protected CallbackAlarmScheduler callbackAlarm = null;
	
    public void loadUrl(final UCWebBrowser webBrowser, final String url){
    	Handler mainHandler = AppRuntime.getMainHandler();
    	mainHandler.post(new LoadUrlTask(this, webBrowser, url));
    }

    public String getCookie(final UCWebBrowser webBrowser, final String url, final String name){
    	// Blocks the caller until GetCookieTask has run on the main thread. Calling this from the
    	// main thread itself would wait forever, because the posted task could never run.
    	final CountDownLatch countDownLatch = new CountDownLatch(1);
    	final StringBuilder returnedCookies = new StringBuilder();
    	Handler mainHandler = AppRuntime.getMainHandler();
    	mainHandler.post(new GetCookieTask(this, webBrowser, url, name, returnedCookies, countDownLatch));
    	try {
			countDownLatch.await();
		} catch (InterruptedException e) {
			// On interrupt the wait ends early; if the task had not yet run, an empty string is
			// returned.
			Log.e(TAG, "Thread Interrupted." + e.getMessage());
		}
    	// Empty when the browser was not current or the cookie was absent.
    	return returnedCookies.toString();
    }

    public void removeAllCookies(final UCWebBrowser webBrowser){
    	// in order to run on UI thread
    	Handler mainHandler = AppRuntime.getMainHandler();
    	if(mainHandler != null){
    		mainHandler.post(new RemoveCookiesTask(this, webBrowser));
    	}
    	else{
    		// Without a handler the cookies stay in place and only the stack is dumped.
    		Log.e(TAG, "removeAllCookies(): getMainHandler() returned null.  Callstack = ");
    		Thread.dumpStack();
    		}
    }

    public void RunJavaScript(final UCWebBrowser webBrowser, String callbackName, final String javaScriptStr){
    	// in order to run on UI thread
    	Handler mainHandler = AppRuntime.getMainHandler();
    	if(mainHandler != null){
    		// Handler.post always queues, so the script runs after the current message even when
    		// called on the main thread.
    		mainHandler.post(new RunJavaScriptTask(this, webBrowser, javaScriptStr, callbackName));
    	}
    	else{
    		Log.e(TAG, "RunJavaScript(): getMainHandler() returned null.  Callstack = ");
    		Thread.dumpStack();
    		}
    }

    public void restartWebView() {
    	Handler mainHandler = AppRuntime.getMainHandler();
    	mainHandler.post(new RestartWebViewTask(this));
    }

    @JavascriptInterface
    public void DoAction(final String commandString){
    	Log.v(TAG, "DoAction(): commandString = " + commandString);
    	try {
			JSONObject command = new JSONObject(commandString);
			// getString throws when module or command is missing, so such a command is dropped in
			// the catch and never reaches native code.
			if (MODULE_NAME_ANALYTICS.equals(command.getString(KEY_MODULE)) 
					&& !BRIDGE_CALLBACK_COMMAND_ON_POST_CRASH_LOG.equals(command.getString(KEY_COMMAND))) {
				handleAnalyticsCommands(command);
			} else if(BridgeCallbackHandler.MODULE_NAME_STB.equals(command.getString(KEY_MODULE))
					&& BridgeCallbackHandler.REMOTE_CONTROL_INFO_COMMAND.equals(command.getString(KEY_COMMAND))) {
				BridgeCallbackHandler.getInstance().handleBridgeCommands(command);
			} else if(MODULE_NAME_SHELL.equals(command.getString(KEY_MODULE)) 
					&& BRIDGE_COMMAND_LAUNCH_DEEPLINK.equals(command.getString(KEY_COMMAND))){
				// The url key is required; if it is missing, the JSONException skips the launch.
				launchDeepLinkUrl(command.getString(URL_PARAM_NAME));
			} else {
				/* call native side */
				HandleWebRequest(commandString);
			}
		} catch (JSONException e) {
			Log.e("Error",e.toString());
		}
    }

    private void launchDeepLinkUrl(String url) {
		// A new thread per launch, so the JavaScript caller returns without waiting for the
		// activity start.
		Thread t = new DeepLinkLaunchThread(this, "launchDeepLink", url);
    	t.start();
	}

    private void handleAnalyticsCommands(final JSONObject command) {
    	Thread t = new AnalyticsCommandThread(this, command);		
		t.start();
	}

    /**
     * Sends the message straight to native code, without the JSON routing that DoAction applies.
     */
    public void postMessage(final String message){
    	HandleWebRequest(message);
    }

    /*
     * Implemented in native code
     */
    private native void HandleWebRequest(String command);
    
	/**
	 * The values are passed unchanged to CallbackAlarmScheduler, and every call uses the same
	 * scheduler instance.
	 */
	public void setCallbackAlarm(int hour, int minute, int second, int repeatIntervalSeconds, String callbackMethod) {
		if(callbackAlarm == null) {
			callbackAlarm = new CallbackAlarmScheduler();
		}		
		callbackAlarm.scheduleAlarm(hour, minute, second, repeatIntervalSeconds, callbackMethod);		
	}
	
}
