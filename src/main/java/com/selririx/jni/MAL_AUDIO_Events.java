/*
 * Names two event kinds as constants with codes 0 and 1, MAL_AUDIO_EVENT_SAMPLE_RATE_CHANGE then
 * MAL_AUDIO_EVENT_TYPE_CHANGE, and converts between an int code and its constant through
 * swigToEnum.
 */
package com.selririx.jni;

public final class MAL_AUDIO_Events {
  public final static MAL_AUDIO_Events MAL_AUDIO_EVENT_SAMPLE_RATE_CHANGE = new MAL_AUDIO_Events("MAL_AUDIO_EVENT_SAMPLE_RATE_CHANGE");
  public final static MAL_AUDIO_Events MAL_AUDIO_EVENT_TYPE_CHANGE = new MAL_AUDIO_Events("MAL_AUDIO_EVENT_TYPE_CHANGE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Code 1 returns MAL_AUDIO_EVENT_TYPE_CHANGE directly from the array; code 2 is past the array's
   * length, matches nothing in the scan and throws IllegalArgumentException.
   */
  public static MAL_AUDIO_Events swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_AUDIO_Events.class + " with value " + swigValue);
  }

  private MAL_AUDIO_Events(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_AUDIO_Events(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Copies another constant's code, so swigToEnum would return the earlier entry in swigValues for
   * that code.
   */
  private MAL_AUDIO_Events(String swigName, MAL_AUDIO_Events swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_AUDIO_Events[] swigValues = { MAL_AUDIO_EVENT_SAMPLE_RATE_CHANGE, MAL_AUDIO_EVENT_TYPE_CHANGE };
  private static int swigNext = 0;
}
