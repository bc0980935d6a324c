/*
 * Implements IEventBroadcaster by passing each broadcast or targeted event, with its arguments
 * unchanged, to the matching NativeHelper static method.
 */
package com.ericsson.MediaFirstUC.core;

public class NativeEventBroadcaster implements IEventBroadcaster {
	public void broadcastEvent(String address, String eventName, String data,
			boolean canCompleteImmediately) {
		NativeHelper.BroadcastEvent(address, eventName, data, canCompleteImmediately);
	}

	public void sendEvent(String address, String eventName, String payload, String data,
			boolean canCompleteImmediately) {
		NativeHelper.SendEvent(address, eventName, payload, data, canCompleteImmediately);
	}
}
