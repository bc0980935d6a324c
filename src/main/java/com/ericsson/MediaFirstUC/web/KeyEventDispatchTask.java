/*
 * Forwards a key event to the web app on the UI thread. It appends an argument object to the
 * key-down or key-up JavaScript callback expression that NativeHelper supplies. Actions other than
 * down and up are only logged. When NativeHelper has no key-down callback, a DPAD center press
 * instead asks the page for window.Platform.landing_handler, and LandingHandlerCallback then
 * invokes it.
 */
package com.ericsson.MediaFirstUC.web;

import android.util.Log;
import android.view.InputDevice;
import android.view.KeyEvent;

import com.ericsson.MediaFirstUC.core.NativeHelper;

class KeyEventDispatchTask implements Runnable
{
	final KeyEvent event;
	final MediaWebView webView;
	
	KeyEventDispatchTask(MediaWebView view, KeyEvent keyEvent)
	{
		this.webView = view;
		this.event = keyEvent;
	}
	
	@Override
	public void run() {
		int eventCode = event.getAction();
		int eventKey = event.getKeyCode();
		
		InputDevice inputDevice = InputDevice.getDevice(event.getDeviceId());
		// Stays empty when the device is unknown, so deviceId is sent as an empty string.
		String descriptor = "";
		if (inputDevice != null) {
			descriptor = inputDevice.getDescriptor();
		}

		String eventRequest = null;
		String keyEvent = null;
        // For key code 23 from device d, the argument is ({event: 23,deviceId:"d"}), which is
        // appended directly after the callback expression.
        keyEvent = "({event: " + eventKey +",deviceId:\"" + descriptor + "\"})";

		switch (eventCode) {
		case KeyEvent.ACTION_DOWN:
			eventRequest = NativeHelper.getOnAppKeydownEventJSCallback();
			break;
		case KeyEvent.ACTION_UP:
			eventRequest = NativeHelper.getOnAppKeyupEventJSCallback();
			break;
		default:
			Log.i("UCWebView", "Currently not supported action: " + eventCode);
		}
		
		Log.i("UCWebView", "dispatchKeyEvent received for key: " +
                KeyEvent.keyCodeToString(eventKey) + ", action: " + eventCode);
		
		if(eventRequest != null) {
			eventRequest += keyEvent;
			
			// The null callback means the script's return value is ignored.
			webView.evaluateJavascript(eventRequest, null);
		} else if (eventCode == KeyEvent.ACTION_DOWN && eventKey == KeyEvent.KEYCODE_DPAD_CENTER) {
			
			String requestLandingHandler = "(function() { if (window.Platform) { return window.Platform.landing_handler; } })();";
			webView.evaluateJavascript(requestLandingHandler, new LandingHandlerCallback(this));
		}
	}
}
