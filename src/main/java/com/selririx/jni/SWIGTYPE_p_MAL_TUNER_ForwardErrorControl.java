/*
 * Wraps a single pointer value in a long field that nothing changes after construction and only
 * getCPtr reads.
 */
package com.selririx.jni;

public class SWIGTYPE_p_MAL_TUNER_ForwardErrorControl {
  private transient long swigCPtr;

  protected SWIGTYPE_p_MAL_TUNER_ForwardErrorControl(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_MAL_TUNER_ForwardErrorControl() {
    swigCPtr = 0;
  }

  /**
   * A null argument maps to 0 rather than throwing.
   */
  protected static long getCPtr(SWIGTYPE_p_MAL_TUNER_ForwardErrorControl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
