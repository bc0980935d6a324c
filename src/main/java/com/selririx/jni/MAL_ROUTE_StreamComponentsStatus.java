/*
 * Defines two status constants: the first takes its int from a native getter when this class
 * initializes, and the second takes the next int after it. swigToEnum maps ints from native calls
 * back to these constants.
 */
package com.selririx.jni;

public final class MAL_ROUTE_StreamComponentsStatus {
  /**
   * Calls into malJNI during class initialization, so the native side must be usable before this
   * class is first touched.
   */
  public final static MAL_ROUTE_StreamComponentsStatus MAL_ROUTE_STREAM_COMPONENT_STATUS_DISABLED = new MAL_ROUTE_StreamComponentsStatus("MAL_ROUTE_STREAM_COMPONENT_STATUS_DISABLED", malJNI.MAL_ROUTE_STREAM_COMPONENT_STATUS_DISABLED_get());
  public final static MAL_ROUTE_StreamComponentsStatus MAL_ROUTE_STREAM_COMPONENT_STATUS_ENABLED = new MAL_ROUTE_StreamComponentsStatus("MAL_ROUTE_STREAM_COMPONENT_STATUS_ENABLED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The index fast path only works when values equal array positions; if the first value were 5,
   * the second would be 6, and swigToEnum(6) would skip the index check (6 is not below length 2)
   * and find it by scanning. Unmatched ints throw IllegalArgumentException.
   */
  public static MAL_ROUTE_StreamComponentsStatus swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_ROUTE_StreamComponentsStatus.class + " with value " + swigValue);
  }

  private MAL_ROUTE_StreamComponentsStatus(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets swigNext to one past the given value, so the following constant continues from the native
   * number rather than from 0.
   */
  private MAL_ROUTE_StreamComponentsStatus(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_ROUTE_StreamComponentsStatus(String swigName, MAL_ROUTE_StreamComponentsStatus swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static MAL_ROUTE_StreamComponentsStatus[] swigValues = { MAL_ROUTE_STREAM_COMPONENT_STATUS_DISABLED, MAL_ROUTE_STREAM_COMPONENT_STATUS_ENABLED };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
