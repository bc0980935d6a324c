/*
 * Holds a single pointer value as a long, read back only through the static getCPtr.
 */
package com.selririx.jni;

public class SWIGTYPE_p__MAL_VIDEO_AspectRatio {
  private transient long swigCPtr;

  protected SWIGTYPE_p__MAL_VIDEO_AspectRatio(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p__MAL_VIDEO_AspectRatio() {
    swigCPtr = 0;
  }

  /**
   * Returns 0 for null, the same as an empty wrapper.
   */
  protected static long getCPtr(SWIGTYPE_p__MAL_VIDEO_AspectRatio obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
