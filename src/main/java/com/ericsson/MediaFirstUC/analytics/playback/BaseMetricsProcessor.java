/*
 * Folds transfer-size, transfer-time and dropped-frame events into a BaseMetrics object. It also
 * keeps a timestamp and an active flag that subclasses use to time playback intervals. After reset
 * the counters sit at -1, and each new reading either replaces an unset value or adds to a
 * positive one.
 */
package com.ericsson.MediaFirstUC.analytics.playback;

import android.util.Log;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.ericsson.MediaFirstUC.analytics.MetricsProcessor;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseMetricsProcessor extends MetricsProcessor {

  private static final String TAG = "BasePlayerMetProcessor";

  private BaseMetrics metrics;

  private long lastTimestamp;
  private boolean active;

  BaseMetricsProcessor(final BaseMetrics metrics) {
    this.metrics = metrics;
    // Timing starts at construction, so the first elapsed interval is measured from here.
    lastTimestamp = System.currentTimeMillis();
    active = true;
  }

  protected void reset() {
    // -1 means no value yet; the merge helpers replace it with the first positive reading.
    metrics.setPlaybackStalls(-1);
    metrics.setDroppedVideoFrames(-1);
    metrics.setTransferDuration(PlayerAnalyticsConstants.DEFAULT_TRANSFER_DURATION);
    metrics.setBytesTransferred(-1);
  }


  @Override
  public void processData(final String event, final JSONObject data) throws JSONException {

    if (event == null || data == null) {
      Log.e(TAG, "processData: eventName: " + event + " eventData :" + data);
      return;
    }

    switch (event) {
      case "BytesTransferred":
        final int bytes = data.getInt("Bytes");
        metrics.setBytesTransferred(mergeInt(metrics.getBytesTransferred(), bytes));
        break;
      case "TransferDuration":
        // Milliseconds to seconds, e.g. 1500 becomes 1.5.
        double seconds = data.getLong("TransferTime") / 1000.0;
        metrics.setTransferDuration(mergeDouble(metrics.getTransferDuration(), seconds));
        // Rounding happens after the merge so the stored total stays at three decimals; 1.23456
        // becomes 1.235.
        metrics.setTransferDuration(roundToScale(metrics.getTransferDuration(), 3));

        break;
      case "DroppedFrames":
        int droppedFrames = data.getInt("DroppedFramesCount");
        metrics
            .setDroppedVideoFrames(mergeInt(metrics.getDroppedVideoFrames(), droppedFrames));
        break;
      default:
    }
  }

  protected double roundToScale(double value, int scale) {
    if (value == 0) {
      return value;
    }

    if (scale < 0) {
      throw new IllegalArgumentException();
    }
    // HALF_UP applies to the decimal form of the double, so 2.0005 at scale 3 becomes 2.001.
    return BigDecimal.valueOf(value)
        .setScale(scale, RoundingMode.HALF_UP)
        .doubleValue();
  }

  protected long updateTimestamp() {
    lastTimestamp = System.currentTimeMillis();
    return lastTimestamp;
  }

  protected boolean isActive() {
    return active;
  }

  protected void setActive(final boolean active) {
    this.active = active;
  }

  /**
   * Time since construction or since the last updateTimestamp call.
   */
  protected long getElapsedMillis() {
    return System.currentTimeMillis() - lastTimestamp;
  }

  // A negative previous value counts as unset; only positive new values are taken or added.
  protected double mergeDouble(double previousValue, double newValue) {
    if (previousValue != 0) {
      if (previousValue < 0) {
        if (newValue > 0) {
          previousValue = newValue;
        }
      } else if (newValue > 0) {
        previousValue += newValue;
      }
    } else {
      previousValue = newValue;
    }
    return previousValue;
  }


  /**
   * Follows the same rules as mergeDouble. From -1, a new 5 gives 5 and a new 0 leaves -1. From 3,
   * a new 2 gives 5 and a new -2 leaves 3. From 0, the new value is taken as is, even if negative.
   */
  protected int mergeInt(int previousValue, int newValue) {
    if (previousValue != 0) {
      if (previousValue < 0) {
        if (newValue > 0) {
          previousValue = newValue;
        }
      } else if (newValue > 0) {
        previousValue += newValue;
      }
    } else {
      previousValue = newValue;
    }
    return previousValue;
  }

}
