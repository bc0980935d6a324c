/*
 * Keeps one pointer value in a long field that only getCPtr reads back.
 */
package com.selririx.jni;

public class SWIGTYPE_p__MAL_REMINDER_Type {
  private transient long swigCPtr;

  protected SWIGTYPE_p__MAL_REMINDER_Type(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p__MAL_REMINDER_Type() {
    swigCPtr = 0;
  }

  /**
   * Null maps to 0, as an empty wrapper holds.
   */
  protected static long getCPtr(SWIGTYPE_p__MAL_REMINDER_Type obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
