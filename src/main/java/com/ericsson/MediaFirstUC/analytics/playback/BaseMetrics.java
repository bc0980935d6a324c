/*
 * Stores the four counters shared by playback metrics, with package-level accessors so only
 * classes in this package change them. After a reset, -1 marks a counter as not yet reported.
 */
package com.ericsson.MediaFirstUC.analytics.playback;

public abstract class BaseMetrics {
  private int playbackStalls;
  private int droppedVideoFrames;
  private double transferDuration;
  private int bytesTransferred;

  int getPlaybackStalls() {
    return playbackStalls;
  }

  void setPlaybackStalls(int playbackStalls) {
    this.playbackStalls = playbackStalls;
  }

  int getDroppedVideoFrames() {
    return droppedVideoFrames;
  }

  void setDroppedVideoFrames(int droppedVideoFrames) {
    this.droppedVideoFrames = droppedVideoFrames;
  }

  double getTransferDuration() {
    return transferDuration;
  }

  void setTransferDuration(double transferDuration) {
    this.transferDuration = transferDuration;
  }

  int getBytesTransferred() {
    return bytesTransferred;
  }

  void setBytesTransferred(int bytesTransferred) {
    this.bytesTransferred = bytesTransferred;
  }
}
