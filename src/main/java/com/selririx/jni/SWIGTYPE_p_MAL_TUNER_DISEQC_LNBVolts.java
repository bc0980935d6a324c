/*
 * Wraps an opaque native pointer held as a long. It is set only in the constructors, and getCPtr
 * maps a null wrapper to 0.
 */
package com.selririx.jni;

public class SWIGTYPE_p_MAL_TUNER_DISEQC_LNBVolts {
  private transient long swigCPtr;

  protected SWIGTYPE_p_MAL_TUNER_DISEQC_LNBVolts(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_MAL_TUNER_DISEQC_LNBVolts() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_MAL_TUNER_DISEQC_LNBVolts obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
