/*
 * Tracks the device position through Android's LocationManager and keeps two sets of coordinates:
 * the live "current" values refreshed by each fix, and an anchor position that serves as the
 * center of a single exit-only geofence registered through Play services. initialize must run
 * first: it resolves the application context, requests fine location permission if missing, seeds
 * the current position from the last known fix and re-registers updates on a dedicated worker
 * thread. The anchor is replaced only while it holds a sentinel, or when GeofenceIntentService
 * receives an exit event, which then notifies the registered GeoLocationManagerListener. Negative
 * sentinels mark missing or unusable coordinates.
 */
package com.ericsson.MediaFirstUC.core;

import android.app.Activity;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;

import java.util.List;

public class GeoLocationManager implements LocationListener
{
    private static final String TAG = "GeoLocationManager";

    //default location update frequency (in milliseconds; 1 minute)
    private static final int LOCATION_UPDATE_INTERVAL = 60000;
    //default location update distance
    private static final int LOCATION_UPDATE_DISTANCE = 0;

    private static final String GEOFENCE_ID = "umcgeofence";
    public static final String GEOFENCE_NOTIFCATION_ACTION = "com.mediafirst.geofence_notification";

    /**
     * Anchor position used as the geofence center. It starts at the invalid sentinel so the first
     * real fix is adopted. Writes go through the synchronized setGeofenceLocation and reads
     * through synchronized getters.
     */
    private double latitude = -1000.0;
    private double longitude = -1000.0;
    private double altitude = -1000.0;
    private float accuracy = -1000.0f;

    /**
     * Latest fix, written by onLocationChanged, getInitLocation and setInvalidLocation, and read
     * by the unsynchronized getCurrent* getters.
     */
    private double currentLatitude = -1000.0;
    private double currentLongitude = -1000.0;
    private double currentAltitude = -1000.0;
    private float currentAccuracy = -1000.0f;

    /**
     * All three sentinels lie outside the valid latitude (-90..90) and longitude (-180..180)
     * ranges, so none can be confused with a real coordinate; createGeoFence refuses to build a
     * fence when either anchor coordinate equals any of them.
     */
    public static final double LOCATION_INVALID_COORDINATE = -1000.0;
    public static final double LOCATION_NO_PERMISSION = -2000.0;
    public static final double LOCATION_INSIDE_GEOFENCE = -3000.0;

    private Context mContext;
    LocationManager locationManager;
    List<String> loProviders;

    private int REQUEST_LOCATION_PERMISSION = 2;

    private GeofencingClient mGeofencingClient;
    private PendingIntent mGeofencePendingIntent;

    private GeoLocationManagerListener mGeoLocationManagerListener = null;
    private HandlerThread workerThread;
    private Handler workHandler;

    static GeoLocationManager mInstance;

    private GeoLocationManager()
    {
        // Register and unregister tasks are posted to this handler, so they run one at a time and
        // in posting order on the LocationWorker thread.
        workHandler = new Handler(getWorkerLooper());
    }

    /**
     * Besides lazy creation, every later call made after initialize has set locationManager also
     * refreshes the enabled-provider list and re-reads the last known fix, so even a plain
     * getInstance call can change the current position and possibly the anchor.
     */
    public synchronized static GeoLocationManager getInstance()
    {
        if(mInstance == null)
        {
            mInstance = new GeoLocationManager();
        }
        else if(mInstance.locationManager != null)
        {
            mInstance.loProviders = mInstance.locationManager.getProviders(true);
            mInstance.getInitLocation();
        }

        return mInstance;
    }

    private boolean hasLocationPermission()
    {
        if(PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION))
            return false;
        return true;
    }

    /**
     * Synchronized so that the four anchor fields change together as seen by the synchronized
     * getters.
     */
    final synchronized void setGeofenceLocation(double loLatitude, double loLongitude, double loAltitude, float loAccuracy)
    {
        this.latitude   = loLatitude;
        this.longitude  = loLongitude;
        this.altitude   = loAltitude;
        this.accuracy   = loAccuracy;
    }

    /**
     * With request code 0 and FLAG_UPDATE_CURRENT, a repeated getService call for the same service
     * intent yields the same PendingIntent, updating its extras.
     */
    private PendingIntent getGeofencePendingIntent()
    {   // Reuse the PendingIntent if we already have it.
        if (mGeofencePendingIntent != null)
        {
            return mGeofencePendingIntent;
        }
        Intent intent = new Intent(mContext, GeofenceIntentService.class);
        return PendingIntent.getService(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * A null activity falls back to AppRuntime.getActivity(); if neither gives an activity the
     * method returns before any location or geofencing setup. The permission request is
     * asynchronous, so the code continues at once, and the later getLastKnownLocation call may
     * throw SecurityException, which getInitLocation catches and logs.
     */
    public void initialize(Activity activity)
    {
        Log.d(TAG, "Initialize called :"+activity);
        if(activity == null)
        {
            activity = AppRuntime.getActivity();
        }
        mContext = activity != null ? activity.getApplicationContext() : null;

        if (activity == null || mContext == null)
            return;

        if(hasLocationPermission() == false)
        {
            ActivityCompat.requestPermissions(activity,
                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
        }

        locationManager = (LocationManager) mContext.getSystemService(
                Context.LOCATION_SERVICE);

        if (locationManager != null)
        {
            loProviders   = locationManager.getProviders(true);
            getInitLocation();
            // Stop is posted before start, so on the FIFO worker queue the unregister task always
            // runs ahead of the register task when initialize is called more than once.
            stopLocationUpdates();
            startLocationUpdates();
        }

        mGeofencingClient = LocationServices.getGeofencingClient(mContext);
        // The client and PendingIntent are set only here, so createGeoFence depends on initialize
        // having completed this far.
        mGeofencePendingIntent = getGeofencePendingIntent();
    }

    private boolean isInvalidLocation()
    {
        // Checks the anchor, not the current fix. LOCATION_INSIDE_GEOFENCE is not counted here, so
        // an anchor holding that value is not replaced by incoming fixes.
        return (latitude == LOCATION_INVALID_COORDINATE || longitude == LOCATION_INVALID_COORDINATE || latitude == LOCATION_NO_PERMISSION || longitude == LOCATION_NO_PERMISSION);
    }

    /**
     * Writes the sentinel to both the current and anchor fields. For example, after a provider is
     * disabled, everything reads -2000; the next fix then sees isInvalidLocation() true and
     * becomes the new anchor.
     */
    private void setInvalidLocation(double invalidLocation)
    {
        currentLatitude     = invalidLocation;
        currentLongitude    = invalidLocation;
        currentAltitude     = invalidLocation;
        currentAccuracy     = (float)invalidLocation;
        setGeofenceLocation(currentLatitude, currentLongitude, currentAltitude, currentAccuracy);
    }

    /**
     * The network provider is preferred over GPS; if neither is enabled, everything is marked
     * LOCATION_NO_PERMISSION. When no fix is found, the current fields keep their previous values.
     */
    private synchronized void getInitLocation()
    {
        Location location = null;

        try {
            if(loProviders!= null && loProviders.contains(LocationManager.NETWORK_PROVIDER))
            {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            else if(loProviders!= null && loProviders.contains(LocationManager.GPS_PROVIDER))
            {
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            else
            {
                setInvalidLocation(LOCATION_NO_PERMISSION);
            }
        } catch (SecurityException se) {
            Log.e(TAG, "Location not enabled on the device");
        }

        if (location != null)
        {
            currentLatitude = location.getLatitude();
            currentLongitude = location.getLongitude();
            if (location.hasAltitude())
                currentAltitude = location.getAltitude();
            else
                currentAltitude = LOCATION_INVALID_COORDINATE;

            if (location.hasAccuracy())
                currentAccuracy = location.getAccuracy();
            else
                currentAccuracy = (float)LOCATION_INVALID_COORDINATE;
            // The anchor is taken from this fix only while it still holds a sentinel, so a real
            // anchor stays fixed as the geofence center until a geofence exit moves it.
            if(isInvalidLocation())
                setGeofenceLocation(currentLatitude, currentLongitude, currentAltitude, currentAccuracy);

            Log.d(TAG, "init location: " + latitude + " " + longitude + " " + altitude + " " + accuracy);
        }
        else
        {
            Log.d(TAG, "init location unknown");
        }
    }

    private synchronized void startLocationUpdates()
    {
        workHandler.post(new GeoLocationRegisterTask(this));
    }

    public synchronized void stopLocationUpdates()
    {
        Log.d(TAG, "stop listening geo info");
        workHandler.post(new GeoLocationUnregisterTask(this));
    }

    public void createGeoFence(float loRadius)
    {
        Log.d(TAG, "Adding geofence for radius " + loRadius);

        // Both anchor coordinates are checked against every sentinel. The test !(loRadius > 0)
        // rejects zero, negative and NaN radii; for example, a radius of 0 logs the error and
        // returns.
        if((latitude == LOCATION_INVALID_COORDINATE || longitude == LOCATION_INVALID_COORDINATE
            || latitude == LOCATION_INSIDE_GEOFENCE || longitude == LOCATION_INSIDE_GEOFENCE
            || latitude == LOCATION_NO_PERMISSION || longitude == LOCATION_NO_PERMISSION)
            || !(loRadius > 0))
        {
            Log.e(TAG, "Failed adding geofence. Invalid co-ordinates or radius");
            return;
        }

        Geofence geofence = new Geofence.Builder()
                // Set the request ID of the geofence. This is a string to identify this
                // geofence.
                .setRequestId(GEOFENCE_ID)
                .setCircularRegion(
                        latitude,
                        longitude,
                        loRadius
                )
                // Set the expiration duration of the geofence; this one never expires.
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                // Set the transition types of interest. Notifications are triggered if a
                // device exits the geofence.
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT)
                // Create the geofence.
                .build();

        GeofencingRequest geofenceRequest = new GeofencingRequest.Builder()
                // The INITIAL_TRIGGER_EXIT flag indicates that geofencing service should trigger a
                // GEOFENCE_TRANSITION_EXIT notification when the geofence is added and if the device
                // is already outside that geofence.
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_EXIT)


                // Add the geofences to be monitored by geofencing service.
                .addGeofence(geofence)
                .build();

        // Every call uses the same request ID, so adding a new fence replaces the earlier one with
        // that ID rather than stacking fences; the outcome is reported only to the two listener
        // objects.
        mGeofencingClient.addGeofences(geofenceRequest, mGeofencePendingIntent).addOnSuccessListener(new GeofenceSuccessListener(this))
                                   .addOnFailureListener(new GeofenceFailureListener(this));
    }

    public synchronized double getLatitude()
    {
        return latitude;
    }

    public synchronized double getLongitude()
    {
        return longitude;
    }

    public synchronized double getAltitude()
    {
        return altitude;
    }

    public synchronized float getAccuracy()
    {
        return accuracy;
    }

    /**
     * Unlike the anchor getters, these are unsynchronized, so a reader on another thread may see
     * fields from two different fixes.
     */
    public double getCurrentLatitude()
    {
        return currentLatitude;
    }

    public double getCurrentLongitude()
    {
        return currentLongitude;
    }
    public double getCurrentAltitude()
    {
        return currentAltitude;
    }

    public float getCurrentAccuracy()
    {
        return currentAccuracy;
    }

    /******************** Listener interface ********************/
    @Override
    public synchronized void onLocationChanged(Location location)
    {
        // Called on the looper used when the register task registered this listener; it runs under
        // the instance lock, like setGeofenceLocation, which it may call.
        currentLatitude = location.getLatitude();
        currentLongitude = location.getLongitude();
        if (location.hasAltitude())
            currentAltitude = location.getAltitude();
        else
            currentAltitude = LOCATION_INVALID_COORDINATE;
        if (location.hasAccuracy())
            currentAccuracy = location.getAccuracy();
        else
            currentAccuracy = (float)LOCATION_INVALID_COORDINATE;

        if(isInvalidLocation())
            setGeofenceLocation(currentLatitude, currentLongitude, currentAltitude, currentAccuracy);

        Log.d(TAG, "new location: " + latitude + " " + longitude + " " + altitude + " " + accuracy);
    }

    @Override
    public void onProviderDisabled(String provider)
    {
        Log.d(TAG, "location provider disabled");
        // Disabling a provider marks both the current and anchor positions with
        // LOCATION_NO_PERMISSION (-2000) until a new fix arrives.
        setInvalidLocation(LOCATION_NO_PERMISSION);
    }

    @Override
    public void onProviderEnabled(String provider)
    {
        Log.d(TAG, "location provider enabled");
        // Re-enabling resets to LOCATION_INVALID_COORDINATE (-1000) so the next fix becomes the
        // anchor.
        setInvalidLocation(GeoLocationManager.LOCATION_INVALID_COORDINATE);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras)
    {
        return;
    }

    /********************** worker thread **********************/
    private synchronized Looper getWorkerLooper()
    {
        // The thread is created once and kept for the singleton's lifetime;
        // HandlerThread.getLooper blocks until the started thread has prepared its looper.
        if (workerThread == null)
        {
            try
            {
                workerThread = new HandlerThread("LocationWorker");
                workerThread.start();
            }
            catch (Exception ex)
            {
                Log.e(TAG, "Error creating Location worker thread: " + ex.getMessage());
                return null;
            }
        }
        return workerThread.getLooper();
    }

    /******************** Intent Service to receive Geofencing Events directly from Service  ********************/
    public static class GeofenceIntentService extends IntentService
    {
        /**
         * Invoked through the PendingIntent from getGeofencePendingIntent; IntentService runs
         * onHandleIntent on its own background thread, one intent at a time.
         */
        public GeofenceIntentService() {
            super("GeofenceIntentService");
        }

        @Override
        public void onHandleIntent(Intent intent)
        {
            GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
            if (geofencingEvent.hasError())
            {
                Log.e(TAG, "Geofence error ");
            }
            else
            {
                // Get the transition type.
                int geofenceTransition = geofencingEvent.getGeofenceTransition();
                if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT)
                {
                    List triggeringGeofences = geofencingEvent.getTriggeringGeofences();
                    // Each triggering geofence reuses the same triggering location, so the anchor
                    // is moved to the point where the device left the fence and the listener is
                    // called once per fence in the event.
                    for (Object triggeringGeofence : triggeringGeofences) {
                        Location loc = geofencingEvent.getTriggeringLocation();
                        double latitude = loc.getLatitude();
                        double longitude = loc.getLongitude();
                        Log.d(TAG, "geofence event for Location :"+latitude + ","+longitude);
                        // Defaults equal LOCATION_INVALID_COORDINATE, marking a missing altitude
                        // or accuracy the same way the location callbacks do.
                        float accuracy = -1000.0f;
                        double altitude = -1000.0;
                        if(loc.hasAccuracy())
                            accuracy = loc.getAccuracy();
                        if(loc.hasAltitude())
                            altitude = loc.getAltitude();
                        // getInstance may also refresh providers and the current fix before the
                        // anchor is overwritten below.
                        GeoLocationManager manager = getInstance();
                        // The exit point becomes the new anchor, so a later createGeoFence call
                        // centers the fence there.
                        manager.setGeofenceLocation(latitude, longitude, altitude, accuracy);
                        GeoLocationManagerListener geoLocationManagerListener = manager.getGeoLocationManagerListener();
                        if(geoLocationManagerListener != null)
                            geoLocationManagerListener.onGeofenceExit(latitude, longitude, altitude, accuracy);
                    }
                }
            }
        }
    }

    /**
     * A null listener is rejected and the previous listener kept, so this method cannot clear the
     * listener.
     */
    public void setGeoLocationManagerListener(GeoLocationManagerListener listener)
    {
        if(listener == null)
        {
            Log.e(TAG, "GeoLocationManagerListener cannot be null");
            return;
        }
        mGeoLocationManagerListener = listener;
    }

    public GeoLocationManagerListener getGeoLocationManagerListener()
    {
        return mGeoLocationManagerListener;
    }
}
