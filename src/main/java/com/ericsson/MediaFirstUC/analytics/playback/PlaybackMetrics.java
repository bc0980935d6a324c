/*
 * Holds per-session playback data on top of the shared counters. It keeps lists of bitrates and
 * the times they changed, watched intervals, buffer fill times, stall times, resume offsets,
 * throughput samples and buffer underrun records. The getters return the lists themselves, so the
 * processor appends to and clears them in place, while the setters replace a list outright. Two
 * scalar fields carry state between events rather than reported values.
 */
package com.ericsson.MediaFirstUC.analytics.playback;

import java.util.ArrayList;

import org.json.JSONObject;

public class PlaybackMetrics extends BaseMetrics {

  private static final String TAG = "PlaybackMetrics";
  /**
   * Video bitrates in the order seen; after a reset the first entry can be the bitrate carried
   * over from before.
   */
  private ArrayList<Integer> videoBitrates;
  /**
   * Wall-clock milliseconds at each video bitrate change event.
   */
  private ArrayList<Long> videoTimestamps;
  private ArrayList<Integer> audioBitrates;
  private ArrayList<Long> audioTimestamps;
  /**
   * Seconds, to three decimals, spent buffering before each return to Playing.
   */
  private ArrayList<Double> bufferFillTimes;
  /**
   * Seconds of active playback between state changes or metric reads.
   */
  private ArrayList<Double> durationsWatched;
  private ArrayList<Long> stallTimestamps;
  /**
   * Resume positions in seconds.
   */
  private ArrayList<Double> playbackStartOffsets;

  /**
   * Paired by index with throughputValues; each pair comes from one timestamp/value couple in a
   * throughput string.
   */
  private ArrayList<Long> throughputTimestamps;
  private ArrayList<Long> throughputValues;
  /**
   * Each entry holds the start and end milliseconds of one underrun.
   */
  private ArrayList<JSONObject> bufferUnderruns;

  /**
   * Holds the latest video bitrate seen, not only the first. It stays -1 until one arrives, and
   * list resets leave it alone.
   */
  private int initialVideoBitrate;
  private int currentVideoBitrate;

  /**
   * Start time in milliseconds of an open buffer underrun, or -1 when none is open.
   */
  private long playbackStartTime;

  public int getCurrentVideoBitrate() {
    return currentVideoBitrate;
  }

  public void setCurrentVideoBitrate(int currentVideoBitrate) {
    this.currentVideoBitrate = currentVideoBitrate;
  }

  public long getPlaybackStartTime() {
    return playbackStartTime;
  }

  public void setPlaybackStartTime(long playbackStartTime) {
    this.playbackStartTime = playbackStartTime;
  }

  public ArrayList<Integer> getAudioBitrates() {
    return audioBitrates;
  }

  public void setAudioBitrates(ArrayList<Integer> audioBitrates) {
    this.audioBitrates = audioBitrates;
  }

  public ArrayList<Long> getAudioTimestamps() {
    return audioTimestamps;
  }

  public void setAudioTimestamps(ArrayList<Long> audioTimestamps) {
    this.audioTimestamps = audioTimestamps;
  }

  public ArrayList<Integer> getVideoBitrates() {
    return videoBitrates;
  }

  public void setVideoBitrates(ArrayList<Integer> videoBitrates) {
    this.videoBitrates = videoBitrates;
  }

  public ArrayList<Long> getVideoTimestamps() {
    return videoTimestamps;
  }

  public void setVideoTimestamps(ArrayList<Long> videoTimestamps) {
    this.videoTimestamps = videoTimestamps;
  }

  public ArrayList<Double> getBufferFillTimes() {
    return bufferFillTimes;
  }

  public void setBufferFillTimes(ArrayList<Double> bufferFillTimes) {
    this.bufferFillTimes = bufferFillTimes;
  }

  public ArrayList<Double> getDurationsWatched() {
    return durationsWatched;
  }

  public void setDurationsWatched(ArrayList<Double> durationsWatched) {
    this.durationsWatched = durationsWatched;
  }

  public ArrayList<Long> getStallTimestamps() {
    return stallTimestamps;
  }

  public void setStallTimestamps(ArrayList<Long> stallTimestamps) {
    this.stallTimestamps = stallTimestamps;
  }

  public ArrayList<Double> getPlaybackStartOffsets() {
    return playbackStartOffsets;
  }

  public void setPlaybackStartOffsets(ArrayList<Double> playbackStartOffsets) {
    this.playbackStartOffsets = playbackStartOffsets;
  }

  public ArrayList<Long> getThroughputTimestamps() {
    return throughputTimestamps;
  }

  public void setThroughputTimestamps(ArrayList<Long> throughputTimestamps) {
    this.throughputTimestamps = throughputTimestamps;
  }

  public ArrayList<Long> getThroughputValues() {
    return throughputValues;
  }

  public void setThroughputValues(ArrayList<Long> throughputValues) {
    this.throughputValues = throughputValues;
  }

  public ArrayList<JSONObject> getBufferUnderruns() {
    return bufferUnderruns;
  }

  public void setBufferUnderruns(ArrayList<JSONObject> bufferUnderruns) {
    this.bufferUnderruns = bufferUnderruns;
  }

  public int getInitialVideoBitrate() {
    return initialVideoBitrate;
  }

  public void setInitialVideoBitrate(int initialVideoBitrate) {
    this.initialVideoBitrate = initialVideoBitrate;
  }
}
