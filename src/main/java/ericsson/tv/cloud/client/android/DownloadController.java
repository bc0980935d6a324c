/*
 * Runs offline media downloads through one StreamPlayer in download mode. Each item's status,
 * extra status, progress and size live in a DatabaseHelper, and changes are reported to a
 * script-side listener as a callback string. Public calls such as queueDownload, pauseDownload,
 * resumeDownload, cancelDownload, deleteDownload and deleteAllDownloads write the database and
 * then act on the downloader. The downloader's callbacks (onDownloadStateChanged,
 * updateDownloadProgress, onError, onAMCDone) map its codes to download statuses, store them and
 * notify. One item downloads at a time; when it ends, is cancelled or deleted, or playback stops,
 * startNextDownload takes the next item from the database if a preferred network exists and no
 * playback runs. Notifications reach the client only after subscribeEvent has stored the callback
 * names and registerDownloadStateChangeListener has set the bridge listener.
 */
package ericsson.tv.cloud.client.android;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceHolder;
import android.widget.RelativeLayout;

import com.cytetor.android.imc.ImcConstants;

import ericsson.tv.cloud.client.android.database.DatabaseHelper;
import ericsson.tv.cloud.client.android.model.DownloadData;
import ericsson.tv.cloud.client.android.service.DownloadService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Playback hooks inherited from PlayerController are empty here, return false or null, or call
 * throwError. The download work goes through the IBridgeAdapter callbacks and the public methods
 * below.
 */
public class DownloadController extends PlayerController implements IBridgeAdapter {

    private static final String TAG = "DownloadController";
    private static final String RUNTIME_ERROR_EXCEPTION_MSG = "Unimplemented_Method_In_DownloadController";
    /**
     * Progress values above this are dropped in updateDownloadProgress, so a report of 101 never
     * reaches the database or the client.
     */
    private static final int MAX_DOWNLOAD_PROGRESS = 100;

    private Context mContext;
    private DatabaseHelper mDbHelper;

    /**
     * The single downloader shared by all items; its current media id is what every callback
     * treats as the active item.
     */
    private StreamPlayer activeDownloader;
    private DownloadService mDownloadService;

    /**
     * Callback's for download state change and progress
     */

    private String onDownloadStateChangedCallback;
    /**
     * Script function names stored by subscribeEvent; each outgoing message is formed as name +
     * "(" + json + ")".
     */
    private String onDownloadProgressChangedCallback;

    /**
     * Bridge that receives the built messages; while it is null, messages are still built and
     * logged but not delivered.
     */
    private IAdapterCallback mAdapterCallback = null;

    /**
     * Last file size reported by the downloader; updateDBAndNotifyUIClient sends this value with
     * state changes for whichever asset it is called for.
     */
    private long mDownloadedFileSize = 0;
    /**
     * Set only by updatePlaybackState; while true, startDownload queues instead of starting and
     * startNextDownload starts nothing.
     */
    private boolean mIsPlaybackInProgress = false;
    /**
     * Last percentage forwarded, used to drop repeats; reset to 0 when an item enters the
     * in-progress state.
     */
    private int mCurrentProgress = 0;

    public DownloadController(Context context, DownloadService service) {
        mContext = context;
        // The helper is bound to userId(), which falls back to the id stored in preferences when
        // the base class has none.
        mDbHelper = new DatabaseHelper(mContext, userId());
        // mAdapterCallback is still null at this point; registerDownloadStateChangeListener hands
        // the real listener to the downloader later.
        activeDownloader = new StreamPlayer(mContext, this, StreamPlayer.PlayerMode.MODE_DOWNLOAD, mAdapterCallback);
        mDownloadService = service;
    }

    /**
     * Stores the listener and passes it on to the downloader too, so both report to the same
     * bridge.
     */
    public void registerDownloadStateChangeListener(IAdapterCallback callback) {
        mAdapterCallback = callback;
        if(isPlayerInstanceExist()) {
            activeDownloader.setAdapterCallback(mAdapterCallback);
        }
    }

    public void unregisterDownloadStateChangeListener() {
        // Both the controller's reference and the downloader's callback are cleared.
        mAdapterCallback = null;
        if(isPlayerInstanceExist()) {
            activeDownloader.setAdapterCallback(mAdapterCallback);
        }
    }

    @Override
    protected void onPlaybackStateChanged(PlayerController.PlaybackAppState state) {
    }

    @Override
    protected void onPlaybackPositionChanged(double playbackPosition) {
    }

    @Override
    protected void onPlaybackDurationChanged(double playbackDuration) {
        // Duration changes have no meaning while downloading; the call goes to throwError with the
        // unimplemented-method text.
        throwError(RUNTIME_ERROR_EXCEPTION_MSG);
    }

    @Override
    protected void onPlaybackErrorMessage(String errorMessage) {
        // Uses empty event data so both overloads end in the same log line.
        this.onPlaybackErrorMessage(errorMessage, "");
    }

    @Override
    protected void onPlaybackErrorMessage(String errorMessage, String errorEventData) {
        Log.e(TAG, "onPlaybackErrorMessage " + errorMessage + " errorEventData" + errorEventData);
    }

    @Override
    protected boolean onInfoEvent(String info) {
        return false;
    }

    @Override
    protected void onError(String errorMessage) {
        throwError(RUNTIME_ERROR_EXCEPTION_MSG);
    }

    @Override
    protected void onError(String error, String errorEventData) {
        throwError(RUNTIME_ERROR_EXCEPTION_MSG);
    }

    @Override
    public boolean onError(StreamPlayer player, int what, int extra) {
        // Adds empty event data and defers to the four-argument overload.
        return onError(player, what, extra, "");
    }

    @Override
    public boolean onError(StreamPlayer player, int what, int extra, String errorEventData) {
        // The failing item is whichever media id the reporting player currently holds.
        String mediaId = player.getMediaID();
        Log.d(TAG, "onDownloadError !!!!! player mode: " + player.getMode() + " what: " + what + " extra: " + extra);

        // Errors for media with no database row return early, before the notification is cancelled
        // or player resources are released.
        if (!validateMediaId(mediaId)) {
            Log.e(TAG, "onError:Ignoring error as media doesn't exist in DB");
            return true;
        }

        mDownloadService.cancelNotification();

        // Network loss is checked before the error code. For example, an HTTP error raised while
        // offline is stored as paused and waiting for network, not as failed, so it can resume
        // later.
        if (!Utils.isNetworkAvailable(mContext)) {
            Log.d(TAG, "onDownloadError: Download paused because of no network");
            updateDBAndNotifyUIClient(mediaId, DownloadConstants.DOWNLOAD_PAUSED, DownloadConstants.PAUSED_WAITING_FOR_NETWORK);
        } else {
            /* Map the player error to a failed status (400) with the matching extra status */
            switch (what) {
                case ImcConstants.IMC_STATUS_HTTP_ERROR:
                    Log.d(TAG, "onDownloadError: Download failed due to http error.");
                    updateDBAndNotifyUIClient(mediaId, DownloadConstants.DOWNLOAD_ERROR, DownloadConstants.ERROR_HTTP);
                    break;

                case ImcConstants.IMC_STATUS_NO_ENOUGH_SPACE:
                    Log.d(TAG, "onDownloadError: Download failed due to low storage.");
                    updateDBAndNotifyUIClient(mediaId, DownloadConstants.DOWNLOAD_ERROR, DownloadConstants.ERROR_LOW_STORAGE);
                    break;

                case ImcConstants.IMC_STATUS_EXCEED_MAX_FILESIZE:
                    Log.d(TAG, "onDownloadError: Download failed due to exceeding maximum file size.");
                    updateDBAndNotifyUIClient(mediaId, DownloadConstants.DOWNLOAD_ERROR, DownloadConstants.ERROR_EXCEEDED_MAX_FILE_SIZE);
                    break;

                case ImcConstants.IMC_STATUS_COMPROMISED_DEVICE_DETECTED:
                    Log.d(TAG, "onDownloadError: Download failed due to jail broken device");
                    updateDBAndNotifyUIClient(mediaId, DownloadConstants.DOWNLOAD_ERROR, DownloadConstants.ERROR_COMPROMISED_DEVICE);
                    break;

                case ImcConstants.IMC_STATUS_MALICIOUS_APP_DETECTED:
                    Log.d(TAG, "onDownloadError: Download failed due malicious app on device");
                    updateDBAndNotifyUIClient(mediaId, DownloadConstants.DOWNLOAD_ERROR, DownloadConstants.ERROR_MALICIOUS_APP_DETECTED);
                    break;

                case ImcConstants.IMC_STATUS_CELLULAR_NOT_ALLOWED:
                    // Lack of a permitted network is treated as a pause queued for Wi-Fi rather
                    // than a failure.
                    Log.d(TAG, "onDownloadError: Download failed due to no preferred network.");
                    updateDBAndNotifyUIClient(mediaId, DownloadConstants.DOWNLOAD_PAUSED, DownloadConstants.PAUSED_QUEUED_FOR_WIFI);
                    break;

                case ImcConstants.IMC_STATUS_NO_AUDIO_TRACKS:
                    Log.d(TAG, "onDownloadError: Download failed due to no audio tracks found.");
                    updateDBAndNotifyUIClient(mediaId, DownloadConstants.DOWNLOAD_ERROR, DownloadConstants.ERROR_NO_AUDIO_TRACKS);
                    break;

                case ImcConstants.IMC_STATUS_NO_VIDEO_TRACKS:
                    Log.d(TAG, "onDownloadError: Download failed due to no video tracks found.");
                    updateDBAndNotifyUIClient(mediaId, DownloadConstants.DOWNLOAD_ERROR, DownloadConstants.ERROR_NO_VIDEO_TRACKS);
                    break;

                case 156:
                    Log.d(TAG, "onDownloadError: Download failed to acquire license.");
                    updateDBAndNotifyUIClient(mediaId, 400, 407);
                    break;

                case ImcConstants.IMC_STATUS_NO_PERMISSION:
                    Log.d(TAG, "onDownloadError: Download failed due to no permission to create folder.");
                    updateDBAndNotifyUIClient(mediaId, DownloadConstants.DOWNLOAD_ERROR, DownloadConstants.ERROR_NO_PERMISSION);
                    break;

                case ImcConstants.IMC_STATUS_INVALID_PARAMETER:
                    Log.d(TAG, "onDownloadError: Download failed due to invalid parameter.");
                    updateDBAndNotifyUIClient(mediaId, DownloadConstants.DOWNLOAD_ERROR, DownloadConstants.ERROR_INVALID_PARAMETER);
                    break;

                default:
                    Log.d(TAG, "onDownloadError: Unknown download failure.");
                    updateDBAndNotifyUIClient(mediaId, DownloadConstants.DOWNLOAD_ERROR, DownloadConstants.ERROR_UNKNOWN);
                    break;
            }
        }

        // Reached after every handled error, the paused outcomes included, so the downloader must
        // be set up again before the next item.
        player.releaseResources();
        return false;
    }

    @Override
    protected void onErrorMessage(String errorMessage) {
        throwError(RUNTIME_ERROR_EXCEPTION_MSG);
    }

    @Override
    protected void onShellEvent(JSONObject shellObj, String shellEvent) {
    }

    private boolean validateMediaId(String mediaId) {
        // True only when the id is non-null and the database maps it to an asset id.
        return (null != mediaId && null != mDbHelper.getAssetId(mediaId));
    }

    @Override
    void pushPlayStateName(String playState) {
    }

    @Override
    public void triggerAtHomeCheck(Boolean atHome) {
    }

    @Override
    public void updateDownloadProgress(int percentComplete) {

        Log.d(TAG, "updateDownloadProgress: downloadProgress: "+ percentComplete);
        // Example: reports 37, 37, 38 forward 37 and 38 only; a report equal to the stored value
        // is skipped even when it comes from a new item, until handleStatusChange resets the
        // value.
        if(percentComplete > MAX_DOWNLOAD_PROGRESS || mCurrentProgress == percentComplete) {
            return;
        }
        mCurrentProgress = percentComplete;
        // The progress is filed under the downloader's current media id, not an id carried by the
        // report.
        String mediaId = activeDownloader.getMediaID();

        // The database is written before notifying, so a client that reads back status sees the
        // same percentage.
        mDbHelper.setDownloadProgress(mediaId, percentComplete);
        notifyProgressToUIClient(mediaId, percentComplete);
    }

    private void notifyProgressToUIClient(String mediaId, int progress) {
        /* construct response */
        JSONObject jsonResponse = new JSONObject();
        try{
            // Status and extra status are read by asset id, so the message also carries the item's
            // stored state next to the new progress.
            String assetId = mDbHelper.getAssetId(mediaId);
            jsonResponse.put("mediaId", mediaId);
            jsonResponse.put("assetId", assetId);
            jsonResponse.put("progress", progress);
            jsonResponse.put("status", mDbHelper.getDownloadStatus(assetId));
            jsonResponse.put("extraStatus", mDbHelper.getDownloadExtraStatus(assetId));

        }catch (JSONException e) {
            //Log error
            Log.e(TAG, "JSON exception while creating progress response for reach client : " + e);
        }

        // Sent even when building the JSON failed part-way; the message then holds only the fields
        // put before the exception.
        String downloadProgressCallBackMessage = onDownloadProgressChangedCallback + "(" + jsonResponse.toString() + ")";
        Log.d(TAG, "The onDownloadProgressChangedCallback message: " + downloadProgressCallBackMessage);
        if (null != mAdapterCallback) {
            mAdapterCallback.onBridgeCommunicationCallback(downloadProgressCallBackMessage);
        }
    }

    @Override
    public void updateDownloadedMediaFileSize(long downloadedMediaFileSize) {

        Log.d(TAG,"updateDownloadedMediaFileSize: the media file size is : "+ downloadedMediaFileSize);
        // The field is kept for later state notifications, and the size is also stored against the
        // active media id.
        setDownloadedFileSize(downloadedMediaFileSize);
        mDbHelper.setDownloadedFileSize(activeDownloader.getMediaID(), downloadedMediaFileSize);
    }

    /* Callbacks from UMC */

    @Override
    public void onPrepared(StreamPlayer device) {
        Log.d(TAG, "onPrepared !!!!!");
    }

    @Override
    public void onAMCDone() {

        // Starts the next queued item only with a preferred network and when nothing is in
        // progress, paused by the user or failed for low storage.
        if(Utils.isPreferredNetworkAvailable(mContext)) {
            if (isDownloadCompleteOrIdle()) {
                Log.d(TAG, "onAMCDone: startNextDownload if download is completed or idle");
                startNextDownload();
            }
        } else {
            Log.d(TAG, "onAMCDone: There is no (preferred) network available.");
        }
    }

    @Override
    public void subscribeEvent(String eventName, String response) {

        Log.d(TAG, "Inside subscribeEvent key is: " + eventName);

        // Only these two event names are kept; a repeat call replaces the earlier name, and any
        // other name is logged and ignored.
        if("onDownloadStateChanged".equals(eventName)) {
            onDownloadStateChangedCallback = response;
        }
        else if ("onDownloadProgressChanged".equals(eventName)) {
            onDownloadProgressChangedCallback = response;
        }
        else {
            Log.d(TAG, "FIXME: Received Wrong Callback to be received !..");
        }
    }

    @Override
    public void onDownloadStateChanged(int downloadStatus) {

        Log.d(TAG, "Callback received from UMC: "+ downloadStatus);

        // Without a downloader there is no active media id to file the state under, so the event
        // is dropped.
        if(!isPlayerInstanceExist()){
            Log.e(TAG, "onDownloadStateChanged:activeDownloader is null return");
            return;
        }

        String mediaId = activeDownloader.getMediaID();
        int reachClientStatusVal;
        int reachClientExtraStatusVal;

        /* Map the UMC download state to the status reported to the reach client */
        switch (downloadStatus) {
            case ImcConstants.IMC_STATE_DOWNLOAD_STARTED:
            case ImcConstants.IMC_STATE_DOWNLOAD_RESUMED:
                reachClientStatusVal = DownloadConstants.DOWNLOAD_INPROGRESS;
                reachClientExtraStatusVal = DownloadConstants.DOWNLOAD_INPROGRESS;
                break;

            case ImcConstants.IMC_STATE_DOWNLOAD_CANCELLED:
                reachClientStatusVal = DownloadConstants.DOWNLOAD_CANCELLED;
                reachClientExtraStatusVal = DownloadConstants.DOWNLOAD_CANCELLED;
                // Resources are released before the status is stored, for both cancelled and
                // completed.
                activeDownloader.releaseResources();
                break;

            case ImcConstants.IMC_STATE_DOWNLOAD_COMPLETED:
                reachClientStatusVal = DownloadConstants.DOWNLOAD_COMPLETED;
                reachClientExtraStatusVal = DownloadConstants.DOWNLOAD_COMPLETED;
                activeDownloader.releaseResources();
                break;

            case ImcConstants.IMC_STATE_DOWNLOAD_PAUSED:
                reachClientStatusVal = DownloadConstants.DOWNLOAD_PAUSED;
                reachClientExtraStatusVal = DownloadConstants.PAUSED_UNKNOWN;
                break;

            case ImcConstants.IMC_STATE_DOWNLOAD_STOPPED:
                // Stopped events change neither the database nor the client.
                Log.d(TAG, "onDownloadStateChanged: IMC_STATE_DOWNLOAD_STOPPED Ignore and return");
                return;

            default:
                Log.d(TAG, "DownloadState Changed received with Wrong state: "+ downloadStatus);
                // Unrecognised codes are still stored and reported, as unknown.
                reachClientStatusVal = DownloadConstants.DOWNLOAD_UNKNOWN;
                reachClientExtraStatusVal = DownloadConstants.DOWNLOAD_UNKNOWN;
                break;
        }

        handleStatusChange(mediaId, reachClientStatusVal, reachClientExtraStatusVal);
    }

    private void handleStatusChange(String mediaId, int status, int extraStatus) {

        // Status is kept per asset; with no asset for the media id, nothing is stored or sent.
        String assetId = mDbHelper.getAssetId(mediaId);
        if (null == assetId) {
            Log.e(TAG, "handleStatusChange: assetId is null, can't notify client or update DB ");
            return;
        }

        // Read before any update. The paused branch keeps this value, and the cancelled branch
        // uses the extra status set by cancelDownload or deleteAllDownloads before they called
        // cancel.
        int curExtraStatus = mDbHelper.getDownloadExtraStatus(assetId);

        switch (status) {

            case DownloadConstants.DOWNLOAD_INPROGRESS:
                // A fresh item starts at 0, so its first percentage is not taken for a repeat of
                // the previous item's last one.
                mCurrentProgress = 0;/* Reset the download progress */
                Log.d(TAG, "handleStatusChange: updating status to UI");
                updateDBAndNotifyUIClient(assetId, mediaId, status, extraStatus);
                break;

            case DownloadConstants.DOWNLOAD_PAUSED:
                /* Keep the extra status already stored for the paused item */
                updateDBAndNotifyUIClient(assetId, mediaId, status, curExtraStatus);
                break;

            case DownloadConstants.DOWNLOAD_CANCELLED:
                // Example: deleteAllDownloads sets the deleted-entry value, so only a log line
                // follows; cancel with the row kept stores and reports cancelled; cancel with
                // removal deletes the row and reports size 0. Any other stored extra status leaves
                // the database and client unchanged.
                if (curExtraStatus == DownloadConstants.DELETED_ENTRY_EXISTS) {
                    Log.d(TAG, "handleStatusChange: cancel download called from deleteAll command");
                } else if (curExtraStatus == DownloadConstants.CANCELLED_ENTRY_EXISTS) {
                    updateDBAndNotifyUIClient(assetId, mediaId, status, curExtraStatus);
                } else if (curExtraStatus == DownloadConstants.CANCELLED_ENTRY_REMOVED) {
                    // The row is deleted first, then the client is told using the asset id
                    // captured above, with size 0 since no entry remains.
                    mDbHelper.deleteDownloadItem(assetId);
                    notifyUIClient(assetId, status, curExtraStatus, 0);
                }
                break;

            default:
                Log.d(TAG, "handleStatusChange: updating status to UI");
                updateDBAndNotifyUIClient(assetId, mediaId, status, extraStatus);
                break;
        }
    }

    /**
     * Builds the state message from the given values alone, without reading the database, which is
     * why it also serves after a row has been deleted.
     */
    private void notifyUIClient(String assetId, int status, int extraStatus, long downloadedFileSize) {

        JSONObject jsonResponse = new JSONObject();
        try{

            jsonResponse.put("assetId", assetId);
            jsonResponse.put("status", status);
            jsonResponse.put("extraStatus", extraStatus);
            jsonResponse.put("downloadedFileSize", downloadedFileSize);

        } catch (JSONException e) {
            //Log error
            Log.e(TAG, "JSON exception while creating response for reach client");
        }

        /* Trigger JS callback */
        String downloadStateCallBackMessage = onDownloadStateChangedCallback + "(" + jsonResponse.toString() + ")";
        Log.d(TAG, "The onDownloadStateChangedCallback message: " + downloadStateCallBackMessage);
        if (null != mAdapterCallback) {
            mAdapterCallback.onBridgeCommunicationCallback(downloadStateCallBackMessage);
        }
    }

    private void updateDBAndNotifyUIClient(String mediaId, int status, int extraStatus) {

        // If the media id has no asset, the database update still runs by media id, and org.json
        // drops the null assetId key from the message.
        String assetId = mDbHelper.getAssetId(mediaId);
        updateDBAndNotifyUIClient(assetId, mediaId, status, extraStatus);
    }

    private void updateDBAndNotifyUIClient(String assetId, String mediaId, int status, int extraStatus) {

        /* Update downloadStatus and downloadExtraStatus in db*/
        mDbHelper.onDownloadStateChanged(mediaId, status, extraStatus);
        /* And notify reach client*/
        notifyUIClient(assetId, status, extraStatus, getDownloadedFileSize());
    }

    private void startNextDownload(){
        // The database decides which item comes next.
        startNextDownload(mDbHelper.getNextDownloadItem());
    }


    private void startNextDownload(DownloadData downloadData) {

        // Null means nothing is queued; the service is then asked to come to the foreground if it
        // needs to.
        if (null != downloadData) {

            if (!Utils.isPreferredNetworkAvailable(mContext)) {
                Log.e(TAG, "startNextDownload - There is no (preferred) network available. Moving to queued state.");
                // Example: with only a non-preferred network, the extra status is pending for
                // Wi-Fi; with no network at all it is pending for reconnect.
                int extraStatus = Utils.isNetworkAvailable(mContext) ? DownloadConstants.PENDING_FOR_WIFI_CONNECT : DownloadConstants.PENDING_FOR_NETWORK_RECONNECT;
                updateDBAndNotifyUIClient(downloadData.getMediaId(), DownloadConstants.DOWNLOAD_PENDING, extraStatus);
            } else if (isPlaybackInProgress()) {
                // The item keeps its stored status and waits; updatePlaybackState retries once
                // playback ends.
                Log.e(TAG, "Playback is in progress, can’t start the queued download");
            } else {
                // The old pending or paused status is cleared before the attempt, and
                // startDownload may set pending again if it cannot start.
                updateDBAndNotifyUIClient(downloadData.getMediaId(), DownloadConstants.DOWNLOAD_UNKNOWN, DownloadConstants.DOWNLOAD_UNKNOWN);
                startDownload(downloadData.getMediaId(),
                        Utils.getCurrentOwnerIdFromPref(mContext),
                        downloadData.getHostId(),
                        downloadData.getCdnURL(),
                        downloadData.getAudioTrack(),
                        downloadData.getAppToken(),
                        downloadData.getBandwidth());
            }
        } else {
            Log.e(TAG, "No assets available in pending state");
            mDownloadService.bringToForegroundIfNeeded();
        }
    }

    /*Exposed APIs*/

    public boolean queueDownload(String assetId, String mediaId, String userId, String hostId, String licenseServerCDNUrl, String preferredAudioLanguages, String appToken, String maxBandWidth, String customData) {

        // Stays 0 when the text is null, empty or not a number. Example: "abc" stores 0 in the
        // database, while the raw "abc" is still passed to startDownload below.
        int maxBandWidthValue = 0;
        if(maxBandWidth != null && !maxBandWidth.isEmpty()) {
            try {
                maxBandWidthValue = Integer.parseInt(maxBandWidth);
            } catch (NumberFormatException exp) {
                Log.e(TAG,"maxBandWidth is not a number !. ");
            }
        }

        // The storage path is derived from the media id and stored with the row.
        String mediaPath = Utils.getMediaPath(mContext, mediaId);
        // The row must exist before any start, since every later status write and notification
        // looks the item up by media id.
        boolean result = mDbHelper.createDownloadItem(mediaId, assetId, hostId, mediaPath, licenseServerCDNUrl, preferredAudioLanguages, appToken, maxBandWidthValue, customData);
        if (!result) {
            Log.e(TAG, "startDownload:Insert into Db failed! ");
            return false;
        }

        // Starts at once when the queue is idle and returns startDownload's result; otherwise the
        // item waits as pending for user action and true is returned.
        if (isDownloadCompleteOrIdle()) {
            Log.v(TAG, "No other download in progress start download");
            return startDownload(mediaId, userId, hostId, licenseServerCDNUrl, preferredAudioLanguages, appToken, maxBandWidth);
        }
        Log.v(TAG, "Other download is in progress. This will be queued. Notifying RC");

        updateDBAndNotifyUIClient(assetId, mediaId, DownloadConstants.DOWNLOAD_PENDING, DownloadConstants.PENDING_FOR_USER_ACTION);

        return true;
    }

    public boolean startDownload(String mediaId, String userId, String hostId, String licenseServerCDNUrl, String preferredAudioLanguages, String appToken, String bandWidth) {
        Log.v(TAG, "API: startDownload(" + mediaId + ")");

        // Checks run in order (playback, downloader, network); each failing check stores a pending
        // or error status and returns false.
        if (isPlaybackInProgress()) {
            Log.e(TAG, "startDownload:Playback in progress.This will be queued. Notifying ReachClient");
            updateDBAndNotifyUIClient(mediaId, DownloadConstants.DOWNLOAD_PENDING, DownloadConstants.PENDING_FOR_USER_ACTION);
            return false;
        }

        if (!isPlayerInstanceExist()) {
            Log.e(TAG, "startDownload:activeDownloader is null");
            updateDBAndNotifyUIClient(mediaId, DownloadConstants.DOWNLOAD_ERROR, DownloadConstants.ERROR_UNKNOWN);
            return false;
        }

        if (!Utils.isPreferredNetworkAvailable(mContext)) {
            Log.e(TAG, "startDownload - There is no (preferred) network available. Moving to queued state.");
            int extraStatus = Utils.isNetworkAvailable(mContext) ? DownloadConstants.PENDING_FOR_WIFI_CONNECT : DownloadConstants.PENDING_FOR_NETWORK_RECONNECT;
            updateDBAndNotifyUIClient(mediaId, DownloadConstants.DOWNLOAD_PENDING, extraStatus);
            return false;
        }

        // A downloader in End state is set up again before it is reused.
        if (activeDownloader.getState() == StreamPlayer.PlayerState.End) {
            activeDownloader.setup();
        }

        // The seed is set before setDataSource and the access token after it, in the order this
        // method needs.
        activeDownloader.setDrmSeed(GetDRM("KEY_SEED"));
        // Bookmark, multi-DRM, seek position and previous track choices do not apply to a
        // download, so fixed values are passed.
        boolean result = activeDownloader.setDataSource(mediaId, userId, hostId,
                licenseServerCDNUrl, false/*isBookmark*/, false/*isMultiDRM*/, 0/*seekPosition*/,
                appToken, preferredAudioLanguages, bandWidth, false /* isContinueBookmark */,
                null /* prevAudioLang */, null /* prevSubtitleLang */, false /* isImmersiveDS */, false /* isRestrictedDS */);

        if(!result) {
            Log.e(TAG, "startDownload: setDataSource failed temporarily moving to pending for retry ");
            // A data-source failure leaves the item pending with an unknown reason rather than
            // failed.
            updateDBAndNotifyUIClient(mediaId, DownloadConstants.DOWNLOAD_PENDING, DownloadConstants.PENDING_UNKNOWN);
            return result;
        }

        activeDownloader.setSTSToken(GetDRM("ACCESS_TOKEN"));
        // Returns whether async preparation began; the real start arrives later through
        // onDownloadStateChanged.
        return activeDownloader.prepareAsync();
    }

    private boolean isPlayerInstanceExist() {
        return (activeDownloader != null);
    }

    public JSONObject getDownloadInfo(String assetId) {
        return mDbHelper.getDownloadInfo(assetId);
    }

    public JSONArray getDownloadsList() {
        return mDbHelper.getDownloadsList();
    }

    public long getDownloadedFilesTotalSize() {

        return mDbHelper.getDownloadedFilesTotalSize();
    }

    public String getStatus(String assetId) {
        // A null asset id gives "0" without touching the database; other ids return the stored
        // status as text.
        if (null != assetId) {
            return String.valueOf(mDbHelper.getDownloadStatus(assetId));
        } else {
            return String.valueOf(0);
        }

    }

    public String getExtraStatus(String assetId) {
        if (null != assetId) {
            return String.valueOf(mDbHelper.getDownloadExtraStatus(assetId));
        } else {
            return String.valueOf(0);
        }
    }

    public JSONObject getDownloadStatusJSON(String assetId) {
        return mDbHelper.getDownloadStatusJSON(assetId);
    }

    public boolean pauseDownload(String assetId, int extraStatus) {
        // The pause is stored before any check, so a queued item is paused in the database only
        // and the method still returns false.
        mDbHelper.pauseDownloadingItem(assetId, extraStatus);

        if (!isPlayerInstanceExist()) {
            Log.e(TAG, "activeDownloader is null");
            return false;
        }

        String mediaId = mDbHelper.getMediaId(assetId);
        if (null == mediaId) {
            Log.e(TAG, "mediaId is null cannot pause");
            return false;
        }

        boolean audioPauseState = false;
        // Only the item the downloader holds is actually paused; the result is whatever pause()
        // returns.
        if(mediaId.equals(activeDownloader.getMediaID())) {
            audioPauseState = activeDownloader.pause();
        } else {
            Log.d(TAG, "Can't pause Player in wrong state: " + activeDownloader.getState() + "pause is called on asset whose download state is not in-progress");
        }

        return audioPauseState;
    }

    public boolean resumeDownload(String assetId) {

        // No preferred network means the stored status is not touched at all.
        if(!Utils.isPreferredNetworkAvailable(mContext)) {
            Log.e(TAG, "There is no (preferred) network available, cannot resume");
            return false;
        }

        // The item is marked resumed before the downloader is checked.
        mDbHelper.resumeDownloadingItem(assetId);

        if (!isPlayerInstanceExist()) {
            Log.e(TAG, "activeDownloader is null cannot resume");
            return false;
        }

        String mediaId = mDbHelper.getMediaId(assetId);
        if (null == mediaId) {
            Log.e(TAG, "mediaId is null cannot resume");
            return false;
        }

        boolean audioPlayState = false;
        // The active item is restarted in place. Otherwise it starts through startNextDownload
        // only when nothing else is in progress; if another item is running, it stays resumed in
        // the database and false is returned.
        if(mediaId.equals(activeDownloader.getMediaID())) {

            audioPlayState = activeDownloader.start();
        } else if(!mDbHelper.isDownloadInProgress()){ /* Start download only if no download is in-progress */
            DownloadData dData = mDbHelper.getDownloadData(assetId);
            // True when the item's data was found, even if startNextDownload then only queues it
            // for network or playback.
            audioPlayState = (null != dData);
            startNextDownload(dData);
        }

        return audioPlayState;
    }

    public boolean cancelDownload(String assetId, boolean removeItem) {

        Log.d(TAG, "cancelDownload is called: " + assetId);
        if (!isPlayerInstanceExist()) {
            Log.e(TAG, "activeDownloader is null in cancel");
            return false;
        }

        String mediaId = mDbHelper.getMediaId(assetId);
        if (null == mediaId) {
            Log.e(TAG, "mediaId is null cannot cancel");
            return false;
        }

        boolean audioCancelState = false;
        String activeMediaId = activeDownloader.getMediaID();
        StreamPlayer.PlayerState state = activeDownloader.getState();

        Log.d(TAG, "Inside cancelDownload mediaId from DB: " + mediaId + " activeMediaId: " + activeMediaId + " download state: " + state);

        // A live active download gets its extra status before cancel(), because handleStatusChange
        // reads it when the cancelled state comes back.
        if((state != StreamPlayer.PlayerState.Stopped) && (mediaId.equals(activeMediaId))) {
            if (removeItem) {
                mDbHelper.setExtraStatus(assetId, DownloadConstants.CANCELLED_ENTRY_REMOVED);
            } else {
                mDbHelper.setExtraStatus(assetId, DownloadConstants.CANCELLED_ENTRY_EXISTS);
            }
            audioCancelState = activeDownloader.cancel();
        } else {
            /*Download is in paused state or it is an queued item */
            Log.d(TAG, "Cancel being called on paused/queued asset");
            // Paused or queued items are handled here directly: files removed, row deleted or
            // marked cancelled, client told.
            audioCancelState = deleteDownloadFromStorage(assetId);

            if (removeItem) {
                mDbHelper.deleteDownloadItem(assetId);
                notifyUIClient(assetId, DownloadConstants.DOWNLOAD_CANCELLED, DownloadConstants.CANCELLED_ENTRY_REMOVED, 0);
            } else {
                updateDBAndNotifyUIClient(assetId, mediaId, DownloadConstants.DOWNLOAD_CANCELLED, DownloadConstants.CANCELLED_ENTRY_EXISTS);
            }

            /* Update the correct state of player */
            if (isDownloadCompleteOrIdle()) {
                /* If it was a queued item, then start processing next download */
                activeDownloader.releaseResources();
                activeDownloader.stop();
                startNextDownload();
            }
        }

        // Either the result of cancel() or whether the storage deletion ran.
        return audioCancelState;
    }

    private boolean deleteDownloadFromStorage(String assetId) {

        String mediaId = mDbHelper.getMediaId(assetId);
        // Returns false only when the asset has no media id; the outcome of the asset deletion
        // itself is not checked.
        if (null == mediaId) {
            Log.e(TAG, "mediaId is null cannot delete on cancel");
            return false;
        }
        Utils.deleteAsset(mContext, mediaId);
        return true;
    }

    public boolean deleteDownload(String assetId, boolean removeItem) {

        String mediaId = mDbHelper.getMediaId(assetId);
        if(null == mediaId) {
            Log.e(TAG, "mediaId is null cannot delete on cancel");
            return false;
        }

        // Files go first; then the row is deleted and reported with size 0, or kept and marked
        // deleted.
        boolean result = deleteDownloadFromStorage(assetId);
        if (removeItem) {
            mDbHelper.deleteDownloadItem(assetId);
            notifyUIClient(assetId, DownloadConstants.DOWNLOAD_DELETED, DownloadConstants.DELETED_ENTRY_REMOVED, 0);
        } else {
            updateDBAndNotifyUIClient(mediaId, DownloadConstants.DOWNLOAD_DELETED, DownloadConstants.DELETED_ENTRY_EXISTS);
        }

        // As in cancelDownload, an idle queue resets the downloader and starts the next item.
        if (isDownloadCompleteOrIdle()) {
            Log.d(TAG, "isDownloadCompleteOrIdle : Processing next download ");
            activeDownloader.releaseResources();
            activeDownloader.stop();
            startNextDownload();
        }

        return result;
    }

    @Override
    public void setUserId(String userId) {
        super.setUserId(userId);
        // The database helper switches user too, so later queries and deletions apply to this
        // user's rows.
        mDbHelper.setUserId(userId);
    }

    public void setOwnerId(String ownerId) {
        // startNextDownload reads this saved owner id when it starts a queued item.
        Utils.saveCurrentOwnerIdInPref(mContext, ownerId);
    }

    @Override
    public void setTenantId(String tenantId) {
        super.setTenantId(tenantId);
        Utils.saveTenantIdInPref(mContext, tenantId);
    }

    public JSONObject getStorageInfo() {

        JSONObject storageInfo = Utils.getDeviceStorageDetails(mContext);
        try {
            // Adds the total size of downloaded files to the device storage details; on a JSON
            // error the details are returned without it.
            storageInfo.put("downloadedFilesStorage", getDownloadedFilesTotalSize());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return storageInfo;
    }

    public void verifyAndStartPendingDownload() {

        // A current downloading item in the database is only restarted when the downloader sits in
        // End state.
        DownloadData downloadData = getCurrentDownloadingItem();
        if(null != downloadData) {
            Log.d(TAG, "verifyAndStartPendingDownload:Start pending download for assetId: " + downloadData);
            processPendingDownload(downloadData);
        } else {
            Log.d(TAG, "verifyAndStartPendingDownload:No downloads in-progress");
            // With no current item, the queue restarts unless a user pause or a low-storage
            // failure is stored.
            if (!isDownloadPausedByUser() && !isDownloadFailedDueToLowStorage()) {
                activeDownloader.releaseResources();
                startNextDownload();
            }
        }
    }

    private void processPendingDownload(DownloadData downloadData) {

        if (!isPlayerInstanceExist()) {
            Log.d(TAG, "processPendingDownload Active downloader is null");
            return;
        }

        Log.d(TAG, "The state of player is: " + activeDownloader.getState());
        // Any state other than End means the downloader still holds the item, so nothing is done.
        if (activeDownloader.getState() == StreamPlayer.PlayerState.End) {
            startNextDownload(downloadData);
        }
    }

    private DownloadData getCurrentDownloadingItem() {
        return mDbHelper.getCurrentDownloadingItem();
    }

    public boolean isDownloadInProgress() {
        // With no user id, this is false without a database query; the same guard is used by the
        // helpers below.
        return ((null != userId()) && mDbHelper.isDownloadInProgress());
    }

    private long getDownloadedFileSize() {
        return mDownloadedFileSize;
    }

    private void setDownloadedFileSize(long downloadedFileSize) {
        mDownloadedFileSize = downloadedFileSize;
    }

    private boolean isDownloadPausedByUser() {
        return ((null != userId()) && mDbHelper.isDownloadPausedByUser());
    }

    private boolean isDownloadFailedDueToLowStorage() {
        return((null != userId()) && mDbHelper.isDownloadFailedDueToLowStorage());
    }

    public boolean deleteDownloadsFromDBForCurUser() {
        return((null != userId()) && mDbHelper.deleteDownloadsFromDBForCurUser());
    }

    public void deleteDownloadsFromStorageForCurUser() {

        // Without a user there is no downloads folder to clear.
        if(null == userId()) {
            return;
        }

        Utils.deleteFromCurrentUserDownloadsPath(Utils.getCurrentUserDownloadsPath(mContext, userId()));
    }

    private boolean isPlaybackInProgress() {
        Log.d(TAG, "isPlaybackInProgress: isPlaybackInProgress: " + mIsPlaybackInProgress);
        return mIsPlaybackInProgress;
    }

    public void updatePlaybackState(boolean isPlaybackStarted) {

        // Starting playback does not pause a running download; it only blocks new starts.
        Log.d(TAG, "updatePlaybackState: Is playback in-progress"
                + isPlaybackStarted);
        mIsPlaybackInProgress = isPlaybackStarted;

        // When playback ends and the queue is idle, the next queued item starts.
        if(!isPlaybackInProgress() && isDownloadCompleteOrIdle()) {
            startNextDownload();
        }
    }


    private boolean isDownloadCompleteOrIdle() {
        // Example: one item paused by the user makes this false, so onAMCDone, queueDownload and
        // the cancel and delete paths start nothing until it is resumed.
        return  (!isDownloadInProgress() &&  !isDownloadPausedByUser() && !isDownloadFailedDueToLowStorage());

    }

    @Override
    public String userId() {
        // Falls back to the id stored in preferences when the base class reports no user.
        return (null != super.userId() ? userId : Utils.getCurrentUserIdFromPref(mContext));
    }

    public void handleOnConnectivityChange() {
        Log.d(TAG, "handleOnConnectivityChange: Connectivity changed, handling download state");

        // Acts only when the feature toggle is on and a preferred network is available.
        if(Utils.isDownloadAndGoFeatureToggleEnabled(mContext) && Utils.isPreferredNetworkAvailable(mContext)){
            verifyAndStartPendingDownload();
        }
    }

    public void handleOnNetworkPreferenceChange() {
        Log.d(TAG, "handleOnNetworkPreferenceChange: Connectivity changed, handling download state");

        if(Utils.isDownloadAndGoFeatureToggleEnabled(mContext)) {
            // The new preference goes to the downloader before the queue is started or paused.
            activeDownloader.setDownloadNetworkPreference();

            if (Utils.isPreferredNetworkAvailable(mContext)) {
                 verifyAndStartPendingDownload();
            } else {
                 verifyAndPauseCurrentDownload();
            }
        }
    }

    public void verifyAndPauseCurrentDownload() {

        DownloadData downloadData = getCurrentDownloadingItem();
        String assetId  = null;
        if(downloadData != null) {
            assetId = downloadData.getAssetId();
        }

        if(assetId != null) {
            // Example: on a non-preferred network the pause is queued for Wi-Fi; with no network
            // at all it waits for network.
            int extraStatus = Utils.isNetworkAvailable(mContext) ? DownloadConstants.PAUSED_QUEUED_FOR_WIFI : DownloadConstants.PAUSED_WAITING_FOR_NETWORK;
            pauseDownload(assetId, extraStatus);

        } else {
            Log.d(TAG, "verifyAndPauseCurrentDownload: There were no downloads available.");
        }
    }

    private void deleteDownloadsAndDBForCurUser() {

        // Files are removed before the rows that point to them.
        deleteDownloadsFromStorageForCurUser();
        deleteDownloadsFromDBForCurUser();
    }

    public void handleSetEnvironment() {

        if(Utils.isDownloadAndGoFeatureToggleEnabled(mContext)) {

            if(Utils.isPreferredNetworkAvailable(mContext)) {
                verifyAndStartPendingDownload();
            }
        } else {
            Log.d(TAG, "DownloadAndGo feature toggle is disabled");
            // With the feature off, the current user's files and rows are removed and the service
            // moves to the background.
            deleteDownloadsAndDBForCurUser();
            mDownloadService.moveToBackground();
        }
    }

    private boolean markAllDownloadedItemsAsDeleted() {
        return((null != userId()) && mDbHelper.markAllDownloadedItemsAsDeleted());
    }

    public boolean deleteAllDownloads(boolean isCommandFromJs) {

        DownloadData downloadData = mDbHelper.getCurrentDownloadingItem();
        String curRunningItemAssetId = null;
        if(downloadData != null) {
            curRunningItemAssetId = downloadData.getAssetId();
        }

        if(isPlayerInstanceExist()) {

            // The deleted-entry extra status is set before cancel(), so the returning cancelled
            // event only logs in handleStatusChange.
            if(curRunningItemAssetId != null) {
                /* Cancel the current on-going download */
                mDbHelper.setExtraStatus(curRunningItemAssetId, DownloadConstants.DELETED_ENTRY_EXISTS);
                activeDownloader.cancel();
            } else {
                activeDownloader.releaseResources();
                activeDownloader.stop();
            }
        }

        deleteDownloadsFromStorageForCurUser();
        // A request from script deletes the rows; any other caller keeps the rows and marks them
        // deleted. The database result is returned either way.
        if (isCommandFromJs) {
            return deleteDownloadsFromDBForCurUser();
        }

        return markAllDownloadedItemsAsDeleted();
    }

    public void setOfflinePlaybackStartTime(String mediaId) {
        String assetId = mDbHelper.getAssetId(mediaId);
        // Recorded only on the first offline play (stored time 0); unknown media ids change
        // nothing.
        if(assetId != null && 0 == getOfflinePlaybackStartTime(assetId)) {
            long currentTimeInSecs = Utils.getCurrentTimeInSeconds();
            long result = mDbHelper.setOfflinePlaybackStartTime(mediaId, currentTimeInSecs);
            // The client is told only when the database write reports a changed row; the timestamp
            // sent is read back from the database.
            if(result > 0) {
                Log.d(TAG, "setOfflinePlaybackStartTime: start time set for "+ mediaId + " as "+currentTimeInSecs);
                JSONObject jsonResponse = new JSONObject();
                try{

                    jsonResponse.put("assetId", assetId);
                    jsonResponse.put("status", DownloadConstants.OFFLINE_PLAYBACK_STARTED_FIRST_TIME);
                    jsonResponse.put("extraStatus", DownloadConstants.OFFLINE_PLAYED_FIRST_TIME);
                    jsonResponse.put("playbackStartTimestamp", getOfflinePlaybackStartTime(assetId));

                } catch (JSONException e) {
                    //Log error
                    Log.e(TAG, "JSON exception while creating response for reach client");
                }

                /* Trigger JS callback */
                String downloadStateCallBackMessage = onDownloadStateChangedCallback + "(" + jsonResponse.toString() + ")";
                Log.d(TAG, "The setOfflinePlaybackStartTime message: " + downloadStateCallBackMessage);
                if(null != mAdapterCallback) {
                    mAdapterCallback.onBridgeCommunicationCallback(downloadStateCallBackMessage);
                }
            }

        }
    }

    private long getOfflinePlaybackStartTime(String assetId) {

        return mDbHelper.getOfflinePlaybackStartTime(assetId);
    }

    @Override
    public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
        /*NO-OP: Unused method for Downloader*/
    }

    @Override
    public boolean isFallBackConfigured() {
        /*NO-OP: Unused method for Downloader*/
        return false;
    }

    @Override
    public boolean isNetworkInHomeDetectionCapable() {
        /*NO-OP: Unused method for Downloader*/
        return false;
    }

    @Override
    public RelativeLayout getVideoFrame() {
        /*NO-OP: Unused method for Downloader*/
        return null;
    }

}
