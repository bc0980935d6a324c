/*
 * Wraps one pointer value as a long that is set at construction and read only through getCPtr.
 */
package com.selririx.jni;

public class SWIGTYPE_p_MAL_TUNER_Polarization {
  private transient long swigCPtr;

  protected SWIGTYPE_p_MAL_TUNER_Polarization(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_MAL_TUNER_Polarization() {
    swigCPtr = 0;
  }

  /**
   * Returns 0 for a null wrapper, the same as an empty one.
   */
  protected static long getCPtr(SWIGTYPE_p_MAL_TUNER_Polarization obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
