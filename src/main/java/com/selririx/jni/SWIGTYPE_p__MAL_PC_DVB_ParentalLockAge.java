/*
 * Holds a single pointer value in a long field that nothing changes after construction and only
 * getCPtr reads.
 */
package com.selririx.jni;

public class SWIGTYPE_p__MAL_PC_DVB_ParentalLockAge {
  private transient long swigCPtr;

  protected SWIGTYPE_p__MAL_PC_DVB_ParentalLockAge(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p__MAL_PC_DVB_ParentalLockAge() {
    swigCPtr = 0;
  }

  /**
   * Returns 0 for null, matching the empty constructor's value.
   */
  protected static long getCPtr(SWIGTYPE_p__MAL_PC_DVB_ParentalLockAge obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
