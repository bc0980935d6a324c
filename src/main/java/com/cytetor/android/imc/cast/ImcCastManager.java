/*
 * Controls casting to receiver devices through the Cast framework and the media router, and
 * exchanges playback commands and events with the receiver as JSON over a custom message channel.
 * getInstance builds the one shared instance. initialize then wires the CastContext, the session
 * listener, a route selector and a MediaSessionCompat. refreshAndSendCastRoutes rebuilds the
 * device list and posts RouteRefreshTask to a private handler thread. Playback has a set order:
 * init only sends its config once the session is STARTED or RESUMED, and most later commands are
 * only sent after a receiver message sets playStarted. Receiver messages fill the cached tracks,
 * bandwidths and position that the getters return, and are forwarded to the attached ImcManager's
 * listener; remote volume keys reach the selected route through RouteVolumeProvider.
 */
package com.cytetor.android.imc.cast;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.media.VolumeProviderCompat;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;
import androidx.mediarouter.media.MediaRouter.RouteInfo;

import com.cytetor.android.imc.IMCConf;
import com.cytetor.android.imc.ImcConstants;
import com.cytetor.android.imc.ImcManager;
import com.ericsson.MediaFirstUC.core.AppRuntime;
import com.ericsson.MediaFirstUC.core.R;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements CastStateListener so that setCastCbListener can register this instance with the
 * CastContext; onCastStateChanged then passes each state on to castCbListener.
 */
public class ImcCastManager implements CastStateListener {
    static final String TAG = ImcCastManager.class.getSimpleName();
    private Context mContext;
    private CastContext mCastContext;
    private MediaRouter mMediaRouter;
    private MediaRouteSelector mRouteSelector;
    CastSession mCastSession;
    private MediaSessionCompat mMediaSessionCompat;
    /**
     * castCbListener receives device, volume, error and metadata callbacks; castListener is set
     * from attach or setCastListener.
     */
    ImcCastManagerCbListener castCbListener;
    ImcCastManagerListener castListener;
    private static ImcCastManager instance;

    private ImcManager mgr;
    /**
     * Holds loosely typed options keyed by name. init reads the analytics, bookmark and start
     * bitrate keys from it, and the map is cleared when the receiver reports the done state.
     */
    private final Map <String, Object> allProperties = new HashMap<>();
    private int logLevel;
    private boolean playStarted = false;
    /**
     * Mode sent in the init command; rewindEnabled and forwardEnabled treat mode 0 as always
     * seekable.
     */
    private int castMode = 0;
    /**
     * Starts at ENDED, so isReady and isEnabled are false until the state moves on, and init and
     * sendHandshakeMessage send nothing before that.
     */
    CastState mCastState = CastState.ENDED;

    /**
     * Both values are stored for the next init command; setSTSToken also pushes a new token to the
     * receiver during playback.
     */
    String stsToken="";
    String sessionUid = "";
    /**
     * Bookmark per media id. The map is created in initialize, so setBookmark and init require
     * initialize to have run.
     */
    private Map <String, Integer> bookmarkMap;
    private boolean ccEnabled = false;

    /**
     * The track, bandwidth, timeshift and position fields below are snapshots filled from receiver
     * messages in CastMessageChannel. The getters return them as last received, which is null for
     * the arrays and strings before any message arrives.
     */
    private String[] subtitleTracks;
    private String currentSubtitle;
    private String[] audioTracks;
    private String currentAudioTrack;
    private Integer[] bandwidthList;
    private boolean timeshiftEnabled;
    private int videoPosition;
    private int videoDuration;

    /**
     * Both listeners are created with this manager at construction; initialize registers the
     * session listener and startCastDiscovery adds the router callback.
     */
    private MediaRouter.Callback routerCallback = new RouteCallback(this);
    private SessionManagerListener<CastSession> mSessionManagerListener = new CastSessionListener(this);

    /**
     * Custom namespace that the receiver also uses; commands go out and events come in on it.
     */
    private static final String namespace = "urn:x-cast:com.mediakind.cast.media";
    private CastMessageChannel mUMCCastSenderChannel;

    /**
     * Dedicated looper thread on which postToCastHandler runs route refresh notifications.
     */
    private final HandlerThread castHandlerThread;
    private final Handler castHandler;
    /**
     * mCastDeviceList is rebuilt while refreshAndSendCastRoutes holds the lock on the list itself.
     */
    ArrayList <ImcCastDevice> mCastDeviceList;
    ArrayList <ImcCastDevice> mCopyCastDeviceList;

    /**
     * Private, so getInstance is the only way to create the manager; the handler thread is started
     * here, before any route refresh can post to it.
     */
    private ImcCastManager() {
        castHandlerThread = new HandlerThread("ImcManager Handler Thread");
        castHandlerThread.start();
        castHandler = new Handler(castHandlerThread.getLooper());
        mCastDeviceList = new ArrayList<>();
        mCopyCastDeviceList = new ArrayList <>();
    }

    /**
     * Each overload boxes the value, so the stored type depends on which overload was used; init
     * casts the start bitrate property to Integer.
     */
    public void setProperty(String key, int val) {
        allProperties.put(key, val);
    }

    public void setProperty(String key, float val) {
        allProperties.put(key, val);
    }

    public void setProperty(String key, boolean val) {
        allProperties.put(key, val);
    }

    /**
     * Merges the given entries over the current ones, so existing keys are replaced and all other
     * keys are kept. Returns 100 for a null or empty map, leaving the properties unchanged, and 0
     * otherwise.
     */
    public int setAllProperties(Map <String, Object> properties) {
        if (properties != null && properties.size() > 0) {
            allProperties.putAll(properties);
        } else {
            Log.d(TAG, "Empty or null properties map");
            return 100;
        }
        return 0;
    }

    /**
     * Sent to the receiver with the next init command.
     */
    public void setLogLevel(int val) {
        this.logLevel = val;
    }

    /**
     * Returns a singleton instance of ImcCastManager
     * @return ImcCastManager
     */
    public static synchronized ImcCastManager getInstance() {
        // Synchronized so that concurrent first calls create only one instance; each construction
        // would also start its own handler thread.
        if (instance == null) {
            instance = new ImcCastManager();
        }
        return instance;
    }

    private SessionManagerListener<CastSession> getSessionManagerListener() {
        return mSessionManagerListener;
    }

    private void postToCastHandler(Runnable runnable) {
        if (castHandler != null) {
            // Runs the task on the cast handler thread rather than the caller's thread, so route
            // refresh notifications arrive on that thread.
            castHandler.post(runnable);
        } else {
            Log.e(TAG, "ImcCastManager Handler was null!", null);
        }
    }

    private boolean canCastOnRoute(RouteInfo route) {
        // Only allow non-default routes that are enabled and matching selector
        return (!route.isDefault() && route.isEnabled() && route.matchesSelector(mRouteSelector));
    }

    /**
     * volume changed locally from the phone's volume buttons
     * @param volume
     */
    private void onVolumeChanged(final int volume) {
        // Called by RouteVolumeProvider after it has already applied the change to the route; this
        // only informs the callback listener.
        if (castCbListener != null) {
            castCbListener.onVolumeChanged(volume);
        }
    }

    /**
     * Does nothing without a callback listener, since the result is only delivered to it.
     * Otherwise it rebuilds mCastDeviceList from the router's current routes and posts
     * RouteRefreshTask to report the list.
     */
    final void refreshAndSendCastRoutes()
    {
        if (castCbListener != null) {
            synchronized (mCastDeviceList) {
                // Cleared and refilled under the lock, so a reader holding the same lock never
                // sees a half-built list.
                mCastDeviceList.clear();
                List <MediaRouter.RouteInfo> routes = mMediaRouter.getRoutes();
                for (MediaRouter.RouteInfo route : routes) {
                    if (!canCastOnRoute(route)) {
                        // Skip this iteration of the loop if the route is disabled or
                        // if it doesn't match our selector
                        continue;
                    }

                    // Obtain the cast device from the route's extras
                    CastDevice castDevice = null;
                    // A route without extras, or whose extras hold no CastDevice, is skipped. So
                    // is a device without a friendly name, since startCastingOnDevice matches on
                    // that name.
                    Bundle extras = route.getExtras();
                    if (extras != null) {
                        castDevice = CastDevice.getFromBundle(extras);
                    }
                    if (castDevice == null) {
                        continue;
                    }

                    // Obtain a friendly name (if there isn't one, exclude the device)
                    String friendlyName = castDevice.getFriendlyName();
                    if (friendlyName == null) {
                        continue;
                    }

                    // We found a valid cast route, add it to the list
                    mCastDeviceList.add(new ImcCastDevice(friendlyName, castDevice.getModelName(), castDevice.getDeviceId(), getCastDeviceDescription(route)));
                }
            }
            // Post a runnable to the cast handler to fire the routes found event
            postToCastHandler(new RouteRefreshTask(this));
        }
    }

    /**
     * Initialize everything necessary for detecting and connecting to Cast  Device.
     * @param context - application context
     * @return ImcCastManager instance
     */
    public ImcCastManager initialize(Context context) {
        // Must run before setCastCbListener, discovery and casting, since those use the
        // CastContext and router set here. Returns the singleton, which is this object when it was
        // obtained from getInstance.
        Log.i(TAG, "Initialize Cast Manager");
        mContext = context;
        mCastContext = CastContext.getSharedInstance(mContext);
        // Without a CastContext nothing else can work, so initialization stops with an exception
        // instead of leaving a half-built manager.
        if (mCastContext == null) {
            throw new IllegalStateException("Couldn't get CastContext from supplied Context");
        }

        // Created here, so setBookmark and init depend on initialize having run.
        bookmarkMap = new HashMap <>();
        mCastContext.getSessionManager()
                .addSessionManagerListener(getSessionManagerListener(), CastSession.class);

        mMediaRouter = MediaRouter.getInstance(mContext);

        // create a route selector for the configured cast app id
        mRouteSelector = new MediaRouteSelector.Builder().addControlCategory(
                CastMediaControlIntent.categoryForCast(mContext.getResources()
                        .getString(R.string.cast_app_id)))
                .build();
        // The route selector only matches receivers for the app id taken from resources, and
        // canCastOnRoute filters routes with it. The media session is created now but stays
        // inactive until init calls startMediaSessionListener.
        startMediaSession();

        return instance;
    }


    // MediaSession allows you to process media key events in order to
    // perform media control actions (play/pause/volume) from the sender application
    // or volume buttons located on your phone, such as adjusting the volume.

    private void startMediaSession() {
        if (mMediaSessionCompat == null) {
            // Reports a playing state at position 0 and normal speed, then hands the session to
            // the router; the null check keeps repeated calls from creating a second session.
            mMediaSessionCompat = new MediaSessionCompat(mContext, TAG);
            mMediaSessionCompat.setPlaybackState(
                    new PlaybackStateCompat.Builder()
                            .setState(
                                    PlaybackStateCompat.STATE_PLAYING, 0, 1.0f)
                            .build());
            mMediaRouter.setMediaSessionCompat(mMediaSessionCompat);
        }
    }

    /**
     * The session is deactivated and detached from the router before it is released. Nulling it
     * lets startMediaSession build a new one, which initialize and startMediaSessionListener call.
     */
    private void stopMediaSession() {
        if (mMediaSessionCompat != null) {
            mMediaSessionCompat.setActive(false);
            mMediaRouter.setMediaSessionCompat(null);
            mMediaSessionCompat.release();
            mMediaSessionCompat = null;
        }
    }

    /**
     * Setup the media listener for when a cast begins playing
     */
    private void startMediaSessionListener() {
        // Recreates the session if stopCasting or disconnectCast released it. The volume provider
        // is only attached when the session goes from inactive to active, so it is bound to the
        // route selected at that moment. A later route change does not rebuild it until the
        // session is deactivated and activated again.
        startMediaSession();
        if (mMediaSessionCompat != null && !mMediaSessionCompat.isActive()) {
            mMediaSessionCompat.setActive(true);
            if (mMediaRouter != null) {
                // setPlaybackToRemote sends hardware volume keys to RouteVolumeProvider instead of
                // adjusting the local stream.
                mMediaSessionCompat.setPlaybackToRemote(new RouteVolumeProvider(mMediaRouter.getSelectedRoute()));
            }
        }
    }

    /**
     * Remove the media listener when a cast stops playing
     */
    private void removeMediaSessionListener() {
        // Only deactivates; the session object is kept, so the next init can reactivate it and
        // attach a fresh volume provider.
        if (mMediaSessionCompat != null) {
            mMediaSessionCompat.setActive(false);
        }
    }

    /**
     * unInitialize Cast Manager
     */
    public void uninitialize() {
        // Only the session and cast state listeners are removed. Discovery is stopped only
        // through stopCastDiscovery.
        if (mCastContext != null) {
            mCastContext.getSessionManager()
                    .removeSessionManagerListener(getSessionManagerListener(), CastSession.class);
            mCastContext.removeCastStateListener(this);
        }
    }

    /**
     * attach IMCManager object to make a copy of IMCManager object reference for internal use
     * @param imcMgr
     */
    public void attach(ImcManager imcMgr) {
        // The same object becomes both the manager that init and message handling use to reach the
        // app listener, and castListener.
        this.mgr = imcMgr;
        castListener = imcMgr;
    }

    /**
     * detach the ref of IMCManager object from the CastManager object
     */
    public void detatch() {
        // Afterwards receiver events are dropped rather than forwarded, because every forward
        // checks mgr for null. init still reports through mgr when the session is not ready, so it
        // needs a manager attached.
        mgr = null;
        castListener = null;
    }

    /**
     * Forwards cast state changes to the registered callback listener.
     * @param newState
     */
    @Override
    public void onCastStateChanged(int newState) {
        // newState is the CastContext's integer cast state, passed through unchanged.
        Log.d(TAG, "onCastStateChanged called with newState " + newState + " CB listener is " + castCbListener);
        if (castCbListener != null) {
            castCbListener.onCastConnectionStateChanged(newState);
        }
    }

    /**
     * Set the app implementation IMCManager object reference.
     * @param mgr
     */
    public synchronized void setImcManager (ImcManager mgr){
        // Unlike attach, this leaves castListener untouched; a null argument is logged and the
        // previous manager is kept.
        if (mgr == null){
            Log.e(TAG, "Failed to set manager, the mgr is null");
        }else{
            this.mgr = mgr;
        }
    }

    /**
     * Set the CS Listener object reference.
     * @param castListener - CS Listener reference
     */
    public void setCastListener (ImcCastManagerListener castListener){
        // A null argument is logged and ignored, so this cannot clear the listener; detatch does
        // that.
        if (castListener == null){
            Log.e(TAG, "Failed to set cast listener, the listener is null");
        }else{
            this.castListener = castListener;
        }
    }

    /**
     * Set the registered CS Callbacks Listener object reference
     * @param cb - ImcCastManagerCbListener reference
     */
    public void setCastCbListener (ImcCastManagerCbListener cb){
        // Registers this manager for cast state changes once a listener exists; mCastContext is
        // only set by initialize, so initialize must run first.
        if (cb == null) {
            Log.e(TAG, "Failed to set cast state listener, listener is null");
        }else{
            castCbListener = cb;
            mCastContext.addCastStateListener(this);
        }
    }

    /**
     * Starts the discovery of Cast Devices.
     */
    public void startCastDiscovery() {
        // Fails before initialize has created the router and selector, and reports the start
        // discovery error code.
        if ((mMediaRouter == null) || (mRouteSelector == null) || (routerCallback == null)) {
            Log.e(TAG, "Error! Could not start discovery");
            if (castCbListener != null) {
                castCbListener.onCastError(ImcConstants.IMC_CAST_STATUS_START_DISCOVERY_FAILED);
            }
        } else {
            Log.d(TAG, "Starting discovery");
            // Active scanning is requested. The immediate refresh reports the routes the router
            // already knows instead of waiting for the next callback.
            mMediaRouter.addCallback(mRouteSelector, routerCallback, MediaRouter.CALLBACK_FLAG_PERFORM_ACTIVE_SCAN);
            refreshAndSendCastRoutes();
        }
    }

    /**
     * Stops the discovery of Cast Devices.
     */
    public void stopCastDiscovery() {
        if ((mMediaRouter == null) || (routerCallback == null)) {
            Log.e(TAG, "Error! Could not stop discovery");
            if (castCbListener != null) {
                castCbListener.onCastError(ImcConstants.IMC_CAST_STATUS_STOP_DISCOVERY_FAILED);
            }
        } else {
            Log.d(TAG, "Stopping discovery");
            // Removes only the discovery callback; a selected route and an open session remain.
            mMediaRouter.removeCallback(routerCallback);
        }
    }

    /**
     * Start Casting on one of the available Cast Devices.
     * @param castDevice
     */
    public void startCastingOnDevice(ImcCastDevice castDevice) {
        // Before initialize the router is null, and the request fails with the cast failure code.
        if (mMediaRouter != null) {
            String castDeviceName = castDevice.getFriendlyName();
            if (castDeviceName != null) {
                Log.d(TAG, "Casting on device " + castDeviceName);
            }
            boolean complete = false;

            // Unlike refreshAndSendCastRoutes, this scans every route without canCastOnRoute, and
            // a route must match both the friendly name and the device id. A matching but disabled
            // route is passed over and the search goes on; only selecting a route ends it.
            List <MediaRouter.RouteInfo> routes = mMediaRouter.getRoutes();
            for (MediaRouter.RouteInfo route : routes) {
                // Obtain the CastDevice object
                CastDevice device = CastDevice.getFromBundle(route.getExtras());
                if (device == null) {
                    continue;
                }

                // Obtain the friendly name for matching
                String deviceName = device.getFriendlyName();
                if (deviceName == null) {
                    continue;
                }

                // Check the name matches the requested name, then select the route
                if (deviceName.equals(castDeviceName) && (device.getDeviceId()
                        .equals(castDevice.getDeviceId()))) {
                    if (route.isEnabled()) {
                        Log.d(TAG, "Selecting the route for device");
                        // complete only records that a matching enabled route was selected;
                        // without it, the device-not-found error is reported.
                        route.select();
                        complete = true;
                        break;
                    }
                }
            }

            if (!complete) {
                Log.e(TAG, "Failed to start casting. Device not found");
                if (castCbListener != null) {
                    castCbListener.onCastError(ImcConstants.IMC_CAST_STATUS_CAST_FAILED);
                }
            } else {
                Log.d(TAG, "cast route selected successfully.");
            }
        } else {
            Log.e(TAG, "Failed to start casting");
            if (castCbListener != null) {
                castCbListener.onCastError(ImcConstants.IMC_CAST_STATUS_CAST_FAILED);
            }
        }
    }

    /**
     * Stop Casting on any Cast  Device.
     */
    public void stopCasting() {
        if (mMediaRouter != null) {
            Log.d(TAG, "Stopping casting");
            // The media session is released before the route is unselected. stopCasting and
            // disconnectCast differ only in the unselect reason and in the error code they report.
            stopMediaSession();
            mMediaRouter.unselect(MediaRouter.UNSELECT_REASON_STOPPED);
        } else {
            Log.e(TAG, "Failed to stop casting");
            if (castCbListener != null) {
                castCbListener.onCastError(ImcConstants.IMC_CAST_STATUS_STOP_FAILED);
            }
        }
    }

    /**
     * disconnect Cast from a Cast Device currently connected to, if any.
     */
    public void disconnectCast() {
        if (mMediaRouter != null) {
            Log.d(TAG, "Disconnecting cast");
            stopMediaSession();
            mMediaRouter.unselect(MediaRouter.UNSELECT_REASON_DISCONNECTED);
        } else {
            Log.e(TAG, "Disconnect failed");
            if (castCbListener != null) {
                castCbListener.onCastError(ImcConstants.IMC_CAST_STATUS_DISCONNECT_FAILED);
            }
        }
    }

    /**
     * Returns the connection state of the Cast operation. This indicates whether you are
     * connected to a Cast Device or not.
     * @return current CS Connection State
     */
    public int getCastConnectionState() {
        // Falls back to 1 when initialize has not run.
        return ((mCastContext != null) ? mCastContext.getCastState() : 1);
    }

    /**
     * Returns the volume handling of the currently selected route.
     * @return the route's volume handling, PLAYBACK_VOLUME_FIXED if no route available.
     */
    public int getCastDeviceVolumeHandling() {
        // Fixed volume handling is the default when there is no router or no selected route.
        int ret = MediaRouter.RouteInfo.PLAYBACK_VOLUME_FIXED;
        if (mMediaRouter != null) {
            MediaRouter.RouteInfo route = mMediaRouter.getSelectedRoute();
            if (route != null) {
                ret = route.getVolumeHandling();
            }
        }
        return ret;
    }

    /**
     * Returns the maximum volume the receiver can handle.
     * The value is -1 in case no route is available.
     * @return maximum volume the receiver can handle, -1 if no route available.
     */
    public int getCastDeviceMaxVolume() {
        int ret = -1;
        if (mMediaRouter != null) {
            MediaRouter.RouteInfo route = mMediaRouter.getSelectedRoute();
            if (route != null) {
                ret = route.getVolumeMax();
            }
        }
        return ret;
    }

    /**
     * Set the currently used cast receivers sound volume to volume.
     * @param volume
     */
    public void requestSetCastDeviceVolume(final int volume) {
        boolean ok = false;
        if (mMediaRouter != null) {
            MediaRouter.RouteInfo route = mMediaRouter.getSelectedRoute();
            if (route != null) {
                // An absolute volume must lie between 0 and the route's maximum inclusive. With a
                // maximum of 20, a request of 25 is rejected and reported as a set-volume error
                // without contacting the route.
                if ((volume >= 0) && (volume <= route.getVolumeMax())) {
                    Log.d(TAG, "Setting cast volume to " + volume);
                    route.requestSetVolume(volume);
                    ok = true;
                }
            }
        }
        if (!ok) {
            Log.e(TAG, "Failed to set the volume");
            if (castCbListener != null) {
                castCbListener.onCastError(ImcConstants.IMC_CAST_STATUS_SET_VOLUME_FAILED);
            }
        }
    }

    /**
     * Applies a relative change: the value is a step passed to requestUpdateVolume, so -2 asks for
     * two steps down, and there is no range check here. Failure reports the same error code as
     * requestSetCastDeviceVolume.
     */
    public void requestUpdateCastDeviceVolume(final int volume) {
        boolean ok = false;
        if (mMediaRouter != null) {
            MediaRouter.RouteInfo route = mMediaRouter.getSelectedRoute();
            if (route != null) {
                Log.d(TAG, "updating volume by level " + volume);
                route.requestUpdateVolume(volume);
                ok = true;
            }
        }
        if (!ok) {
            Log.e(TAG, "Failed to update the volume");
            if (castCbListener != null) {
                castCbListener.onCastError(ImcConstants.IMC_CAST_STATUS_SET_VOLUME_FAILED);
            }
        }
    }

    /**
     * Returns the currently used cast receivers sound volume, if there is one.
     * The value is -1 in case no route is available.
     * @return the currently used cast receivers sound volume, -1 if no route available.
     */
    public int getCastDeviceCurrentVolume() {
        // -1 tells the caller there is no route, as opposed to a real volume of 0.
        int ret = -1;
        if (mMediaRouter != null) {
            MediaRouter.RouteInfo route = mMediaRouter.getSelectedRoute();
            if (route != null) {
                ret = route.getVolume();
            }
        }
        return ret;
    }

    private String getCastDeviceDescription(RouteInfo route) {
        // A description is only given for a connected route; a route that is connecting or
        // disconnected yields null.
        return ((route != null) && (route.getConnectionState() == MediaRouter.RouteInfo.CONNECTION_STATE_CONNECTED) ?
                route.getDescription() : null);
    }

    /**
     * Returns null when the selected route is the default one or carries no CastDevice. A device
     * without a friendly name takes the name from resources, where refreshAndSendCastRoutes would
     * drop it instead.
     */
    public ImcCastDevice getConnectedCastDevice() {
        ImcCastDevice ret = null;
        MediaRouter.RouteInfo route = null;
        if (mMediaRouter != null) { route = mMediaRouter.getSelectedRoute(); }
        if ((route != null) && (!route.isDefault()))
        {
            Bundle extras = route.getExtras();
            if (extras != null) {
                CastDevice castDevice = CastDevice.getFromBundle(extras);
                if (castDevice != null) {
                    String name = castDevice.getFriendlyName();
                    if (name == null) {
                        name = mContext.getResources().getString(R.string.defaultcast_device_name);
                    }
                    ret = new ImcCastDevice(name, castDevice.getModelName(), castDevice.getDeviceId(), getCastDeviceDescription(route));
                }
            }
        }
        return ret;
    }

    public void sendHandshakeMessage() {
        // Sent only when the session is STARTED or RESUMED; otherwise the request is ignored. A
        // handShakeJoin message received in CastMessageChannel sets playStarted and passes
        // metadata on.
        if (isReady()) {
            Command command = new Command();
            command.setCommandType("handShakeJoin");
            sendCommandMessage(getCommandString(command));
        }
    }

    /**
     * Builds and sends the init command carrying the config, the stored tokens and bookmark, and
     * the properties set earlier. If the session is not ready, it reports an error through mgr
     * instead.
     */
    public void init(IMCConf config, boolean bForceRegister) {
        if (!isReady()) {
            if (mgr.getListener() != null) {
                mgr.getListener().onError(ImcConstants.IMC_CAST_STATUS_DEVICE_NOT_READY, "Cannot init Cast manager, device is not ready!");
            }
        } else {
            Command command = new Command();
            Command.CommandData initCommand = new Command.CommandData();

            //analytics
            Object val = allProperties.get("IMC_PROPERTY_ANALYTICS");
            // The analytics and bookmark flags are only set when their property exists, so a
            // missing key leaves the CommandData default.
            if (val != null) {
                initCommand.setAnalyticsEnabled(AppRuntime.toBoolean(val));
            }

            initCommand.setAppToken(config.getAppToken());

            //bookmark
            val = allProperties.get("IMC_PROPERTY_BOOKMARK");
            if (val != null) {
                initCommand.setBookmarkEnabled(AppRuntime.toBoolean(val));
            }

            initCommand.setCdnProfile(config.getCdnProfile());
            initCommand.setCdnUrl(config.getCdnUrl());
            initCommand.setEncSeed(config.getEncSeed());
            initCommand.setForceRegister(bForceRegister);
            initCommand.setCCenabled(ccEnabled);
            initCommand.setLogLevel(logLevel);
            initCommand.setMediaUid(config.getMediaId());
            initCommand.setMinBandwidth(config.getMinBandwidth());
            initCommand.setMaxBandwidth(config.getMaxBandwidth());
            castMode = config.getMode();
            // Mode 3 is both sent and remembered as 1. For config mode 3, castMode becomes 1, so
            // rewindEnabled returns timeshiftEnabled instead of true.
            if (castMode == 3) {
                castMode = 1;
            }
            initCommand.setMode(castMode);
            initCommand.setOwnerUid(config.getOwnerId());
            initCommand.setPrimary(config.getPrimary());
            initCommand.setRequestUrl(config.getRegUrl());
            // Uses a bookmark stored earlier by setBookmark for this media id; with none, the
            // start bookmark is left unset.
            Integer bookmarkVal = bookmarkMap.get(config.getMediaId());
            if (bookmarkVal != null) {
                initCommand.setStartBookmark(bookmarkVal);
            }
            // The value is cast to Integer, so the start bitrate must be stored as an int, as
            // setProperty(String, int) does; a Float or Boolean value would throw
            // ClassCastException.
            val = allProperties.get("IMC_PROPERTY_START_BITRATE");
            if (val != null) {
                initCommand.setStartBandwidth((Integer)val);
            }

            initCommand.setTenantId(config.getTenantId());
            initCommand.setTranscodeFormat(config.getTranscodeFormat());
            initCommand.setUserToken(config.getUser());
            initCommand.setStsToken(stsToken);
            initCommand.setSessionUid(sessionUid);
            initCommand.setMetaData(config.getMetaData());
            String stime = config.getStartTime();
            // Null or empty start times are left out of the command.
            if (stime != null && !stime.isEmpty()) {
                initCommand.setStartTime(stime);
            }
            command.setCommandType("init");
            command.setCommandData(initCommand);
            sendCommandMessage(getCommandString(command));
            // The media session and remote volume are activated only after the init command is
            // sent. The duration is reset to 0 until the receiver reports a new one.
            startMediaSessionListener();
            videoDuration = 0;
        }
    }

    public void pause() {
        // This and the other playback commands below are dropped with a log while playStarted is
        // false. It stays false until the receiver reports PLAY_STARTED or sends handShakeJoin.
        if (!isPlayStarted()) {
            Log.e(TAG, "pause requested before IMC_STATE_PLAY_STARTED!");
        } else {
            Command command = new Command();
            command.setCommandType("pause");
            sendCommandMessage(getCommandString(command));
        }
    }

    public void resume() {
        if (!isPlayStarted()) {
            Log.e(TAG, "resume requested before IMC_STATE_PLAY_STARTED!");
        } else {
            Command command = new Command();
            command.setCommandType("resume");
            sendCommandMessage(getCommandString(command));
        }
    }

    public void stop() {
        if (!isPlayStarted()) {
            Log.e(TAG, "stop requested before IMC_STATE_PLAY_STARTED!");
        } else {
            Command command = new Command();
            command.setCommandType("stop");
            sendCommandMessage(getCommandString(command));
            // Deactivates the media session after sending stop; playStarted stays true until the
            // receiver reports the done state.
            removeMediaSessionListener();
        }
    }

    public void setSTSToken(String token) {
        // Stored even when not playing, so the next init carries the token.
        stsToken = token;
        if (isPlayStarted()) {
            Command command = new Command();
            command.setCommandType("setSTSToken");
            command.setCommandData(token);
            sendCommandMessage(getCommandString(command));
        }
    }

    public void setBookmark(String mediaId, int val) {
        // The bookmark is kept for the next init with this media id, and is also pushed to the
        // receiver during playback.
        bookmarkMap.put(mediaId, val);
        if (isPlayStarted()) {
            Command command = new Command();
            command.setCommandType("setBookmark");
            Command.BookmarkCommandData bookmarkCommand = new Command.BookmarkCommandData();
            bookmarkCommand.setBookmark(mediaId, val);
            command.setCommandData(bookmarkCommand);
            sendCommandMessage(getCommandString(command));
        }
    }

    /**
     * Only stored here; init sends it.
     */
    public void setSessionUid(String uid) {sessionUid = uid;}

    public void setCC(boolean val) {
        // Stored before the check, so a value set before playback still reaches the receiver with
        // the next init.
        ccEnabled = val;
        if (!isPlayStarted()) {
            Log.e(TAG, "setCC requested before IMC_STATE_PLAY_STARTED!");
        } else {
            Command command = new Command();
            command.setCommandType("enableCC");
            command.setCommandData(val);
            sendCommandMessage(getCommandString(command));
        }
    }

    /**
     * The offset is sent as given, while positions received from the receiver are multiplied by
     * 1000 before getVideoPosition returns them.
     */
    public void seek(int val) {
        if (!isPlayStarted()) {
            Log.e(TAG, "seek requested before IMC_STATE_PLAY_STARTED!");
        } else {
            Command command = new Command();
            command.setCommandType("seek");
            command.setCommandData(val);
            sendCommandMessage(getCommandString(command));
        }
    }

    public void liveNow() {
        if (!isPlayStarted()) {
            Log.e(TAG, "liveNow requested before IMC_STATE_PLAY_STARTED!");
        } else {
            Command command = new Command();
            command.setCommandType("liveNow");
            sendCommandMessage(getCommandString(command));
        }
    }

    public void setMaxBandWidth(int val) {
        if (!isPlayStarted()) {
            Log.e(TAG, "setMaxBandWidth requested before IMC_STATE_PLAY_STARTED!");
        } else {
            Command command = new Command();
            command.setCommandType("setMaxBandWidth");
            command.setCommandData(val);
            sendCommandMessage(getCommandString(command));
        }
    }

    public void setMinBandWidth(int val) {
        if (!isPlayStarted()) {
            Log.e(TAG, "setMinBandWidth requested before IMC_STATE_PLAY_STARTED!");
        } else {
            Command command = new Command();
            command.setCommandType("setMinBandWidth");
            command.setCommandData(val);
            sendCommandMessage(getCommandString(command));
        }
    }

    public void setAudio(String val) {
        if (!isPlayStarted()) {
            Log.e(TAG, "setAudio requested before IMC_STATE_PLAY_STARTED!");
        } else {
            Command command = new Command();
            command.setCommandType("setAudio");
            command.setCommandData(val);
            sendCommandMessage(getCommandString(command));
        }
    }

    public void setSubtitle(String val) {
        if (!isPlayStarted()) {
            Log.e(TAG, "setSubtitle requested before IMC_STATE_PLAY_STARTED!");
        } else {
            Command command = new Command();
            command.setCommandType("setSubtitle");
            command.setCommandData(val);
            sendCommandMessage(getCommandString(command));
        }
    }

    public void setSubtitleState(boolean val) {
        if (!isPlayStarted()) {
            Log.e(TAG, "setSubtitleState requested before IMC_STATE_PLAY_STARTED!");
        } else {
            Command command = new Command();
            command.setCommandType("setSubtitleState");
            command.setCommandData(val);
            sendCommandMessage(getCommandString(command));
        }
    }

    public void updateCastMetaData(String metaData) {
        if (!isPlayStarted()) {
            Log.e(TAG, "updateCastMetaData requested before IMC_STATE_PLAY_STARTED!");
        } else {
            Command command = new Command();
            command.setCommandType("updateMetaData");
            command.setCommandData(metaData);
            sendCommandMessage(getCommandString(command));
        }
    }

    /**
     * This getter and the similar ones below only log when called before playback; they still
     * return the cached value, which may be null or left over from earlier.
     */
    public boolean isCCEnabled() {
        if (!isPlayStarted()) {
            Log.e(TAG, "isCCEnabled requested before IMC_STATE_PLAY_STARTED!");
        }
        return ccEnabled;
    }

    /**
     * Both values are the receiver's figures multiplied by 1000 in onVideoPositionChanged.
     */
    public int getVideoPosition() {return videoPosition;}
    public int getVideoDuration() {return videoDuration;}

    public String[] getAudioTracks() {
        if (!isPlayStarted()) {
            Log.e(TAG, "getAudioTracks requested before IMC_STATE_PLAY_STARTED!");
        }
        return audioTracks;
    }

    public String getCurrentAudio() {
        if (!isPlayStarted()) {
            Log.e(TAG, "getCurrentAudio requested before IMC_STATE_PLAY_STARTED!");
        }
        return currentAudioTrack;
    }

    public String[] getSubtitles() {
        if (!isPlayStarted()) {
            Log.e(TAG, "getSubtitles requested before IMC_STATE_PLAY_STARTED!");
        }
        return subtitleTracks;
    }

    public String getCurrentSubtitle() {
        if (!isPlayStarted()) {
            Log.e(TAG, "getCurrentSubtitle requested before IMC_STATE_PLAY_STARTED!");
        }
        return currentSubtitle;
    }

    public Integer[] getBandwidthList() {return bandwidthList;}
    public boolean isTimeshiftEnabled() {return timeshiftEnabled;}
    /**
     * In mode 0 seeking is always allowed; in any other mode it follows the timeshift flag from
     * the PLAY_STARTED message.
     */
    public boolean rewindEnabled() {return (castMode == 0 ? true : isTimeshiftEnabled());}
    public boolean forwardEnabled() {return (castMode == 0 ? true : isTimeshiftEnabled());}
    /**
     * isEnabled covers every state except ENDED and the two failure states, so STARTING, ENDING,
     * SUSPENDED and RESUMING count as enabled, while isReady requires STARTED or RESUMED.
     */
    public boolean isEnabled() {return ((mCastState != CastState.ENDED) && (mCastState != CastState.STARTFAILED) && (mCastState != CastState.RESUMEFAILED));}
    public boolean isReady() {return ((mCastState == CastState.STARTED) || (mCastState == CastState.RESUMED));}
    private boolean isPlayStarted() {return playStarted;}

    /**
     * Initialize Cast Message Channel
     */
    final synchronized void startCustomMessageChannel() {
        // Needs a session and no existing channel, so repeated calls do nothing more. On
        // IOException the channel is cleared so a later call can try again; while it is null,
        // every command fails in sendCommandMessage.
        if (mCastSession != null && mUMCCastSenderChannel == null) {
            mUMCCastSenderChannel = new CastMessageChannel(namespace);
            try {
                mCastSession.setMessageReceivedCallbacks(mUMCCastSenderChannel.getNamespace(), mUMCCastSenderChannel);
                Log.d(TAG, "Message channel started");
            } catch (IOException e) {
                Log.d(TAG, "Error starting message channel", e);
                mUMCCastSenderChannel = null;
            }
        }
    }

    /**
     * Close Cast Message Channel listener
     */
    final synchronized void closeCustomMessageChannel() {
        if (mCastSession != null && mUMCCastSenderChannel != null) {
            try {
                mCastSession.removeMessageReceivedCallbacks(mUMCCastSenderChannel.getNamespace());
                Log.d(TAG, "Message channel closed");
            } catch (IOException e) {
                Log.d(TAG, "Error closing message channel", e);
            } finally {
                // Cleared even when removal throws, so startCustomMessageChannel can register a
                // fresh channel.
                mUMCCastSenderChannel = null;
            }
        }
    }

    /**
     * Send Cast message via message channel
     * @param message
     */
    private synchronized void sendCommandMessage(String message) {
        // The message body may carry tokens, so only its length is logged
        try {
            // A non-null channel means mCastSession was set when the channel was registered. A
            // missing channel and an IllegalStateException from the session both report the same
            // send error to castCbListener.
            if (mUMCCastSenderChannel != null) {
                Log.d(TAG, "sendCommandMessage: message length:" + message.length());
                mCastSession.sendMessage(mUMCCastSenderChannel.getNamespace(), message);
            } else {
                Log.e(TAG, "The Cast message bus is unavailable! Message length:" + message.length());
                if (castCbListener != null) {
                    castCbListener.onCastError(ImcConstants.IMC_CAST_STATUS_SEND_MESSAGE_FAILED);
                }
            }
        } catch (IllegalStateException e) {
            Log.e(TAG, "The Cast message bus is unavailable! Message length:" + message.length(), e);
            if (castCbListener != null) {
                castCbListener.onCastError(ImcConstants.IMC_CAST_STATUS_SEND_MESSAGE_FAILED);
            }
        }
    }

    private String getCommandString(Command command) {
        // Serializes the command with default Gson settings, so fields left null are omitted from
        // the JSON.
        Gson gson = new GsonBuilder().create();
        return gson.toJson(command);
    }

    /**
     * This class implements the message channel for Cast.
     */
    class CastMessageChannel implements Cast.MessageReceivedCallback {
        /**
         * Receives JSON events on the shared namespace, updates the manager's cached playback
         * state and forwards events to the ImcManager listener or to castCbListener. The stored
         * namespace is compared with that of each incoming message.
         */
        private final String namespace;

        CastMessageChannel(String namespace) {
            this.namespace = namespace;
        }

        public String getNamespace() { return namespace; }

        @Override
        public synchronized void onMessageReceived(CastDevice castDevice, String namespace, String message) {
            // Messages on any other namespace are ignored.
            if (namespace.equals(getNamespace())) {
                Gson gson = new GsonBuilder().create();
                Type messageType = new TypeToken <Message>() {
                }.getType();
                Message Message = null;
                // Any parse or dispatch failure, including missing fields in the event data, is
                // caught and logged with the raw message, so no exception leaves the callback.
                try {
                    Message = gson.fromJson(message, messageType);
                    String eventType = Message.getEventType();
                    Message.EventData eventData = Message.getEventData();
                    // An unknown eventType matches no case and is only logged.
                    switch (eventType) {
                        case "onError":
                            // The error is followed by the done state, so the listener also sees
                            // playback end.
                            if (mgr != null && mgr.getListener() != null) {
                                mgr.getListener().onError(eventData.getCode(), eventData.getMessage());
                                mgr.getListener().onStateChanged(ImcConstants.IMC_STATE_DONE);
                            }
                            break;
                        case "onStateChanged": {
                            // The receiver's raw state code is mapped to an IMC state through
                            // Message.amcStateMap.
                            Integer val = eventData.getStateCode();
                            Integer state = Message.amcStateMap.get(val);
                            // PLAY_STARTED enables the playback commands and takes the bandwidth,
                            // track and timeshift snapshot from the state data; the current
                            // bandwidth is reported as a bitrate change.
                            if (state == ImcConstants.IMC_STATE_PLAY_STARTED) {
                                playStarted = true;
                                bandwidthList = eventData.getStateData().getBandwidthList().toArray(new Integer[0]);
                                audioTracks = eventData.getStateData().getAudioTracks().toArray(new String[0]);
                                currentAudioTrack = eventData.getStateData().getCurrentAudioTrack();
                                subtitleTracks = eventData.getStateData().getSubtitleList().toArray(new String[0]);
                                currentSubtitle = eventData.getStateData().getCurrentSubTitle();
                                timeshiftEnabled = eventData.getStateData().getTimeshiftEnabled();
                                if (mgr != null && mgr.getListener() != null) {
                                    mgr.getListener().onBitrateChanged(eventData.getStateData().getCurrentBandwidth());
                                }
                            } else if (state == ImcConstants.IMC_STATE_DONE) {
                                // The done state turns the playback commands off again and clears
                                // all properties, so they must be set again before the next init.
                                playStarted = false;
                                allProperties.clear();
                            }
                            if (mgr != null && mgr.getListener() != null){
                                // Raw state code 5 is not forwarded to the listener, although the
                                // branches above still run for its mapped state.
                                if (val != 5){
                                    mgr.getListener().onStateChanged(state);
                                }
                            }
                            break;
                        }
                        case "onBitRateChanged":
                            if (mgr != null && mgr.getListener() != null) {
                                mgr.getListener().onBitrateChanged(eventData.getCurrentBandwidth());
                            }
                            break;
                        case "onProgramChanged":
                            if (mgr != null && mgr.getListener() != null) {
                                // Program changes reach the app as info code 4 with no extra data.
                                mgr.getListener().onInfo(4, "Program changed received from ImcCastManager",null);
                            }
                            break;
                        case "onInitComplete":
                            if (mgr != null && mgr.getListener() != null) {
                                mgr.getListener().onInitCompleted();
                            }
                            break;
                        case "onDeviceRegistered":
                            if (mgr != null && mgr.getListener() != null) {
                                mgr.getListener().onDeviceRegistered();
                            }
                            break;
                        case "onPlayReady":
                            if (mgr != null && mgr.getListener() != null) {
                                mgr.getListener().onPlayReady();
                            }
                            break;
                        // Timeline gaps are accepted and ignored.
                        case "onTimelineGap":
                            break;
                        case "onAudioTracksChanged": {
                            currentAudioTrack = eventData.getCurrentAudioTrack();
                            break;
                        }
                        case "onTextTracksAdded": {
                            subtitleTracks = eventData.getSubtitleList().toArray(new String[0]);
                            break;
                        }
                        case "onSubtitleTracksChanged": {
                            currentSubtitle = eventData.getCurrentSubtitle();
                            break;
                        }
                        case "onVideoPositionChanged": {
                            // Scaled by 1000 on receipt; a reported position of 12 becomes 12000
                            // in getVideoPosition.
                            videoPosition = eventData.getVideoPosition() * 1000;
                            videoDuration = eventData.getVideoDuration() * 1000;
                            break;
                        }
                        case "handShakeJoin": {
                            // A handshake marks playback as started, so commands are allowed
                            // without a PLAY_STARTED state; the track and bandwidth caches stay as
                            // they were.
                            if (!playStarted) {
                                playStarted = true;
                            }
                            if ((eventData != null) && (castCbListener != null)) {
                                Log.d(TAG, "metaData " + eventData.getMetaDataInfo());
                                castCbListener.onMetaDataInfo(eventData.getMetaDataInfo());
                            }
                            break;
                        }
                    }
                    Log.d(TAG, "onMessageReceived, message=" + message);
                } catch (Exception e) {
                    Log.e(TAG, "onMessageReceived, failed to process onMessageReceived for message=" + message + ", Message (obj)=" + Message + ", e=" + e.getMessage(), e);
                }
            }
        }
    }

    /**
     * ImcCastManager States
     */
    enum CastState {
        /**
         * Lifecycle of the cast session as read by isEnabled and isReady.
         */
        STARTING,
        STARTED,
        STARTFAILED,
        ENDING,
        ENDED,
        SUSPENDED,
        RESUMING,
        RESUMED,
        RESUMEFAILED;

        /**
         * Enum.valueOf needs the exact constant name, such as "RESUMED", and throws
         * IllegalArgumentException for any other string and NullPointerException for null.
         */
        public static CastState fromName(String name) {
            return Enum.valueOf(CastState.class, name);
        }

        /**
         * Returns a copy, so callers can change the array without affecting anyone else.
         */
        public static CastState[] copyValues() {return values().clone();}
    }

    /**
     * Forwards remote volume changes to the selected route.
     */
    private static class RouteVolumeProvider extends VolumeProviderCompat
    {
        /**
         * The provider is created with a maximum of 20, while the clamping in onAdjustVolume uses
         * the route's own maximum, read in the constructor.
         */
        private static final int MAX_VOLUME = 20;

        private int maxVolume = 0;
        private RouteInfo route;

        public RouteVolumeProvider(RouteInfo route) {
            // Reads the route's maximum and volume once; the provider keeps this route even if
            // another is selected later. Absolute control lets the system both set a volume
            // directly and step it.
            super(VolumeProviderCompat.VOLUME_CONTROL_ABSOLUTE, MAX_VOLUME, 0);

            maxVolume = route.getVolumeMax();
            this.route = route;
            // Starts from the route's volume, so the first key press steps from the receiver's
            // level.
            setCurrentVolume(route.getVolume());
        }

        @Override
        public void onSetVolumeTo(int volume) {
            Log.d(TAG, "onSetVolumeTo " + volume);
            // The route is asked first, then the provider's current value and the callback
            // listener are updated to the same number.
            route.requestSetVolume(volume);
            setCurrentVolume(volume);
            // As a static nested class, it reaches the manager through the singleton.
            getInstance().onVolumeChanged(volume);
        }

        @Override
        public void onAdjustVolume(int direction) {
            // a direction of 0 means no change, so the cast device volume is left as is
            Log.d(TAG, "onAdjustVolume " + direction + " currentVolume " + getCurrentVolume());
            if (direction != 0)
            {
                // The route gets the raw step, while the local value is clamped to 0..maxVolume.
                // With a current volume of 20, a maximum of 20 and a direction of 1, the route is
                // asked to go up one step and the local value stays 20.
                route.requestUpdateVolume(direction);
                int volume = getCurrentVolume() + direction;
                if (volume > maxVolume) {
                    volume = maxVolume;
                } else if (volume < 0) {
                    volume = 0;
                }
                setCurrentVolume(volume);
                getInstance().onVolumeChanged(volume);
            }
        }
    }
}
