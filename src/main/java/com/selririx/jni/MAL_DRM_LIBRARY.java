/*
 * Enum-like type whose three constants carry ints shared with native code. The first constant
 * reads its value from callbacksJNI at class load, and the next two each follow it by one, e.g. 0,
 * 1, 2. swigToEnum maps a native int back to its constant.
 */
package com.selririx.jni;

@SuppressWarnings("all")
public final class MAL_DRM_LIBRARY {
  public final static MAL_DRM_LIBRARY MAL_DRM_LIBRARY_NO = new MAL_DRM_LIBRARY("MAL_DRM_LIBRARY_NO", callbacksJNI.MAL_DRM_LIBRARY_NO_get());
  public final static MAL_DRM_LIBRARY MAL_DRM_LIBRARY_MARLIN = new MAL_DRM_LIBRARY("MAL_DRM_LIBRARY_MARLIN");
  public final static MAL_DRM_LIBRARY MAL_DRM_LIBRARY_ANDROID = new MAL_DRM_LIBRARY("MAL_DRM_LIBRARY_ANDROID");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the array slot equal to the value first, then scans the whole array. If the first value
   * were 4, input 5 fails the slot check because 5 is not below the length 3, and the scan finds
   * the second constant. Unknown values throw IllegalArgumentException.
   */
  public static MAL_DRM_LIBRARY swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_DRM_LIBRARY.class + " with value " + swigValue);
  }

  private MAL_DRM_LIBRARY(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_DRM_LIBRARY(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_DRM_LIBRARY(String swigName, MAL_DRM_LIBRARY swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MAL_DRM_LIBRARY[] swigValues = { MAL_DRM_LIBRARY_NO, MAL_DRM_LIBRARY_MARLIN, MAL_DRM_LIBRARY_ANDROID };
  private static int swigNext = 0;
}
