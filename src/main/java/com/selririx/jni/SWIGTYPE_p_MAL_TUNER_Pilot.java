/*
 * Holds one pointer value as a long, read back only by getCPtr.
 */
package com.selririx.jni;

public class SWIGTYPE_p_MAL_TUNER_Pilot {
  private transient long swigCPtr;

  protected SWIGTYPE_p_MAL_TUNER_Pilot(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_MAL_TUNER_Pilot() {
    swigCPtr = 0;
  }

  /**
   * Null maps to 0 instead of throwing.
   */
  protected static long getCPtr(SWIGTYPE_p_MAL_TUNER_Pilot obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
