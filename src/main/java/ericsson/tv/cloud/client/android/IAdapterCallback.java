package ericsson.tv.cloud.client.android;

/**
 * Hands messages from the native side to the page: event callbacks of the form "name(json)" and
 * command replies.
 */
public interface IAdapterCallback {
    void onBridgeCommunicationCallback(String jsonString);

    void PostJSBridgeCallback(String message);
}
