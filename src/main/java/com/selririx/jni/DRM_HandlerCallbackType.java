/*
 * Maps three DRM handler event constants (key request, UUID and provision request) to int codes
 * and back. Each code is fetched from the native library when the class initializes, so a failed
 * native load stops the class from loading. swigToEnum indexes directly when a code matches its
 * position and otherwise scans all three.
 */
package com.selririx.jni;

public final class DRM_HandlerCallbackType {
  /**
   * Uses the constructor that takes an explicit code and then moves swigNext past it.
   */
  public final static DRM_HandlerCallbackType DRM_EVENT_KEY_REQUEST = new DRM_HandlerCallbackType("DRM_EVENT_KEY_REQUEST", callbacksJNI.DRM_EVENT_KEY_REQUEST_get());
  public final static DRM_HandlerCallbackType DRM_EVENT_UUID = new DRM_HandlerCallbackType("DRM_EVENT_UUID", callbacksJNI.DRM_EVENT_UUID_get());
  public final static DRM_HandlerCallbackType DRM_EVENT_PROVISION_REQUEST = new DRM_HandlerCallbackType("DRM_EVENT_PROVISION_REQUEST", callbacksJNI.DRM_EVENT_PROVISION_REQUEST_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static DRM_HandlerCallbackType swigToEnum(int swigValue) {
    // The index shortcut is checked against the stored code, so a native code that differs from
    // its position never returns the wrong constant and falls through to the scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Thrown for any code none of the three constants carries.
    throw new IllegalArgumentException("No enum " + DRM_HandlerCallbackType.class + " with value " + swigValue);
  }

  private DRM_HandlerCallbackType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private DRM_HandlerCallbackType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private DRM_HandlerCallbackType(String swigName, DRM_HandlerCallbackType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static DRM_HandlerCallbackType[] swigValues = { DRM_EVENT_KEY_REQUEST, DRM_EVENT_UUID, DRM_EVENT_PROVISION_REQUEST };
  /**
   * Static order puts this after the constants, so it only resets the counter and leaves their
   * codes as they are.
   */
  private static int swigNext = 0;
}
