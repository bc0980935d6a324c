/*
 * Names the values the web layer sends under the "command" key, which AnalyticsManager matches
 * against the four command strings to decide what to dispatch.
 */
package com.ericsson.MediaFirstUC.analytics;

/**
 * Class containing all JS->APP commands and parameter keys
 */
public class BridgeCommands {
  public static final String PLAYBACK_SESSION_STARTS = "playbackSessionStarts";
  public static final String ON_PLAYBACK_END_METRICS = "onPlaybackEndMetrics";
  public static final String GET_PLAYOUT_METRICS = "getPlayOutMetrics";
  public static final String GET_PERIODIC_PLAYBACK_METRICS = "getPeriodicPlaybackMetrics";

  public static final String COMMAND_KEY = "command";
}
