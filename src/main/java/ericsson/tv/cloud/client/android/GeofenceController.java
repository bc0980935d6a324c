/*
 * Receives geofence exits as a GeoLocationManager listener and passes each one to the page as
 * "callback({latitude, longitude, altitude, accuracy})" through the adapter callback.
 * GeofenceCommand supplies the callback name through subscribeEvent. Until then, exits are logged
 * and dropped.
 */
package ericsson.tv.cloud.client.android;

import android.util.Log;

import com.ericsson.MediaFirstUC.core.GeoLocationManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tells the page when the device leaves the geofence, through the callback that the page
 * subscribed with geofencing/onGeofenceExit.
 */
public class GeofenceController implements GeoLocationManagerListener, IBridgeAdapter {
    private static final String TAG = "GeofenceController";

    private final IAdapterCallback adapterCallback;
    private String onGeofenceExitCallback;

    public GeofenceController(IAdapterCallback adapterCallback) {
        this.adapterCallback = adapterCallback;
    }

    @Override
    public void subscribeEvent(String event, String callback) {
        // Other event names are ignored; a later subscription replaces the earlier callback, and a
        // null callback stops delivery.
        if ("onGeofenceExit".equals(event)) {
            onGeofenceExitCallback = callback;
        }
    }

    @Override
    public void onGeofenceExit(double latitude, double longitude, double altitude, float accuracy) {
        if (onGeofenceExitCallback == null) {
            Log.d(TAG, "onGeofenceExit: no callback subscribed");
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("latitude", latitude);
            json.put("longitude", longitude);
            json.put("altitude", altitude);
            // JSONObject.put throws JSONException for a NaN or infinite double, and the catch
            // below handles it, so such an exit is not sent.
            json.put("accuracy", (double) accuracy);
            adapterCallback.onBridgeCommunicationCallback(onGeofenceExitCallback + "(" + json + ")");
        } catch (JSONException e) {
            Log.e(TAG, "onGeofenceExit: JSON exception while creating response");
        }
    }
}
