/*
 * Wraps a native address as an opaque handle; getCPtr yields the stored address, or 0 when given
 * null.
 */
package com.selririx.jni;

public class SWIGTYPE_p_f_unsigned_long_long__void {
  private transient long swigCPtr;

  protected SWIGTYPE_p_f_unsigned_long_long__void(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_unsigned_long_long__void() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_f_unsigned_long_long__void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
