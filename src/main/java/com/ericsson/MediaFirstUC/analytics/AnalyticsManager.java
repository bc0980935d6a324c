/*
 * Keeps one shared instance that takes analytics commands from the web layer and passes the
 * recognized ones to a PlayerAnalyticsManager, which reports back through a JsCallback. With the
 * no-argument factory the manager is its own callback. Results then reach the page as a call
 * string run through the WebBridge against the UCWebBrowser given to setWebComponents. Whichever
 * getInstance overload runs first fixes the dispatcher for the whole process.
 */
package com.ericsson.MediaFirstUC.analytics;

import android.util.Log;

import com.ericsson.MediaFirstUC.analytics.playback.PlayerAnalyticsManager;
import com.ericsson.MediaFirstUC.web.UCWebBrowser;
import com.ericsson.MediaFirstUC.web.WebBridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Main class to handle analytic data received during playback
 */
public class AnalyticsManager implements JsCallback {
  private static final String TAG = "AnalyticsManager";
  /**
   * Created lazily by the synchronized factories; later calls return this object even when a
   * different callback is passed.
   */
  private static AnalyticsManager instance;
  private WebBridge webBridge;
  private UCWebBrowser webBrowser;

  private PlayerAnalyticsManager dispatcher;

  private AnalyticsManager() {
    // Passing this routes dispatcher results back through callJs below.
    dispatcher = new PlayerAnalyticsManager(this);
  }

  private AnalyticsManager(final JsCallback jsInterface) {
    if (jsInterface != null) {
      dispatcher = new PlayerAnalyticsManager(jsInterface);
    } else {
      Log.e(TAG, "jsInterface: is null");
    }
  }

  public static synchronized AnalyticsManager getInstance() {
    if (instance == null) {
      instance = new AnalyticsManager();
    }
    return instance;
  }

  protected static synchronized AnalyticsManager getInstance(final JsCallback jsInterface) {
    if (instance == null) {
      instance = new AnalyticsManager(jsInterface);
    }
    return instance;
  }

  /**
   * Must be called before any callJs, or results are only logged as an error.
   */
  public void setWebComponents(final WebBridge webBridge, final UCWebBrowser webBrowser) {
    this.webBridge = webBridge;
    this.webBrowser = webBrowser;
  }

  @Override
  public void callJs(final String functionName, final String parameter) {
    if (webBridge != null) {
      // The parameter is inserted unquoted, so it must already be valid JavaScript; for example
      // "onMetrics" with {"a":1} gives onMetrics({"a":1}).
      String jsCallback = functionName + "(" + parameter + ")";
      webBridge.RunJavaScript(webBrowser, null, jsCallback);
    } else {
      Log.e(TAG, "sendResultToJs: mWebBridge: null");
    }
  }

  public synchronized void handleBridgeCommand(JSONObject parameters) {
    try {
      Log.d(TAG, "handleBridgeCommands: command:" + parameters.toString());

      // A missing command key throws JSONException, which is caught below, so nothing is
      // dispatched.
      final String command = parameters.getString(BridgeCommands.COMMAND_KEY);

      switch (command) {
        case BridgeCommands.PLAYBACK_SESSION_STARTS:
        case BridgeCommands.GET_PERIODIC_PLAYBACK_METRICS:
        case BridgeCommands.GET_PLAYOUT_METRICS:
        case BridgeCommands.ON_PLAYBACK_END_METRICS:
          // The whole object is handed on, not just the command, so the dispatcher can read its
          // other keys.
          dispatcher.handleBridgeCommand(parameters);
          break;
        default:
          Log.d(TAG, "handleBridgeCommands: unknown command: " + command);
      }

    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  public synchronized int resolveMetric(String title, String metric) {
    return dispatcher.onAnalyticEvent(title, metric);
  }

  public synchronized String getMetricsSnapshot() {
    return dispatcher.getCurrentSessionId();
  }
}
