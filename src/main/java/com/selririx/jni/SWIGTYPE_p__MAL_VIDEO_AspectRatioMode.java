/*
 * Keeps one pointer value as a long, fixed when constructed and exposed only by getCPtr.
 */
package com.selririx.jni;

public class SWIGTYPE_p__MAL_VIDEO_AspectRatioMode {
  private transient long swigCPtr;

  protected SWIGTYPE_p__MAL_VIDEO_AspectRatioMode(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p__MAL_VIDEO_AspectRatioMode() {
    swigCPtr = 0;
  }

  /**
   * Null maps to 0 rather than an exception.
   */
  protected static long getCPtr(SWIGTYPE_p__MAL_VIDEO_AspectRatioMode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
