/*
 * Handles one command of the "geofencing" host. The constructor puts the command name into the
 * reply, and run dispatches on cmd to GeoLocationManager or GeofenceController, then sends the
 * reply to the page in every case. The success flag starts false and is set to true only by a case
 * that completes, so unknown commands and bad arguments get success false. As a Runnable, it runs
 * on whatever thread the caller gives it to.
 */
package ericsson.tv.cloud.client.android;

import com.ericsson.MediaFirstUC.core.GeoLocationManager;

import org.json.JSONObject;

/**
 * Runs one "geofencing" bridge command against GeoLocationManager and sends the reply to the
 * page.
 */
public class GeofenceCommand extends BridgeCommand implements Runnable {
    private static final String TAG = "geofencing";

    private final MainActivity activity;
    private final GeoLocationManager geoLocationManager;
    private final GeofenceController geofenceController;

    public GeofenceCommand(MainActivity activity, IWebBrowser webBrowser, String cmd, JSONObject cmdReturn,
            JSONObject params, GeoLocationManager geoLocationManager, GeofenceController geofenceController) {
        super(TAG, webBrowser, cmd, cmdReturn, params);
        this.activity = activity;
        this.geoLocationManager = geoLocationManager;
        this.geofenceController = geofenceController;
    }

    @Override
    public void run() {
        // This default answers unknown commands and argument errors.
        setReturnSuccess(cmdReturn, false);
        switch (cmd) {
            case "initialize":
                geoLocationManager.initialize(activity);
                // Passes true to Utils.setGeoLocationServicesStatus; stopLocationUpdates later
                // passes false.
                Utils.setGeoLocationServicesStatus(activity, true);
                setReturnSuccess(cmdReturn, true);
                break;
            case "createGeofence":
                String radius = getStringValueFromParams("radius");
                // A missing radius leaves success false with no reason; a radius of "abc" adds the
                // reason below, and "150.5" creates a fence with radius 150.5.
                if (radius != null) {
                    try {
                        geoLocationManager.createGeoFence(Float.parseFloat(radius));
                        setReturnSuccess(cmdReturn, true);
                    } catch (NumberFormatException e) {
                        setValue(cmdReturn, "reason", "radius expects a number");
                    }
                }
                break;
            case "getLocation":
                setValue(cmdReturn, "latitude", geoLocationManager.getCurrentLatitude());
                setValue(cmdReturn, "longitude", geoLocationManager.getCurrentLongitude());
                setValue(cmdReturn, "altitude", geoLocationManager.getCurrentAltitude());
                // The accuracy is a float and is widened to double for the reply.
                setValue(cmdReturn, "accuracy", (double) geoLocationManager.getCurrentAccuracy());
                setReturnSuccess(cmdReturn, true);
                break;
            case "stopLocationUpdates":
                geoLocationManager.stopLocationUpdates();
                Utils.setGeoLocationServicesStatus(activity, false);
                setReturnSuccess(cmdReturn, true);
                break;
            case "onGeofenceExit":
                // If the page sends no callback, null is stored, success is still true, and
                // GeofenceController then only logs exits.
                geofenceController.subscribeEvent(cmd, getStringValueFromParams("callback"));
                setReturnSuccess(cmdReturn, true);
                break;
            default:
                break;
        }
        // The reply is sent for every command, including unknown ones, so the page always gets an
        // answer with its commandId.
        ReturnFromMainThread(cmdReturn.toString());
    }
}
