package ericsson.tv.cloud.client.android;

/**
 * Sends the reply of a bridge command to the page, from the main thread or from any other thread.
 */
public interface IBridgeCallAsyncReturn {
    void ReturnFromMainThread(String message);

    void ReturnFromThread(String message);
}
