package com.ericsson.MediaFirstUC.analytics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class for media metrics processing
 *
 * Media processing class should provide implementation of raw data processing and return calculated metrics in JSON object using getMetrics method.
 * In case there is need for resetting out old values parameter reset of getMetrics should be true.
 */
public abstract class MetricsProcessor {

  /**
   * Consumes one named raw event and its JSON payload.
   */
  public abstract void processData(final String event, final JSONObject data) throws JSONException;

  /**
   * Builds a JSON snapshot of the metrics; when reset is true, accumulated values are cleared
   * after the snapshot is built.
   */
  public abstract JSONObject getMetrics(final boolean isMetrics, final boolean reset);

}
