/*
 * Static publish/subscribe registry that maps event names to handler lists, with every access
 * synchronized on the shared map. Class initialization registers a built-in handler that locks
 * phones and tablets to landscape when playback starts and restores orientation when it ends.
 * trigger calls handlers synchronously on the caller's thread while holding the lock.
 */
package com.ericsson.MediaFirstUC.core;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UCEventDispatcher {
    private ScreenRotationHandler handler = new ScreenRotationHandler();
    private static final String TAG = "UCEventDispatcher";

    /**
     * A list is created by the first on() for an event and removed when off() empties it.
     */
    private static Map<String, List<IUCEventHandler>> sHandlers = new HashMap<String, List<IUCEventHandler>>();

    static {
        // The private constructor exists so the static block can obtain the inner, non-static
        // rotation handler.
        UCEventDispatcher instance = new UCEventDispatcher();
        on("WebEnterPlayback", instance.handler);
        on("WebLeavingPlayback", instance.handler);
    }

    private class ScreenRotationHandler implements IUCEventHandler
    {
        /**
         * Records that entering playback requested landscape, so leaving playback changes
         * orientation only after a matching enter.
         */
        boolean landscapeActive = false;
        @Override
        public void handleDispatch(String eventName, String params, String data) {

            Activity currentAct = AppRuntime.getActivity();
            if(eventName.equals("WebEnterPlayback")){
                if (NativeHelper.ScreenRotationPlaybackInLandscape() == true) {
                    if (AppRuntime.getDeviceType() == AppRuntime.DeviceType.PHONE ||
                        AppRuntime.getDeviceType() == AppRuntime.DeviceType.TAB) {
                        currentAct.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    }
                    landscapeActive = true;
                }
            }else if(eventName.equals("WebLeavingPlayback")) {
                if(landscapeActive == true) {
                    if (AppRuntime.getDeviceType() == AppRuntime.DeviceType.PHONE) {
                        // Phones return to sensor portrait, while tablets go back to UNSPECIFIED
                        // and let the system choose.
                        currentAct.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                    } else if (AppRuntime.getDeviceType() == AppRuntime.DeviceType.TAB) {
                        currentAct.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    }
                    landscapeActive = false;
                }
            }
        }
    }

    public interface IUCEventHandler {
        public void handleDispatch(String eventName, String params, String data);
    }

    /**
     * Duplicates are not filtered, so a handler registered twice is called twice per trigger.
     */
    public static void on(String eventName, IUCEventHandler handler) {
        if (handler == null) {
            return;
        }

        synchronized (sHandlers) {
            List<IUCEventHandler> handlers = sHandlers.get(eventName);

            if (handlers == null) {
                handlers = new ArrayList<IUCEventHandler>();
                sHandlers.put(eventName, handlers);
            }

            handlers.add(handler);
        }
    }

    public static boolean off(String eventName, IUCEventHandler handler) {
        synchronized (sHandlers) {
            List<IUCEventHandler> handlers = sHandlers.get(eventName);

            if (handlers == null) {
                return false;
            }

            int handlersBefore = handlers.size();

            // A null handler removes every handler for the event.
            if (handler == null) {
                // Clear all handlers
                handlers.clear();
            } else {
                // Find the entry
                int i = 0;
                for (; i < handlers.size(); ++i) {
                    // Matches by identity and removes only the first occurrence.
                    if (handlers.get(i) == handler) {
                        break;
                    }
                }

                // Remove the entry
                if (i < handlers.size()) {
                    handlers.remove(i);
                }
            }

            // Remove the list if the last handler was removed
            if (handlers.size() == 0) {
                sHandlers.remove(eventName);
            }

            // True only when at least one handler was removed.
            return handlers.size() < handlersBefore;
        }
    }

    public static boolean trigger(String eventName, String params, String data) {
        Log.d(TAG, "triggered for eventName: " + eventName);
        synchronized (sHandlers) {
            List<IUCEventHandler> handlers = sHandlers.get(eventName);

            if (handlers == null || handlers.size() == 0) {
                return false;
            }

            // Handlers run under the map lock; a handler that calls on or off for the event being
            // dispatched changes the list during this iteration, which ArrayList rejects with
            // ConcurrentModificationException.
            for (final IUCEventHandler handler : handlers) {
                handler.handleDispatch(eventName, params, data);
            }

            return true;
        }
    }

    private UCEventDispatcher() {}
}
