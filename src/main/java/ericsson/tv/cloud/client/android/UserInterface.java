package ericsson.tv.cloud.client.android;

/**
 * What a test harness may ask of the app's user interface.
 */
public interface UserInterface {
    void quitApp();
}
