/*
 * Wraps a single pointer value as a long, set once at construction; nothing in the class changes
 * it, and only getCPtr reads it back.
 */
package com.selririx.jni;

public class SWIGTYPE_p_f_q_const__enum__MAL_ONDEMAND_Event_p_void_p_char__void {
  private transient long swigCPtr;

  protected SWIGTYPE_p_f_q_const__enum__MAL_ONDEMAND_Event_p_void_p_char__void(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  /**
   * Stores 0, the same value getCPtr returns when handed null.
   */
  protected SWIGTYPE_p_f_q_const__enum__MAL_ONDEMAND_Event_p_void_p_char__void() {
    swigCPtr = 0;
  }

  /**
   * Null maps to 0 rather than an exception.
   */
  protected static long getCPtr(SWIGTYPE_p_f_q_const__enum__MAL_ONDEMAND_Event_p_void_p_char__void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
