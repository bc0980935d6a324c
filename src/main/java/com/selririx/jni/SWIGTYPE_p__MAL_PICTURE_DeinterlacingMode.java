/*
 * Keeps a single pointer value as a long, set at construction and exposed only through getCPtr.
 */
package com.selririx.jni;

public class SWIGTYPE_p__MAL_PICTURE_DeinterlacingMode {
  private transient long swigCPtr;

  protected SWIGTYPE_p__MAL_PICTURE_DeinterlacingMode(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p__MAL_PICTURE_DeinterlacingMode() {
    swigCPtr = 0;
  }

  /**
   * Returns 0 for null instead of throwing.
   */
  protected static long getCPtr(SWIGTYPE_p__MAL_PICTURE_DeinterlacingMode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
