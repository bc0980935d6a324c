/*
 * Wraps an opaque native pointer stored as a long. The no-argument constructor sets 0, and getCPtr
 * also gives 0 for a null wrapper.
 */
package com.selririx.jni;

public class SWIGTYPE_p_MAL_TUNER_DISEQC_MotorMovingType {
  private transient long swigCPtr;

  protected SWIGTYPE_p_MAL_TUNER_DISEQC_MotorMovingType(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_MAL_TUNER_DISEQC_MotorMovingType() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_MAL_TUNER_DISEQC_MotorMovingType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
