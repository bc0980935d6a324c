/*
 * Holds one pointer value in a long field that only the static getCPtr reads back.
 */
package com.selririx.jni;

public class SWIGTYPE_p__MAL_PICTURE_FilmModeDetection {
  private transient long swigCPtr;

  protected SWIGTYPE_p__MAL_PICTURE_FilmModeDetection(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  /**
   * Stores 0, the value getCPtr also gives for null.
   */
  protected SWIGTYPE_p__MAL_PICTURE_FilmModeDetection() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p__MAL_PICTURE_FilmModeDetection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
