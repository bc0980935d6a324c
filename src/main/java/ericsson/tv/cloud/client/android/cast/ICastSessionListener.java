/*
 * Callback through which the cast controller reports connection state changes.
 */
package ericsson.tv.cloud.client.android.cast;

public interface ICastSessionListener {
    void onCastConnectionStateChanged(int newConnectionState);
}
