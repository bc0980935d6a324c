/*
 * Wraps one pointer value as a long that only the static getCPtr reads back.
 */
package com.selririx.jni;

public class SWIGTYPE_p__MAL_TIMER_RepeatMode {
  private transient long swigCPtr;

  protected SWIGTYPE_p__MAL_TIMER_RepeatMode(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p__MAL_TIMER_RepeatMode() {
    swigCPtr = 0;
  }

  /**
   * Returns 0 for null instead of throwing.
   */
  protected static long getCPtr(SWIGTYPE_p__MAL_TIMER_RepeatMode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
