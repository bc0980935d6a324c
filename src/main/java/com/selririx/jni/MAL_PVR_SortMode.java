/*
 * Enum-like constant class with four instances that carry consecutive integer codes for exchange
 * with native code. swigToEnum maps a code back to its instance, and toString returns the
 * constant's name.
 */
package com.selririx.jni;

public final class MAL_PVR_SortMode {
  public final static MAL_PVR_SortMode MAL_PVR_SORT_BY_NAME = new MAL_PVR_SortMode("MAL_PVR_SORT_BY_NAME");
  public final static MAL_PVR_SortMode MAL_PVR_SORT_BY_DATE = new MAL_PVR_SortMode("MAL_PVR_SORT_BY_DATE");
  public final static MAL_PVR_SortMode MAL_PVR_SORT_BY_DURATION = new MAL_PVR_SortMode("MAL_PVR_SORT_BY_DURATION");
  public final static MAL_PVR_SortMode MAL_PVR_SORT_BY_PLAYED = new MAL_PVR_SortMode("MAL_PVR_SORT_BY_PLAYED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The fast path indexes swigValues directly when a code equals its array position, which holds
   * for all four constants numbered 0 to 3, so swigToEnum(2) returns MAL_PVR_SORT_BY_DURATION. Any
   * other code is checked by a linear scan, and an unknown or negative code throws
   * IllegalArgumentException.
   */
  public static MAL_PVR_SortMode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_PVR_SortMode.class + " with value " + swigValue);
  }

  /**
   * Assigns codes in declaration order from swigNext, which is still at its default of zero while
   * the constant initializers run, so the codes are 0, 1, 2 and 3.
   */
  private MAL_PVR_SortMode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_PVR_SortMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_PVR_SortMode(String swigName, MAL_PVR_SortMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static MAL_PVR_SortMode[] swigValues = { MAL_PVR_SORT_BY_NAME, MAL_PVR_SORT_BY_DATE, MAL_PVR_SORT_BY_DURATION, MAL_PVR_SORT_BY_PLAYED };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
