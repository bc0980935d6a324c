/*
 * Executes one download bridge command from the page against the download service and reports the
 * outcome. The constructor hands the command name and its parameters to BridgeCommand and keeps
 * the service and browser. run switches on the command name, reads the parameter keys that command
 * needs and calls the matching DownloadService method. It writes success and any result object
 * into cmdReturn, which is sent back as a string through ReturnFromMainThread. Success starts as
 * false and stays false for missing parameters or unknown commands.
 */
package ericsson.tv.cloud.client.android;

import android.util.Log;

import ericsson.tv.cloud.client.android.service.DownloadService;

import org.json.JSONObject;

public class DownloadCommand extends BridgeCommand implements Runnable {

    private final static String TAG = "Download";

    private DownloadService mService;
    private IWebBrowser mWebBrowser = null;

    /**
     * These hold the most recently parsed parameters. Each run overwrites only the ones its
     * command reads.
     */
    private String assetId = null;
    private String mediaId = null;
    private String currentOwnerId = null;
    private String currentHostId = null;
    private String cdnURL = null;
    private String audioTrack = null;
    private String appToken = null;
    private String downloadBandWidth = null;
    private String mediaInfo = null;

    public DownloadCommand(DownloadService service, IWebBrowser webBrowser, String cmd, JSONObject info, JSONObject returnParam) {
        super(TAG, webBrowser, cmd, info, returnParam);

        this.mWebBrowser = webBrowser;
        this.mService = service;
    }

    public void run() {

        //Default return value
        setReturnSuccess(cmdReturn, false);

        // A String switch compares with equals, so names must match the DownloadConstants values
        // exactly, such as "startDownload". A null cmd would throw NullPointerException here.
        switch(cmd) {
            case DownloadConstants.COMMAND_START_DOWNLOAD:
                assetId = getStringValueFromParams(DownloadConstants.KEY_ASSET_ID);
                mediaId = getStringValueFromParams(DownloadConstants.KEY_MEDIA_ID);
                currentOwnerId = getStringValueFromParams(DownloadConstants.KEY_OWNER_ID);
                currentHostId = getStringValueFromParams(DownloadConstants.KEY_HOST_ID);
                cdnURL = getStringValueFromParams(DownloadConstants.KEY_CDN_URL);
                audioTrack = getStringValueFromParams(DownloadConstants.KEY_AUDIO_TRACK);
                appToken = getStringValueFromParams(DownloadConstants.KEY_APP_TOKEN);
                downloadBandWidth = getStringValueFromParams(DownloadConstants.KEY_BANDWIDTH);
                mediaInfo = getStringValueFromParams(DownloadConstants.KEY_MEDIA_INFO);

                Log.d(TAG, "startDownload: " + "assetID: " + assetId + " mediaId: " + mediaId + " ownerId: " + currentOwnerId + " hostId: "
                        + currentHostId + " audioTrack: " + audioTrack + " maxPlaybackBandwidth: " + downloadBandWidth);


                // cdnURL, audioTrack, appToken and maxPlaybackBandwidth may be absent. assetId,
                // mediaId, hostId, ownerId and mediaInfo are required, though unlike the other
                // commands an empty string passes this check.
                if((null == assetId) || (null == mediaId) || (null == currentHostId) || (null == currentOwnerId) || (null == mediaInfo)) {
                    Log.d(TAG, "Invalid Param's Can't initiate the Download");
                    setReturnSuccess(cmdReturn, false);
                }
                else {
                    // The owner is set on the service before the download is queued.
                    mService.setOwnerId(currentOwnerId);
                    // The service's boolean result becomes the reported success.
                    boolean status = mService.queueDownload(assetId, mediaId, currentOwnerId, currentHostId, cdnURL, audioTrack, appToken, downloadBandWidth, mediaInfo);
                    setReturnSuccess(cmdReturn, status);
                }
                break;

            case DownloadConstants.COMMAND_PAUSE_DOWNLOAD:
                assetId = getStringValueFromParams(DownloadConstants.KEY_ASSET_ID);
                Log.d(TAG, "pauseDownload: " + "assetID: " + assetId);

                // Pause, resume, cancel, delete and info requests all reject both null and empty
                // asset IDs.
                if((null == assetId) || (assetId.isEmpty())) {
                    setReturnSuccess(cmdReturn, false);
                }
                else {
                    boolean status = mService.pauseDownload(assetId);
                    setReturnSuccess(cmdReturn, status);
                }
                break;

            case DownloadConstants.COMMAND_RESUME_DOWNLOAD:
                assetId = getStringValueFromParams(DownloadConstants.KEY_ASSET_ID);
                Log.d(TAG, "resumeDownload: " + "assetID: " + assetId);

                if((null == assetId) || (assetId.isEmpty())) {
                    setReturnSuccess(cmdReturn, false);
                }
                else {
                    boolean status = mService.resumeDownload(assetId);
                    setReturnSuccess(cmdReturn, status);
                }
                break;

            case DownloadConstants.COMMAND_CANCEL_DOWNLOAD:
                assetId = getStringValueFromParams(DownloadConstants.KEY_ASSET_ID);
                // removeDBEntry defaults to true when the page does not send it.
                boolean cancelRemoveDBEntry = getBooleanValueFromParams(DownloadConstants.KEY_REMOVE_DB_ENTRY, true);
                Log.d(TAG, "cancelDownload: " + "assetID: " + assetId + " removeDBEntry ?: " + cancelRemoveDBEntry);

                if((null == assetId) || (assetId.isEmpty())) {
                    setReturnSuccess(cmdReturn, false);
                }
                else {
                    boolean status = mService.cancelDownload(assetId, cancelRemoveDBEntry);
                    setReturnSuccess(cmdReturn, status);
                }
                break;

            case DownloadConstants.COMMAND_DELETE_DOWNLOAD:
                assetId = getStringValueFromParams(DownloadConstants.KEY_ASSET_ID);
                boolean deleteRemoveDBEntry = getBooleanValueFromParams(DownloadConstants.KEY_REMOVE_DB_ENTRY, true);
                Log.d(TAG, "deleteDownload: " + "assetID: " + assetId + " removeDBEntry ?: " + deleteRemoveDBEntry);

                if((null == assetId) || (assetId.isEmpty())) {
                    setReturnSuccess(cmdReturn, false);
                }
                else {
                    boolean status = mService.deleteDownload(assetId, deleteRemoveDBEntry);
                    setReturnSuccess(cmdReturn, status);
                }
                break;

            case DownloadConstants.COMMAND_DELETE_ALL_DOWNLOADS:
                // removeDBEntries also defaults to true. No asset ID is needed, so this command
                // never fails on parameters.
                boolean delRemoveDBEntries = getBooleanValueFromParams(DownloadConstants.KEY_REMOVE_DB_ENTRIES, true);
                Log.d(TAG, "deleteAllDownloads" + " removeDBEntries ?: " + delRemoveDBEntries);

                boolean status = mService.deleteAllDownloads(delRemoveDBEntries);
                setReturnSuccess(cmdReturn, status);
                break;

            case DownloadConstants.COMMAND_GET_DOWNLOAD_STATUS:
                assetId = getStringValueFromParams(DownloadConstants.KEY_ASSET_ID);
                Log.d(TAG, "getDownloadStatus: " + "assetID: " + assetId);

                // Only null is rejected here, so an empty assetId still reaches the service.
                if(null == assetId) {
                    setReturnSuccess(cmdReturn, false);
                }
                else {
                    JSONObject obj = null;
                    obj = mService.getDownloadStatusJSON(assetId);
                    // The status object is stored under downloadStatus, and success is reported as
                    // true whatever the service returns.
                    setValue(cmdReturn, DownloadConstants.KEY_DOWNLOAD_STATUS, obj);
                    setReturnSuccess(cmdReturn, true);
                }
                break;

            case DownloadConstants.COMMAND_GET_DOWNLOADS_LIST:
                Log.d(TAG, "getDownloadsList: ");
                // The list is stored under downloadInfo, the same key that getDownloadInfo uses
                // for a single entry.
                setValue(cmdReturn, DownloadConstants.KEY_DOWNLOAD_INFO, mService.getDownloadsList());
                setReturnSuccess(cmdReturn, true);
                break;

            case DownloadConstants.COMMAND_GET_DOWNLOAD_INFO:
                assetId = getStringValueFromParams(DownloadConstants.KEY_ASSET_ID);
                Log.d(TAG, "getDownloadInfo: " + "assetID: " + assetId);

                if((null == assetId) || (assetId.isEmpty())) {
                    setReturnSuccess(cmdReturn, false);
                }
                else {
                    JSONObject object = null;
                    object = mService.getDownloadInfo(assetId);
                    setValue(cmdReturn, DownloadConstants.KEY_DOWNLOAD_INFO, object);
                    setReturnSuccess(cmdReturn, true);
                }
                break;

            case DownloadConstants.COMMAND_GET_STORAGE_INFO:
                Log.d(TAG, "getStorageInfo: ");
                JSONObject storageInfo = null;
                storageInfo = mService.getStorageInfo();
                setValue(cmdReturn, DownloadConstants.KEY_STORAGE_INFO, storageInfo);
                setReturnSuccess(cmdReturn, true);
                break;

            // Both event commands share this branch; cmd itself tells the service which event the
            // callback is for.
            case DownloadConstants.CALLBACK_ON_STATE_CHANGED:
            case DownloadConstants.CALLBACK_ON_PROGRESS_CHANGED:
                String callback = getStringValueFromParams(DownloadConstants.KEY_CALLBACK);
                Log.d(TAG, "Register the callback : " + callback);

                // The callback name is passed on as read, so a missing value reaches the service
                // as null.
                mService.subscribeEvent(cmd, callback);
                setReturnSuccess(cmdReturn, true);
                break;

            default:
                // Unknown commands are only logged, so the reply keeps success false.
                Log.d(TAG, "FIXME: Invalid Bridge Command Received !.. cmd: " + cmd);
        }

        // When cmdReturn is null, nothing is sent back to the page.
        if (cmdReturn != null) {
            ReturnFromMainThread(cmdReturn.toString());
        }
    }

}
