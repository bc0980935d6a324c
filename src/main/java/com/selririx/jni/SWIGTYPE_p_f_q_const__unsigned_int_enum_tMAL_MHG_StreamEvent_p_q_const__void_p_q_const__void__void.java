/*
 * Keeps a native address as an opaque handle with no ownership, so dropping the wrapper never
 * frees the native target.
 */
package com.selririx.jni;

public class SWIGTYPE_p_f_q_const__unsigned_int_enum_tMAL_MHG_StreamEvent_p_q_const__void_p_q_const__void__void {
  private transient long swigCPtr;

  protected SWIGTYPE_p_f_q_const__unsigned_int_enum_tMAL_MHG_StreamEvent_p_q_const__void_p_q_const__void__void(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  /**
   * The no-argument form leaves the handle at address 0, the same value getCPtr reports for a null
   * wrapper.
   */
  protected SWIGTYPE_p_f_q_const__unsigned_int_enum_tMAL_MHG_StreamEvent_p_q_const__void_p_q_const__void__void() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_f_q_const__unsigned_int_enum_tMAL_MHG_StreamEvent_p_q_const__void_p_q_const__void__void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
