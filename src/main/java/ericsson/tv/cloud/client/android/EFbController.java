/*
 * Holds a notification from the launching intent until three things are all true: the page is
 * ready, a notification is pending and the page has subscribed to onNotificationReceived.
 * setWebReady, subscribeEvent and parseNotification may come in any order, and each one tries the
 * send again. The notification goes out once, as "callback(json)" through the adapter callback,
 * and is then dropped. The push configuration and the active profiles are written as JSON strings
 * to the default shared preferences.
 */
package ericsson.tv.cloud.client.android;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Push notifications: keeps the page's push configuration and active profiles, and hands a
 * notification that opened the app to the page's onNotificationReceived callback once the page is
 * ready. The messaging service itself is not part of this build, so no client id is issued.
 */
public class EFbController implements IBridgeAdapter {
    private static final String TAG = "EFbController";
    private static final String PREF_FCM_CONFIG = "fcm_config";
    private static final String PREF_ACTIVE_PROFILES = "fcm_active_profiles";

    private final MainActivity activity;
    private final IAdapterCallback adapterCallback;
    /**
     * The page's function name; it stays null until the page subscribes.
     */
    private String onNotificationReceivedCallback;
    private boolean webReady = false;
    /**
     * Holds one notification only, so a second one that arrives before delivery replaces the
     * first.
     */
    private JSONObject pendingNotification;

    public EFbController(MainActivity activity, IAdapterCallback adapterCallback) {
        this.activity = activity;
        this.adapterCallback = adapterCallback;
    }

    @Override
    public void subscribeEvent(String event, String callback) {
        if ("onNotificationReceived".equals(event)) {
            onNotificationReceivedCallback = callback;
            sendPendingNotification();
        } else {
            // The callbacks of other events are not kept.
            Log.d(TAG, "subscribeEvent: " + event + " is not raised without a messaging service");
        }
    }

    public void setWebReady(boolean ready) {
        webReady = ready;
        sendPendingNotification();
    }

    /**
     * The extras of the intent that started the app; only a bundle with a "notification" entry is
     * taken.
     */
    public void parseNotification(Bundle extras, boolean fromUser) {
        if (extras == null || !extras.containsKey("notification")) {
            return;
        }
        try {
            JSONObject notification = new JSONObject();
            // String.valueOf turns every extra into a string, so a null extra becomes "null" and a
            // nested bundle becomes its toString text.
            for (String key : extras.keySet()) {
                notification.put(key, String.valueOf(extras.get(key)));
            }
            // fromUser is added after the extras, so it overwrites an extra with the same name.
            notification.put("fromUser", fromUser);
            pendingNotification = notification;
            sendPendingNotification();
        } catch (JSONException e) {
            Log.e(TAG, "parseNotification: JSON exception " + e.getMessage());
        }
    }

    public void handleFcmConfig(String appId, String senderId, String apiKey, String databaseUrl,
            String storageBucket, String clientId) {
        JSONObject config = new JSONObject();
        try {
            config.put("FcmAppId", appId);
            config.put("FcmSenderId", senderId);
            config.put("FcmApiKey", apiKey);
            config.put("FcmDatabaseUrl", databaseUrl);
            config.put("FcmStorageBucket", storageBucket);
            config.put("FcmClientId", clientId);
        } catch (JSONException e) {
            Log.e(TAG, "handleFcmConfig: JSON exception " + e.getMessage());
        }
        // apply writes in the background; a later call replaces the stored config.
        prefs().edit().putString(PREF_FCM_CONFIG, config.toString()).apply();
        Log.d(TAG, "handleFcmConfig: stored; no messaging service, so no client id");
    }

    public void setActiveProfiles(JSONArray profiles) {
        prefs().edit().putString(PREF_ACTIVE_PROFILES, profiles.toString()).apply();
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
    }

    private void sendPendingNotification() {
        // If any of the three parts is missing, the notification stays pending for the next call.
        if (webReady && pendingNotification != null && onNotificationReceivedCallback != null) {
            adapterCallback.onBridgeCommunicationCallback(onNotificationReceivedCallback + "(" + pendingNotification + ")");
            // Clearing it after the send stops the same notification from being delivered twice.
            pendingNotification = null;
        }
    }
}
