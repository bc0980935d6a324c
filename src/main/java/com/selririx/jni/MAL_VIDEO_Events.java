/*
 * Lists the four native video event kinds as Java constants, numbered 0 to 3 in declaration order.
 * swigValue() gives the int passed to native code, and swigToEnum maps an int received from native
 * code back to its constant.
 */
package com.selririx.jni;

public final class MAL_VIDEO_Events {
  public final static MAL_VIDEO_Events MAL_VIDEO_EVENT_VBI = new MAL_VIDEO_Events("MAL_VIDEO_EVENT_VBI");
  public final static MAL_VIDEO_Events MAL_VIDEO_EVENT_RESOLUTION_CHANGED = new MAL_VIDEO_Events("MAL_VIDEO_EVENT_RESOLUTION_CHANGED");
  public final static MAL_VIDEO_Events MAL_VIDEO_EVENT_ASPECTRATIO_CHANGED = new MAL_VIDEO_Events("MAL_VIDEO_EVENT_ASPECTRATIO_CHANGED");
  public final static MAL_VIDEO_Events MAL_VIDEO_EVENT_AFD_MODE_CHANGED = new MAL_VIDEO_Events("MAL_VIDEO_EVENT_AFD_MODE_CHANGED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * For 1 the indexed slot holds MAL_VIDEO_EVENT_RESOLUTION_CHANGED and is returned at once. The
   * linear scan only matters when values and indices differ, and an unknown value such as 4
   * throws.
   */
  public static MAL_VIDEO_Events swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_VIDEO_Events.class + " with value " + swigValue);
  }

  private MAL_VIDEO_Events(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_VIDEO_Events(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_VIDEO_Events(String swigName, MAL_VIDEO_Events swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The array order must match the constants' values for the indexed lookup in swigToEnum to hit.
   */
  private static MAL_VIDEO_Events[] swigValues = { MAL_VIDEO_EVENT_VBI, MAL_VIDEO_EVENT_RESOLUTION_CHANGED, MAL_VIDEO_EVENT_ASPECTRATIO_CHANGED, MAL_VIDEO_EVENT_AFD_MODE_CHANGED };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
