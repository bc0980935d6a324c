/*
 * Holds the string keys, event names, state values and defaults that the playback analytics
 * classes share through a static import. The keys name fields of bridge commands from the JS
 * layer, of the responses sent back through window.Platform.handleCallback, and of the JSON
 * carried by native player events, so each spelling must match exactly what the other side sends
 * or reads. Every field is a package-private static final constant initialised from a literal,
 * which makes each one a compile-time constant. That is what lets the manager use the event names
 * as switch case labels.
 */
package com.ericsson.MediaFirstUC.analytics.playback;

import com.ericsson.MediaFirstUC.analytics.BridgeCommands;

/**
 * Declares only static fields and no methods of its own; the BridgeCommands superclass is
 * inherited as it stands.
 */
public class PlayerAnalyticsConstants extends BridgeCommands {

    // Bridge command and response keys
    final static String CALLBACK = "callback";
    /**
     * Copied from each bridge command into its response so the JS side can match the answer to its
     * request.
     */
    final static String COMMAND_ID = "commandId";
    /**
     * Every response starts with this set to false and is switched to true only once the metrics
     * have been gathered.
     */
    final static String SUCCESS = "success";
    /**
     * Compared with PlayerAnalyticsManager.lastTimeSinceStart to turn away metrics requests that
     * arrive out of order.
     */
    final static String TIME_SINCE_START = "timeSinceStart";
    final static String PLAYBACK_SESSION_ID = "playbackSessionId";
    final static String PLAYER_ID = "playerId";


    final static String EXTENDED_METRICS = "extendedMetrics";
    final static String PERIODIC_PLAYBACK_METRICS = "periodicPlaybackMetrics";
    final static String FINAL_PLAYBACK_METRICS = "finalPlaybackMetrics";
    final static String TERMINATION = "termination";
    final static String PROGRAM_ID = "programId";
    final static String PLAYOUT_METRICS = "playoutMetrics";
    final static String PARAMS = "params";
    /**
     * Metrics events carry the player id under this top-level key, while state and error events
     * carry it as playerId inside the params object.
     */
    final static String VIDEO_PLAYER_ID = "VideoPlayerID";

    /**
     * Follows the -1 convention for unset values; sendFinalPlaybackMetrics reads -1 bytes and -1
     * positions as no playout data collected.
     */
    final static int NONE = -1;

    /**
     * Transfer duration before any sample; unset, like the -1 counters.
     */
    final static double DEFAULT_TRANSFER_DURATION = -1.0;

    // Used in failure responses
    final static String REASON = "reason";
    /**
     * MESSAGE, SEVERITY and ERROR_CODE are added to a response only when SUCCESS stays false, next
     * to a reasons object stored under the metrics key.
     */
    final static String MESSAGE = "message";
    final static String SEVERITY = "severity";
    final static String ERROR_CODE = "errorCode";
    /**
     * Reason used when a request's timeSinceStart is smaller than the last one accepted.
     */
    final static String OUT_OF_SESSION_REASON = "Out of valid playback session";
    final static String INTERNAL_FAILURE_REASON = "Failed to get metrics due to internal failure";
    final static String FAILED_TO_GET_METRICS_MESSAGE = "Failed to get metrics";
    /**
     * Every failure response sent by the manager uses this severity together with error code 1.
     */
    final static String IGNORABLE_SEVERITY = "ignorable";

    // PlaybackState events
    final static String PLAYBACK_STATE_CHANGED_EVENT = "PlaybackStateChanged";
    final static String NEW_PLAYBACK_STATE_KEY = "NewPlaybackStateKey";
    final static String PREVIOUS_PLAYBACK_STATE_KEY = "PreviousPlaybackStateKey";

    // PlaybackState values
    final static String PLAYING_STATE = "Playing";
    final static String PAUSED_STATE = "Paused";
    final static String BUFFERING_STATE = "Buffering";

    // PlaybackMetrics key for DroppedFrames
    final static String DROPPED_FRAMES_EVENT = "DroppedFrames";
    final static String DROPPED_FRAMES_COUNT = "DroppedFramesCount";
    final static String PLAYBACK_STALLS_TIMESTAMPS = "playbackStallsTimestamps";
    final static String PLAYBACK_START_OFFSETS = "playbackStartOffsets";
    final static String THROUGHPUT_TIMESTAMPS = "throughputTimestamps";
    final static String THROUGHPUT_VALUES = "throughputValues";
    final static String BUFFER_UNDERRUNS = "bufferUnderruns";
    final static String VIDEO_NEW_POSITION = "VideoNewPosition";

    // PlaybackMetrics key for Video play out.
    final static String VIDEO_POSITION_EVENT = "VideoPosition";
    final static String TRACKS_CHANGED_EVENT = "TracksChanged";
    final static String TRACKS_EVENT = "Tracks";
    final static String TRACKS = "tracks";
    final static String DURATION_WATCHED = "durationWatched";
    final static String START_PLAY_POSITION = "startPlayPosition";
    final static String STOP_PLAY_POSITION = "stopPlayPosition";

    // PlaybackMetrics key for Tune Duration Info
    final static String PLAYBACK_TUNE_DATA_EVENT = "PlaybackTuneDataNotification";
    final static String PLAYBACK_TUNE_DATA = "PlaybackTuneData";
    final static String TUNE_DURATION = "tuneDuration";
    final static String INIT_PLAYER_DURATION = "initPlayerDuration";
    final static String ROLL_REQUEST_DURATION = "rollRequestDuration";
    final static String BLANK_SCREEN_DURATION = "blankScreenDuration";
    final static String FINAL_BEACON_DURATION = "finalBeaconDuration";
    final static String PROGRAM_QUERY_DURATION = "programQueryDuration";
    final static String STOP_PLAYBACK_DURATION = "stopPlaybackDuration";
    final static String START_PLAYBACK_DURATION = "startPlaybackDuration";
    final static String REGISTER_DEVICE_DURATION = "registerDeviceDuration";
    final static String DRM_REQUEST_DURATION = "DRMRequestDuration";
    final static String MASTER_MANIFEST_REQUEST_DURATION = "masterManifestRequestDuration";
    final static String DROPPED_VIDEO_FRAMES = "droppedVideoFrames";
    final static String TRANSFER_DURATION_EVENT = "TransferDuration";
    final static String TRANSFER_TIME = "TransferTime";
    final static String TRANSFER_DURATION = "transferDuration";
    final static String BYTES_TRANSFERRED_EVENT = "BytesTransferred";
    final static String BYTES_TRANSFERRED = "bytesTransferred";
    final static String BYTES = "Bytes";
    final static String PLAYBACK_STALLS = "playbackStalls";

    // PlaybackMetrics key for Bitrate
    final static String VIDEO_BITRATE_CHANGED_EVENT = "VideoBitrateChanged";
    final static String VIDEO_BITRATE = "VideoBitrate";
    final static String AUDIO_BITRATE_CHANGED_EVENT = "AudioBitrateChanged";
    final static String AUDIO_BITRATE = "AudioBitrate";

    final static String START = "start";
    final static String END = "end";

    final static String VIDEO_RESUME_POSITION = "VideoResumePosition";

    final static String VIDEO_POSITION = "VideoPosition";

    final static String THROUGHPUT_COLLECTED_EVENT = "ThroughputCollected";
    final static String THROUGHPUT_MEASUREMENT_EVENT = "ThroughputMeasurement";

    final static String BUFFER_UNDERRUN_EVENT = "BufferUnderrun";

    final static String AVERAGE_BITRATE = "averageBitrate";

    final static String BITRATE_AUDIO_PROFILES = "bitrateAudioProfiles";
    final static String BITRATE_AUDIO_TIMESTAMPS = "bitrateAudioTimestamps";
    final static String BITRATE_VIDEO_PROFILES = "bitrateVideoProfiles";
    final static String BITRATE_VIDEO_TIMESTAMPS = "bitrateVideoTimestamps";
    final static String BUFFER_FILL_TIMES = "bufferFillTimes";

    final static String DURATIONS_WATCHED = "durationsWatched";

    // Manifest info
    final static String MANIFEST_MODE_UPDATE_EVENT = "ManfiestModeUpdate";
    final static String MANIFEST_MODE = "manifestMode";
    final static String MANIFEST_RETRY_INFO_EVENT = "ManifestRetryInfoNotification";
    final static String MANIFEST_RETRY_INFO = "manifestRetryInfo";
    final static String MANIFEST_RETRY_COUNT_ACTUAL = "manifestRetryCountActualValue";
    final static String MANIFEST_RETRY_COUNT_CONFIGURED = "manifestRetryCountConfiguredValue";
    final static String MANIFEST_RETRY_URLS = "manifestRetryUrls";
    final static String MANIFEST_RETRY_REASONS = "manifestRetryReasons";

    final static String VSPP_SESSION_ID_EVENT = "VsppSessionID";
    final static String VSPP_SESSION_ID = "vsppSessionID";

    final static int DEFAULT_LIMIT = 1000;
    final static int DEFAULT_COUNT = 3;

    // Javascript function name
    final static String HANDLE_CALLBACK_FUNCTION = "window.Platform.handleCallback";
    // Termination reasons
    final static String STOPPED_STATE = "Stopped";
    /**
     * These values go under TERMINATION in the playout metrics: Stopped for a stop or a session
     * replacement, Closed for a deleted player, Failed for a failed stop.
     */
    final static String CLOSED_STATE = "Closed";
    final static String FAILED_STATE = "Failed";
    /**
     * Put under TERMINATION by handleGetPlayoutMetrics, which also adds the programId from the
     * command.
     */
    final static String PROGRAM_BOUNDARY_CROSSED = "ProgramBoundaryCrossed";
    /**
     * Also read as a boolean flag from the params of a DidStopVideoPlayer event, and then used as
     * that player's termination reason.
     */
    final static String SWITCHING_TO_LIVE = "SwitchingToLive";

    // Event names
    final static String PLAYBACK_STATE_EVENT = "playbackStateEvent";
    final static String PLAYBACK_METRICS_EVENT = "playbackMetricsEvent";
    final static String PLAYBACK_ERROR_EVENT = "playbackErrorEvent";
    /**
     * Clears all three registered name lists at once.
     */
    final static String CLEAR_ALL_REGISTERED_EVENTS = "clearAllRegisteredEvents";

    /**
     * Player lifecycle events: creation adds the player to the current session, start marks
     * playback started, and stop, failed stop and deletion each send that player's final metrics.
     */
    final static String DID_CREATE_PLAYER = "DidCreatePlayer";
    final static String DID_START_VIDEO_PLAYER = "DidStartVideoPlayer";
    final static String DID_STOP_VIDEO_PLAYER = "DidStopVideoPlayer";
    final static String FAIL_STOP_VIDEO_PLAYER = "FailStopVideoPlayer";
    final static String DELETING_VIDEO_PLAYER = "DeletingVideoPlayer";


    /**
     * A boxed Double -1.0 that follows the same unset convention as the -1 positions checked
     * before final metrics are sent.
     */
    final static Double UNSET_POSITION = -1.0;
}
