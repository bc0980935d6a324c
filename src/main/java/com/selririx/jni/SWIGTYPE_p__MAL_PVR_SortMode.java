/*
 * Wraps a single pointer value as a long that only getCPtr reads back.
 */
package com.selririx.jni;

public class SWIGTYPE_p__MAL_PVR_SortMode {
  private transient long swigCPtr;

  protected SWIGTYPE_p__MAL_PVR_SortMode(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  /**
   * Sets 0, which getCPtr also returns for null.
   */
  protected SWIGTYPE_p__MAL_PVR_SortMode() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p__MAL_PVR_SortMode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
