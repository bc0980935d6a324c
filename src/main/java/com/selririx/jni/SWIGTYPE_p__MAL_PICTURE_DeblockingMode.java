/*
 * Holds one pointer value as a long that is fixed at construction and read only by getCPtr.
 */
package com.selririx.jni;

public class SWIGTYPE_p__MAL_PICTURE_DeblockingMode {
  private transient long swigCPtr;

  protected SWIGTYPE_p__MAL_PICTURE_DeblockingMode(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p__MAL_PICTURE_DeblockingMode() {
    swigCPtr = 0;
  }

  /**
   * A null wrapper yields 0, as an empty one does.
   */
  protected static long getCPtr(SWIGTYPE_p__MAL_PICTURE_DeblockingMode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
