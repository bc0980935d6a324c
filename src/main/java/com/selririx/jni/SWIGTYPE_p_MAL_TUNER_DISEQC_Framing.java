/*
 * Wraps an opaque native pointer stored as a long. getCPtr hands it out and returns 0 when the
 * wrapper is null.
 */
package com.selririx.jni;

public class SWIGTYPE_p_MAL_TUNER_DISEQC_Framing {
  private transient long swigCPtr;

  protected SWIGTYPE_p_MAL_TUNER_DISEQC_Framing(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_MAL_TUNER_DISEQC_Framing() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_MAL_TUNER_DISEQC_Framing obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
