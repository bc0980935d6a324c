package com.selririx.dtv.route.broadcast;

import android.os.RemoteException;

import com.selririx.dtv.ComediaEngine;
import com.selririx.dtv.route.broadcast.routemanager.RouteManager;

/**
 * DTV engine listener implementation
 *
 */
class RouteEngineListener implements ComediaEngine.IEngineListener {
    /**
     * Broadcast route service
     */
    final  BroadcastRouteControl control;

    /**
     * Constructor
     *
     * @param control Broadcast route service
     */
    RouteEngineListener(final BroadcastRouteControl control) {
        this.control = control;
    }

    @Override
    public void onEngineInitialized(ComediaEngine engine) {
        // initialize route manager
        control.mRouteManager = new RouteManager(engine.getDTVManager());
        // The manager is stored before initialization; a false return clears it so the getters
        // report it as not initialized. A RemoteException is printed and clears it in the same
        // way.
        try {
            if (!control.mRouteManager.initializeRouteIds()) {
                BroadcastRouteControl.mLog.e("Error initializing route manager");
                control.mRouteManager = null;
            }
        }catch (RemoteException e){
            e.printStackTrace();
            control.mRouteManager = null;
        }
    }

    @Override
    public void onEngineFatalError() {

    }
}
