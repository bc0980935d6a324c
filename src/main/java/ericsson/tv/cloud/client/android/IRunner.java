package ericsson.tv.cloud.client.android;

/**
 * Runs a task for a bridge command.
 */
public interface IRunner {
    void run(Runnable runnable);
}
