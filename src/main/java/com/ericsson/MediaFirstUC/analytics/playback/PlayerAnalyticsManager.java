/*
 * Bridges playback analytics between the JS layer and the native player. It keeps a single current
 * playback session, a PlaybackSession stored under currentSessionId, and answers JS commands
 * routed by handleBridgeCommand through JsCallback.callJs. Native events reach onAnalyticEvent:
 * the three registration events first record event names in three lists, and each later event is
 * dispatched by which list holds its name. A session has to be started before player events have
 * any effect, because every handler logs and drops the event when no current session exists. Final
 * metrics go to callbackName, which stays null until an onPlaybackEndMetrics command stores it.
 * lastTimeSinceStart is shared by both metrics requests and rejects any request older than the
 * last one accepted.
 */
package com.ericsson.MediaFirstUC.analytics.playback;

import static com.ericsson.MediaFirstUC.analytics.playback.PlayerAnalyticsConstants.*;

import android.util.Log;

import com.ericsson.MediaFirstUC.analytics.JsCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class handles all incoming calls from JavaScript into Native part
 * for playback analytics by employing different logic processors.
 **/

public class PlayerAnalyticsManager {

    private static final String TAG = "PlayerAnalyticsManager";

    // WebView bridge to the JS layer for playback metrics processor.
    private JsCallback webViewBridge;

    // Current playback session id.
    private String currentSessionId;

    // Hashmap containing the playbackSession details with sessionId as key.
    private Map<String, PlaybackSession> playerSessionsById;

    // lastTimeSinceStart for tracking out of order messages
    private long lastTimeSinceStart;

    /**
     * Set only by the onPlaybackEndMetrics command and used as the JS function name for every
     * final metrics report.
     */
    private String callbackName;

    /**
     * Event names registered per category; add does not check for duplicates, and dispatch needs
     * only contains, so a name registered twice behaves like one registered once.
     */
    private ArrayList<String> playbackStateEventNames, playbackMetricsEventNames, playbackErrorEventNames;

    /**
     * Helper class to manage playback analytics events.
     *
     * @param webViewBridge bridge used to call back into the JS layer
     */
    public PlayerAnalyticsManager(JsCallback webViewBridge) {
        this.webViewBridge = webViewBridge;
        // After the first session start this map holds at most one entry, because starting a
        // session clears it before the new session is added.
        playerSessionsById = new HashMap<>();
        playbackStateEventNames = new ArrayList<>();
        playbackMetricsEventNames = new ArrayList<>();
        playbackErrorEventNames = new ArrayList<>();
    }

    /**
     * Parse and forward commands send from javascript layer
     *
     * @param commandObj JSON object with spec parameters
     *                   which is flow from the JavaScript layer
     */
    public void handleBridgeCommand(JSONObject commandObj) {

        // A missing command field, or a missing callback on onPlaybackEndMetrics, throws
        // JSONException; it is caught here and no response is sent. A null commandObj fails
        // earlier, at the log line, with a NullPointerException that this catch does not handle.
        try {
            Log.d(TAG, "handleBridgeCommands: command:" + commandObj.toString());
            String jsFn = commandObj.getString("command");

            switch (jsFn) {

                case "getPeriodicPlaybackMetrics":
                    handleGetPeriodicPlaybackMetrics(commandObj);
                    break;

                case "playbackSessionStarts":
                    handlePlaybackSessionStart(commandObj);
                    break;

                case "onPlaybackEndMetrics":
                    storeCallbackName(jsFn, commandObj.getString(CALLBACK));
                    break;

                case "getPlayOutMetrics":
                    handleGetPlayoutMetrics(commandObj);
                    break;

                default:
                    Log.d(TAG, "handleBridgeCommands: unknown command: " + jsFn);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    // Store the callback name
    private void storeCallbackName(String jsFn, String name) {
        // Only the onPlaybackEndMetrics command records a callback name.
        if ("onPlaybackEndMetrics".equals(jsFn)) {
            callbackName = name;
        }
    }

    /**
     * adds the player session
     *
     * @param playerId unique playerId to be registered
     */
    private void addPlayerSession(String playerId) {
        // put replaces any session already stored under the same id.
        playerSessionsById.put(playerId, new PlaybackSession());
    }

    /**
     * Starts a new playback session with the given sessionId.
     * <p>
     * The players of the current session are closed first. A new session starts
     * if there is no current session or if it holds no players anymore;
     * otherwise the request is skipped. The result is sent back to the JS layer.
     *
     * @param commandObj Bridge command with START action from JS
     */
    public void handlePlaybackSessionStart(JSONObject commandObj) {

        JSONObject bridgeResponse = new JSONObject();

        try {

            bridgeResponse.put("command", commandObj.getString("command"));
            bridgeResponse.put(COMMAND_ID, commandObj.getString(COMMAND_ID));
            // The response begins as a failure, so if any step below throws, JS still receives
            // success false.
            bridgeResponse.put(SUCCESS, false);

            // Each player of the old session gets its final metrics, with Stopped as the
            // termination, and is removed, so the count checked next includes only the players
            // whose metrics could not be read.
            this.closeOldSession();

            // On the first call currentSessionId is null, containsKey(null) is false, and a new
            // session always starts. Later starts go ahead only when the old session has no
            // players left.
            if (!playerSessionsById.containsKey(currentSessionId) || playerSessionsById.get(currentSessionId).getSessionCount() <= 0) {
                // Resets the ordering guard so that the new session's requests, whose
                // timeSinceStart starts again from low values, are not rejected.
                this.lastTimeSinceStart = 0;
                playerSessionsById.clear();

                // If playbackSessionId is missing, the map has already been cleared while
                // currentSessionId keeps the old id, so later lookups find no session and the
                // response reports false.
                currentSessionId = commandObj.getString(PLAYBACK_SESSION_ID);

                addPlayerSession(currentSessionId);
                bridgeResponse.put(SUCCESS, true);
                Log.d(TAG, "handlePlaybackSessionStart: starting new session: " + currentSessionId);
            } else {
                Log.d(TAG, String.format("handlePlaybackSessionStart: Skipping new session, number of PlayerIds : %d, in current session %s", playerSessionsById.get(currentSessionId).getSessionCount(), currentSessionId));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "handlePlaybackSessionStart: bridgeResponse:" + bridgeResponse.toString());
        // The response is sent whether or not an exception occurred, possibly without the command
        // fields if those were the ones missing.
        webViewBridge.callJs(HANDLE_CALLBACK_FUNCTION, bridgeResponse.toString());
    }

    // Close all active players of the current session
    private void closeOldSession() {
        if (playerSessionsById.containsKey(currentSessionId)) {
            for (String playerId :
                    playerSessionsById.get(currentSessionId).getSessionIds()) {
                sendFinalPlaybackMetrics(playerId, STOPPED_STATE);
                Log.d(TAG, "flushAllMetricsOfCurrentPlaybackSession: close old session: " + currentSessionId + " playerId: " + playerId);
            }
        }
    }

    /**
     * Sends the periodic playback metrics of a player back to the JS layer.
     * Requests older than the last handled one are answered with a failure.
     *
     * @param commandObj JSON message containing command and callback function
     */
    public void handleGetPeriodicPlaybackMetrics(JSONObject commandObj) {

        Log.d(TAG, "handleGetPeriodicPlaybackMetrics: Enter");
        JSONObject bridgeResponse = new JSONObject();

        if (commandObj != null) {

            try {
                bridgeResponse.put("command", commandObj.getString("command"));
                bridgeResponse.put(COMMAND_ID, commandObj.getString(COMMAND_ID));
                bridgeResponse.put(SUCCESS, false);
                // A missing timeSinceStart throws; the catch then skips the failure block, so the
                // response goes out with success false and no reason.
                long timeSinceStart = commandObj.getLong(TIME_SINCE_START);

                JSONObject reasons = new JSONObject();
                // Requests must arrive in non-decreasing order. With lastTimeSinceStart at 5000, a
                // request at 4000 is refused, while one at 5000 is accepted.
                if (timeSinceStart < lastTimeSinceStart) {
                    Log.d(TAG, "handleGetPeriodicPlaybackMetrics: Failed to get periodic metrics: out of playback session");
                    reasons.put(REASON, OUT_OF_SESSION_REASON);
                } else {
                    // The guard advances before the session lookup, so a request made while no
                    // session exists still raises the bar for later requests.
                    lastTimeSinceStart = timeSinceStart;
                    PlaybackSession currentPlaybackSession = playerSessionsById.get(currentSessionId);
                    // With no current session, no reason is added, and the failure response
                    // carries an empty reasons object.
                    if (currentPlaybackSession != null) {
                        // A missing extendedMetrics reads as false. This passes true as the third
                        // argument, where the final metrics path passes false.
                        JSONObject analyticsMetrics = currentPlaybackSession.getPlaybackMetrics(commandObj.getString(PLAYER_ID), commandObj.optBoolean(EXTENDED_METRICS), true);
                        if (analyticsMetrics != null) {
                            bridgeResponse.put(PERIODIC_PLAYBACK_METRICS, analyticsMetrics);
                            bridgeResponse.put(SUCCESS, true);
                        } else {
                            reasons.put(REASON, INTERNAL_FAILURE_REASON);
                        }
                    }
                }

                // Each failure path sends its reasons under the metrics key, together with the
                // shared message, the ignorable severity and error code 1.
                if (!bridgeResponse.getBoolean(SUCCESS)) {
                    bridgeResponse.put(PERIODIC_PLAYBACK_METRICS, reasons);
                    bridgeResponse.put(MESSAGE, FAILED_TO_GET_METRICS_MESSAGE);
                    bridgeResponse.put(SEVERITY, IGNORABLE_SEVERITY);
                    bridgeResponse.put(ERROR_CODE, 1);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.d(TAG, "handleGetPeriodicPlaybackMetrics: getPeriodicPlaybackMetrics: analyticsMetrics:" + bridgeResponse.toString());
            webViewBridge.callJs(HANDLE_CALLBACK_FUNCTION, bridgeResponse.toString());
        } else {
            Log.e(TAG, "handleGetPeriodicPlaybackMetrics: commandObj:null");
        }
    }

    /**
     * Sends the playback and playout metrics of a player back to the JS layer
     * when a program boundary has been crossed.
     *
     * @param commandObj JSON message containing command and callback function
     */
    public void handleGetPlayoutMetrics(JSONObject commandObj) {

        Log.d(TAG, "handleGetPlayoutMetrics: Enter");
        JSONObject bridgeResponse = new JSONObject();

        if (commandObj != null) {

            try {
                bridgeResponse.put("command", commandObj.getString("command"));
                bridgeResponse.put(COMMAND_ID, commandObj.getString(COMMAND_ID));
                bridgeResponse.put(SUCCESS, false);

                long timeSinceStart = commandObj.getLong(TIME_SINCE_START);
                JSONObject reasons = new JSONObject();
                // The same ordering guard as for periodic metrics, and it shares the same
                // lastTimeSinceStart.
                if (timeSinceStart < lastTimeSinceStart) {
                    Log.d(TAG, "handleGetPlayoutMetrics: Failed to get playout metrics: out of playback session");
                    reasons.put(REASON, OUT_OF_SESSION_REASON);
                } else {
                    lastTimeSinceStart = timeSinceStart;
                    PlaybackSession currentPlaybackSession = playerSessionsById.get(currentSessionId);
                    if (currentPlaybackSession != null) {
                        String playerId = commandObj.getString(PLAYER_ID);
                        JSONObject playbackMetrics = currentPlaybackSession.getPlaybackMetrics(playerId, false, true);
                        JSONObject playoutMetrics = currentPlaybackSession.getPlayoutMetrics(playerId, false, true);
                        // Both metric sets have to be present; if either is null the request fails
                        // with the internal failure reason.
                        if (playbackMetrics != null && playoutMetrics != null) {
                            playoutMetrics.put(TERMINATION, PROGRAM_BOUNDARY_CROSSED);
                            // A missing programId throws before SUCCESS is set, so the catch skips
                            // the failure block and JS receives success false with no reason.
                            playoutMetrics.put(PROGRAM_ID, commandObj.getString(PROGRAM_ID));

                            // Wraps both sets the way a final report does, with the termination
                            // already set to ProgramBoundaryCrossed.
                            JSONObject analyticsMetrics = new JSONObject();

                            analyticsMetrics.put(PLAYBACK_SESSION_ID, currentSessionId);
                            analyticsMetrics.put(PLAYER_ID, playerId);
                            analyticsMetrics.put(FINAL_PLAYBACK_METRICS, playbackMetrics);
                            analyticsMetrics.put(PLAYOUT_METRICS, playoutMetrics);

                            bridgeResponse.put(SUCCESS, true);
                            bridgeResponse.put(PLAYOUT_METRICS, analyticsMetrics);
                        } else {
                            reasons.put(REASON, INTERNAL_FAILURE_REASON);
                        }
                    }
                }

                if (!bridgeResponse.getBoolean(SUCCESS)) {
                    bridgeResponse.put(PLAYOUT_METRICS, reasons);
                    bridgeResponse.put(MESSAGE, FAILED_TO_GET_METRICS_MESSAGE);
                    bridgeResponse.put(SEVERITY, IGNORABLE_SEVERITY);
                    bridgeResponse.put(ERROR_CODE, 1);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.d(TAG, "handleGetPlayoutMetrics: getPlayoutMetrics: bridgeResponse:" + bridgeResponse.toString());
            webViewBridge.callJs(HANDLE_CALLBACK_FUNCTION, bridgeResponse.toString());
        } else {
            Log.e(TAG, "handleGetPlayoutMetrics: commandObj:null");
        }
    }

    /**
     * Sends the final metrics of a player to the registered callback
     * and removes the player from the current session.
     *
     * @param playerId - unique id for player.
     * @param terminationReason - termination used when none is set yet.
     */
    private void sendFinalPlaybackMetrics(String playerId, String terminationReason) {

        Log.d(TAG, "handleToSendFinalPlaybackMetrics: Enter");
        JSONObject analyticsMetrics = new JSONObject();
        // Without a current session id or a player id, nothing is sent and the player stays
        // registered.
        if (currentSessionId != null && playerId != null) {
            try {
                analyticsMetrics.put(PLAYBACK_SESSION_ID, currentSessionId);
                analyticsMetrics.put(PLAYER_ID, playerId);

                PlaybackSession currentPlaybackSession = playerSessionsById.get(currentSessionId);
                if (currentPlaybackSession != null) {
                    JSONObject playbackMetrics = currentPlaybackSession.getPlaybackMetrics(playerId, false, false);
                    JSONObject playoutMetrics = currentPlaybackSession.getPlayoutMetrics(playerId, false, false);

                    if (playbackMetrics != null && playoutMetrics != null) {
                        analyticsMetrics.put(FINAL_PLAYBACK_METRICS, playbackMetrics);
                        // A termination that is already present is kept, so the passed reason
                        // fills the field only when it is absent.
                        if (!playoutMetrics.has(TERMINATION)) {
                            playoutMetrics.put(TERMINATION, terminationReason);
                        }
                        // Report a zero watched duration when no playout data was collected
                        // or when less than a second was watched before a program boundary.
                        double durationsWatched = (double) playoutMetrics.get(DURATION_WATCHED);
                        // These casts need a Double, an Integer, a Double, a Double and a String.
                        // A missing key throws JSONException, which is caught below and leaves the
                        // player unreported; a value of another type throws ClassCastException,
                        // which this catch does not handle.
                        int bytesTransferred =  (int) playoutMetrics.get(BYTES_TRANSFERRED);
                        double startPlayPos = (double)playoutMetrics.get(START_PLAY_POSITION);
                        double stopPlayPos = (double)playoutMetrics.get(STOP_PLAY_POSITION);
                        String termination = (String)playoutMetrics.get(TERMINATION);
                        // && binds tighter than ||, giving two separate cases. For example, with
                        // bytesTransferred, startPlayPosition and stopPlayPosition all at -1, the
                        // duration is forced to 0.0 whatever value it held.
                        if( bytesTransferred == -1 && startPlayPos == -1 && stopPlayPos == -1 || (durationsWatched > 0  && durationsWatched < 1 && (termination == PROGRAM_BOUNDARY_CROSSED))) {
                            playoutMetrics.put(DURATION_WATCHED, 0.0);
                        }
                        analyticsMetrics.put(PLAYOUT_METRICS, playoutMetrics);

                        Log.d(TAG, "handleToSendFinalPlaybackMetrics: analyticsMetrics:" + analyticsMetrics.toString());
                        // Sent to the name stored by onPlaybackEndMetrics rather than to the
                        // shared handleCallback function.
                        webViewBridge.callJs(callbackName, analyticsMetrics.toString());
                        // Removal comes only after a successful send, so each player is reported
                        // at most once. A player whose metrics were null stays in the session and
                        // keeps a later session start from going ahead.
                        currentPlaybackSession.removeSession(playerId);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Log.e(TAG, "handleToSendFinalPlaybackMetrics: currentPlaybackSessionId: " + currentSessionId + " playerId: " + playerId);
        }
    }

    // Helper method to register the event name
    private void registerEventName(String eventName, String requestData) {
        // For the three registration events, requestData is the event name to register rather than
        // JSON. Any other name is ignored here.
        switch (eventName) {
            case PLAYBACK_STATE_EVENT:
                playbackStateEventNames.add(requestData);
                break;
            case PLAYBACK_METRICS_EVENT:
                playbackMetricsEventNames.add(requestData);
                break;
            case PLAYBACK_ERROR_EVENT:
                playbackErrorEventNames.add(requestData);
                break;
            case CLEAR_ALL_REGISTERED_EVENTS:
                playbackStateEventNames.clear();
                playbackMetricsEventNames.clear();
                playbackErrorEventNames.clear();
                break;
        }
    }

    // Handle player state events such as DidCreatePlayer and DidStopVideoPlayer.
    private void handlePlaybackStateEvent(String playEvent, String requestData) {
        Log.d(TAG, "handlePlaybackStateEvent: Enter, eventName:" + playEvent + " eventData:" + requestData);

        try {
            // State events carry the player id as playerId inside a params object; a missing field
            // throws and the event is dropped.
            JSONObject resultObj = new JSONObject(requestData).getJSONObject(PARAMS);
            String playerId = resultObj.getString(PLAYER_ID);
            PlaybackSession currentPlaybackSession = playerSessionsById.get(currentSessionId);
            if (currentPlaybackSession != null) {
                // Registered state names that match none of these cases are ignored.
                switch (playEvent) {
                    case DID_CREATE_PLAYER:
                        currentPlaybackSession.addSession(playerId);
                        break;
                    case DID_START_VIDEO_PLAYER:
                        currentPlaybackSession.setPlaybackStarted(playerId, true);
                        break;
                    case DID_STOP_VIDEO_PLAYER:
                        // The switching-to-live flag is set on the player before its final metrics
                        // are gathered, and SwitchingToLive is used as the termination reason.
                        if(resultObj.optBoolean(SWITCHING_TO_LIVE)) {
                            currentPlaybackSession.setSwitchingToLive(playerId, true);
                            sendFinalPlaybackMetrics(playerId, SWITCHING_TO_LIVE);
                        }else {
                            sendFinalPlaybackMetrics(playerId, STOPPED_STATE);
                        }
                        break;
                    case  FAIL_STOP_VIDEO_PLAYER:
                        sendFinalPlaybackMetrics(playerId, FAILED_STATE);
                        break;
                }
            } else {
                Log.e(TAG, "handlePlaybackStateEvent: currentPlaybackSession:null");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Handle the Metrics Events including DeletingVideoPlayer
    private void handlePlaybackMetricsEvent(String playEvent, String requestData) {

        Log.d(TAG, "handlePlaybackMetricsEvent: Enter, eventName:" + playEvent + " eventData:" + requestData);
        try {
            JSONObject resultObj = new JSONObject(requestData);
            // Every metrics event must carry VideoPlayerID at its top level, including
            // DeletingVideoPlayer; without it the event is dropped.
            String playerId = resultObj.getString(VIDEO_PLAYER_ID);

            if (DELETING_VIDEO_PLAYER.equals(playEvent)) {
                // sendFinalPlaybackMetrics checks for a session itself, so this path needs no
                // session lookup here.
                sendFinalPlaybackMetrics(playerId, CLOSED_STATE);
            } else {
                PlaybackSession currentPlaybackSession = playerSessionsById.get(currentSessionId);
                if (currentPlaybackSession != null) {
                    // The whole event object goes to the session, which updates that player's
                    // metrics.
                    currentPlaybackSession.handlePlayerMetrics(playerId, playEvent, resultObj);
                } else {
                    Log.e(TAG, "handlePlaybackMetricsEvent: currentPlaybackSession:null");
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Handle the Error Events
    private void handlePlaybackErrorEvent(String playEvent, String requestData) {
        Log.d(TAG, "handlePlaybackErrorEvent: Enter, eventName:" + playEvent + " eventData:" + requestData);
        if (playEvent != null && requestData != null) {
            try {
                PlaybackSession currentPlaybackSession = playerSessionsById.get(currentSessionId);
                if (currentPlaybackSession != null) {
                    JSONObject obj = new JSONObject(requestData);
                    JSONObject resultObj = obj.getJSONObject(PARAMS);
                    // optString does not throw when playerId is absent, so the error is still
                    // passed on. A missing params or results object throws and drops the event.
                    String playerId = resultObj.optString(PLAYER_ID);
                    currentPlaybackSession.handlePlayerErrors(playerId, obj.getJSONObject("results"));

                } else {
                    Log.e(TAG, "handlePlaybackErrorEvent: currentPlaybackSession:null");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Registers event names or dispatches events sent by the native player.
     *
     * @param eventName Event name such as DidCreatePlayer.
     * @param eventData JSON string related to each event.
     */
    public int onAnalyticEvent(String eventName, String eventData) {
        Log.d(TAG, "playerAnalyticEventReceiver: Enter, eventName:" + eventName + " eventData:" + eventData);

        // Registration names are checked first, so they are never dispatched as events even if
        // they were registered. A name registered in more than one list goes to the first match,
        // in the order state, metrics, error.
        if ((PLAYBACK_STATE_EVENT.equals(eventName)) || (PLAYBACK_METRICS_EVENT.equals(eventName)) || (PLAYBACK_ERROR_EVENT.equals(eventName))) {
            registerEventName(eventName, eventData);
        } else if (playbackStateEventNames.contains(eventName)) {
            handlePlaybackStateEvent(eventName, eventData);
        } else if (playbackMetricsEventNames.contains(eventName)) {
            handlePlaybackMetricsEvent(eventName, eventData);
        } else if (playbackErrorEventNames.contains(eventName)) {
            handlePlaybackErrorEvent(eventName, eventData);
        } else if (CLEAR_ALL_REGISTERED_EVENTS.equals(eventName)) {
            // Checked last, so a clear request only reaches registerEventName when that name was
            // not registered in any list.
            registerEventName(eventName, eventData);
        }

        // Every call returns 0, whether the event was handled, ignored or failed.
        return 0;
    }

    public String getCurrentSessionId() {
        return currentSessionId;
    }
}
