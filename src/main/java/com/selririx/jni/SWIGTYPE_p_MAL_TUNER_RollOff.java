/*
 * Holds a single pointer value as a long that only getCPtr reads back.
 */
package com.selririx.jni;

public class SWIGTYPE_p_MAL_TUNER_RollOff {
  private transient long swigCPtr;

  protected SWIGTYPE_p_MAL_TUNER_RollOff(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  /**
   * Sets 0, the value getCPtr also gives for null.
   */
  protected SWIGTYPE_p_MAL_TUNER_RollOff() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_MAL_TUNER_RollOff obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
