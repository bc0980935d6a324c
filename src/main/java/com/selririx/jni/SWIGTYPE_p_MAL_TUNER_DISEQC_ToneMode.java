/*
 * Holds one pointer value as a long, set at construction and read back only through getCPtr.
 */
package com.selririx.jni;

public class SWIGTYPE_p_MAL_TUNER_DISEQC_ToneMode {
  private transient long swigCPtr;

  protected SWIGTYPE_p_MAL_TUNER_DISEQC_ToneMode(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_MAL_TUNER_DISEQC_ToneMode() {
    swigCPtr = 0;
  }

  /**
   * A null wrapper yields 0, the same value the empty constructor stores.
   */
  protected static long getCPtr(SWIGTYPE_p_MAL_TUNER_DISEQC_ToneMode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
