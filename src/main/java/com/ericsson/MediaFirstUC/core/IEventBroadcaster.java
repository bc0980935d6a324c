package com.ericsson.MediaFirstUC.core;

/**
 * Sends system message events on to the core.
 */
public interface IEventBroadcaster {
    void broadcastEvent(String address, String eventName, String data, boolean canCompleteImmediately);

    void sendEvent(String address, String eventName, String payload, String data, boolean canCompleteImmediately);
}
