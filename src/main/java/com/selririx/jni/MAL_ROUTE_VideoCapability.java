/*
 * Defines two capability constants: the first takes its int from a native getter when this class
 * initializes, and the second takes the next int. swigToEnum maps ints from native calls back to
 * these constants.
 */
package com.selririx.jni;

public final class MAL_ROUTE_VideoCapability {
  /**
   * Runs a native call during class initialization, so malJNI must be usable before this class is
   * first touched.
   */
  public final static MAL_ROUTE_VideoCapability MAL_ROUTE_VIDEO_CAPABILITY_ULTRA_HD = new MAL_ROUTE_VideoCapability("MAL_ROUTE_VIDEO_CAPABILITY_ULTRA_HD", malJNI.MAL_ROUTE_VIDEO_CAPABILITY_ULTRA_HD_get());
  public final static MAL_ROUTE_VideoCapability MAL_ROUTE_VIDEO_CAPABILITY_FULL_HD = new MAL_ROUTE_VideoCapability("MAL_ROUTE_VIDEO_CAPABILITY_FULL_HD");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Accepts the int as an array index only when that slot holds the same value, and otherwise
   * scans both constants. If the first value were 3, the second would be 4, and both would be
   * found by the scan. Unmatched ints throw IllegalArgumentException.
   */
  public static MAL_ROUTE_VideoCapability swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_ROUTE_VideoCapability.class + " with value " + swigValue);
  }

  private MAL_ROUTE_VideoCapability(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets swigNext to one past the given value, so the next constant continues from the native
   * number.
   */
  private MAL_ROUTE_VideoCapability(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_ROUTE_VideoCapability(String swigName, MAL_ROUTE_VideoCapability swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static MAL_ROUTE_VideoCapability[] swigValues = { MAL_ROUTE_VIDEO_CAPABILITY_ULTRA_HD, MAL_ROUTE_VIDEO_CAPABILITY_FULL_HD };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
