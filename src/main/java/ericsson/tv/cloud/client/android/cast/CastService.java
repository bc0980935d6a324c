/*
 * Android service that connects a cast session controller and a stream player to the rest of the
 * app, and keeps a media notification in the foreground while cast playback is active. Clients
 * bind to get this instance and then call its public methods. Most of those methods forward to the
 * cast controller and, when it is null, log an error and return a default. The cast controller
 * exists only after a start command with the DEFAULT action, so that command must arrive before
 * cast calls have any effect. Cast connection and playback state callbacks decide whether the
 * service enters or leaves the foreground. The notification's buttons send PLAY, PAUSE and STOP
 * start commands back to this same service.
 */
package ericsson.tv.cloud.client.android.cast;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import cl.wom.mk.android.tv.R;

import com.cytetor.android.imc.cast.ImcCastDevice;
import com.google.android.gms.cast.framework.CastState;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import ericsson.tv.cloud.client.android.Constants;
import ericsson.tv.cloud.client.android.IAdapterCallback;
import ericsson.tv.cloud.client.android.IBridgeAdapter;
import ericsson.tv.cloud.client.android.IPlayBackStateListener;
import ericsson.tv.cloud.client.android.MainActivity;
import ericsson.tv.cloud.client.android.PlayerController;
import ericsson.tv.cloud.client.android.StreamPlayerController;
import ericsson.tv.cloud.client.android.Utils;

import org.json.JSONObject;

public class CastService extends Service implements IBridgeAdapter, ICastSessionListener, IPlayBackStateListener {
    private final static String TAG = CastService.class.getSimpleName();
    private final IBinder mBinder = new CastBinder();
    private StreamPlayerController mStreamPlayerController = null;
    private NotificationCompat.Action mActionPlay = null;
    private NotificationCompat.Action mActionPause = null;
    private NotificationCompat.Action mActionStop = null;
    private NotificationCompat.Action mActionPlayDisabled = null;
    /**
     * Title shown as the notification's content title; it is set by updateMetadataInfo, and a null
     * value becomes an empty string when the notification is built.
     */
    private String mCurrentlyPlayingTitle = null;
    /**
     * Set from metadata in updateMetadataInfo; while true, the notification shows a disabled
     * button in place of play or pause. It is cleared when the metadata is null or parses to
     * nothing, and left as it was when the JSON is malformed.
     */
    private boolean sIsPlayPauseBlocked = false;
    private CastController mCastController;
    private NotificationManager mNotificationManager;

    public CastService() {
        super();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate Enter!");
        mNotificationManager = getSystemService(NotificationManager.class);
        createNotificationChannel();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand Enter!");
        if (intent != null) {
            String intentAction = intent.getAction();
            Log.d(TAG, "onStartCommand: intentAction: " + intentAction);
            switch (intentAction) {
                case "ericsson.tv.cloud.client.android.cast.intent.action.DEFAULT":
                    // The controller is created once; repeated DEFAULT commands reuse it, so the
                    // session listener is not registered twice.
                    if (mCastController == null) {
                        mCastController = new CastController();
                        mCastController.registerCastSessionListener(this);
                    }
                    break;
                // PLAY, PAUSE and STOP come from the notification action PendingIntents built in
                // getPendingIntentForAction.
                case "ericsson.tv.cloud.client.android.cast.intent.action.PLAY":
                    if (mStreamPlayerController != null) {
                        mStreamPlayerController.playVideo();
                    } else {
                        Log.e(TAG, "onStartCommand: mStreamPlayerController is null");
                    }
                    break;
                case "ericsson.tv.cloud.client.android.cast.intent.action.PAUSE":
                    if (mStreamPlayerController != null) {
                        mStreamPlayerController.pauseVideo();
                    } else {
                        Log.e(TAG, "onStartCommand: mStreamPlayerController is null");
                    }
                    break;
                // STOP disconnects the whole cast session rather than only pausing or stopping
                // playback.
                case "ericsson.tv.cloud.client.android.cast.intent.action.STOP":
                    if (mCastController != null) {
                        mCastController.disconnectCast();
                    } else {
                        Log.e(TAG, "onStartCommand: mCastController is null");
                    }
                    break;
                default:
                    // Nothing to do.
            }
        }
        // The system will not recreate this service with a null intent after killing it, so the
        // controller is rebuilt only by a new DEFAULT command.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "onBind Enter!");
        return mBinder;
    }

    @Override
    public void onCastConnectionStateChanged(int newConnectionState) {
        Log.d(TAG, "onCastConnectionStateChanged : Enter! : new state : " + newConnectionState);
        if (mStreamPlayerController != null) {
            mStreamPlayerController.handleCastConnectedState(newConnectionState);
        } else {
            Log.e(TAG, "onCastConnectionStateChanged : mStreamPlayerController is null");
        }

        if (newConnectionState == CastState.NOT_CONNECTED || newConnectionState == CastState.NO_DEVICES_AVAILABLE) {
            moveToBackground();
        }
    }

    @Override
    public void onPlayBackStateChanged(PlayerController.PlaybackAppState newPlaybackState) {
        Log.d(TAG, "onPlayBackStateChanged : Enter! : new playback state : " + newPlaybackState);

        if (!PlayerController.PlaybackAppState.Closed.equals(newPlaybackState)
                && !PlayerController.PlaybackAppState.Stopped.equals(newPlaybackState)
                && !PlayerController.PlaybackAppState.Error.equals(newPlaybackState)) {
            moveToForeground();
        } else {
            moveToBackground();
        }
    }

    /**
     * Only takes effect once the DEFAULT start command has created the cast controller.
     */
    public void registerBridgeAdapterCallback(IAdapterCallback iAdapterCallback) {
        if (mCastController != null) {
            mCastController.registerBridgeAdapterCallback(iAdapterCallback);
        } else {
            Log.e(TAG, "registerBridgeAdapterCallback - CastController is null");
        }
    }

    public void unregisterBridgeAdapterCallback() {
        if (mCastController != null) {
            mCastController.unregisterBridgeAdapterCallback();
        } else {
            Log.e(TAG, "registerBridgeAdapterCallback - CastController is null");
        }
    }

    /**
     * Assigns only while no player controller is held; a second controller is ignored until
     * resetStreamPlayerController clears the field.
     */
    public void setStreamPlayerController(StreamPlayerController streamPlayerController) {
        if (mStreamPlayerController == null) {
            Log.d(TAG, "setStreamPlayerController : mStreamPlayerController  assigned");
            mStreamPlayerController = streamPlayerController;
        }
    }

    /**
     * Only drops the reference; unlike onDestroy, it does not unregister the playback state
     * listener.
     */
    public void resetStreamPlayerController() {
        Log.d(TAG, "resetStreamPlayerController : mStreamPlayerController  reset");
        mStreamPlayerController = null;
    }

    @Override
    public void subscribeEvent(String param, String callbackId) {
        if (mCastController != null) {
            mCastController.subscribeEvent(param, callbackId);
        } else {
            Log.e(TAG, "subscribeEvent - CastController is null");
        }
    }

    public int getConnectionState() {
        // Reported when the controller is missing, so callers see the same value as when no cast
        // device is available.
        int connectionState = CastState.NO_DEVICES_AVAILABLE;
        if (mCastController != null) {
            connectionState = mCastController.getCastConnectionState();
        } else {
            Log.e(TAG, "getConnectionState - CastController is null");
        }
        return connectionState;
    }

    public void startCastDiscovery() {
        if (mCastController != null) {
            mCastController.startCastDiscovery();
        } else {
            Log.e(TAG, "startCastDiscovery - CastController is null");
        }
    }

    public void startCastingOnDevice(ImcCastDevice device) {
        if (mCastController != null) {
            mCastController.startCastingOnDevice(device);
        } else {
            Log.e(TAG, "startCastingOnDevice - CastController is null");
        }
    }

    public JSONObject getConnectedCastDevice() {
        // An empty JSONObject is returned when there is no controller; otherwise the controller's
        // result is returned as it is.
        JSONObject connectedCastDevice = new JSONObject();
        if (mCastController != null) {
            connectedCastDevice = mCastController.getConnectedCastDevice();
        } else {
            Log.e(TAG, "getConnectedCastDevice - CastController is null");
        }
        return connectedCastDevice;
    }

    public void stopCastDiscovery() {
        if (mCastController != null) {
            mCastController.stopCastDiscovery();
        } else {
            Log.e(TAG, "startCastDiscovery - CastController is null");
        }
    }

    public int getVolumeHandling() {
        // The controller's value is returned as is; 0 is returned only when the controller is
        // missing.
        int volumeHandling = 0;
        if (mCastController != null) {
            volumeHandling = mCastController.getVolumeHandling();
        } else {
            Log.e(TAG, "getVolumeHandling - CastController is null");
        }
        return volumeHandling;
    }

    public int getMaximumVolume() {
        // -1 is returned when there is no controller, so callers can tell an unknown maximum from
        // a real level.
        int maximumVolume = -1;
        if (mCastController != null) {
            maximumVolume = mCastController.getMaximumVolume();
        } else {
            Log.e(TAG, "getMaximumVolume - CastController is null");
        }
        return maximumVolume;
    }

    public int getCurrentVolume() {
        // -1 is returned when there is no controller, as in getMaximumVolume.
        int currentVolume = -1;
        if (mCastController != null) {
            currentVolume = mCastController.getCurrentVolume();
        } else {
            Log.e(TAG, "getCurrentVolume - CastController is null");
        }
        return currentVolume;
    }

    public void stopCasting() {
        if (mCastController != null) {
            mCastController.stopCasting();
        } else {
            Log.e(TAG, "stopCasting: CastController is NULL.");
        }
    }

    public void disconnectCast() {
        if (mCastController != null) {
            mCastController.disconnectCast();
        } else {
            Log.e(TAG, "disconnectCast: CastController is NULL.");
        }
    }

    public void setVolumeLevel(int volumeLevel) {
        if (mCastController != null) {
            mCastController.setVolumeLevel(volumeLevel);
        } else {
            Log.e(TAG, "setVolumeLevel: CastController is NULL.");
        }
    }

    public void setVolume(int volume) {
        if (mCastController != null) {
            mCastController.setVolume(volume);
        } else {
            Log.e(TAG, "setVolume: CastController is NULL.");
        }
    }

    public void performHandshakeJoin() {
        if (mCastController != null) {
            mCastController.performHandshakeJoin();
        } else {
            Log.e(TAG, "performHandshakeJoin: CastController is NULL.");
        }
    }

    @Override
    public void onDestroy() {
        // Detaches this service from both controllers and drops the references, so later calls
        // fall into the null branches.
        super.onDestroy();
        Log.d(TAG, "CastService - onDestory");
        if (mStreamPlayerController != null) {
            mStreamPlayerController.unRegisterPlayBackStateListener();
            mStreamPlayerController = null;
        }

        if (mCastController != null) {
            mCastController.unRegisterCastSessionListener();
            mCastController = null;
        }
    }

    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id must match the one passed to the notification builder in
            // createCastNotification. Below API 26 no channel is created or needed.
            NotificationChannel mChannel = new NotificationChannel("ericsson.tv.cloud.client.android.CAST_NOTIFICATIONS",
                    getString(R.string.cast_notification_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setDescription(getString(R.string.cast_notification_channel_desc));
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

    /**
     * Each action is built once and then reused; the three live actions carry PendingIntents that
     * target this service.
     */
    private void initNotificationActions() {
        if (mActionPlay == null) {
            mActionPlay = new NotificationCompat.Action.Builder(R.drawable.ic_play, "",
                    getPendingIntentForAction("ericsson.tv.cloud.client.android.cast.intent.action.PLAY")).build();
        }

        if (mActionPause == null) {
            mActionPause = new NotificationCompat.Action.Builder(R.drawable.ic_pause, "",
                    getPendingIntentForAction("ericsson.tv.cloud.client.android.cast.intent.action.PAUSE")).build();
        }

        if (mActionStop == null) {
            mActionStop = new NotificationCompat.Action.Builder(R.drawable.ic_close, "",
                    getPendingIntentForAction("ericsson.tv.cloud.client.android.cast.intent.action.STOP")).build();
        }

        if (mActionPlayDisabled == null) {
            // This action has no intent, so tapping it does nothing; it stands in the play or
            // pause slot while play and pause are blocked.
            mActionPlayDisabled = new NotificationCompat.Action(R.drawable.ic_pause_disabled, "", null);
        }
    }

    private PendingIntent getPendingIntentForAction(String action) {
        Intent intent = new Intent(getApplicationContext(), CastService.class);
        intent.setAction(action);
        // All three actions share request code 1002, but their Intent actions differ, so each gets
        // its own PendingIntent. FLAG_CANCEL_CURRENT replaces an earlier PendingIntent with the
        // same identity.
        return PendingIntent.getService(getApplicationContext(),
                1002, intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
    }

    /**
     * Does nothing when createCastNotification returns null. Calling startForeground again with
     * the same id replaces the posted notification, which is how the play or pause button is
     * refreshed. It also registers this service for playback state callbacks.
     */
    public void moveToForeground() {
        Log.d(TAG, "moveToForeground  : Enter!");
        Notification notification = createCastNotification();
        if (notification != null) {
            startForeground(Constants.CAST_NOTIFICATION_ID, notification);
            if (mStreamPlayerController != null) {
                mStreamPlayerController.registerPlayBackStateListener(this);
            }
        }
    }

    public void moveToBackground() {
        Log.d(TAG, "moveToBackground : Enter!");
        // Passing true also removes the notification. Unregistering the listener means playback
        // changes will not bring the notification back until moveToForeground runs again.
        stopForeground(true);
        if (mStreamPlayerController != null) {
            mStreamPlayerController.unRegisterPlayBackStateListener();
        }
    }

    /**
     * Returns null unless both controllers exist and the cast controller reports a connected
     * device name; the device name goes into the "casting to" text.
     */
    private Notification createCastNotification() {
        Log.d(TAG, "createCastNotification Enter!");
        Notification notification = null;
        if (mStreamPlayerController == null) {
            Log.e(TAG, "createCastNotification: mStreamPlayerController is null");
            return null;
        }

        if (mCastController == null) {
            Log.e(TAG, "createCastNotification: mCastController is null");
            return null;
        }

        String connectedCastDeviceName = mCastController.getConnectedCastDeviceName();
        if (connectedCastDeviceName == null) {
            Log.e(TAG, "createCastNotification: connectedCastDeviceName is null");
            return null;
        }

        if (mCurrentlyPlayingTitle == null) {
            mCurrentlyPlayingTitle = "";
        }

        Intent mainActivityIntent = new Intent(getApplicationContext(), MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front instead of
        // stacking a new one when the notification is tapped.
        mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent =
                PendingIntent.getActivity(getApplicationContext(), 1002,
                        mainActivityIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        // Apply the media style template
        androidx.media.app.NotificationCompat.MediaStyle mediaStyle =
                new androidx.media.app.NotificationCompat.MediaStyle();
        // Indices 0 and 1 refer to the play or pause slot and the stop action, in the order they
        // are added below; changing that order changes what the compact view shows.
        mediaStyle.setShowActionsInCompactView(0, 1);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(),
                "ericsson.tv.cloud.client.android.CAST_NOTIFICATIONS")
                .setSmallIcon(R.drawable.status_bar_notification_icon)
                .setContentTitle(mCurrentlyPlayingTitle)
                .setContentIntent(pendingIntent)
                .setContentText(getString(R.string.casting_to, connectedCastDeviceName))
                .setStyle(mediaStyle)
                .setDefaults(Notification.DEFAULT_ALL);

        initNotificationActions();
        // The blocked flag is checked first, so a blocked stream shows the disabled button even
        // while it is playing. Otherwise a playing stream offers pause and a paused one offers
        // play.
        if (sIsPlayPauseBlocked) {
            builder.addAction(mActionPlayDisabled);
        } else if (mStreamPlayerController.isPlaying()) {
            builder.addAction(mActionPause);
        } else {
            builder.addAction(mActionPlay);
        }

        // Stop is always added second, matching index 1 in the compact view.
        builder.addAction(mActionStop);
        notification = builder.build();

        return notification;
    }

    /**
     * Parses the metadata JSON with Gson. For example, {"title":"News"} sets the title to "News",
     * and a missing or JSON-null title sets it to an empty string. The blocked flag comes from
     * Utils.isPBREnforced applied to the parsed object. The notification is not rebuilt here; the
     * new title appears the next time moveToForeground runs.
     */
    public void updateMetadataInfo(String metadata) {
        if (metadata == null) {
            Log.d(TAG, "updateMetadataInfo: metadata info is NULL");
            sIsPlayPauseBlocked = false;
            return;
        }

        try {
            JsonObject metaDataObject = new Gson().fromJson(metadata, JsonObject.class);
            if (metaDataObject == null) {
                Log.d(TAG, "updateMetadataInfo: metadata info is empty");
                sIsPlayPauseBlocked = false;
                return;
            }
            JsonElement titleElement = metaDataObject.get("title");
            if (titleElement != null && !titleElement.isJsonNull()) {
                mCurrentlyPlayingTitle = titleElement.getAsString();
            } else {
                mCurrentlyPlayingTitle = "";
            }

            Log.d(TAG, "updateMetadataInfo: content title is : " + mCurrentlyPlayingTitle);
            sIsPlayPauseBlocked = Utils.isPBREnforced(metaDataObject);
        } catch (JsonSyntaxException jsonSyntaxException) {
            Log.e(TAG, "updateMetadataInfo: " + jsonSyntaxException.getMessage());
        }
    }

    /**
     * Returned from onBind; getService gives bound clients direct access to this service's public
     * methods.
     */
    public class CastBinder extends Binder {
        public CastService getService() {  // Return this instance of CastService so clients can call public methods
            return CastService.this;
        }
    }
}
