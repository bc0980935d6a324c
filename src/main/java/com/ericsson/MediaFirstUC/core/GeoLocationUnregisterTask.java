/*
 * Runnable that stops location updates to the shared GeoLocationManager instance, undoing what the
 * register task set up.
 */
package com.ericsson.MediaFirstUC.core;

class GeoLocationUnregisterTask implements Runnable {
    final GeoLocationManager owner;

    GeoLocationUnregisterTask(GeoLocationManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.locationManager.removeUpdates(GeoLocationManager.mInstance);
    }
}
