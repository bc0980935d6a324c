/*
 * Holds a single pointer value as a long that nothing changes after construction and only getCPtr
 * reads.
 */
package com.selririx.jni;

public class SWIGTYPE_p__MAL_PICTURE_NoiseReductionMode {
  private transient long swigCPtr;

  protected SWIGTYPE_p__MAL_PICTURE_NoiseReductionMode(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p__MAL_PICTURE_NoiseReductionMode() {
    swigCPtr = 0;
  }

  /**
   * A null argument yields 0 rather than an exception.
   */
  protected static long getCPtr(SWIGTYPE_p__MAL_PICTURE_NoiseReductionMode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
