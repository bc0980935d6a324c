/*
 * Turns Android broadcasts about time, battery, power-save mode and package changes into named
 * events sent through an IEventBroadcaster. onReceive hands each intent to handleEvent with the
 * broadcaster given at construction; handleEvent can also be called directly with another
 * broadcaster. The two static filters list the actions this receiver understands and are used to
 * register it. Package actions need their own filter because they carry package data.
 */
package com.ericsson.MediaFirstUC.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import com.google.gson.JsonObject;

/**
 * Listens to predefined Android system events and translates them to system message events.
 */
public class BroadcastEventBridge
        extends BroadcastReceiver
        implements IEventReceiver {

    private static final String TAG = "EventTranslatorBridge";

    /**
     * The power-save action is added only on API 21 and later.
     */
    public static IntentFilter systemEventFilter = new IntentFilter();
    public static IntentFilter packageEventFilter = new IntentFilter();

    static {
        systemEventFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        systemEventFilter.addAction(Intent.ACTION_TIME_CHANGED);
        systemEventFilter.addAction(Intent.ACTION_BATTERY_LOW);
        systemEventFilter.addAction(Intent.ACTION_BATTERY_OKAY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            systemEventFilter.addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
        }

        packageEventFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        packageEventFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        packageEventFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        // Package broadcasts carry a package: URI as data, so without this scheme the filter would
        // not match them.
        packageEventFilter.addDataScheme("package");
    }

    private IEventBroadcaster broadcaster;

    public BroadcastEventBridge() {
        // Uses NativeEventBroadcaster unless a broadcaster is passed to the other constructor.
        this(new NativeEventBroadcaster());
    }

    public BroadcastEventBridge(IEventBroadcaster broadcaster) {
        this.broadcaster = broadcaster;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handleEvent(context, intent, broadcaster);
    }

    @Override
    public void handleEvent(Context context, Intent intent, IEventBroadcaster broadcaster) {
        // Each missing input is logged and the event is dropped without throwing.
        if (context == null) {
            Log.e(TAG, "handleEvent(): Context is null");
            return;
        }

        if (intent == null || intent.getAction() == null) {
            Log.e(TAG, "bandleEvent(): Intent is null or action is not specified");
            return;
        }

        if (broadcaster == null) {
            Log.e(TAG, "handleEvent(): IEventBroadcaster is null");
            return;
        }

        switch (intent.getAction()) {
        case Intent.ACTION_TIMEZONE_CHANGED:
        case Intent.ACTION_TIME_CHANGED:
            // Time and timezone changes map to one event, broadcast with no payload.
            broadcaster.broadcastEvent(
                    "AppLifecycleEventAddress",
                    "AppSystemTimeChangeEvent",
                    null,
                    true
            );
            break;
        case Intent.ACTION_BATTERY_LOW:
            // Battery events go through sendEvent with both a source and a destination address,
            // unlike the time change, which uses broadcastEvent.
            broadcaster.sendEvent(
                    "PlatformApplicationEventAddress",
                    "AppLifecycleEventAddress",
                    "AppStatusLowBatteryEvent",
                    null,
                    true
            );
            break;
        case Intent.ACTION_BATTERY_OKAY:
            broadcaster.sendEvent(
                    "PlatformApplicationEventAddress",
                    "AppLifecycleEventAddress",
                    "AppStatusNormalBatteryEvent",
                    null,
                    true
            );
            break;
        case PowerManager.ACTION_POWER_SAVE_MODE_CHANGED:
            // The intent does not say which way the mode changed, so the current state is read
            // from PowerManager to pick the low-power or normal-power event.
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (powerManager == null) {
                Log.e(TAG, "handleEvent(): PowerManager class is not a supported system service");
                return;
            }
            broadcaster.sendEvent(
                    "PlatformApplicationEventAddress",
                    "AppLifecycleEventAddress",
                    isPowerSaveActive(powerManager)
                            ? "AppStatusLowPowerEvent"
                            : "AppStatusNormalPowerEvent",
                    null,
                    true
            );
            break;
        case Intent.ACTION_PACKAGE_ADDED:
        case Intent.ACTION_PACKAGE_REMOVED:
            // During an app update the platform sends REMOVED and ADDED with EXTRA_REPLACING set,
            // followed by REPLACED. Skipping the first two means one update produces one round of
            // feed events.
            if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                break; //special case for replacing - ignore
            }
            // fall through
        case Intent.ACTION_PACKAGE_REPLACED:
            // ADDED and REMOVED always pass this test, while REPLACED passes only for a non-system
            // package. A package that cannot be looked up counts as non-system, so it still
            // triggers the updates.
            if (!intent.getAction().equals(Intent.ACTION_PACKAGE_REPLACED)
                    || !isSystemPackage(intent.getData().getSchemeSpecificPart(), context)) {
                // send all common feeds updates when there is a change in application data
                broadcaster.broadcastEvent(
                        "FeedsEventAddress",
                        "FeedDataUpdated",
                        toFeedJson("General"),
                        true
                );
                broadcaster.broadcastEvent(
                        "FeedsEventAddress",
                        "FeedDataUpdated",
                        toFeedJson("Game"),
                        true
                );
                broadcaster.broadcastEvent(
                        "FeedsEventAddress",
                        "FeedDataUpdated",
                        toFeedJson("allapps"),
                        true
                );
                broadcaster.broadcastEvent(
                        "FeedsEventAddress",
                        "FeedDataUpdated",
                        toFeedJson("allgames"),
                        true
                );
                broadcaster.broadcastEvent(
                        "FeedsEventAddress",
                        "FeedDataUpdated",
                        toFeedJson("featuredapps"),
                        true
                );
            }
            break;
        default:
            break;
        }
    }

    private boolean isSystemPackage(String packageName, Context context) {
        try {
            // A failed lookup is logged and treated as not a system package.
            ApplicationInfo systemPackageInfo = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            return (systemPackageInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Could not find a package " + packageName + ". Error: " + e.getMessage());
        }
        return false;
    }

    private boolean isPowerSaveActive(PowerManager powerManager) {
        // Before API 21 the power-save state cannot be queried, so it reads as inactive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return powerManager.isPowerSaveMode();
        }
        return false;
    }

    /**
     * Builds a one-property JSON object, e.g. "allapps" gives {"FeedId":"allapps"}; a null id is
     * logged and yields null.
     */
    public String toFeedJson(String feedId) {
        if (feedId != null) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("FeedId", feedId);
            return jsonObject.toString();
        } else {
            Log.e(TAG, "Null feedId provided. ");
        }
        return null;
    }

}
