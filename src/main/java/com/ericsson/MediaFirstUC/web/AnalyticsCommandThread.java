/*
 * Runs one analytics bridge command on its own thread by handing the parsed JSON to the
 * AnalyticsManager singleton when the thread starts.
 */
package com.ericsson.MediaFirstUC.web;

import com.ericsson.MediaFirstUC.analytics.AnalyticsManager;

import org.json.JSONObject;

class  AnalyticsCommandThread extends Thread {
	
	final WebBridge bridge;
	final JSONObject json;
	
	AnalyticsCommandThread(WebBridge _bridge, JSONObject _json) {
		
		super();
		this.bridge = _bridge;
		this.json = _json;		
	} 
	
	@Override
	public void run() {
		AnalyticsManager.getInstance().handleBridgeCommand(json);
	}
}
