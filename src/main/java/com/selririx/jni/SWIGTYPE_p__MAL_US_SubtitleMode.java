/*
 * Holds one pointer value as a long, fixed at construction and read only through getCPtr.
 */
package com.selririx.jni;

public class SWIGTYPE_p__MAL_US_SubtitleMode {
  private transient long swigCPtr;

  protected SWIGTYPE_p__MAL_US_SubtitleMode(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p__MAL_US_SubtitleMode() {
    swigCPtr = 0;
  }

  /**
   * A null wrapper yields 0, as an empty one does.
   */
  protected static long getCPtr(SWIGTYPE_p__MAL_US_SubtitleMode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
