// Stand-in for the cast framework's entry point.
package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastDevice;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One per process. It follows the media router and starts a session when a route that carries a
 * cast device is selected.
 */
public class CastContext {
    private static CastContext sInstance;

    private final MediaRouter mRouter;
    private final SessionManager mSessionManager;
    private final List<CastStateListener> mCastStateListeners = new CopyOnWriteArrayList<>();
    private int mCastState;

    private CastContext(Context context) {
        mRouter = MediaRouter.getInstance(context);
        mSessionManager = new SessionManager(mRouter, this::updateCastState);
        mCastState = getCastState();
        mRouter.addCallback(MediaRouteSelector.EMPTY, new MediaRouter.Callback() {
            @Override
            public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo route) {
                updateCastState();
            }

            @Override
            public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo route) {
                updateCastState();
            }

            @Override
            public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo route,
                    int reason) {
                CastDevice device = CastDevice.getFromBundle(route.getExtras());
                if (device != null) {
                    mSessionManager.startSession(device);
                }
            }

            @Override
            public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo route,
                    int reason) {
                if (CastDevice.getFromBundle(route.getExtras()) != null) {
                    mSessionManager.endSession(0);
                }
            }
        }, MediaRouter.CALLBACK_FLAG_UNFILTERED_EVENTS);
    }

    /**
     * Unlike the real method, this one does not check that it runs on the main thread and reads no
     * cast options from an options provider named in the manifest; the context is used only on the
     * first call.
     */
    public static synchronized CastContext getSharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CastContext(context);
        }
        return sInstance;
    }

    public SessionManager getSessionManager() {
        return mSessionManager;
    }

    public int getCastState() {
        Session session = mSessionManager.getCurrentSession();
        if (session != null && session.isConnected()) {
            return CastState.CONNECTED;
        }
        if (session != null && session.isConnecting()) {
            return CastState.CONNECTING;
        }
        for (MediaRouter.RouteInfo route : mRouter.getRoutes()) {
            if (CastDevice.getFromBundle(route.getExtras()) != null) {
                return CastState.NOT_CONNECTED;
            }
        }
        return CastState.NO_DEVICES_AVAILABLE;
    }

    public void addCastStateListener(CastStateListener listener) {
        mCastStateListeners.add(listener);
    }

    public void removeCastStateListener(CastStateListener listener) {
        mCastStateListeners.remove(listener);
    }

    private void updateCastState() {
        int state = getCastState();
        if (state == mCastState) {
            return;
        }
        mCastState = state;
        for (CastStateListener listener : mCastStateListeners) {
            listener.onCastStateChanged(state);
        }
    }
}
