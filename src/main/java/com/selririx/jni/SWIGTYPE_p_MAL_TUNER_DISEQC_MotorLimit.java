/*
 * Wraps an opaque native pointer held in a long that only the constructors set. getCPtr returns
 * it, or 0 for a null object.
 */
package com.selririx.jni;

public class SWIGTYPE_p_MAL_TUNER_DISEQC_MotorLimit {
  private transient long swigCPtr;

  protected SWIGTYPE_p_MAL_TUNER_DISEQC_MotorLimit(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_MAL_TUNER_DISEQC_MotorLimit() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_MAL_TUNER_DISEQC_MotorLimit obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
