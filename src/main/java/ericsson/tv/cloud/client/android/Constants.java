/*
 * Holds the shared constants as public static final values, plus one enum. Most of them are string
 * keys, command and callback names, HTTP header names and values, file names and Android
 * notification IDs. Nothing here runs logic. Callers compare against or concatenate these exact
 * values, so changing a value changes what is matched or sent. Renaming a constant only changes
 * source references.
 */
package ericsson.tv.cloud.client.android;

public class Constants {

    /**
     * The constants are declared in the order InHome, OutOfHome, DoNotKnow, so their ordinal()
     * values are 0, 1 and 2. Reordering them changes any stored or compared ordinal.
     */
    public static enum InHomeStatus {
        InHome, OutOfHome, DoNotKnow
    }

    /**
     * This is one of three crash-upload levels: 2 here, 1 on the next line and 0 in
     * DISABLE_CRASH_REPORT_UPLOAD near the end. Keep the three values distinct so that a level
     * read back maps to exactly one meaning.
     */
    public static final int ENABLE_CRASH_REPORT_UPLOAD_WITHOUT_CONSENT = 2;
    public static final int ENABLE_CRASH_REPORT_UPLOAD_WITH_CONSENT = 1;


    public static final String SPECIAL_CHARACTER_DOT = ".";
    public static final String SPECIAL_CHARACTER_SPACE = " ";
    /**
     * An empty string, kept next to the dot and the space so that joins and replacements can name
     * all three uniformly.
     */
    public static final String SPECIAL_CHARACTER_EMPTY = "";

    /**
     * Each prefix is its scheme plus "://". If one of the pair changes, the other must change with
     * it, or checks that use one against the other will disagree.
     */
    public static final String HTTP_ADDRESS_PREFIX = "http://";
    public static final String HTTP_ADDRESS_SCHEME = "http";

    public static final String HTTPS_ADDRESS_PREFIX = "https://";
    public static final String HTTPS_ADDRESS_SCHEME = "https";

    /**
     * This is negative, so it cannot equal a real Android version code, which is positive. That
     * makes it usable as a "not read yet" marker.
     */
    public static final int DEFAULT_APP_VERSION = -1;

    /**
     * Every KEY_ value from here down is the exact, case-sensitive field name in a message. For
     * example, KEY_BANDWIDTH is the field "connectionBandwidth", not "bandwidth".
     */
    public static final String SET_ENVIRONMENT_ROOT_KEY = "env";
    public static final String KEY_ENVIRONMENT_NAME = "name";
    public static final String KEY_ENVIRONMENT_BUILD_VERSION = "buildVersion";
    public static final String KEY_PLAYBACK_SESSION_ID = "playbackSessionId";
    public static final String KEY_CALLBACK = "callback";
    public static final String KEY_BANDWIDTH = "connectionBandwidth";
    public static final String KEY_IN_HOME_STATUS = "inHomeStatus";
    public static final String KEY_LOCATION_COORDINATE_2D = "locationCoordinate2D";
    public static final String KEY_LATITUDE = "latitude";
    public static final String KEY_LONGITUDE = "longitude";
    public static final String KEY_PLAYOUT_METRICS_RESULT = "playoutMetrics";
    public static final String KEY_FINAL_PLAYBACK_METRICS = "finalPlaybackMetrics";
    public static final String KEY_LAST_NETWORK_STATE = "lastNetworkState";
    public static final String KEY_LAST_NETWORK_STATE_DURATION = "previousStatusDuration";
    public static final String KEY_CONNECTIVITY_CHANGE_TIME = "appConnectivityChangeTime";
    public static final String KEY_PROGRAM_ID = "programId";
    public static final String KEY_TIME_SINCE_START = "timeSinceStart";
    public static final String KEY_USER_REFERENCE = "userReference";
    public static final String KEY_BANDWIDTH_STATUS = "bandwidthStatus";
    /**
     * The two bandwidth status values differ only in their last segment. Code that checks the
     * status has to compare the whole string, not a prefix.
     */
    public static final String KEY_BANDWIDTH_STATUS_HIGH = "mstv.ConnectionBandwidth.High";
    public static final String KEY_BANDWIDTH_STATUS_LOW = "mstv.ConnectionBandwidth.Low";
    public static final String KEY_HEVC_SUPPORTED = "isHevcCodecSupported";

    public static final String KEY_COMMAND = "command";
    public static final String KEY_COMMAND_ID = "commandId";

    /**
     * Command names are matched as exact strings against the KEY_COMMAND field. A change in case
     * or spelling means the command is never recognised.
     */
    public static final String COMMAND_DRM_PROVISION_LEVEL = "getDRMProvisionLevel";

    public static final String KEY_APP_PREFERENCE_KEY = "appPreferenceKey";
    public static final String KEY_APP_PREFERENCE_VALUE = "appPreferenceValue";

    public static final String KEY_FILE_PATH ="filePathKey";
    public static final String KEY_FILE_DATA = "fileData";

    public static final String KEY_APP_VERSION = "appVersion";

    public static final String KEY_RADIUS = "radius";

    public static final String KEY_FEATURE = "feature";
    public static final String KEY_FEATURE_ENABLED = "featureEnabled";

    public static final String KEY_NETWORK_CONNECTION = "connection";
    public static final String KEY_NETWORK_STATUS = "status";
    /**
     * The status and type keys use the same dotted prefix as the bandwidth values above, while the
     * plain "connection" and "status" keys do not.
     */
    public static final String KEY_NETWORK_CONNECTION_STATUS = "mstv.ConnectionStatus";
    public static final String KEY_NETWORK_CONNECTION_TYPE = "mstv.ConnectionType";
    /**
     * This is readable text containing a space, not a key, so compare it as a whole value.
     */
    public static final String NO_NETWORK_CONNECTION = "No connection";

    public static final String KEY_REASON = "reason";
    public static final String KEY_SUCCESS = "success";

    public static final String KEY_ENABLE_BEACON_FAILOPEN = "enableBeaconFailopen";
    /**
     * "failopenDuration" here and "duration" below are separate fields with different strings. Do
     * not merge them when reading or writing fail-open settings.
     */
    public static final String KEY_PREF_BEACON_FAILOPEN_INTERVAL = "failopenDuration";
    public static final String KEY_BEACON_FAILOPEN_DURATION = "duration";
    public static final String KEY_BEACON_BACKOFF_INIT_DURATION = "backoffInitDuration";
    public static final String KEY_BEACON_BACKOFF_FINAL_DURATION = "backoffFinalDuration";

    public static final String FEATURES_KEY = "features";
    public static final String FEATURES_TO_REMOVE = "featuresToRemove";
    public static final String REQUIRED_OFFLINE_FILES = "requiredOfflineFiles";
    public static final String RESOURCE_FILE_EXTENSIONS = "resourceFileExtensions";
    public static final String FILTERED_SERVICES = "filteredServices";
    public static final String IGNORE_REQUESTS = "ignoreRequests";

    public static final String SERVICE_KEYWORDS_TO_REMOVE = "keywordsForServicesToRemove";
    public static final String SERVICE_FILE_NAMES = "serviceFileNames";
    /**
     * The path has both a leading and a trailing slash. A base directory plus this folder plus a
     * file name therefore needs no extra separator, as in base + "/config/" + name.
     */
    public static final String OFFLINE_CONFIG_FOLDER = "/config/";

    public static final String OFFLINE_LAUNCH_URL_KEY = "offlineURL";

    /**
     * Each of these three paths starts with a slash so that it can be appended directly to a base
     * location without a separator.
     */
    public static final String LANDING_PAGE = "/Landing.html";
    public static final String LANDING_JSON = "/landing.json";
    public static final String BOOTSTRAP = "/bootstrap";

    /**
     * Like COMMAND_DRM_PROVISION_LEVEL, each of these is matched exactly against incoming command
     * names.
     */
    public static final String COMMAND_SET_APP_PREFERENCE = "setAppPreference";
    public static final String COMMAND_GET_APP_PREFERENCE = "getAppPreference";
    public static final String COMMAND_GET_PLAYOUT_METRICS = "getPlayOutMetrics";
    public static final String COMMAND_SET_GEOFENCE_RADIUS = "setGeofenceWithRadius";
    public static final String COMMAND_FILE_GET = "getFile";
    public static final String COMMAND_FILE_SET = "setFile";
    public static final String COMMAND_GET_FEATURE_STATUS = "getFeatureStatus";
    public static final String COMMAND_BEACON_FAILOPEN = "setBeaconFailOpenConfig";
    public static final String COMMAND_GET_GEOFENCE_COORDINATES = "getGeofenceCoordinates";
    public static final String COMMAND_INITIALISE_GEOFENCE = "initialiseGeofence";
    public static final String COMMAND_LOCATION_SERVICES_SET = "isLocationServicesEnabled";
    public static final String COMMAND_HEVC_CODEC_SUPPORT = "getHevcCodecSupport";

    public static final String CALLBACK_ON_RECEIVING_GEOFENCE_EVENT = "onReceivingGeofenceEvent";

    public static final String REQUEST_HEADER_CONTENT_TYPE = "Content-Type";
    /**
     * This value pairs with the Content-Type header name above and declares a JSON body encoded in
     * UTF-8.
     */
    public static final String REQUEST_CONTENT_TYPE_JSON_VALUE = "application/json; charset=utf-8";

    public static final String REQUEST_HEADER_ORIGIN = "Origin";
    public static final String REQUEST_HEADER_AUTHORIZATION = "Authorization";
    /**
     * This is a String.format pattern with one %s. Formatting it with the token abc gives MRCSRF
     * csrf_token="abc", with the quotes kept around the token.
     */
    public static final String REQUEST_AUTHORIZATION_FORMAT = "MRCSRF csrf_token=\"%s\"";

    /**
     * These are the standard CORS header names.
     */
    public static final String REQUEST_ALLOW_ORIGIN = "Access-Control-Allow-Origin";
    public static final String REQUEST_ALLOW_CREDENTIALS = "Access-Control-Allow-Credentials";
    public static final String REQUEST_ALLOW_METHODS = "Access-Control-Allow-Methods";
    /**
     * Despite its ALLOW name, this constant holds the preflight request header,
     * Access-Control-Request-Method.
     */
    public static final String REQUEST_ALLOW_REQUEST_METHODS = "Access-Control-Request-Method";
    public static final String REQUEST_ALLOW_HEADERS = "Access-Control-Allow-Headers";
    /**
     * The header list is comma-separated with no spaces, in the form it is sent in
     * Access-Control-Allow-Headers.
     */
    public static final String REQUEST_ALLOW_HEADER_VALUE =
            "Origin,Content-Type,Accept,x-tv3-transactionid,authorization,LogFormat,X-Adult-AuthToken,X-Requested-With";
    public static final String REQUEST_METHOD_OPTIONS = "OPTIONS";
    public static final String REQUEST_METHOD_GET = "GET";
    public static final String REQUEST_PROPERTY_COOKIE = "Cookie";
    /**
     * This is a plain marker string alongside the cookie and token property names. It is not a
     * standard HTTP header.
     */
    public static final String COMPLETE_COOKIE = "COMPLETE-COOKIE";
    public static final String REQUEST_PROPERTY_ACCESS_TOKEN = "access-token";

    public static final String DRM_SECURITY_LEVEL = "securityLevel";

    /**
     * These are three distinct severity words, matched exactly.
     */
    public static final String ERROR_TYPE_ERROR = "error";
    public static final String ERROR_TYPE_WARNING = "warning";
    public static final String ERROR_TYPE_IGNORE = "ignore";

    /**
     * The extensions carry no dot. Build a full name as name + SPECIAL_CHARACTER_DOT + extension,
     * for example "log" + "." + "txt".
     */
    public static final String FILE_EXTENSION_DAT = "dat";
    public static final String FILE_EXTENSION_TXT = "txt";

    public static final String FILE_NAME_AC = "ac";
    public static final String FILE_NAME_LOG = "log";

    /**
     * Each value is a quoted literal already wrapped in parentheses, so appending one to a
     * function name forms a call. For example, "f" + APP_RESUMED gives f('app-resumed').
     */
    public static final String APP_RESUMED = "('app-resumed')";
    public static final String APP_STOPPED = "('app-stopped')";
    /**
     * The value is 'app-visible-behind' even though the constant is called APP_PAUSED. Whatever
     * receives it sees that string.
     */
    public static final String APP_PAUSED = "('app-visible-behind')";
    public static final String APP_IN_PIP = "('app-inpip')";

    public static final String PLAYER_LICENSE_KEY = "PlayerLicenseKey";
    /**
     * The feature-toggle keys are capitalised names and are matched exactly.
     */
    public static final String DOWNLOAD_AND_GO_FEATURE_TOGGLE_KEY = "DownloadAndGo";
    public static final String PICTURE_IN_PICTURE_FEATURE_TOGGLE_KEY = "PictureInPicture";

    public static final String PLAY_PAUSE_BLOCKED_LIVE = "pr";
    public static final String PLAY_PAUSE_BLOCKED_VOD = "pause_resume_blocked";
    public static final String TIMESHIFT_DISABLED = "ts";

    /**
     * These are the two allowed values for the field named by KEY_PREFERRED_NETWORK.
     */
    public static final String PREFERRED_NETWORK_LTE_OR_WIFI = "MobileOrWiFi";
    public static final String PREFERRED_NETWORK_WIFI_ONLY = "WiFiOnly";

    public static final String KEY_PREFERRED_NETWORK = "preferredNetwork";

    public static final String PLAYER_ANALYTICS_KEY = "PlayerAnalyticsKey";
    /**
     * The scheme name is stored without "://", unlike the HTTP prefixes above.
     */
    public static final String MEDIA_FIRST_SCHEME = "mediafirst";

    public static final String NETWORK_CONNECTION_CALLBACK = "Communicator.networkChanged";

    //Response Object Title
    public static final String OBJECT_TITLE_CHANNELS="channels";
    public static final String OBJECT_TITLE_NAME="Name";
    public static final String OBJECT_TITLE_URI="Uri";
    public static final String OBJECT_TITLE_SERVICES="Services";
    public static final String OBJECT_TITLE_FEEDS="Feeds";

    //Property Title
    public static final String PROPERTY_TITLE_1FT="1ft";
    public static final String PROPERTY_TITLE_2FT="2ft";

    /**
     * These are more JSON object names, with the same case-sensitive matching.
     */
    public static final String OBJECT_TITLE_SERVICE_MAP = "ServiceMap";
    public static final String OBJECT_TITLE_CHANNEL_MAP_ID = "ChannelMapId";
    public static final String OBJECT_TITLE_CHANNEL_MAP_GROUP_NAME = "ChannelMapGroupName";
    public static final String OBJECT_TITLE_CLIENT = "client";
    public static final String OBJECT_TITLE_OFFLINE = "offline";

    public static final String OBJECT_TITLE_FEATURE_TOGGLES = "FeatureToggles";
    public static final String OBJECT_TITLE_FEATURES = "Features";
    public static final String OBJECT_TITLE_CLIENT_PROPERTIES = "ClientProperties";
    public static final String OBJECT_TITLE_CLIENT_CONNECTION_PREFIXES = "ClientConnectionPrefixes";

    /**
     * This is the Android system property name ro.build.characteristics. On tablets its value
     * includes "tablet", which is the constant that follows.
     */
    public static final String SYS_PROP_BUILD_CHAR = "ro.build.characteristics";
    public static final String SYS_PROP_VALUE_TABLET = "tablet";

    /**
     * These are bare file names without directories.
     */
    public static final String HUBS_JSON = "hubs.json";
    public static final String STORES_JSON = "stores.json";
    public static final String HUBS_FILTER_PATH = "udl://downloads";

    public static final String CHANNEL_MAP_JSON = "channelmap.json";


    /**
     * These are Android notification channel IDs. Android keeps a channel under its ID, so
     * changing a value creates a new channel instead of renaming the old one.
     */
    public static final String CAST_CHANNEL_ID = "ericsson.tv.cloud.client.android.CAST_NOTIFICATIONS";
    public static final String DOWNLOAD_CHANNEL_ID = "ericsson.tv.cloud.client.android.DOWNLOAD_NOTIFICATIONS";
    public static final String CHANNEL_ID = "ericsson.tv.cloud.client.android.PLAYBACK_NOTIFICATIONS";

    /**
     * This is the standard HTTP header that carries a redirect target.
     */
    public static final String HEADER_FIELD_LOCATION = "Location";

    /**
     * This is a host name only, with no scheme or path. Compare it against the host part of a URI,
     * not the full address.
     */
    public static final String EXPECTED_HOST = "tvplatform.example";

    public static final int DISABLE_CRASH_REPORT_UPLOAD = 0;

    /**
     * The notification IDs are distinct. Android replaces a posted notification that has the same
     * ID, so shared values would make these notifications overwrite each other.
     */
    public static final int PLAYBACK_NOTIFICATION_ID = 1000;
    public static final int DOWNLOAD_NOTIFICATION_ID = 1001;
    public static final int CAST_NOTIFICATION_ID = 1002;

}
