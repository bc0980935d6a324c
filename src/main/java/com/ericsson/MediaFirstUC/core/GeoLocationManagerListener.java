/*
 * Callback receiving the position where the device left the geofence.
 */
package com.ericsson.MediaFirstUC.core;

public interface GeoLocationManagerListener
{
    void onGeofenceExit(double latitude, double longitude, double altitude, float accuracy);
}
