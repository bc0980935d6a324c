/*
 * Keeps one pointer value in a long field, fixed when constructed and exposed only by the static
 * getCPtr.
 */
package com.selririx.jni;

public class SWIGTYPE_p_f_q_const__enum__MAL_CI_Events_p_void__void {
  private transient long swigCPtr;

  protected SWIGTYPE_p_f_q_const__enum__MAL_CI_Events_p_void__void(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  /**
   * Sets 0, which getCPtr also returns for null.
   */
  protected SWIGTYPE_p_f_q_const__enum__MAL_CI_Events_p_void__void() {
    swigCPtr = 0;
  }

  /**
   * A null wrapper yields 0.
   */
  protected static long getCPtr(SWIGTYPE_p_f_q_const__enum__MAL_CI_Events_p_void__void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
