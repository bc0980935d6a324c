/*
 * Wraps one pointer value as a long, set when constructed and read back only through the static
 * getCPtr.
 */
package com.selririx.jni;

public class SWIGTYPE_p__MAL_PICTURE_ColorTemperatureMode {
  private transient long swigCPtr;

  protected SWIGTYPE_p__MAL_PICTURE_ColorTemperatureMode(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  /**
   * Sets 0, the same value getCPtr returns when given null.
   */
  protected SWIGTYPE_p__MAL_PICTURE_ColorTemperatureMode() {
    swigCPtr = 0;
  }

  /**
   * Null gives 0 rather than throwing.
   */
  protected static long getCPtr(SWIGTYPE_p__MAL_PICTURE_ColorTemperatureMode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
