/*
 * Wraps a single pointer value as a long, fixed at construction and exposed only by getCPtr.
 */
package com.selririx.jni;

public class SWIGTYPE_p__MAL_IO_AnalogVideoType {
  private transient long swigCPtr;

  protected SWIGTYPE_p__MAL_IO_AnalogVideoType(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  /**
   * Stores 0, which getCPtr also returns for a null reference.
   */
  protected SWIGTYPE_p__MAL_IO_AnalogVideoType() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p__MAL_IO_AnalogVideoType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
