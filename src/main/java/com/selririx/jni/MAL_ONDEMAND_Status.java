/*
 * Lists the on-demand playback status codes, from current time and end of file to stalls, seeks
 * and codec changes, as Java constants tied to native ints. Each constructor call takes the next
 * value of a shared counter, so codes run from 0 to 14 in declaration order. swigToEnum turns an
 * incoming int back into its constant.
 */
package com.selririx.jni;

public final class MAL_ONDEMAND_Status {
  public final static MAL_ONDEMAND_Status eMAL_ONDEMAND_STATUS_CURRENT_TIME = new MAL_ONDEMAND_Status("eMAL_ONDEMAND_STATUS_CURRENT_TIME");
  public final static MAL_ONDEMAND_Status eMAL_ONDEMAND_STATUS_BEGIN_OF_FILE = new MAL_ONDEMAND_Status("eMAL_ONDEMAND_STATUS_BEGIN_OF_FILE");
  public final static MAL_ONDEMAND_Status eMAL_ONDEMAND_STATUS_END_OF_FILE = new MAL_ONDEMAND_Status("eMAL_ONDEMAND_STATUS_END_OF_FILE");
  public final static MAL_ONDEMAND_Status eMAL_ONDEMAND_STATUS_ERROR = new MAL_ONDEMAND_Status("eMAL_ONDEMAND_STATUS_ERROR");
  public final static MAL_ONDEMAND_Status eMAL_ONDEMAND_FIRST_FRAME_RENDERED = new MAL_ONDEMAND_Status("eMAL_ONDEMAND_FIRST_FRAME_RENDERED");
  public final static MAL_ONDEMAND_Status eMAL_ONDEMAND_STALL_START = new MAL_ONDEMAND_Status("eMAL_ONDEMAND_STALL_START");
  public final static MAL_ONDEMAND_Status eMAL_ONDEMAND_STALL_END = new MAL_ONDEMAND_Status("eMAL_ONDEMAND_STALL_END");
  public final static MAL_ONDEMAND_Status eMAL_ONDEMAND_QUALITY_CHANGED = new MAL_ONDEMAND_Status("eMAL_ONDEMAND_QUALITY_CHANGED");
  public final static MAL_ONDEMAND_Status eMAL_ONDEMAND_END_OF_STREAM = new MAL_ONDEMAND_Status("eMAL_ONDEMAND_END_OF_STREAM");
  public final static MAL_ONDEMAND_Status eMAL_ONDEMAND_ERROR = new MAL_ONDEMAND_Status("eMAL_ONDEMAND_ERROR");
  public final static MAL_ONDEMAND_Status eMAL_ONDEMAND_SPEED_CHANGED = new MAL_ONDEMAND_Status("eMAL_ONDEMAND_SPEED_CHANGED");
  public final static MAL_ONDEMAND_Status eMAL_ONDEMAND_SIGNAL_STATUS = new MAL_ONDEMAND_Status("eMAL_ONDEMAND_SIGNAL_STATUS");
  public final static MAL_ONDEMAND_Status eMAL_ONDEMAND_SEEK_COMPLETED = new MAL_ONDEMAND_Status("eMAL_ONDEMAND_SEEK_COMPLETED");
  public final static MAL_ONDEMAND_Status eMAL_ONDEMAND_CODEC_CHANGED = new MAL_ONDEMAND_Status("eMAL_ONDEMAND_CODEC_CHANGED");
  /**
   * STATUS_MAX gets code 14, the highest here, so a value of 14 maps to this constant rather than
   * being rejected.
   */
  public final static MAL_ONDEMAND_Status eMAL_ONDEMAND_STATUS_MAX = new MAL_ONDEMAND_Status("eMAL_ONDEMAND_STATUS_MAX");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Checks bounds before indexing so that a negative or too large code cannot raise an array index
   * error. With codes 0 to 14, swigToEnum(7) returns QUALITY_CHANGED directly, and swigToEnum(15)
   * throws IllegalArgumentException after the scan.
   */
  public static MAL_ONDEMAND_Status swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_ONDEMAND_Status.class + " with value " + swigValue);
  }

  private MAL_ONDEMAND_Status(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets an explicit code and makes the counter resume after it.
   */
  private MAL_ONDEMAND_Status(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_ONDEMAND_Status(String swigName, MAL_ONDEMAND_Status swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Index i holds the constant with code i, which lets swigToEnum use the code directly as an
   * index.
   */
  private static MAL_ONDEMAND_Status[] swigValues = { eMAL_ONDEMAND_STATUS_CURRENT_TIME, eMAL_ONDEMAND_STATUS_BEGIN_OF_FILE, eMAL_ONDEMAND_STATUS_END_OF_FILE, eMAL_ONDEMAND_STATUS_ERROR, eMAL_ONDEMAND_FIRST_FRAME_RENDERED, eMAL_ONDEMAND_STALL_START, eMAL_ONDEMAND_STALL_END, eMAL_ONDEMAND_QUALITY_CHANGED, eMAL_ONDEMAND_END_OF_STREAM, eMAL_ONDEMAND_ERROR, eMAL_ONDEMAND_SPEED_CHANGED, eMAL_ONDEMAND_SIGNAL_STATUS, eMAL_ONDEMAND_SEEK_COMPLETED, eMAL_ONDEMAND_CODEC_CHANGED, eMAL_ONDEMAND_STATUS_MAX };
  /**
   * The counter is reset to 0 only after all constants have taken their codes, so it does not
   * renumber them.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
