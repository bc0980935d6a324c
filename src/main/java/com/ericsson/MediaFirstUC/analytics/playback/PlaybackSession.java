/*
 * Keeps one PlayerMetrics per session id and sends metric events, errors, flag changes and report
 * requests to it. A lookup by an unknown id logs an error and changes nothing, and the two report
 * methods then return null.
 */
package com.ericsson.MediaFirstUC.analytics.playback;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PlaybackSession {

  private static final String TAG = "PlaybackSession";

  private Map<String, PlayerMetrics> sessions;

  public PlaybackSession() {
    sessions = new HashMap<>();
  }

  public ArrayList<String> getSessionIds() {
    // Returns a copy, so callers can change it without touching the map.
    return new ArrayList<>(sessions.keySet());
  }

  public void addSession(final String sessionId) {
    // Reusing an id replaces its metrics with a fresh object and drops what the old one held.
    sessions.put(sessionId, new PlayerMetrics());
  }

  public void removeSession(final String sessionId) {
    sessions.remove(sessionId);
  }

  public int getSessionCount() {
    return sessions.size();
  }


  public void setPlaybackStarted(String playerId, boolean flagValue) {
    PlayerMetrics metrics = sessions.get(playerId);

    if (metrics != null) {
      // The flag is passed on as the live-enabled setting.
      metrics.setLiveEnabled(flagValue);
    } else {
      Log.e(TAG, "setDidPlayBackStartFlagToPlayer: invalid playerId :" + playerId);
    }
  }

  public void setSwitchingToLive(String playerId, boolean flagValue) {

    PlayerMetrics metrics = sessions.get(playerId);

    if (metrics != null) {
      // The flag is passed on as the DVR-enabled setting.
      metrics.setDvrEnabled(flagValue);
    } else {
      Log.e(TAG, "setSwitchingToLiveFlagToPlayer: invalid playerId :" + playerId);
    }
  }


  /**
   * isLive and reset are passed through unchanged to the session's metrics.
   */
  public JSONObject getPlaybackMetrics(String sessionId, boolean isLive, boolean reset) {

    JSONObject playbackMetrics = null;
    PlayerMetrics metrics = sessions.get(sessionId);

    if (metrics != null) {
      playbackMetrics = metrics.getPlaybackMetrics(isLive, reset);
    } else {
      Log.e(TAG, "getPlaybackMetricsOfPlayerId: invalid playerId :" + sessionId);
    }

    return playbackMetrics;
  }

  public JSONObject getPlayoutMetrics(String sessionId, boolean isLive, boolean reset)
      throws JSONException {

    JSONObject playoutMetrics = null;
    PlayerMetrics metrics = sessions.get(sessionId);

    if (metrics != null) {
      playoutMetrics = metrics.getPlayoutMetrics(isLive, reset);
    } else {
      Log.e(TAG, "getPlayoutMetricsOfPlayerId: invalid playerId :" + sessionId);
    }

    return playoutMetrics;
  }

  public void handlePlayerMetrics(String sessionId, String event, JSONObject data)
      throws JSONException {
    PlayerMetrics metrics = sessions.get(sessionId);

    if (metrics != null) {
      metrics.updateMetrics(event, data);
    } else {
      Log.e(TAG, "handlePlayerMetrics: invalid playerId :" + sessionId);
    }
  }

  public void handlePlayerErrors(String sessionId, JSONObject errorInfo) throws JSONException {
    // Both keys are read before the lookup, so a missing key throws JSONException even for an
    // unknown session.
    int errorCode = errorInfo.getInt("errorCode");
    String errorMsg = errorInfo.getString("message");
    PlayerMetrics metrics = sessions.get(sessionId);

    if (metrics != null) {
      // E.g. code 7 with message "timeout" becomes "(7)timeout".
      metrics.addError("(" + errorCode + ")" + errorMsg);
    } else {
      Log.e(TAG, "handlePlayerErrors: invalid playerId :" + sessionId);
    }
  }
}
