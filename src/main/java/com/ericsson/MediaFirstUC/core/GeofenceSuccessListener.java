/*
 * Listener for a successful geofence add task: after logging, it calls the owner's
 * setGeofenceLocation with -3000 for all four arguments.
 */
package com.ericsson.MediaFirstUC.core;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

class GeofenceSuccessListener implements OnSuccessListener<Void> {
    final GeoLocationManager owner;

    GeofenceSuccessListener(GeoLocationManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Void aVoid) {
        Log.d("GeoLocationManager", "Geofence Added");
        owner.setGeofenceLocation(-3000.0, -3000.0, -3000.0, -3000.0F);
    }
}
