/*
 * Wraps a native value reached through the pointer swigCPtr and exposes it as an int through
 * malJNI getter and setter calls. delete, called directly or from finalize, releases it.
 */
package com.selririx.jni;

public class MAL_TIMER_RepeatModePointerWrapper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_TIMER_RepeatModePointerWrapper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_TIMER_RepeatModePointerWrapper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and it zeroes the pointer, so a second call from user code or from finalize does
   * nothing. Native memory is freed only when this wrapper owns it, as the public constructor
   * sets.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_TIMER_RepeatModePointerWrapper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setValue(int value) {
    malJNI.MAL_TIMER_RepeatModePointerWrapper_value_set(swigCPtr, this, value);
  }

  public int getValue() {
    return malJNI.MAL_TIMER_RepeatModePointerWrapper_value_get(swigCPtr, this);
  }

  public MAL_TIMER_RepeatModePointerWrapper() {
    this(malJNI.new_MAL_TIMER_RepeatModePointerWrapper(), true);
  }

}
