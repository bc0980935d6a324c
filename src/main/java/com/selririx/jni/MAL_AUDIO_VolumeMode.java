/*
 * Gives two volume modes codes 0 and 1, per channel before all channel. swigToEnum converts an int
 * code to its constant and throws for any other int.
 */
package com.selririx.jni;

public final class MAL_AUDIO_VolumeMode {
  public final static MAL_AUDIO_VolumeMode MAL_AUDIO_VOLUME_MODE_PER_CHANNEL = new MAL_AUDIO_VolumeMode("MAL_AUDIO_VOLUME_MODE_PER_CHANNEL");
  public final static MAL_AUDIO_VolumeMode MAL_AUDIO_VOLUME_MODE_ALL_CHANNEL = new MAL_AUDIO_VolumeMode("MAL_AUDIO_VOLUME_MODE_ALL_CHANNEL");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Code 0 returns MAL_AUDIO_VOLUME_MODE_PER_CHANNEL from the array; 5 is out of range, matches
   * nothing in the scan and throws IllegalArgumentException.
   */
  public static MAL_AUDIO_VolumeMode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_AUDIO_VolumeMode.class + " with value " + swigValue);
  }

  private MAL_AUDIO_VolumeMode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Fixes a chosen code and sets swigNext one past it, so a later one-argument constant would
   * follow on from there.
   */
  private MAL_AUDIO_VolumeMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_AUDIO_VolumeMode(String swigName, MAL_AUDIO_VolumeMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_AUDIO_VolumeMode[] swigValues = { MAL_AUDIO_VOLUME_MODE_PER_CHANNEL, MAL_AUDIO_VOLUME_MODE_ALL_CHANNEL };
  private static int swigNext = 0;
}
