/*
 * Wraps an opaque native pointer as a long that only the constructors set. getCPtr returns it, or
 * 0 when passed null.
 */
package com.selririx.jni;

public class SWIGTYPE_p_MAL_TUNER_CableFreqTable {
  private transient long swigCPtr;

  protected SWIGTYPE_p_MAL_TUNER_CableFreqTable(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_MAL_TUNER_CableFreqTable() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_MAL_TUNER_CableFreqTable obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
