/*
 * Holds process-wide state in static fields: the current activities, the application context, the
 * main-thread handler, the root view and a set of device and status flags. Other code writes each
 * value through a setter and reads it back through a getter. Nothing is derived except the
 * activity and context fallbacks and the device type, plus a small conversion helper. Only the
 * activity accessors and the TV setter are synchronized, so the other fields carry no cross-thread
 * ordering guarantee.
 */
package com.ericsson.MediaFirstUC.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;

public class AppRuntime {
    private static Activity foregroundActivity;
    private static Activity topActivity;

    private static Context appContext;

    private static Handler mainHandler;

    private static boolean isTablet;

    private static boolean isPhone;

    private static boolean isTv;

    /**
     * Starts true, so isPortrait reports portrait until setPortrait is called; every other flag
     * starts false.
     */
    private static boolean isPortrait = true;

    private static boolean isFullScreen;

    private static boolean isConnected;

    private static boolean isPaused;

    private static boolean isReady;

    private static View rootView;

    private static boolean isLowPower;

    private static String TAG = "Helper";

    private static final String TRUE_VALUE = "true";

    private static boolean isNightMode;

    private AppRuntime() {
    }

    public static final String CAPABILITY_CHANGE_ACTION = "android.client.capability.change";

    public enum DeviceType {
        TV,
        TAB,
        PHONE,
        UNKNOWN;

        /**
         * Delegates to Enum.valueOf, so the name must match a constant exactly: "TV" works but
         * "tv" does not. An unknown name throws IllegalArgumentException and null throws
         * NullPointerException.
         */
        public static DeviceType fromName(String name) {
            return DeviceType.valueOf(DeviceType.class, name);
        }

        /**
         * Returns a fresh copy, so a caller may change the array without affecting another
         * caller's.
         */
        public static DeviceType[] all() {
            return DeviceType.values().clone();
        }
    }

    public static synchronized void setForegroundActivity(Activity activity) {
        foregroundActivity = activity;
    }

    /**
     * Prefers the activity set as foreground and falls back to the top activity, so it returns
     * null only when neither has been set.
     */
    public static synchronized Activity getActivity() {
        return foregroundActivity != null ? foregroundActivity : getTopActivity();
    }

    /**
     * Also fills the foreground slot when it is empty, so getActivity has an answer before
     * setForegroundActivity is ever called; a non-null foreground is left untouched.
     */
    public static synchronized void setTopActivity(Activity activity) {
        topActivity = activity;
        if (topActivity != null && foregroundActivity == null) {
            foregroundActivity = topActivity;
        }
    }

    /**
     * Keeps the application context rather than the given one, so a passed-in activity is not held
     * here; null leaves the earlier value in place.
     */
    public static void setApplicationContext(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static synchronized void setTv(boolean tv) {
        isTv = tv;
    }

    public static void setMainHandler(Handler m) {
        mainHandler = m;
    }

    public static void setFullScreen(boolean value) {
        isFullScreen = value;
    }

    public static void setRootView(View view) {
        rootView = view;
    }

    public static void setPhone(boolean value) {
        isPhone = value;
    }

    public static void setTablet(boolean value) {
        isTablet = value;
    }

    public static void setPaused(boolean value) {
        isPaused = value;
    }

    public static void setReady(boolean value) {
        isReady = value;
    }

    public static boolean isReady() {
        return isReady ? true : false;
    }

    public static void setPortrait(boolean portrait) {
        isPortrait = portrait;
    }

    public static void setConnected(boolean connected) {
        isConnected = connected;
    }

    public static void setLowPower(boolean value) {
        isLowPower = value;
    }

    public static void setNightMode(boolean value) {
        isNightMode = value;
    }

    public static View getRootView() {
        return rootView;
    }

    /**
     * Reads the foreground activity without the class lock and returns its application context.
     * Otherwise it returns the one stored by setApplicationContext, which is null if that was
     * never called.
     */
    public static Context getContext() {
        Activity activity = foregroundActivity;
        return activity != null ? activity.getApplicationContext() : getAppContext();
    }

    public static synchronized Activity getTopActivity() {
        return topActivity;
    }

    public static boolean isTv() {
        return isTv;
    }

    public static boolean isTablet() {
        return isTablet;
    }

    public static boolean isFullScreen() {
        return isFullScreen;
    }

    public static boolean isPaused() {
        return isPaused;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static boolean isPortrait() {
        return isPortrait;
    }

    public static boolean isConnected() {
        return isConnected;
    }

    /**
     * TV wins over phone, and when neither flag is set the result is TAB. The tablet flag is not
     * consulted, so UNKNOWN is never returned here.
     */
    public static DeviceType getDeviceType() {
        if (isTv()) {
            return DeviceType.TV;
        } else if (isPhone) {
            return DeviceType.PHONE;
        }
        return DeviceType.TAB;
    }

    public static boolean isLowPower() {
        return isLowPower;
    }

    /**
     * Accepts a Boolean as is, an Integer only when it equals 1, and a String compared
     * case-insensitively with "true". For example 1 and "TRUE" give true, while 2, "yes", a Long
     * 1L or null give false.
     */
    public static boolean toBoolean(Object obj) {
        if (obj instanceof Boolean) {
            return (Boolean) obj;
        } else if (obj instanceof Integer) {
            return ((Integer) obj) == 1;
        } else if (obj instanceof String) {
            return TRUE_VALUE.equalsIgnoreCase((String) obj);
        }
        return false;
    }

    public static boolean isNightMode() {
        return isNightMode;
    }
}
