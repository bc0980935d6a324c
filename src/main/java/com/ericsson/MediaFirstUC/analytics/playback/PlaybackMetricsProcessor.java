/*
 * Turns player events into a PlaybackMetrics record and renders it as a JSON object for the web
 * layer. processData handles bitrate, resume, throughput and underrun events here, sends state
 * changes to handlePlaybackState, and passes the rest to the base class. State changes use the
 * inherited timestamp to split time into watched intervals, stall periods and buffer fill times;
 * the active flag keeps paused time out of the watched list. getMetrics closes the running
 * interval, fills each empty list with a -1 entry, and can clear everything for the next reporting
 * window.
 */
package com.ericsson.MediaFirstUC.analytics.playback;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlaybackMetricsProcessor extends BaseMetricsProcessor {

  private static final String TAG = "PlaybackMetProcessor";
  private PlaybackMetrics metrics;

  PlaybackMetricsProcessor(final PlaybackMetrics metrics) {
    super(metrics);
    this.metrics = metrics;

    // The lists must exist before reset runs, because reset clears them.
    this.metrics.setAudioBitrates(new ArrayList<>());
    this.metrics.setAudioTimestamps(new ArrayList<>());
    this.metrics.setVideoBitrates(new ArrayList<>());
    this.metrics.setVideoTimestamps(new ArrayList<>());
    this.metrics.setBufferFillTimes(new ArrayList<>());
    this.metrics.setDurationsWatched(new ArrayList<>());
    this.metrics.setStallTimestamps(new ArrayList<>());
    this.metrics.setPlaybackStartOffsets(new ArrayList<>());

    this.metrics.setThroughputTimestamps(new ArrayList<>());
    this.metrics.setThroughputValues(new ArrayList<>());
    this.metrics.setBufferUnderruns(new ArrayList<>());
    // These two are set here and not in reset, so the last bitrate and an open underrun survive
    // each reporting window.
    this.metrics.setInitialVideoBitrate(-1);
    this.metrics.setPlaybackStartTime(-1);

    reset();
  }

  @Override
  protected void reset() {
    metrics.getAudioBitrates().clear();
    metrics.getAudioTimestamps().clear();
    metrics.getVideoBitrates().clear();
    metrics.getVideoTimestamps().clear();
    metrics.getBufferFillTimes().clear();
    metrics.getDurationsWatched().clear();
    metrics.getStallTimestamps().clear();
    metrics.getPlaybackStartOffsets().clear();

    metrics.getThroughputTimestamps().clear();
    metrics.getThroughputValues().clear();
    metrics.getBufferUnderruns().clear();

    super.reset();
  }


  @Override
  public void processData(final String event, final JSONObject data) {

    try {
      if (event == null || data == null) {
        Log.e(TAG, "processData: eventName: " + event + " eventData :" + data);
        return;
      }

      switch (event) {
        case "VideoBitrateChanged":

          // After a reset, the first change first pushes the bitrate that was in effect; e.g. with
          // 3000 carried over and a new 5000, the list becomes [3000, 5000].
          if (metrics.getInitialVideoBitrate() > -1 && metrics.getVideoBitrates().isEmpty()) {
            metrics.getVideoBitrates().add(metrics.getInitialVideoBitrate());
          }

          final int videoBitrate = data.getInt("VideoBitrate");
          metrics.getVideoBitrates().add(videoBitrate);
          metrics.getVideoTimestamps().add(System.currentTimeMillis());
          // Kept as the current bitrate for the next change or the next window.
          metrics.setInitialVideoBitrate(videoBitrate);

          break;
        case "AudioBitrateChanged":
          final int audioBitrate = data.getInt("AudioBitrate");
          metrics.getAudioBitrates().add(audioBitrate);
          metrics.getAudioTimestamps().add(System.currentTimeMillis());
          break;

        case "PlaybackStateChanged":
          handlePlaybackState(data);
          break;

        case "VideoResumePosition":
          // Milliseconds to seconds, e.g. 90500 becomes 90.5.
          double startOffset = data.getInt("VideoPosition")/1000.0;
          metrics.getPlaybackStartOffsets().add(startOffset);

          break;

        case "ThroughputCollected":
          // The first space-separated token is skipped; e.g. "x 100 2000 200 3000" adds timestamps
          // 100 and 200 with values 2000 and 3000.
          final String[] throughput = data.getString("ThroughputMeasurement")
              .split(" ");
          // Tokens after the first come in timestamp/value pairs
          for (int counter = 1; counter < throughput.length; counter += 2) {
            metrics
                .getThroughputTimestamps()
                .add(Long.parseLong(throughput[counter]));
            metrics.getThroughputValues().add(Long.parseLong(throughput[counter + 1]));
          }
          break;

        case "BufferUnderrun":
          // The underrun is closed by the next playback state other than Buffering.
          metrics.setPlaybackStartTime(System.currentTimeMillis());
          break;
        default:
          // Transfer, dropped-frame and unknown events go to the base class.
          super.processData(event, data);
      }
    } catch (JSONException e) {
      Log.e(TAG, "Exception while handling eventName: " + event + " eventData: " + data.toString());
      e.printStackTrace();
    }
  }

  private void handlePlaybackState(JSONObject data) {

    String newState;
    try {
      newState = data.getString("NewPlaybackStateKey");

      // Checked before the switch so an underrun ends as soon as playback leaves Buffering,
      // whatever the new state is.
      if (metrics.getPlaybackStartTime() != -1 && !"Buffering".equals(newState)) {
        JSONObject underrunInfo = new JSONObject();
        underrunInfo.put("start", metrics.getPlaybackStartTime());
        underrunInfo.put("end", System.currentTimeMillis());

        metrics.getBufferUnderruns().add(underrunInfo);
        metrics.setPlaybackStartTime(-1);
      }

      switch (newState) {
        case "Buffering":
          // Counts one stall: -1 or 0 become 1, and any positive count gains one.
          metrics.setPlaybackStalls(mergeInt(metrics.getPlaybackStalls(), 1));
          // Watched time up to the stall is saved first, because the next line restarts the clock
          // at the stall start.
          recordDuration(getElapsedMillis());
          long stallStartTimeMillis = updateTimestamp();
          metrics.getStallTimestamps().add(stallStartTimeMillis);
          break;
        case "Paused":
          // Clearing active keeps time spent paused out of the watched list.
          recordDuration(getElapsedMillis());
          setActive(false);
          break;
        case "Playing":

          String previousState = data
              .getString("PreviousPlaybackStateKey");
          if ("Buffering".equals(previousState)) {
            // Elapsed time is measured from the stall start recorded in the Buffering case; e.g.
            // 2345 ms gives 2.345.
            double bufferTimeInSeconds = getElapsedMillis() / 1000.0;
            metrics
                .getBufferFillTimes().add(roundToScale(bufferTimeInSeconds, 3));
          }

          // Watched time restarts here, and active is restored after a pause.
          updateTimestamp();
          setActive(true);
          break;

        default:
          break;
      }

    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  private void recordDuration(final long durationMillis) {
    // Does nothing while paused. Otherwise it adds the interval in seconds and restarts the clock,
    // so each interval is counted once.
    if (isActive()) {
      metrics.getDurationsWatched().add(roundToScale(durationMillis / 1000.0, 3));

      updateTimestamp();
    }
  }

  private double averageThroughput() {
    double total = 0;
    for (long value : metrics.getThroughputValues()) {
      total += value;
    }

    // With no samples the average is 0; e.g. 2000 and 3000 give 2500.
    if (metrics.getThroughputValues().size() > 0) {
      total = total / metrics.getThroughputValues().size();
    }

    return total;
  }

  private JSONArray toJsonArray(final List items) {

    // The -1 is added to the list itself, so after a call without reset that entry stays for the
    // next report.
    if (items.size() == 0) {
      items.add(-1);
    }

    return new JSONArray(items);
  }

  @Override
  public JSONObject getMetrics(final boolean isLive, final boolean reset) {

    // Closes the running interval so the report includes time up to now.
    recordDuration(getElapsedMillis());

    JSONObject metricsJSON = new JSONObject();

    try {
      metricsJSON.put("averageBitrate", roundToScale(averageThroughput(), 3));

      metricsJSON.put("bytesTransferred", metrics.getBytesTransferred());
      metricsJSON.put("playbackStalls", metrics.getPlaybackStalls());
      metricsJSON.put("transferDuration", metrics.getTransferDuration());
      metricsJSON.put("droppedVideoFrames",
          metrics.getDroppedVideoFrames());

      metricsJSON.put("bitrateAudioProfiles",
          toJsonArray(metrics.getAudioBitrates()));
      metricsJSON.put("bitrateAudioTimestamps",
          toJsonArray(metrics.getAudioTimestamps()));

      if (metrics.getVideoBitrates().isEmpty()) {
        // With no change event in the window, the current bitrate, or -1 if none was seen, is
        // reported alone.
        metrics.getVideoBitrates().add(metrics.getInitialVideoBitrate());
      }

      metricsJSON.put("bitrateVideoProfiles",
          toJsonArray(metrics.getVideoBitrates()));
      metricsJSON.put("bitrateVideoTimestamps",
          toJsonArray(metrics.getVideoTimestamps()));
      metricsJSON.put("bufferFillTimes",
          toJsonArray(metrics.getBufferFillTimes()));
      metricsJSON.put("durationsWatched",
          toJsonArray(metrics.getDurationsWatched()));
      metricsJSON.put("playbackStallsTimestamps",
          toJsonArray(metrics.getStallTimestamps()));
      metricsJSON.put("playbackStartOffsets",
          toJsonArray(metrics.getPlaybackStartOffsets()));

      metricsJSON.put("throughputTimestamps",
          toJsonArray(metrics.getThroughputTimestamps()));
      metricsJSON.put("throughputValues",
          toJsonArray(metrics.getThroughputValues()));

      // Underruns are reported only when isLive is true.
      if (isLive) {
        metricsJSON.put("bufferUnderruns",
            toJsonArray(metrics.getBufferUnderruns()));
      }

    } catch (JSONException e) {
      e.printStackTrace();
    }

    if (reset) {
      // Clears the lists and base counters after the JSON is built, so the returned object keeps
      // this window's values.
      reset();
    }

    return metricsJSON;

  }

}
