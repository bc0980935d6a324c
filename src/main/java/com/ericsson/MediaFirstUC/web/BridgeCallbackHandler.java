/*
 * Stores a JavaScript callback name sent by the web app and later calls that function with a
 * native result. WebBridge.DoAction passes stb/onRemoteControlInfo commands to
 * handleBridgeCommands, which records the callback name. sendResponseToWebApp with
 * remoteControlInfoEvent then builds a call such as name(result) and posts it through the
 * WebBridge to the browser. init must run first so that bridge and browser are set; otherwise the
 * send is only logged as an error.
 */
package com.ericsson.MediaFirstUC.web;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class BridgeCallbackHandler {
	private static final String TAG = "WBridgeCallbackHandler";
	
	private static String KEY_COMMAND = "command";
	private static String KEY_MODULE = "module";
	private static String KEY_CALLBACK = "callback";
	
	public static final String MODULE_NAME_STB = "stb";
	public static final String REMOTE_CONTROL_INFO_COMMAND = "onRemoteControlInfo";
	
	private static BridgeCallbackHandler instance = null;
	private WebBridge bridge = null;
	private UCWebBrowser browser = null;
	
	/**
	 * Only one name is held. A later registration replaces it, and it is never cleared after a
	 * send, so every later event reuses it.
	 */
	private String pendingCallbackName;
	
	private BridgeCallbackHandler() {
		
	}
	
	/**
	 * Created lazily under the class lock, so concurrent first calls get the same instance.
	 */
	public synchronized static BridgeCallbackHandler getInstance() {
		if(instance == null) {
			instance = new BridgeCallbackHandler();
		}
		return instance;
	}
	
	public void init(WebBridge bridge, UCWebBrowser browser) {
		this.bridge = bridge;
		this.browser = browser;
	}
	
	private void registerBridgeCallback(String bridgeCommand, String jsCallbackName) {
		Log.d(TAG, "registerBridgeCallback: bridgeCommand:" + bridgeCommand
				+ " jsCallbackName:" + jsCallbackName);
		switch (bridgeCommand) {
			case REMOTE_CONTROL_INFO_COMMAND: {
				pendingCallbackName = jsCallbackName;
				break;
			}
			default:break;
		}
	}
	
	private void sendResultToJs(String jsCallBackName, String result) {
		Log.d(TAG, "sendResultToJs: jsCallBackName:" + jsCallBackName + " result:" + result );
		if(bridge != null) {
			// The result is pasted in unquoted, so it must already be a JavaScript literal;
			// callback cb with result {"a":1} gives the script cb({"a":1}).
			String scriptToRequestUIDetails = jsCallBackName + "(" + result + ")";
			// A null callback name gives JsResultCallback a null id, so the value this script
			// returns is not reported anywhere.
			bridge.RunJavaScript(browser, null, scriptToRequestUIDetails);
		}		
		else {
			Log.e(TAG, "sendResultToJs: mWebBridge: " + null);
		}
	}
	
	/**
	 * This method will store the bridge command details received from Js
	 * @param command the bridge command received from Js
	 */
	public void handleBridgeCommands(JSONObject command) {
		Log.d(TAG, "handleBridgeCommands: command:" + command.toString());
		try {
			switch (command.getString(KEY_MODULE)) {
				case MODULE_NAME_STB:{
					switch (command.getString(KEY_COMMAND)) {
					case REMOTE_CONTROL_INFO_COMMAND:
						registerBridgeCallback(REMOTE_CONTROL_INFO_COMMAND, command.getString(KEY_CALLBACK));
						break;
					default:
						break;
					}
					break;
				} 
				default:
					break;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}		
	}
	
	/**
	 * This method will send the result to JS using the callback registered for the event
	 * @param eventName name of the event
	 * @param responseString response data passed to the Js callback
	 */
	public void sendResponseToWebApp(String eventName, String responseString) {
		Log.d(TAG, "sendResponseToWebApp: eventName:" + eventName + " responseData:" + responseString);
		// Other event names are ignored, and before any registration nothing is sent.
		switch (eventName) {
			case "remoteControlInfoEvent": {
				if(pendingCallbackName != null) {
					sendResultToJs(pendingCallbackName, responseString);
				}						
				break;
			}
		}
	}
}
