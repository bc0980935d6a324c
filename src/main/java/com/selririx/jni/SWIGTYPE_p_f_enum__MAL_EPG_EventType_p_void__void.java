/*
 * Keeps one pointer value in a long field, fixed at construction and read back only through
 * getCPtr.
 */
package com.selririx.jni;

public class SWIGTYPE_p_f_enum__MAL_EPG_EventType_p_void__void {
  private transient long swigCPtr;

  protected SWIGTYPE_p_f_enum__MAL_EPG_EventType_p_void__void(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  /**
   * Stores 0, the value getCPtr also gives for a null reference.
   */
  protected SWIGTYPE_p_f_enum__MAL_EPG_EventType_p_void__void() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_f_enum__MAL_EPG_EventType_p_void__void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
