/*
 * Runnable that subscribes the shared GeoLocationManager instance to location updates from one
 * provider in the owner's provider list, preferring the network provider over GPS.
 */
package com.ericsson.MediaFirstUC.core;

import android.location.LocationManager;
import android.util.Log;

class GeoLocationRegisterTask implements Runnable {
    final GeoLocationManager owner;

    GeoLocationRegisterTask(GeoLocationManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        String provider = "";

        if (owner.loProviders != null && owner.loProviders.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (owner.loProviders != null && owner.loProviders.contains(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        }

        // If neither provider is listed, nothing is requested and the log shows an empty provider.
        if (provider.length() != 0) {
            try {
                // Asks for updates at most every 60 seconds with no minimum distance. Without
                // location permission the platform throws SecurityException, which is logged.
                owner.locationManager.requestLocationUpdates(provider, 60000L, 0.0F, GeoLocationManager.mInstance);
            } catch (SecurityException exp) {
                Log.e("GeoLocationManager", "Location not enabled on the device");
            }
        }

        Log.d("GeoLocationManager", "register to listen geo info on: " + provider);
    }
}
