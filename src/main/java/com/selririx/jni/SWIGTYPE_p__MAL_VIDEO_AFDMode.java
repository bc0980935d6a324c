/*
 * Holds one pointer value as a long, set at construction and read only by getCPtr.
 */
package com.selririx.jni;

public class SWIGTYPE_p__MAL_VIDEO_AFDMode {
  private transient long swigCPtr;

  protected SWIGTYPE_p__MAL_VIDEO_AFDMode(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p__MAL_VIDEO_AFDMode() {
    swigCPtr = 0;
  }

  /**
   * Null gives 0 rather than throwing.
   */
  protected static long getCPtr(SWIGTYPE_p__MAL_VIDEO_AFDMode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
