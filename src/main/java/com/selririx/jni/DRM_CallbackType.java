/*
 * Maps three DRM event constants to int codes and back. Unlike counter-based constants, each code
 * is read from the native library through a getter when the class loads, so loading this class
 * requires the native library. swigToEnum tries the code as an array index and falls back to a
 * linear scan.
 */
package com.selririx.jni;

public final class DRM_CallbackType {
  /**
   * The two-argument constructor stores the native code and sets swigNext to code+1.
   */
  public final static DRM_CallbackType DRM_EVENT_ERROR = new DRM_CallbackType("DRM_EVENT_ERROR", callbacksJNI.DRM_EVENT_ERROR_get());
  public final static DRM_CallbackType DRM_EVENT_LICENSE_ACQUIRED = new DRM_CallbackType("DRM_EVENT_LICENSE_ACQUIRED", callbacksJNI.DRM_EVENT_LICENSE_ACQUIRED_get());
  public final static DRM_CallbackType DRM_EVENT_RENDERING_OBLIGATION_ACQUIRED = new DRM_CallbackType("DRM_EVENT_RENDERING_OBLIGATION_ACQUIRED", callbacksJNI.DRM_EVENT_RENDERING_OBLIGATION_ACQUIRED_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static DRM_CallbackType swigToEnum(int swigValue) {
    // Native codes need not equal array positions. If DRM_EVENT_ERROR's code were not 0, this
    // check fails for it and the loop below still finds it by value.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Reached only when no constant has the code, including codes the native side adds later.
    throw new IllegalArgumentException("No enum " + DRM_CallbackType.class + " with value " + swigValue);
  }

  private DRM_CallbackType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private DRM_CallbackType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private DRM_CallbackType(String swigName, DRM_CallbackType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static DRM_CallbackType[] swigValues = { DRM_EVENT_ERROR, DRM_EVENT_LICENSE_ACQUIRED, DRM_EVENT_RENDERING_OBLIGATION_ACQUIRED };
  /**
   * Resets the counter after the constants run; their codes are already fixed.
   */
  private static int swigNext = 0;
}
