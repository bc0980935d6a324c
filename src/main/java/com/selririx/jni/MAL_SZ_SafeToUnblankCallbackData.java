/*
 * Wraps a native safe-to-unblank callback record that carries only a live route, read and written
 * through malJNI using the pointer in swigCPtr. The no-argument constructor allocates and owns the
 * record. delete, also run by finalize, frees it only when owned and then zeroes the pointer, so
 * later calls do nothing.
 */
package com.selririx.jni;

public class MAL_SZ_SafeToUnblankCallbackData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_SZ_SafeToUnblankCallbackData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_SZ_SafeToUnblankCallbackData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_SZ_SafeToUnblankCallbackData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setLiveRoute(long value) {
    malJNI.MAL_SZ_SafeToUnblankCallbackData_liveRoute_set(swigCPtr, this, value);
  }

  public long getLiveRoute() {
    return malJNI.MAL_SZ_SafeToUnblankCallbackData_liveRoute_get(swigCPtr, this);
  }

  public MAL_SZ_SafeToUnblankCallbackData() {
    this(malJNI.new_MAL_SZ_SafeToUnblankCallbackData(), true);
  }

}
