/*
 * Keeps one pointer value as a long that only getCPtr reads back.
 */
package com.selririx.jni;

public class SWIGTYPE_p_f_int_p_void__int {
  private transient long swigCPtr;

  protected SWIGTYPE_p_f_int_p_void__int(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_int_p_void__int() {
    swigCPtr = 0;
  }

  /**
   * Null yields 0 rather than an exception.
   */
  protected static long getCPtr(SWIGTYPE_p_f_int_p_void__int obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
