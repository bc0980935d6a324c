// Stand-in for the media router: keeps the routes, the selected route and the callbacks.
package androidx.mediarouter.media;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Nothing discovers devices here: a route is published with addRoute, as a discovery provider
 * would, and withdrawn with removeRoute.
 */
public final class MediaRouter {
    private static final String TAG = "MediaRouter";

    public static final int CALLBACK_FLAG_PERFORM_ACTIVE_SCAN = 1;
    public static final int CALLBACK_FLAG_UNFILTERED_EVENTS = 2;
    public static final int CALLBACK_FLAG_REQUEST_DISCOVERY = 4;

    public static final int UNSELECT_REASON_UNKNOWN = 0;
    public static final int UNSELECT_REASON_DISCONNECTED = 1;
    public static final int UNSELECT_REASON_STOPPED = 2;
    public static final int UNSELECT_REASON_ROUTE_CHANGED = 3;

    private static MediaRouter sInstance;

    private final List<RouteInfo> mRoutes = new ArrayList<>();
    private final List<CallbackRecord> mCallbacks = new ArrayList<>();
    private final RouteInfo mDefaultRoute;
    private RouteInfo mSelectedRoute;
    private MediaSessionCompat mMediaSession;

    private MediaRouter() {
        mDefaultRoute = new RouteInfo("DEFAULT_ROUTE", "Phone", null, null, null);
        mDefaultRoute.mVolumeHandling = RouteInfo.PLAYBACK_VOLUME_FIXED;
        mDefaultRoute.mRouter = this;
        mRoutes.add(mDefaultRoute);
        mSelectedRoute = mDefaultRoute;
    }

    /** One router per process. */
    public static synchronized MediaRouter getInstance(Context context) {
        // The context is ignored and no thread check is made, while the library throws on a null
        // context or on a call off the main thread.
        if (sInstance == null) {
            sInstance = new MediaRouter();
        }
        return sInstance;
    }

    public synchronized List<RouteInfo> getRoutes() {
        return Collections.unmodifiableList(new ArrayList<>(mRoutes));
    }

    public RouteInfo getDefaultRoute() {
        return mDefaultRoute;
    }

    public synchronized RouteInfo getSelectedRoute() {
        return mSelectedRoute;
    }

    public void addCallback(MediaRouteSelector selector, Callback callback) {
        addCallback(selector, callback, 0);
    }

    /** A callback added again keeps one record, with the new selector and flags. */
    public synchronized void addCallback(MediaRouteSelector selector, Callback callback,
            int flags) {
        CallbackRecord record = findRecord(callback);
        if (record == null) {
            record = new CallbackRecord(callback);
            mCallbacks.add(record);
        }
        // The old selector and flags are replaced, while the library instead merges the new
        // categories and flag bits into the existing record.
        record.mSelector = selector;
        // Only CALLBACK_FLAG_UNFILTERED_EVENTS has an effect in this stub, and no scan or
        // discovery starts for any flag.
        record.mFlags = flags;
    }

    public synchronized void removeCallback(Callback callback) {
        mCallbacks.remove(findRecord(callback));
    }

    public void setMediaSessionCompat(MediaSessionCompat mediaSession) {
        mMediaSession = mediaSession;
    }

    /** Publishes a route, as a discovery provider does when it finds a device. */
    public void addRoute(RouteInfo route) {
        synchronized (this) {
            route.mRouter = this;
            mRoutes.add(route);
        }
        for (CallbackRecord record : records(route)) {
            record.mCallback.onRouteAdded(this, route);
        }
    }

    /** Withdraws a route; a selected route is unselected first. */
    public void removeRoute(RouteInfo route) {
        if (getSelectedRoute() == route) {
            unselect(UNSELECT_REASON_DISCONNECTED);
        }
        synchronized (this) {
            if (!mRoutes.remove(route)) {
                return;
            }
        }
        for (CallbackRecord record : records(route)) {
            record.mCallback.onRouteRemoved(this, route);
        }
    }

    public void selectRoute(RouteInfo route) {
        setSelectedRoute(route, UNSELECT_REASON_ROUTE_CHANGED);
    }

    /** Falls back to the default route. */
    public void unselect(int reason) {
        // Any reason is accepted here, while the library throws IllegalArgumentException for one
        // outside the four UNSELECT_REASON values.
        setSelectedRoute(mDefaultRoute, reason);
    }

    private void setSelectedRoute(RouteInfo route, int reason) {
        RouteInfo previous;
        synchronized (this) {
            previous = mSelectedRoute;
            if (previous == route || !mRoutes.contains(route)) {
                return;
            }
            mSelectedRoute = route;
        }
        Log.d(TAG, "Selected route " + route.getName() + " instead of " + previous.getName());
        // Selection sets connection states in this stub, while in the library they come from the
        // route provider's descriptor.
        previous.mConnectionState = RouteInfo.CONNECTION_STATE_DISCONNECTED;
        for (CallbackRecord record : records(previous)) {
            record.mCallback.onRouteUnselected(this, previous, reason);
        }
        if (!route.isDefault()) {
            route.mConnectionState = RouteInfo.CONNECTION_STATE_CONNECTED;
        }
        for (CallbackRecord record : records(route)) {
            record.mCallback.onRouteSelected(this, route, reason, route);
        }
    }

    void notifyVolumeChanged(RouteInfo route) {
        for (CallbackRecord record : records(route)) {
            record.mCallback.onRouteVolumeChanged(this, route);
        }
    }

    private CallbackRecord findRecord(Callback callback) {
        for (CallbackRecord record : mCallbacks) {
            if (record.mCallback == callback) {
                return record;
            }
        }
        return null;
    }

    /** The callbacks that hear about the route: those whose selector it matches, or unfiltered. */
    private synchronized List<CallbackRecord> records(RouteInfo route) {
        // Callbacks then run at once on the caller's thread, while the library posts them to its
        // handler on the main thread.
        List<CallbackRecord> result = new ArrayList<>();
        for (CallbackRecord record : mCallbacks) {
            if ((record.mFlags & CALLBACK_FLAG_UNFILTERED_EVENTS) != 0
                    || route.matchesSelector(record.mSelector)) {
                result.add(record);
            }
        }
        return result;
    }

    private static final class CallbackRecord {
        final Callback mCallback;
        MediaRouteSelector mSelector;
        int mFlags;

        CallbackRecord(Callback callback) {
            mCallback = callback;
        }
    }

    public static class RouteInfo {
        public static final int CONNECTION_STATE_DISCONNECTED = 0;
        public static final int CONNECTION_STATE_CONNECTING = 1;
        public static final int CONNECTION_STATE_CONNECTED = 2;

        public static final int PLAYBACK_VOLUME_FIXED = 0;
        public static final int PLAYBACK_VOLUME_VARIABLE = 1;

        private final String mId;
        private final String mName;
        private final String mDescription;
        private final Bundle mExtras;
        private final List<String> mControlCategories = new ArrayList<>();
        MediaRouter mRouter;
        int mConnectionState = CONNECTION_STATE_DISCONNECTED;
        int mVolumeHandling = PLAYBACK_VOLUME_VARIABLE;
        private int mVolumeMax = 20;
        private int mVolume = 10;

        /** A route to a device; the control category says which receivers it can reach. */
        public RouteInfo(String id, String name, String description, Bundle extras,
                String controlCategory) {
            mId = id;
            mName = name;
            mDescription = description;
            mExtras = extras;
            if (controlCategory != null) {
                mControlCategories.add(controlCategory);
            }
        }

        public String getId() {
            return mId;
        }

        public String getName() {
            return mName;
        }

        public String getDescription() {
            return mDescription;
        }

        public Bundle getExtras() {
            return mExtras;
        }

        public boolean isEnabled() {
            // Always true here, while the library reports whether the provider marks the route
            // enabled.
            return true;
        }

        public boolean isDefault() {
            return mRouter != null && mRouter.getDefaultRoute() == this;
        }

        public boolean isSelected() {
            return mRouter != null && mRouter.getSelectedRoute() == this;
        }

        public int getConnectionState() {
            return mConnectionState;
        }

        /** An empty selector matches no route. */
        public boolean matchesSelector(MediaRouteSelector selector) {
            for (String category : selector.getControlCategories()) {
                if (mControlCategories.contains(category)) {
                    return true;
                }
            }
            return false;
        }

        public void select() {
            mRouter.selectRoute(this);
        }

        public int getVolumeHandling() {
            return mVolumeHandling;
        }

        public int getVolumeMax() {
            return mVolumeHandling == PLAYBACK_VOLUME_FIXED ? 0 : mVolumeMax;
        }

        public int getVolume() {
            return mVolumeHandling == PLAYBACK_VOLUME_FIXED ? 0 : mVolume;
        }

        public void requestSetVolume(int volume) {
            if (mVolumeHandling == PLAYBACK_VOLUME_FIXED) {
                return;
            }
            int clamped = Math.max(0, Math.min(volume, mVolumeMax));
            if (clamped != mVolume) {
                // The volume changes at once here, while the library only forwards the request to
                // the route's provider, which reports the new volume.
                mVolume = clamped;
                mRouter.notifyVolumeChanged(this);
            }
        }

        public void requestUpdateVolume(int delta) {
            requestSetVolume(mVolume + delta);
        }

        @Override
        public String toString() {
            return "RouteInfo{ id=" + mId + ", name=" + mName + " }";
        }
    }

    /** Route events; every method does nothing until overridden. */
    public abstract static class Callback {
        public void onRouteAdded(MediaRouter router, RouteInfo route) {
        }

        public void onRouteRemoved(MediaRouter router, RouteInfo route) {
        }

        public void onRouteChanged(MediaRouter router, RouteInfo route) {
        }

        public void onRouteVolumeChanged(MediaRouter router, RouteInfo route) {
        }

        public void onRouteSelected(MediaRouter router, RouteInfo route) {
        }

        public void onRouteSelected(MediaRouter router, RouteInfo route, int reason) {
            onRouteSelected(router, route);
        }

        public void onRouteSelected(MediaRouter router, RouteInfo selectedRoute, int reason,
                RouteInfo requestedRoute) {
            onRouteSelected(router, selectedRoute, reason);
        }

        public void onRouteUnselected(MediaRouter router, RouteInfo route) {
        }

        public void onRouteUnselected(MediaRouter router, RouteInfo route, int reason) {
            onRouteUnselected(router, route);
        }
    }
}
