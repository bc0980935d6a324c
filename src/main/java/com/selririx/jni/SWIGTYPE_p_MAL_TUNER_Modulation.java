/*
 * Keeps one pointer value as a long, readable only through the static getCPtr.
 */
package com.selririx.jni;

public class SWIGTYPE_p_MAL_TUNER_Modulation {
  private transient long swigCPtr;

  protected SWIGTYPE_p_MAL_TUNER_Modulation(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_MAL_TUNER_Modulation() {
    swigCPtr = 0;
  }

  /**
   * Null gives 0, matching the value the empty constructor sets.
   */
  protected static long getCPtr(SWIGTYPE_p_MAL_TUNER_Modulation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
