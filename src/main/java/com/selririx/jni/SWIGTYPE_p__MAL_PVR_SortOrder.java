/*
 * Holds one pointer value as a long, fixed at construction and read only by getCPtr.
 */
package com.selririx.jni;

public class SWIGTYPE_p__MAL_PVR_SortOrder {
  private transient long swigCPtr;

  protected SWIGTYPE_p__MAL_PVR_SortOrder(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p__MAL_PVR_SortOrder() {
    swigCPtr = 0;
  }

  /**
   * A null reference yields 0 rather than an exception.
   */
  protected static long getCPtr(SWIGTYPE_p__MAL_PVR_SortOrder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
