/*
 * Shared names and codes for the download feature: intent action strings, the command and callback
 * names that DownloadCommand switches on, JSON keys for parameters and replies, and integer status
 * codes. Main statuses are multiples of 100, and each detail code sits in the hundred of the
 * status it refines. For example, PAUSED_WAITING_FOR_NETWORK is 304, which is 300 + 4, so 304 /
 * 100 * 100 gives DOWNLOAD_PAUSED.
 */
package ericsson.tv.cloud.client.android;

public class DownloadConstants {

    /**
     * Each action string carries the package prefix, which keeps it distinct from other apps'
     * actions.
     */
    public static final String DOWNLOAD_SERVICE_DEFAULT_ACTION = "ericsson.tv.cloud.client.android.intent.action.DEFAULT";
    public static final String PREFERENCE_CHANGE_ACTION = "ericsson.tv.cloud.client.android.intent.action.PREFERENCE_CHANGE";
    public static final String SET_ENVIRONMENT_ACTION = "ericsson.tv.cloud.client.android.intent.action.SET_ENVIRONMENT";

    /**
     * These values must match what the page sends character for character, because DownloadCommand
     * compares them in a String switch.
     */
    public static final String COMMAND_START_DOWNLOAD = "startDownload";
    public static final String COMMAND_PAUSE_DOWNLOAD = "pauseDownload";
    public static final String COMMAND_RESUME_DOWNLOAD = "resumeDownload";
    public static final String COMMAND_CANCEL_DOWNLOAD = "cancelDownload";
    public static final String COMMAND_DELETE_DOWNLOAD = "deleteDownload";
    public static final String COMMAND_DELETE_ALL_DOWNLOADS = "deleteAllDownloads";
    public static final String COMMAND_GET_DOWNLOAD_STATUS = "getDownloadStatus";
    public static final String COMMAND_GET_DOWNLOADS_LIST = "getDownloadsList";
    public static final String COMMAND_GET_DOWNLOAD_INFO = "getDownloadInfo";
    public static final String COMMAND_GET_STORAGE_INFO = "getStorageInfo";

    /**
     * These two names act as both commands and event names: DownloadCommand passes the command
     * name itself to the service when registering the page's callback.
     */
    public static final String CALLBACK_ON_STATE_CHANGED = "onDownloadStateChanged";
    public static final String CALLBACK_ON_PROGRESS_CHANGED = "onDownloadProgressChanged";

    /**
     * Each value is the literal JSON key read from command parameters or written to replies, so
     * changing one changes the wire format.
     */
    public static final String KEY_ASSET_ID = "assetId";
    public static final String KEY_MEDIA_ID = "mediaId";
    public static final String KEY_OWNER_ID = "ownerId";
    public static final String KEY_HOST_ID = "hostId";
    public static final String KEY_CDN_URL = "cdnURL";
    public static final String KEY_AUDIO_TRACK = "audioTrack";
    public static final String KEY_APP_TOKEN = "appToken";
    /**
     * The constant is named KEY_BANDWIDTH, but the key it reads is maxPlaybackBandwidth.
     */
    public static final String KEY_BANDWIDTH = "maxPlaybackBandwidth";
    public static final String KEY_CALLBACK = "callback";
    public static final String KEY_DOWNLOAD_STATUS = "downloadStatus";
    public static final String KEY_DOWNLOAD_INFO = "downloadInfo";
    public static final String KEY_MEDIA_INFO = "mediaInfo";
    /**
     * The singular key is read by cancel and delete; the plural key by deleteAllDownloads.
     */
    public static final String KEY_REMOVE_DB_ENTRY = "removeDBEntry";
    public static final String KEY_REMOVE_DB_ENTRIES = "removeDBEntries";
    public static final String KEY_STATUS = "status";
    public static final String KEY_EXTRA_STATUS = "extraStatus";
    public static final String KEY_PROGRESS = "progress";
    public static final String KEY_OFFLINE_PLAY_START_TIMESTAMP = "playbackStartTimestamp";
    public static final String KEY_STORAGE_INFO = "storageInfo";
    public static final String KEY_AVAILABLE_STORAGE = "availableStorage";
    public static final String KEY_TOTAL_STORAGE = "totalStorage";
    public static final String KEY_DOWNLOADED_FILES_STORAGE = "downloadedFilesStorage";
    public static final String KEY_DOWNLOADED_FILE_SIZE = "downloadedFileSize";

    //Download status
    public static final int DOWNLOAD_UNKNOWN = 0;
    /**
     * DOWNLOAD_UNKNOWN is 0 and has no detail codes under it.
     */
    public static final int DOWNLOAD_PENDING = 100;
    public static final int DOWNLOAD_INPROGRESS = 200;
    public static final int DOWNLOAD_PAUSED = 300;
    public static final int DOWNLOAD_ERROR = 400;
    public static final int DOWNLOAD_CANCELLED = 500;
    public static final int DOWNLOAD_COMPLETED = 600;
    public static final int DOWNLOAD_DELETED = 900;
    /**
     * The offline playback codes break the pattern: no main status uses 800, and 801 follows it.
     */
    public static final int OFFLINE_PLAYBACK_STARTED_FIRST_TIME = 800;
    public static final int OFFLINE_PLAYED_FIRST_TIME = 801;

    //Download pending extra status
    public static final int PENDING_UNKNOWN = 101;
    /**
     * Pending details run from 101 to 105, all under DOWNLOAD_PENDING 100. Each group's UNKNOWN
     * code is its base plus 1.
     */
    public static final int PENDING_FOR_USER_ACTION = 102;
    public static final int PENDING_FOR_NETWORK_RECONNECT = 103;
    public static final int PENDING_USER_ACTION_RESUME = 104;
    public static final int PENDING_FOR_WIFI_CONNECT = 105;

    //Paused download extra status
    public static final int PAUSED_UNKNOWN = 301;
    /**
     * Paused details run from 301 to 306 under DOWNLOAD_PAUSED 300.
     */
    public static final int PAUSED_QUEUED_FOR_WIFI = 302;
    public static final int PAUSED_WAITING_TO_RETRY = 303;
    public static final int PAUSED_WAITING_FOR_NETWORK = 304;
    public static final int PAUSED_PLAYBACK_START = 305;
    public static final int PAUSED_USER_ACTION_PAUSE = 306;

    //Download error extra status
    public static final int ERROR_UNKNOWN = 401;
    /**
     * Error details take twelve codes, from 401 to 412, so a new one would take 413.
     */
    public static final int ERROR_IO_ERROR = 402;
    public static final int ERROR_HTTP = 403;
    public static final int ERROR_LOW_STORAGE = 404;
    public static final int ERROR_INVALID_PARAMETER = 405;
    public static final int ERROR_NO_PERMISSION = 406;
    public static final int ERROR_NO_LICENSE = 407;
    public static final int ERROR_EXCEEDED_MAX_FILE_SIZE = 408;
    public static final int ERROR_NO_AUDIO_TRACKS = 409;
    public static final int ERROR_NO_VIDEO_TRACKS = 410;
    public static final int ERROR_COMPROMISED_DEVICE = 411;
    public static final int ERROR_MALICIOUS_APP_DETECTED = 412;

    //Cancelled download extra status
    public static final int CANCELLED_ENTRY_EXISTS = 501;
    /**
     * Cancelled details use 501 and 502 under DOWNLOAD_CANCELLED 500.
     */
    public static final int CANCELLED_ENTRY_REMOVED = 502;

    //Deleted download extra status
    public static final int DELETED_ENTRY_EXISTS = 901;
    /**
     * Deleted details use 901 and 902 under DOWNLOAD_DELETED 900.
     */
    public static final int DELETED_ENTRY_REMOVED = 902;
}
