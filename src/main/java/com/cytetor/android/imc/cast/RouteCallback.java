/*
 * Connects MediaRouter route events to the cast manager. An added, removed or changed route all
 * lead to the same full refresh of the device list, not to an update of the single route.
 */
package com.cytetor.android.imc.cast;

import androidx.mediarouter.media.MediaRouter;

/**
 * Rebuilds the manager's device list whenever a route appears, changes or goes away.
 */
class RouteCallback extends MediaRouter.Callback {
    final ImcCastManager manager;

    RouteCallback(ImcCastManager manager) {
        this.manager = manager;
    }

    @Override
    public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo route) {
        // Both the router and the route are ignored, because the manager rebuilds its whole list.
        manager.refreshAndSendCastRoutes();
    }

    @Override
    public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo route) {
        manager.refreshAndSendCastRoutes();
    }

    @Override
    public void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo route) {
        manager.refreshAndSendCastRoutes();
    }
}
