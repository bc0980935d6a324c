/*
 * Wraps an opaque native pointer held as a long. The constructors assign it, and getCPtr returns
 * it, or 0 when the wrapper is null.
 */
package com.selririx.jni;

public class SWIGTYPE_p_MAL_TUNER_DISEQC_Positioner {
  private transient long swigCPtr;

  protected SWIGTYPE_p_MAL_TUNER_DISEQC_Positioner(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_MAL_TUNER_DISEQC_Positioner() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_MAL_TUNER_DISEQC_Positioner obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
