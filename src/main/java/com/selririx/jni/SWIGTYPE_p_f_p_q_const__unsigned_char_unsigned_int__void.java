/*
 * Wraps a single pointer value in a long field, fixed at construction and read back only through
 * the static getCPtr.
 */
package com.selririx.jni;

public class SWIGTYPE_p_f_p_q_const__unsigned_char_unsigned_int__void {
  private transient long swigCPtr;

  protected SWIGTYPE_p_f_p_q_const__unsigned_char_unsigned_int__void(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  /**
   * Sets 0, which getCPtr also returns for null.
   */
  protected SWIGTYPE_p_f_p_q_const__unsigned_char_unsigned_int__void() {
    swigCPtr = 0;
  }

  /**
   * A null reference gives 0 rather than throwing.
   */
  protected static long getCPtr(SWIGTYPE_p_f_p_q_const__unsigned_char_unsigned_int__void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
