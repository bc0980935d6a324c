/*
 * Listener for a failed geofence add task; it only logs the failure and does not use the owner or
 * the exception.
 */
package com.ericsson.MediaFirstUC.core;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class GeofenceFailureListener implements OnFailureListener {
    final GeoLocationManager owner;

    GeofenceFailureListener(GeoLocationManager owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Exception e) {
        Log.d("GeoLocationManager", "Geofence add failed");
    }
}
