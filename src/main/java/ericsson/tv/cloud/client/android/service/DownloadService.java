/*
 * Runs as an Android service that owns a DownloadController and hands the client's download calls
 * to it. The controller is created on the first onStartCommand, and until then most calls return
 * empty or false defaults. Clients bind to it and reach this instance through DownloadBinder.
 * Intents for a network preference change or for setting the environment are routed to the
 * controller. A local broadcast receiver forwards connectivity changes, but only once the
 * environment has been set. The service enters the foreground with a download notification while
 * the controller reports a download in progress. When unbound with nothing downloading, it stops
 * itself.
 */
package ericsson.tv.cloud.client.android.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bitmovin.player.R;

import ericsson.tv.cloud.client.android.Constants;
import ericsson.tv.cloud.client.android.DownloadConstants;
import ericsson.tv.cloud.client.android.DownloadController;
import ericsson.tv.cloud.client.android.IAdapterCallback;
import ericsson.tv.cloud.client.android.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadService extends Service {

    private final static String TAG = "DownloadService";
    /**
     * Bound clients get this instance directly through getService and call its public methods in
     * the same process.
     */
    private final IBinder mBinder = new DownloadBinder();
    private NotificationManager mNotificationManager;
    private NotificationCompat.Builder mBuilder;
    /**
     * Stays null until the first onStartCommand, so every forwarding method checks
     * isDCInstanceExist before using it.
     */
    protected DownloadController mDownloadController = null;
    /**
     * Becomes true only in handleSetEnvironment, and gates ConnectivityChangeReceiver so
     * connectivity changes are ignored before that.
     */
    boolean isEnvSet = false;
    private ConnectivityChangeReceiver mConnectivityChangeReceiver = null;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG,"OnBind");
        return mBinder;
    }

    @Override
    public void onCreate() {
        Log.d(TAG,"onCreate");
        super.onCreate();
        mNotificationManager = getSystemService(NotificationManager.class);

        // Create an explicit intent for an Activity in your app
        Intent intent = new Intent(this,  MainActivity.class);
        // Tapping the download notification opens MainActivity with this action and these two
        // extras.
        intent.setAction("Downloads");
        intent.putExtra(
                "messageId",
                "messageId"
        );
        intent.putExtra(
                "data",
                "{\"CustomClickAction\":\"/#downloads\"}"
        );

        // FLAG_CANCEL_CURRENT cancels any existing matching PendingIntent with request code 0
        // before making this one.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        // The channel id must equal the one registered in createNotificationChannel.
        // moveToForeground builds its notification from this single builder each time.
        mBuilder = new NotificationCompat.Builder(this, "ericsson.tv.cloud.client.android.DOWNLOAD_NOTIFICATIONS")
                .setSmallIcon(cl.wom.mk.android.tv.R.mipmap.ic_launcher)
                .setOnlyAlertOnce(true)
                .setContentTitle(getString(R.string.downloading))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent);

        createNotificationChannel();

        registerConnectivityChangeReceiver();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG,"onStartCommand: ");

        // Created only once, with the application context and this service, and it then lives as
        // long as the service.
        if(null == mDownloadController) {
            mDownloadController = new DownloadController(getApplicationContext(),this);
        }
        if (intent != null) {
            // The preference action is compared without regard to case, while the environment
            // action must match exactly; other actions and a null intent only ensure that the
            // controller exists.
            if ("ericsson.tv.cloud.client.android.intent.action.PREFERENCE_CHANGE".equalsIgnoreCase(intent.getAction())) {
                handleOnNetworkPreferenceChange();
            }
            else if ("ericsson.tv.cloud.client.android.intent.action.SET_ENVIRONMENT".equals(intent.getAction())) {
                handleSetEnvironment();
            }
        }
         return super.onStartCommand(intent, flags, startId);
    }

    public void bringToForegroundIfNeeded() {
        // Foreground state follows the controller: a download in progress shows the notification,
        // and otherwise the service leaves the foreground.
        if (isDCInstanceExist() &&
                mDownloadController.isDownloadInProgress()) {
            Log.d(TAG, "Download in-progress");
            moveToForeground();
        } else {
            Log.d(TAG, "No download in-progress");
            moveToBackground();
        }
    }

    private void moveToForeground() {
        Log.d(TAG, "Moving service to foreground");
        startForeground(Constants.DOWNLOAD_NOTIFICATION_ID,
                mBuilder.build());
    }

    public void moveToBackground() {
        Log.d(TAG, "Moving service to background");
        // Passing true also removes the notification shown by moveToForeground.
        stopForeground(true);
    }

    private void createNotificationChannel() {
        // Notification channels exist only from Android 8.0 (API 26); on older versions no channel
        // is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Register the channel with the system;
            // you can't change the importance or other notification behaviors after this
            CharSequence name = getString(cl.wom.mk.android.tv.R.string.download_channel_name);
            String description = getString(cl.wom.mk.android.tv.R.string.download_channel_desc);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(
                    "ericsson.tv.cloud.client.android.DOWNLOAD_NOTIFICATIONS",
                    name,
                    importance);
            channel.setDescription(description);
            mNotificationManager.createNotificationChannel(channel);
        }
    }
    public void registerDownloadStateChangeListener(IAdapterCallback adapterCallback) {
        if (isDCInstanceExist()) {
            mDownloadController.registerDownloadStateChangeListener(adapterCallback);
        }
    }

    public void unregisterDownloadStateChangeListener() {
        if (isDCInstanceExist()) {
            mDownloadController.unregisterDownloadStateChangeListener();
        }
    }

    public void SetDRM(String drmSchema, String drmLicenseUrl) {
        Log.d(TAG, "SetDRM");
        if (isDCInstanceExist()) {
            mDownloadController.SetDRM(drmSchema, drmLicenseUrl);
        }
    }

    public void setTenantId(String tenantId) {
        Log.d(TAG, "setTenantId");
        if (isDCInstanceExist()) {
            mDownloadController.setTenantId(tenantId);
        }
    }

    public void setUserId(String userId) {
        Log.d(TAG, "setUserId");
        if (isDCInstanceExist()) {
            mDownloadController.setUserId(userId);
        }
    }

    public void setAccountId(String accountToken) {
        Log.d(TAG, "setAccountId");
        if (isDCInstanceExist()) {
            mDownloadController.setAccountId(accountToken);
        }
    }

    public void setOwnerId(String ownerId) {
        Log.d(TAG, "setOwnerId");
        if (isDCInstanceExist()) {
            mDownloadController.setOwnerId(ownerId);
        }
    }

    /**
     * Unlike the other forwarders this calls the controller without the null check, so
     * onStartCommand must have run before it.
     */
    public boolean queueDownload(String downloadUrl,
                                 String bookmarkPosition,
                                 String downloadPath,
                                 String cdnUrl,
                                 String drmLicenseUrl,
                                 String audioTrack,
                                 String mediaInfo,
                                 String subtitles,
                                 String assetId) {
        return mDownloadController.queueDownload(downloadUrl, bookmarkPosition, downloadPath, cdnUrl, drmLicenseUrl, audioTrack, mediaInfo, subtitles, assetId);
    }

    public void subscribeEvent(String eventName, String eventType) {
        if (isDCInstanceExist()) {
            mDownloadController.subscribeEvent(eventName, eventType);
        }
    }

    public JSONArray getDownloadsList() {
        // Without a controller the getters fall back to an empty JSON array or object, or to the
        // status string "0".
        return (isDCInstanceExist() ? mDownloadController.getDownloadsList() : new JSONArray());
    }

    public String getStatus(String downloadUrl) {
        return (isDCInstanceExist() ? mDownloadController.getStatus(downloadUrl) : String.valueOf(0));
    }

    public String getExtraStatus(String downloadUrl) {
        return (isDCInstanceExist() ? mDownloadController.getExtraStatus(downloadUrl) : String.valueOf(0));
    }

    public JSONObject getDownloadStatusJSON(String downloadUrl) {
        return (isDCInstanceExist() ? mDownloadController.getDownloadStatusJSON(downloadUrl) : new JSONObject());
    }

    public JSONObject getDownloadInfo(String downloadUrl) {
        return (isDCInstanceExist() ? mDownloadController.getDownloadInfo(downloadUrl) : new JSONObject());
    }

    public JSONObject getStorageInfo() {
        return (isDCInstanceExist() ? mDownloadController.getStorageInfo() : new JSONObject());
    }

    /** Delete download by FILE ID */
    public boolean deleteDownload(String fileId, boolean deleteFile) {
        return (isDCInstanceExist() ? mDownloadController.deleteDownload(fileId, deleteFile) : false);
    }

    /** Delete all Downloads from a store */
    public boolean deleteAllDownloads(boolean deleteFile) {
        return (isDCInstanceExist() ? mDownloadController.deleteAllDownloads(deleteFile) : false);
    }

    public boolean cancelDownload(String fileId, boolean deleteFile) {
        return (isDCInstanceExist() ? mDownloadController.cancelDownload(fileId, deleteFile) : false);
    }

    public boolean resumeDownload(String fileId) {
        return (isDCInstanceExist() ? mDownloadController.resumeDownload(fileId) : false);
    }

    public boolean pauseDownload(String fileId) {
        // Passes PAUSED_USER_ACTION_PAUSE as the pause reason, so the controller records this
        // pause as a user action.
        return (isDCInstanceExist() ? mDownloadController.pauseDownload(fileId, DownloadConstants.PAUSED_USER_ACTION_PAUSE) : false);
    }

    public boolean isDCInstanceExist() {
        return null != mDownloadController;
    }

    public void verifyAndStartPendingDownload() {
        if (isDCInstanceExist()) {
            mDownloadController.verifyAndStartPendingDownload();
        } else {
            Log.e(TAG, "verifyAndStartPendingDownload mDownloadController is null");
        }
    }

    public void updatePlaybackState(boolean state) {
        if (isDCInstanceExist()) {
            mDownloadController.updatePlaybackState(state);
        } else {
            Log.e(TAG, "updatePlaybackState: mDownloadController is null");
        }
    }

    public void cancelNotification() {
        if (null != mNotificationManager) {
            // Uses the same id as startForeground, so it removes the download notification.
            mNotificationManager.cancel(Constants.DOWNLOAD_NOTIFICATION_ID);
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.d(TAG," onUnbind called");

        // Shutdown service if no more downloads in progress
        if (isDCInstanceExist() &&
                ! mDownloadController.isDownloadInProgress()) {
           stopSelf();
        }

        // The default result of false means onRebind is not called when clients bind again.
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG," OnDestroy called");
        // The receiver is registered in onCreate, and it is released here so the local broadcast
        // manager holds no reference to a destroyed service.
        unregisterConnectivityChangeReceiver();
    }

    public void handleOnConnectivityChange() {
        Log.d(TAG, "handleOnConnectivityChange: Enter!");
        if (isDCInstanceExist()) {
            mDownloadController.handleOnConnectivityChange();
        } else {
            Log.e(TAG, "handleOnConnectivityChange: mDownloadController is null");
        }
    }
    public void handleOnNetworkPreferenceChange() {
        Log.d(TAG, "handleOnNetworkPreferenceChange: Enter!");
        if (isDCInstanceExist()) {
            mDownloadController.handleOnNetworkPreferenceChange();
        } else {
            Log.e(TAG, "handleOnNetworkPreferenceChange: mDownloadController is null");
        }
    }
    private void handleSetEnvironment() {
        Log.d(TAG, "handleSetEnvironment: Enter!");
        if (isDCInstanceExist()) {
            mDownloadController.handleSetEnvironment();
            // The flag stays false if the controller is missing, so connectivity changes remain
            // ignored.
            isEnvSet = true;
        } else {
            Log.e(TAG, "handleSetEnvironment: mDownloadController is null");
        }
    }

    private void registerConnectivityChangeReceiver() {
        // The null check keeps a second call from registering a second receiver.
        if (mConnectivityChangeReceiver == null) {
            // Intent for custom new connectivity change
            mConnectivityChangeReceiver = new ConnectivityChangeReceiver();
            // Only in-process local broadcasts with this action reach the receiver, not system
            // connectivity broadcasts.
            LocalBroadcastManager.getInstance(this.getApplicationContext()).registerReceiver(mConnectivityChangeReceiver,
                    new IntentFilter("android.client.connectivity.change"));
        }
    }
    private void unregisterConnectivityChangeReceiver() {
        if(mConnectivityChangeReceiver != null ) {
            LocalBroadcastManager.getInstance(this.getApplicationContext()).unregisterReceiver(mConnectivityChangeReceiver);
            mConnectivityChangeReceiver = null;
        }
    }
    // Inner class
    public class DownloadBinder extends Binder {
        public DownloadService getService() {
            return DownloadService.this;
        }
    }

    // BroadCast receiver
    class ConnectivityChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG,"onReceive: Connectivity Changed with state : " );
            // Until handleSetEnvironment has succeeded, each connectivity change is logged and
            // dropped.
            if(isEnvSet){
                handleOnConnectivityChange();
            } else {
                Log.e(TAG, "onReceive: Environment not set. Ignoring connectivity change.");
            }
        }
    }

    public void setOfflinePlaybackStartTime(String offlinePlaybackStartTime) {
        if(isDCInstanceExist()) {
            // Without a controller the start time is not stored anywhere and is only logged as an
            // error.
            mDownloadController.setOfflinePlaybackStartTime(offlinePlaybackStartTime);
        } else {
            Log.e(TAG, "setOfflinePlaybackStartTime: mDownloadController is null");
        }
    }
}
