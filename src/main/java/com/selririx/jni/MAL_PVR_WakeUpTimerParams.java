/*
 * Wraps a native record whose one field is a time value of type mal_time, passing pointers rather
 * than copies between the Java wrappers and malJNI.
 */
package com.selririx.jni;

public class MAL_PVR_WakeUpTimerParams {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_PVR_WakeUpTimerParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_PVR_WakeUpTimerParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_WakeUpTimerParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setTime(mal_time value) {
    // Passes both the address of value, 0 when value is null, and the wrapper itself to the native
    // setter.
    malJNI.MAL_PVR_WakeUpTimerParams_time_set(swigCPtr, this, mal_time.getCPtr(value), value);
  }

  public mal_time getTime() {
    // The returned wrapper is built with ownership false, so deleting it never frees the native
    // block; a zero address gives null instead of a wrapper.
    long cPtr = malJNI.MAL_PVR_WakeUpTimerParams_time_get(swigCPtr, this);
    return (cPtr == 0) ? null : new mal_time(cPtr, false);
  }

  public MAL_PVR_WakeUpTimerParams() {
    this(malJNI.new_MAL_PVR_WakeUpTimerParams(), true);
  }

}
