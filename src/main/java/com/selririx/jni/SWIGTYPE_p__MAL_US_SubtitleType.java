/*
 * Keeps a single pointer value as a long that only getCPtr reads back.
 */
package com.selririx.jni;

public class SWIGTYPE_p__MAL_US_SubtitleType {
  private transient long swigCPtr;

  protected SWIGTYPE_p__MAL_US_SubtitleType(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  /**
   * Sets 0, which getCPtr also returns for null.
   */
  protected SWIGTYPE_p__MAL_US_SubtitleType() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p__MAL_US_SubtitleType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
