/*
 * Keeps one pointer value as a long, fixed at construction and read only by getCPtr.
 */
package com.selririx.jni;

public class SWIGTYPE_p_MAL_TUNER_RF_Mode {
  private transient long swigCPtr;

  protected SWIGTYPE_p_MAL_TUNER_RF_Mode(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_MAL_TUNER_RF_Mode() {
    swigCPtr = 0;
  }

  /**
   * A null reference yields 0 rather than an exception.
   */
  protected static long getCPtr(SWIGTYPE_p_MAL_TUNER_RF_Mode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
