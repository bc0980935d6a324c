/*
 * Holds the integer and string constants that the imc package shares: player ids, status and cast
 * error codes, modes, player and download states, info and log types, storage paths, property
 * keys, HTTP header names, analytics action names and media info tags. The class has no methods
 * and no instance state, and every member is static, so other code reads the values directly.
 * Several groups reuse the same numbers, so a value has meaning only within the group it was taken
 * from. The storage paths are computed from external storage when the class is first initialized.
 */
package com.cytetor.android.imc;

import android.os.Environment;

/**
 * Shared constants for the imc package. Public members form the outside API; protected members are
 * visible only inside com.cytetor.android.imc and in subclasses of this class.
 */
public class ImcConstants
{
    //IMC player types
    public static final int IMC_PLAYER_NATIVE_HLS = 0;
    /**
     * The player ids in this block and in the later player block together cover 0 through 8 with
     * no gaps, and IMC_PLAYER_UNKNOWN at 8 is the highest. A new player id must avoid every value
     * in both blocks, and the declaration order does not follow the numbers.
     */
    public static final int IMC_PLAYER_NATIVE_RTSP = 1;

    /**
     * Only native HLS and TelviNex have string labels below. The other player ids have no matching
     * string here.
     */
    public static final int IMC_PLAYER_NXP= 4;
    public static final int IMC_PLAYER_BITMOVIN= 7;
    public static final int IMC_PLAYER_EXOPLAYER= 5;

    public static final String IMC_PLAYER_NATIVE_HLS_STRING = "native-HLS";
    public static final String IMC_PLAYER_TELVINEX_STRING = "VO-HLS";
    public static final String IMC_PLAYER_UNKNOWN_STRING = "UNKNOWN";

    //IMC service error status codes
    public static final int IMC_STATUS_SUCCESS = 0;
    /**
     * IMC_STATUS_FAILURE and IMC_STATUS_CLIENT_ERROR_MIN are both 100. A switch over status codes
     * can therefore hold only one case label for 100, and a received 100 cannot show which of the
     * two names produced it.
     */
    public static final int IMC_STATUS_FAILURE = 100;
    public static final int IMC_STATUS_CLIENT_ERROR_MIN = 100;
    public static final int IMC_STATUS_FILE_FORMAT_UNKNOWN = 101;
    public static final int IMC_STATUS_NO_NETWORK = 102;
    public static final int IMC_STATUS_HTTP_CONNECTION_FAILED = 103;
    public static final int IMC_STATUS_HTTP_ERROR = 104;
    public static final int IMC_STATUS_INVALID_HTTP_RESPONSE = 105;
    public static final int IMC_STATUS_NO_ENOUGH_SPACE = 106;
    public static final int IMC_STATUS_DRMAGENT_FAILED = 107;
    public static final int IMC_STATUS_INVALID_IMCCONF = 108;
    public static final int IMC_STATUS_INVALID_URL = 109;
    public static final int IMC_STATUS_INVALID_MEDIA_UID = 110;
    public static final int IMC_STATUS_INVALID_OWNER_UID = 111;
    public static final int IMC_STATUS_INVALID_MODE = 112;
    public static final int IMC_STATUS_DOWNLOAD_FAILED = 113;
    public static final int IMC_STATUS_INVALID_STATE = 114;
    public static final int IMC_STATUS_MEDIA_PLAYER_ERROR = 115;
    public static final int IMC_STATUS_SDCARD_NOT_MOUNTED = 116;
    public static final int IMC_STATUS_FILE_TOO_LARGE = 117;
    public static final int IMC_STATUS_EXCEED_MAX_BANDWIDTH = 118;
    public static final int IMC_STATUS_EXCEED_MAX_FILESIZE = 119;
    public static final int IMC_STATUS_DEVICE_REGISTERED = 120;
    public static final int IMC_STATUS_DEVICE_REGISTER_FAILED = 121;
    public static final int IMC_STATUS_MEDIA_PATH_UNKNOWN = 122;
    public static final int IMC_STATUS_MEDIA_INFO_PARSE_ERROR = 123;
    public static final int IMC_STATUS_MEDIA_NOT_FOUND = 124;
    public static final int IMC_STATUS_STREAM_PARSE_ERROR = 125;
    public static final int IMC_STATUS_BELOW_MIN_BANDWIDTH = 126;
    public static final int IMC_STATUS_INVALID_BANDWIDTH_PARAMETER = 127;
    public static final int IMC_STATUS_INSUFFICIENT_BANDWIDTH = 128;
    public static final int IMC_STATUS_NO_BITRATE_FOUND = 129;
    public static final int IMC_STATUS_LIVESTREAM_DOWN = 130;
    public static final int IMC_STATUS_BAD_PARAMETER = 131;
    public static final int IMC_STATUS_EXCEED_MAX_RATING = 132;
    public static final int IMC_STATUS_OS_VERSION_NOT_SUPPORTED = 133;
    public static final int IMC_STATUS_STREAM_BLACKOUT = 134;
    public static final int IMC_STATUS_MISMATCH_MEDIA_AND_AD = 135;
    public static final int IMC_STATUS_USER_ID_CHANGED = 136;
    public static final int IMC_STATUS_STSTOKEN_SET_IN_WRONG_STATE = 137;
    public static final int IMC_STATUS_MDSTOKEN_GET_IN_WRONG_STATE = 138;
    public static final int IMC_STATUS_EXCEED_MAX_STREAM_COUNT = 139;
    public static final int IMC_STATUS_STREAM_COUNT_ACC_UNREACHABLE = 140;
    public static final int IMC_STATUS_CONTENT_NOT_ALLOWED_OVER_AIRPLAY = 141;
    public static final int IMC_STATUS_MEDIA_IS_NOT_SUPPORTED = 142;
    /**
     * CLIENT_ERROR_MAX is 143, one above 142, which ends the unbroken run of named codes from 101.
     * Codes 144 to 160 lie above this bound, and 144 is also IMC_STATUS_C_ERROR_MIN.
     */
    public static final int IMC_STATUS_CLIENT_ERROR_MAX = 143;
    public static final int IMC_STATUS_INSUFFICIENT_ALLOCATED_MEMORY = 144;
    public static final int IMC_STATUS_C_ERROR_MIN = 144;
    /**
     * IMC_STATUS_C_ERROR_MIN and IMC_STATUS_C_ERROR_MAX are 144 and 145. No other status name uses
     * 145, and codes 146 to 160 follow beyond both bounds.
     */
    public static final int IMC_STATUS_C_ERROR_MAX = 145;
    public static final int IMC_STATUS_INSUFFICIENT_OUTPUT_PROTECTION_ERROR = 146;
    public static final int IMC_STATUS_WV_KEY_RESPONSE_TIMEOUT = 147;
    public static final int IMC_STATUS_COMPROMISED_DEVICE_DETECTED = 148;
    public static final int IMC_STATUS_MALICIOUS_APP_DETECTED = 149;
    public static final int IMC_STATUS_FAIRPLAY_MEDIA_LICENSE_EXPIRED = 150;
    public static final int IMC_STATUS_SEGMENT_DOWNLOADED_IN_BACKGROUND = 151;
    public static final int IMC_STATUS_OUT_OF_COUNTRY = 152;
    public static final int IMC_STATUS_CELLULAR_NOT_ALLOWED = 153;
    public static final int IMC_STATUS_NO_AUDIO_TRACKS = 154;
    public static final int IMC_STATUS_NO_VIDEO_TRACKS = 155;
    public static final int IMC_STATUS_NO_LICENSE = 156;
    public static final int IMC_STATUS_NO_PERMISSION = 157;
    public static final int IMC_STATUS_INVALID_PARAMETER = 158;
    public static final int IMC_STATUS_OUT_OF_MEMORY = 159;
    public static final int IMC_STATUS_MEDIA_TYPE_MISMATCH = 160;
    /**
     * The DRMAGENT band starts at 200, the same value as
     * IMC_STATUS_DRMAGENT_DEVICE_NOT_REGISTERED. The numbers 222 and 223 have no name in it, and
     * IMC_STATUS_DRMAGENT_ERROR_MAX at 232 is one above the last named code, 231.
     */
    public static final int IMC_STATUS_DRMAGENT_ERROR_MIN = 200;
    public static final int IMC_STATUS_DRMAGENT_DEVICE_NOT_REGISTERED = 200;
    public static final int IMC_STATUS_DRMAGENT_RE_REGISTER_DEVICE = 201;
    public static final int IMC_STATUS_DRMAGENT_INVALID_RIGHTS = 202;
    public static final int IMC_STATUS_DRMAGENT_UPDATE_FAILED = 203;
    public static final int IMC_STATUS_DRMAGENT_INVALID_MEDIA_ID = 204;
    public static final int IMC_STATUS_DRMAGENT_MISSING_RIGHTS = 205;
    public static final int IMC_STATUS_DRMAGENT_RIGHTS_EXPIRED = 206;
    public static final int IMC_STATUS_DRMAGENT_CLOCK_MOVED_BACK = 207;
    public static final int IMC_STATUS_DRMAGENT_NO_RIGHTS_FOR_PHONE = 208;
    public static final int IMC_STATUS_DRMAGENT_NO_RIGHTS_FOR_TABLET = 209;
    public static final int IMC_STATUS_DRMAGENT_NO_RIGHTS_FOR_WIFI = 210;
    public static final int IMC_STATUS_DRMAGENT_NO_RIGHTS_FOR_CELL = 211;
    public static final int IMC_STATUS_DRMAGENT_INVALID_USER = 212;
    public static final int IMC_STATUS_DRMAGENT_BLOCKED_USER = 213;
    public static final int IMC_STATUS_DRMAGENT_BLOCKED_DEVICE = 214;
    public static final int IMC_STATUS_DRMAGENT_INVALID_MESSAGE = 215;
    public static final int IMC_STATUS_DRMAGENT_MEDIA_NOT_YET_ACTIVE = 216;
    public static final int IMC_STATUS_DRMAGENT_NO_RIGHTS_FOR_STB = 217;
    public static final int IMC_STATUS_DRMAGENT_NO_RIGHTS_FOR_JAILBROKEN = 218;
    public static final int IMC_STATUS_DRMAGENT_NO_RIGHTS_FOR_HDMI = 219;
    public static final int IMC_STATUS_DRMAGENT_NO_RIGHTS_FOR_OUT_OF_HOME = 220;
    public static final int IMC_STATUS_DRMAGENT_UC_CALLBACK_INVALID = 221;
    public static final int IMC_STATUS_DRMAGENT_NO_RIGHTS_FOR_SEEK_SKIP_FWD = 224;
    public static final int IMC_STATUS_DRMAGENT_NO_RIGHTS_FOR_SEEK_SKIP_RWD = 225;
    public static final int IMC_STATUS_DRMAGENT_NO_RIGHTS_FOR_FASTFORWARD = 226;
    public static final int IMC_STATUS_DRMAGENT_NO_RIGHTS_FOR_REWIND = 227;
    public static final int IMC_STATUS_DRMAGENT_NO_RIGHTS_FOR_PAUSE = 228;
    public static final int IMC_STATUS_DRMAGENT_NO_RIGHTS_FOR_RESUME = 229;
    public static final int IMC_STATUS_DRMAGENT_OUT_OF_RESTART_WINDOW = 230;
    public static final int IMC_STATUS_DRMAGENT_NO_RIGHTS_FOR_RESTART_NOW = 231;
    public static final int IMC_STATUS_DRMAGENT_ERROR_MAX = 232;
    /**
     * IMC_STATUS_ERROR_MAX and IMC_STATUS_AMP_ERROR_MAX are both 826, one above 825, the highest
     * status code named in this class. The codes that follow are not declared in numeric order:
     * 821, 823, 824 and 825 come before the AMP codes 506, 502, 503 and 428, and 822 has no name.
     */
    public static final int IMC_STATUS_ERROR_MAX = 826;
    public static final int IMC_STATUS_MISSING_MANIFEST = 821;
    public static final int IMC_STATUS_MANIFEST_PARSING_ERROR = 825;
    public static final int IMC_STATUS_BEACON_PARSING_ERROR = 823;
    public static final int IMC_STATUS_BEACON_VALIDATION_ERROR = 824;
    public static final int IMC_STATUS_AMP_ACCOUNT_FROZEN = 506;
    public static final int IMC_STATUS_AMP_INVALID_DEVICE = 502;
    public static final int IMC_STATUS_AMP_INVALID_REQUEST = 503;
    public static final int IMC_STATUS_AMP_ERROR_MAX = 826;
    public static final int IMC_STATUS_AMP_INVALID_PROFILE = 428;
    //Chromecast service error status codes
    public static final int IMC_CAST_STATUS_START_DISCOVERY_FAILED = 6001;
    /**
     * The cast codes sit in the 6000s, above every IMC_STATUS value, so the two sets never share a
     * number. Within the 6000s they group by tens: 6001 and 6002 for discovery, 6021 to 6024 for
     * the session, 6031 for messages and 6041 for volume.
     */
    public static final int IMC_CAST_STATUS_STOP_DISCOVERY_FAILED = 6002;
    public static final int IMC_CAST_STATUS_CAST_FAILED = 6021;
    public static final int IMC_CAST_STATUS_STOP_FAILED = 6022;
    public static final int IMC_CAST_STATUS_DEVICE_NOT_READY = 6023;
    public static final int IMC_CAST_STATUS_DISCONNECT_FAILED = 6024;
    public static final int IMC_CAST_STATUS_SEND_MESSAGE_FAILED = 6031;
    public static final int IMC_CAST_STATUS_SET_VOLUME_FAILED = 6041;
    /**
     * IMC_CAST_VOLUME_UNKNOWN is -1, a value no non-negative volume level can take. A plain
     * comparison against -1 therefore tells it apart from a real level.
     */
    public static final int IMC_CAST_VOLUME_UNKNOWN = -1;
    //IMC mode
    public static final int IMC_MODE_ADAPTIVE = 0;
    /**
     * The IMC_MODE values 0 to 3 match the first four entries of IMC_MODES, so
     * IMC_MODES[IMC_MODE_LIVE] is "IMC_MODE_LIVE". The cast modes reuse 0 and 1 with other
     * meanings: IMC_CAST_MODE_LIVE is 1, the same number as IMC_MODE_DOWNLOAD.
     */
    public static final int IMC_MODE_DOWNLOAD = 1;
    public static final int IMC_MODE_OFFLINE = 2;
    public static final int IMC_MODE_LIVE = 3;
    //IMC Player state
    public static final int IMC_STATE_PLAY_NONE = 0;
    /**
     * Player, buffering, download, ad and live-edge states share one unbroken run from 0 to 19. A
     * new state can take 20 without colliding with any state declared here.
     */
    public static final int IMC_STATE_PLAY_STARTED = 1;

    public static final int IMC_STATE_PLAY_PAUSED = 2;
    public static final int IMC_STATE_PLAY_RESUMED = 3;
    public static final int IMC_STATE_PLAY_STOPPED = 4;
    public static final int IMC_STATE_PLAY_COMPLETED = 5;
    public static final int IMC_STATE_BUFFERING_STARTED = 6;
    public static final int IMC_STATE_BUFFERING_STOPPED = 7;
    public static final int IMC_STATE_DOWNLOAD_STARTED = 8;
    public static final int IMC_STATE_DOWNLOAD_STOPPED = 9;
    public static final int IMC_STATE_DOWNLOAD_COMPLETED = 10;
    public static final int IMC_STATE_DOWNLOAD_PAUSED = 11;
    public static final int IMC_STATE_DOWNLOAD_RESUMED = 12;
    public static final int IMC_STATE_DOWNLOAD_CANCELLED = 13;
    public static final int IMC_STATE_ADS_STARTED = 14;
    public static final int IMC_STATE_ADS_COMPLETED = 15;
    public static final int IMC_STATE_DONE = 16;
    public static final int IMC_STATE_RENDERED_FIRST_FRAME = 17;
    public static final int IMC_STATE_EDGE_OF_TIMESHIFT_BUFFER = 18;
    public static final int IMC_STATE_GO_TO_LIVE = 19;
    //IMC Info
    public static final int IMC_INFO_TYPE_VAST_RESPONSE = 0;
    /**
     * Info types run from 0 to 15, but 12 has no name. The numbering jumps from
     * IMC_INFO_TYPE_DOWNLOAD_PERCENTAGE at 11 to IMC_INFO_TYPE_BEACON_FAIL_OPEN_STATUS at 13.
     */
    public static final int IMC_INFO_TYPE_NETWORK_UP = 1;
    public static final int IMC_INFO_TYPE_NETWORK_DOWN = 2;
    public static final int IMC_INFO_TYPE_NIELSEN_ID3 = 3;
    public static final int IMC_INFO_TYPE_PROGRAM_CHANGED = 4;
    public static final int IMC_INFO_TYPE_PRELOAD_COMPLETE = 5;
    public static final int IMC_INFO_TYPE_DOWNLOAD_SEGMENTS_DOWNLOADED = 6;
    public static final int IMC_INFO_TYPE_DOWNLOAD_SEGMENTS_EXPECTED = 7;
    public static final int IMC_INFO_TYPE_DOWNLOAD_MEDIA_SIZE = 8;
    public static final int IMC_INFO_TYPE_DOWNLOAD_COMPLETEINBACKGROUND = 9;
    public static final int IMC_INFO_TYPE_SUBTITLE_TRACKS_CHANGED = 10;
    public static final int IMC_INFO_TYPE_DOWNLOAD_PERCENTAGE = 11;
    public static final int IMC_INFO_TYPE_BEACON_FAIL_OPEN_STATUS = 13;
    public static final int IMC_INFO_TYPE_ANALYTICS_DATA = 14;
    public static final int IMC_INFO_TYPE_PLAYBACK_SEEK_COMPLETED = 15;
    //IMC logs
    public static final int IMC_LOG_ERROR = 0;
    /**
     * IMC log levels rise from error at 0 to debug at 2, while the UMC_LOG levels run the other
     * way, from debug at 0 to error at 2. IMC_LOG_ERROR equals UMC_LOG_DEBUG, so a level from one
     * set cannot be passed where the other is expected, and a numeric comparison has the opposite
     * meaning in each set.
     */
    public static final int IMC_LOG_INFO = 1;
    public static final int IMC_LOG_DEBUG = 2;
    //Public constants
    public static final int INVALID_TRACK_INDEX = -1;
    /**
     * Both invalid markers are -1, which lies outside any zero-based index, so a check for -1
     * separates them from every real track or rate position.
     */
    public static final int INVALID_RATE_INDEX = -1;
    //IMC streaming protocols
    public static final int IMC_HTTP_PROTOCOL = 1;
    /**
     * HTTP is 1 and RTSP is 0, the reverse of IMC_PLAYER_NATIVE_HLS at 0 and
     * IMC_PLAYER_NATIVE_RTSP at 1. A protocol value therefore cannot stand in for a player id.
     */
    public static final int IMC_RTSP_PROTOCOL = 0;

    public static final int IMC_HTTP_MAX_RETRY = 3;
    /**
     * IMC_HTTP_MAX_MANIFEST_RETRY is 6, twice IMC_HTTP_MAX_RETRY. It is separate from
     * IMC_CONF_DEFAULT_HTTP_MAX_MANIFEST_RETRY_COUNT, which is 3, so changing one does not change
     * the other.
     */
    public static final int IMC_HTTP_MAX_MANIFEST_RETRY = 6;
    /**
     * IMC_HTTP_FOREVER_RETRY is -1, a value no real retry count can take. A plain comparison
     * therefore tells it apart from the limits 3 and 6.
     */
    public static final int IMC_HTTP_FOREVER_RETRY = -1;

    //Profile states to configure orientation
    public static final int IMC_PROFILE_NONE = 0;
    public static final int IMC_PROFILE_HIGH = 1;
    public static final int IMC_PROFILE_LOW = 2;
    public static final int IMC_PROFILE_TV = 3;
    
    //Orientation
    public static final int IMC_ORIENTATION_DEFAULT = 0;
    public static final int IMC_ORIENTATION_PORTRAIT = 1;
    public static final int IMC_ORIENTATION_LANDSCAPE = 2;
    
    //Encryption types
    public static final int IMC_ENCRYPTION_TYPE1 = 0;
    public static final int IMC_ENCRYPTION_TYPE2 = 1;
    
    //RGB modes
    public static final int IMC_RGB_16 = 0;
    public static final int IMC_RGB_32 = 1;
    
    //Home network
    public static final int IMC_HOME_STATUS_IN = 0;
    public static final int IMC_HOME_STATUS_OUT = 1;
    /**
     * Unlike IMC_CONNECTIVITY_UNKNOWN at -1, the unknown home status is 2, the next number after
     * IN and OUT.
     */
    public static final int IMC_HOME_STATUS_UNKNOWN = 2;
    
    //Profile setting
    public static final String IMC_PROPERTY_PLAYER = "IMC_PROPERTY_PLAYER";
    /**
     * Each IMC_PROPERTY key string is the same as its constant name. Each UMC_PROPERTY key differs
     * from its IMC counterpart in the prefix, so a key from one set never matches a key from the
     * other in a string comparison.
     */
    public static final String IMC_PROPERTY_HW_ACCELERATION = "IMC_PROPERTY_HW_ACCELERATION";
    public static final String IMC_PROPERTY_ENCRYPTION_TYPE = "IMC_PROPERTY_ENCRYPTION_TYPE";
    public static final String IMC_PROPERTY_RGB = "IMC_PROPERTY_RGB";
    public static final String IMC_PROPERTY_ANALYTICS = "IMC_PROPERTY_ANALYTICS";
    public static final String IMC_PROPERTY_AD_THRESHOLD = "IMC_PROPERTY_AD_THRESHOLD";
    public static final String IMC_PROPERTY_BOOKMARK = "IMC_PROPERTY_BOOKMARK";
    public static final String IMC_PROPERTY_ALLOW_CELLULAR = "IMC_PROPERTY_ALLOW_CELLULAR";
    public static final String IMC_PROPERTY_SESSION_SHIFT = "IMC_PROPERTY_SESSION_SHIFT";
    public static final String IMC_PROPERTY_SESSION_SHIFT_SHARED = "IMC_PROPERTY_SESSION_SHIFT_SHARED";
    public static final String IMC_PROPERTY_START_BITRATE = "IMC_PROPERTY_START_BITRATE";

    //Font edge types
    public static final int IMC_FONT_EDGE_TYPE_NONE = 0;
    /**
     * Edge types run from 0 to 5 with NONE at 0, so an int field left at its Java default of 0
     * reads as no edge.
     */
    public static final int IMC_FONT_EDGE_TYPE_RAISED = 1;
    public static final int IMC_FONT_EDGE_TYPE_DEPRESSED = 2;
    public static final int IMC_FONT_EDGE_TYPE_UNIFORM = 3;
    public static final int IMC_FONT_EDGE_TYPE_LEFT_DROP_SHADOW = 4;
    public static final int IMC_FONT_EDGE_TYPE_RIGHT_DROP_SHADOW = 5;

    //Media types
    public static final int IMC_MEDIA_TYPE_PURE_AUDIO = 0;
    /**
     * Pure audio is 0, so an int field left at its Java default reads as pure audio rather than as
     * an unset type.
     */
    public static final int IMC_MEDIA_TYPE_PURE_VIDEO = 1;
    public static final int IMC_MEDIA_TYPE_AUDIO_VIDEO = 2;

    //Storage paths
    protected static final String SD_CARD = Environment.getExternalStorageDirectory().getPath();
    protected static final String PREFS_NAME_BOOKMARK = "IVP_BOOK_MARK";
    protected static final String PREFS_SAVE_ANALYTICS = "AMC_ANALYTICS";
    /**
     * SD_CARD and every path built from it are fixed once at class initialization, so a later
     * change in external storage is not seen. CYTETOR_PATH has no trailing slash, while the media,
     * ads, log and offline paths end in "/". Add the separator yourself when appending to
     * CYTETOR_PATH.
     */
    protected static final String CYTETOR_PATH = SD_CARD + "/ericsson";
    /**
     * Each of these paths repeats the literal folder name used in CYTETOR_PATH instead of building
     * on that constant. Renaming that folder means editing all five strings to keep them under one
     * root.
     */
    protected static final String MEDIA_PATH = SD_CARD + "/ericsson/media/";
    protected static final String ADS_PATH = SD_CARD + "/ericsson/ads/";
    protected static final String LOG_PATH = SD_CARD + "/ericsson/log/";
    protected static final String MEDIA_PATH_OFFLINE = SD_CARD + "/ericsson/offline/";
    //Utility methods constants
    protected static final int IMC_RETURN_SUCCESS = 0;
    /**
     * These return codes use -1 for error, while the IMC_STATUS error codes start at 100. Both
     * sets use 0 for success, but a -1 never matches a status code.
     */
    protected static final int IMC_RETURN_ERROR = -1;

    
    /**
     * Multiplying a count of seconds by this gives milliseconds. For example,
     * IMC_CONF_DEFAULT_MAX_GO_BACK_LIVE_TIMEOUT_IN_MS is 1000 * 10 = 10000.
     */
    public static final int MS_IN_SEC = 1000;

//Profile methods
    protected static final int IMC_PROFILE_SCREEN_WIDTH = 1024;

//Handler message types
    protected static final int IMC_STATE = 0;
    /**
     * The handler message types start at 0, and so do the network messages below, so IMC_STATE and
     * IMC_MSG_UNKNOWN share 0. A message value has meaning only in the handler that owns its set.
     */
    protected static final int IMC_ERROR = 1;
    protected static final int IMC_RATE_CHANGE = 2;

//Network handler messages
    protected static final int IMC_MSG_UNKNOWN = 0;
    /**
     * The network and call messages run from 0 to 7 with UNKNOWN at 0, so a message field left at
     * its default reads as unknown.
     */
    protected static final int IMC_MSG_SWITCH_TO_MOBILE = 1;
    protected static final int IMC_MSG_SWITCH_TO_WIFI = 2;
    protected static final int IMC_MSG_CALL_IDLE = 3;
    protected static final int IMC_MSG_CALL_OFFHOOK = 4;
    protected static final int IMC_MSG_CALL_RINGING = 5;
    protected static final int IMC_MSG_CALL_ENDED = 6;
    protected static final int IMC_MSG_NET_DISCONNECTED = 7;

    protected static final int IMC_REGISTRATION_NETWORK_HANDLER = 1;
    protected static final int IMC_ROLL_NETWORK_HANDLER = 2;

//RTSP methods
    protected static final int RTP_HEADER_SIZE = 12;
    /**
     * RTP_HEADER_SIZE matches the fixed 12-byte RTP header with no CSRC entries. RTSP_PROXY_PORT
     * at 5554 and HTTP_PROXY_PORT at 6010 are distinct, so the two proxy ports cannot collide with
     * each other.
     */
    protected static final int RTSP_PROXY_PORT = 5554;

//Downloader media methods
    protected static final int SEGMENT_INTERVAL = 10;
   
    /**
     * Keep and purge counts come in pairs per kind: live keeps 5 and purges 5, while VOD keeps 50
     * and purges 10. The starting keep count of 5 matches the live keep count.
     */
    protected static final int LIVE_SEGMENTS_KEEP = 5;
    protected static final int STARTING_SEGMENTS_KEEP = 5;
    protected static final int VOD_SEGMENTS_KEEP = 50;
    
    protected static final int LIVE_SEGMENTS_PURGE = 5;
    protected static final int VOD_SEGMENTS_PURGE = 10;
    
    protected static final int ROLL_SOA_MEDIA = 1;
    protected static final int ROLL_SOA_ADS = 2;

//Proxy states
    protected static final int IMC_PROXY_STATE_STARTED = 1;
    /**
     * Proxy states start at 1, so 0 matches none of them, and an int field left at its default
     * matches no proxy state.
     */
    protected static final int IMC_PROXY_STATE_STOPPED = 2;
    protected static final int IMC_PROXY_STATE_COMPLETED = 3;
    protected static final int IMC_PROXY_STATE_BAD_SEGMENT = 4;
    protected static final int IMC_PROXY_STATE_MISSING_SEGMENT = 5;
    
    protected static final String LOCAL_HOST = "127.0.0.1";

    protected static final int IMC_PREVIEW_MIN_DURATION = 10000;
    protected static final int NIELSEN_ID3_LENGTH = 249;
//Cytetor HTTP headers
    protected static final int HTTP_PROXY_PORT = 6010;
    /**
     * HTTP treats header names as case-insensitive, but String.equals does not. A lookup of these
     * names against received headers with equals misses any header that differs only in letter
     * case.
     */
    protected static final String HTTP_CYTETOR_IMC_HEADER = "CytetorIMC";
    protected static final String HTTP_CYTETOR_PLAYER_HEADER = "CytetorPlayer";
    protected static final String HTTP_CYTETOR_APP_HEADER = "CytetorApp";
    protected static final String HTTP_CYTETOR_DEVICE_PROFILE_HEADER = "CytetorDeviceProf";
    protected static final String HTTP_CYTETOR_DRM_HEADER = "CytetorDRM";
    protected static final String HTTP_CYTETOR_STS_TOKEN_HEADER = "CytetorSTSToken";
    protected static final String HTTP_USER_AGENT_HEADER = "User-Agent";
    protected static final String HTTP_USER_AGENT_HEADER_VALUE = "E///MRR-MC";
    

    protected static final int IMC_DISK_CHECK_INTERVAL = 30000;
    /**
     * IMC_DISK_LOW_THRESHOLD at 20,000,000 is two fifths of IMC_MINIMUM_FREE_DISK at 50,000,000.
     * Both fit in an int, but int arithmetic on them that passes 2,147,483,647 overflows; for
     * example, 50,000,000 * 50 wraps, so widen to long before such math.
     */
    protected static final int IMC_DISK_LOW_THRESHOLD = 20000000;
    protected static final int IMC_MINIMUM_FREE_DISK = 50000000;
//Media constants
    protected static final String SEG_FILE_PREFIX = "seg-";
    /**
     * Indexes 0 to 3 line up with the IMC_MODE constants, while index 4, "IMC_MODE_PREVIEW", has
     * no int constant in this class. An index below 0 or above 4 throws
     * ArrayIndexOutOfBoundsException, so range-check a mode before using it as an index.
     */
    protected static String[] IMC_MODES = new String[]
    {
        "IMC_MODE_ADAPTIVE",
        "IMC_MODE_DOWNLOAD",
        "IMC_MODE_OFFLINE",
        "IMC_MODE_LIVE",
        "IMC_MODE_PREVIEW"
    };
    protected static final String IMC_DOWNLOAD = "IMC_DOWNLOAD";
    protected static final int IMC_DOWNLOADER_LIVE_BUFFER = 3;
    protected static final int IMC_DOWNLOADER_PACING_TIME = 2000;
    protected static final int IMC_DOWNLOADER_ADAPTIVE_BUFFER = 10;
    /**
     * The percentage constants are whole numbers out of 100 held in ints. Multiplying before
     * dividing keeps precision: 7 * 50 / 100 is 3, while 50 / 100 * 7 is 0 because 50 / 100
     * truncates first.
     */
    protected static final int IMC_ABORT_DOWNLOAD_PERCENTAGE = 50;
    protected static final int IMC_PLAYER_MIN_BUFFER_HIGH = 20000;
    protected static final int IMC_PLAYER_MIN_BUFFER_LOW = 10000;
    protected static final int IMC_HTTP_RETRY_INTERVAL = 2000;
    protected static final int IMC_HTTP_RETRY_MAX_MANIFEST_INTERVAL = 5000;
    /**
     * Unlike its protected neighbours, IMC_HTTP_MAX_SEGMENT_RETRY is public, so code outside the
     * package can read it.
     */
    public static final int IMC_HTTP_MAX_SEGMENT_RETRY = 1;

    protected static final int BURST_BUFFER_PERCENTAGE = 100;
    protected static final int BURST_FRAMES_SEEK = 300;
    protected static final int BURST_FRAMES_START = 1;

    //analytics
    protected static final String IMC_ANALYTICS_ACTION_CREATED = "created";
    /**
     * The action strings do not always match their constant names.
     * IMC_ANALYTICS_ACTION_RATE_SWITCHED is "bitrate_switched",
     * IMC_ANALYTICS_ACTION_MISSING_SEGMENT is "segment_missed" and IMC_ANALYTICS_ACTION_ADSTOPPED
     * is "ad_completed", so search by the string value when tracing an action.
     */
    protected static final String IMC_ANALYTICS_ACTION_DEVICE_PROFILE = "device_profile";
    protected static final String IMC_ANALYTICS_ACTION_STARTED = "started";
    protected static final String IMC_ANALYTICS_ACTION_STOPPED = "stopped";
    protected static final String IMC_ANALYTICS_ACTION_PROGRAM_CHANGED = "program_changed";
    protected static final String IMC_ANALYTICS_ACTION_RATE_SWITCHED = "bitrate_switched";
    protected static final String IMC_ANALYTICS_ACTION_CDN_SWITCHED = "cdn_switched";
    protected static final String IMC_ANALYTICS_ACTION_BUFFERING_STARTED = "buffering_started";
    protected static final String IMC_ANALYTICS_ACTION_BUFFERING_STOPPED = "buffering_stopped";
    protected static final String IMC_ANALYTICS_ACTION_ERROR = "error_occurred";
    protected static final String IMC_ANALYTICS_ACTION_NO_CONNECTION = "no_connection";
    protected static final String IMC_ANALYTICS_ACTION_BYTES_DOWNLOADED = "bytes_downloaded";
    protected static final String IMC_ANALYTICS_ACTION_USE_WIFI = "use_wifi";
    protected static final String IMC_ANALYTICS_ACTION_USE_CELLULAR = "use_cellular";
    protected static final String IMC_ANALYTICS_ACTION_MISSING_SEGMENT = "segment_missed";
    protected static final String IMC_ANALYTICS_ACTION_CONNECTIVITY_CHANGED = "connectivity_changed";
    protected static final String IMC_ANALYTICS_ACTION_PLAY = "play";
    protected static final String IMC_ANALYTICS_ACTION_SCRUBBED = "scrubbed";
    protected static final String IMC_ANALYTICS_ACTION_PAUSED = "paused";
    protected static final String IMC_ANALYTICS_ACTION_ADSTARTED = "ad_started";
    protected static final String IMC_ANALYTICS_ACTION_ADSTOPPED = "ad_completed";
    protected static final String IMC_ANALYTICS_ACTION_ADFAILED = "ad_failed";

    /**
     * WIFI is 0 and MOBILE is 1, the reverse of the platform's ConnectivityManager.TYPE_MOBILE at
     * 0 and TYPE_WIFI at 1, so a platform type must be mapped, not copied. The subtype values 3,
     * 6, 8 and 13 equal TelephonyManager's NETWORK_TYPE_UMTS, NETWORK_TYPE_EVDO_A,
     * NETWORK_TYPE_HSDPA and NETWORK_TYPE_LTE.
     */
    protected static final int IMC_CONNECTIVITY_UNKNOWN = -1;
    protected static final int IMC_CONNECTIVITY_WIFI = 0;
    protected static final int IMC_CONNECTIVITY_MOBILE = 1;
    protected static final int IMC_CONNECTIVITY_MOBILE_SUBTYPE_EVDOA = 6;
    protected static final int IMC_CONNECTIVITY_MOBILE_SUBTYPE_UMTS = 3;
    protected static final int IMC_CONNECTIVITY_MOBILE_SUBTYPE_HSDPA = 8;
    protected static final int IMC_CONNECTIVITY_MOBILE_SUBTYPE_LTE = 13;

    // Data Storage Location
    protected static final int DATA_STORAGE_UNKNOWN= 0;
    protected static final int DATA_STORAGE_SDCARD= 1;
    protected static final int DATA_STORAGE_MEMORY = 2;

    // Media info tags
    protected static final String TAG_ACC_BEACON = "beacon_interval";
    /**
     * Tag strings mix hyphens and underscores, for example "audio-bitrate" and "audio_track", and
     * a string comparison needs the exact form, so copy a tag from here rather than retyping it.
     */
    protected static final String TAG_ACC_AUDIO_BITRATE = "audio-bitrate";
    protected static final String TAG_ACC_AUDIO_CHANNELS = "audio-channels";
    protected static final String TAG_ACC_AUDIO_CODEC = "audio-codec";
    protected static final String TAG_ACC_AUDIO_SAMPLES = "audio-samples";
    protected static final String TAG_ACC_AUDIO_TRACK = "audio_track";
    protected static final String TAG_ACC_AUDIO_TRACKS = "audio_tracks";
    protected static final String TAG_ACC_BASECDNURL = "base-url";
    protected static final String TAG_ACC_CAPTION = "caption";
    protected static final String TAG_ACC_CDN = "cdn";
    protected static final String TAG_ACC_CDNS = "cdns";
    protected static final String TAG_ACC_DATA = "data";
    protected static final String TAG_ACC_DEFAULT = "default";
    protected static final String TAG_ACC_DIR_LIMIT = "dir-limit";
    protected static final String TAG_ACC_DISPLAYNAME = "display_name";
    /**
     * Unlike every other tag in this class, TAG_ACC_ERROR includes angle brackets in its value.
     */
    protected static final String TAG_ACC_ERROR = "<error>";
    protected static final String TAG_ACC_FILE_NAME = "filename";
    protected static final String TAG_ACC_FILE_SIZE = "filesize";
    protected static final String TAG_ACC_FORCED = "forced";
    protected static final String TAG_ACC_FORMAT = "format";
    protected static final String TAG_ACC_GROUPNAME = "group_name";
    protected static final String TAG_ACC_ID = "id";
    protected static final String TAG_ACC_LANGUAGE = "language";
    protected static final String TAG_ACC_LIVE = "live";
    protected static final String TAG_ACC_MANIFEST_URI = "manifest-uri";
    protected static final String TAG_ACC_MARKER = "marker";
    protected static final String TAG_ACC_MARKERS = "markers";
    protected static final String TAG_ACC_MEDIA_URL = "media-url";
    protected static final String TAG_ACC_NAME = "name";
    protected static final String TAG_ACC_PRIORITY = "priority";
    protected static final String TAG_ACC_RATE = "rate";
    protected static final String TAG_ACC_ROLL = "roll";
    protected static final String TAG_ACC_SEG = "segs";
    protected static final String TAG_ACC_SEG_DURATION = "seg-duration";
    protected static final String TAG_ACC_SEG_RESOLUTION = "resolution";
    protected static final String TAG_ACC_SEQUENCE_NUMBER = "sequence_number";
    protected static final String TAG_ACC_SPROP = "sprop";
    protected static final String TAG_ACC_START_OFFSET = "start_offset";
    protected static final String TAG_ACC_SUBTITLE = "subtitle";
    protected static final String TAG_ACC_SUBTITLES = "subtitles";
    protected static final String TAG_ACC_THRESHOLD = "threshold";
    protected static final String TAG_ACC_TIME_SHIFT_URL = "timeshift-url";
    protected static final String TAG_ACC_TOTAL_SEGMENTS = "total-segs";
    protected static final String TAG_ACC_TRACK = "track";
    protected static final String TAG_ACC_TYPE = "type";
    protected static final String TAG_ACC_VERSION = "version";
    protected static final String TAG_ACC_VIDEO_BITRATE = "video-bitrate";
    protected static final String TAG_ACC_VIDEO_CODEC = "video-codec";
    protected static final String TAG_ACC_VIDEO_SAMPLES = "video-samples";
    protected static final String TAG_TOTAL_BITRATE = "bitrate";


    /**
     * This block completes the player ids 0 through 8: NEXPLAYER takes 2, TELVINEX takes 3,
     * SELRIRIX takes 6 and UNKNOWN takes 8.
     */
    public static final int IMC_PLAYER_TELVINEX = 3;
    public static final int IMC_PLAYER_SELRIRIX = 6;
    public static final int IMC_PLAYER_NEXPLAYER = 2;
    public static final int IMC_PLAYER_UNKNOWN = 8;


    // Cast modes
    public static final int IMC_CAST_MODE_ADAPTIVE = 0;
    public static final int IMC_CAST_MODE_LIVE = 1;


    protected static final String TAG_ACC_ROTATION_INTERVAL = "rotation_interval";

    // IMC Bookmark:
    // For saving bookmark
    protected static final String  TAG_ACC_BOOKMARK                 = "bookmark";
    protected static final String  TAG_ACC_DURATION                 = "duration";

    protected static final int BW_EVAL_CHUNKS = 3;
    protected static final int BW_SWITCH_DELTA_PERCENT = 25;

    public static final int UMC_CONF_DEFAULT_BEACON_FAILURE_MODE_EXPIRY_TIME                     = 0;
    public static final int IMC_CONF_DEFAULT_HTTP_MAX_MANIFEST_RETRY_COUNT                       = 3;
    /**
     * This delay is in seconds, so multiplying it by MS_IN_SEC converts it to milliseconds. Its
     * default of 0 gives 0 in either unit.
     */
    public static final int IMC_CONF_DEFAULT_MANIFEST_RETRY_DELAY_IN_SEC                         = 0;   //seconds
    public static final int  IMC_CONF_DEFAULT_MAX_GO_BACK_LIVE_TIMEOUT_IN_MS                     = MS_IN_SEC * 10; // Timeout is 10 seconds.

    public static final boolean UMC_CONF_DEFAULT_IS_BEACON_FAIL_OPEN_ENABLED                     = false;
    public static final boolean IMC_CONF_DEFAULT_ENABLE_BACK_TO_LIVE_TIMER                       = false;
    public static final boolean IMC_CONF_DEFAULT_ENABLE_EARLY_TUNE                               = false;

    //UMC logs
    public static final int UMC_LOG_DEBUG = 0;
    public static final int UMC_LOG_INFO = 1;
    public static final int UMC_LOG_ERROR = 2;

    //UMC mode
    public static final int UMC_MODE_PLAY = 10;
    /**
     * The UMC modes 10 to 12 do not overlap the IMC modes 0 to 3, so a mode value shows which set
     * it came from. UMC_MODE_MAX at 13 is one past the last mode, so a loop from UMC_MODE_PLAY
     * while below UMC_MODE_MAX visits three modes.
     */
    public static final int UMC_MODE_DOWNLOAD = 11;
    public static final int UMC_MODE_OFFLINE = 12;
    public static final int UMC_MODE_MAX = 13;

    //UMC profile setting
    public static final String UMC_PROPERTY_AD_THRESHOLD = "UMC_PROPERTY_AD_THRESHOLD";
    /**
     * The UMC keys are in alphabetical order. Five of them, FORCE_SECURE_AUDIO_CODECS_FOR_DASH,
     * MAX_SEGMENT_LENGTH_MS, PLAYER_MODE, PREFERRED_CC_TYPE and TARGET_LOUDNESS, have no IMC
     * counterpart, and IMC_PROPERTY_ALLOW_CELLULAR has no UMC counterpart.
     */
    public static final String UMC_PROPERTY_ANALYTICS = "UMC_PROPERTY_ANALYTICS";
    public static final String UMC_PROPERTY_BOOKMARK = "UMC_PROPERTY_BOOKMARK";
    public static final String UMC_PROPERTY_ENCRYPTION_TYPE = "UMC_PROPERTY_ENCRYPTION_TYPE";
    public static final String UMC_PROPERTY_FORCE_SECURE_AUDIO_CODECS_FOR_DASH = "UMC_PROPERTY_FORCE_SECURE_AUDIO_CODECS_FOR_DASH";
    public static final String UMC_PROPERTY_HW_ACCELERATION = "UMC_PROPERTY_HW_ACCELERATION";
    public static final String UMC_PROPERTY_MAX_SEGMENT_LENGTH_MS = "UMC_PROPERTY_MAX_SEGMENT_LENGTH_MS";
    public static final String UMC_PROPERTY_PLAYER = "UMC_PROPERTY_PLAYER";
    public static final String UMC_PROPERTY_PLAYER_MODE = "UMC_PROPERTY_PLAYER_MODE";
    public static final String UMC_PROPERTY_PREFERRED_CC_TYPE = "UMC_PROPERTY_PREFERRED_CC_TYPE";
    public static final String UMC_PROPERTY_RGB = "UMC_PROPERTY_RGB";
    public static final String UMC_PROPERTY_SESSION_SHIFT = "UMC_PROPERTY_SESSION_SHIFT";
    public static final String UMC_PROPERTY_SESSION_SHIFT_SHARED = "UMC_PROPERTY_SESSION_SHIFT_SHARED";
    public static final String UMC_PROPERTY_START_BITRATE = "UMC_PROPERTY_START_BITRATE";
    public static final String UMC_PROPERTY_TARGET_LOUDNESS = "UMC_PROPERTY_TARGET_LOUDNESS";

    //Audio codecs
    protected static String AAC_VALID_CODEC = "aac";
    /**
     * Both codec strings are lowercase, and String.equals is case-sensitive, so "AAC" or "HE-AAC"
     * will not match them unless the input is lowercased or compared with equalsIgnoreCase.
     */
    protected static String HE_AAC_VALID_CODEC = "he-aac";
}
