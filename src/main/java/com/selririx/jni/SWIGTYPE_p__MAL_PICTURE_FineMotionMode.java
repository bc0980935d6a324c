/*
 * Wraps one pointer value as a long, fixed when constructed and read only by getCPtr.
 */
package com.selririx.jni;

public class SWIGTYPE_p__MAL_PICTURE_FineMotionMode {
  private transient long swigCPtr;

  protected SWIGTYPE_p__MAL_PICTURE_FineMotionMode(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p__MAL_PICTURE_FineMotionMode() {
    swigCPtr = 0;
  }

  /**
   * Null maps to 0, matching the empty constructor.
   */
  protected static long getCPtr(SWIGTYPE_p__MAL_PICTURE_FineMotionMode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
