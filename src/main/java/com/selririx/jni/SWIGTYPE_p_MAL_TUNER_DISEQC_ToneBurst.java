/*
 * Wraps an opaque native pointer kept as a long. Only the constructors set it, and getCPtr returns
 * 0 for null.
 */
package com.selririx.jni;

public class SWIGTYPE_p_MAL_TUNER_DISEQC_ToneBurst {
  private transient long swigCPtr;

  protected SWIGTYPE_p_MAL_TUNER_DISEQC_ToneBurst(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_MAL_TUNER_DISEQC_ToneBurst() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_MAL_TUNER_DISEQC_ToneBurst obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
