package ericsson.tv.cloud.client.android;

/**
 * A native part that the page can subscribe to: the event name and the page's callback name.
 */
public interface IBridgeAdapter {
    void subscribeEvent(String event, String callback);
}
