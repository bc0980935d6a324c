/*
 * Keeps one pointer value as a long, set at construction and read back only through getCPtr.
 */
package com.selririx.jni;

public class SWIGTYPE_p__MAL_PICTURE_PictureMode {
  private transient long swigCPtr;

  protected SWIGTYPE_p__MAL_PICTURE_PictureMode(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p__MAL_PICTURE_PictureMode() {
    swigCPtr = 0;
  }

  /**
   * Null gives 0, the same as an empty wrapper.
   */
  protected static long getCPtr(SWIGTYPE_p__MAL_PICTURE_PictureMode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
