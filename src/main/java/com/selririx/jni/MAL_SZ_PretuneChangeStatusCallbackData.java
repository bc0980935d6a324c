/*
 * Wraps a native pretune-change callback record, reached through the pointer in swigCPtr. Its live
 * route, change flag and reason are read and written through malJNI. swigCMemOwn decides whether
 * delete frees the native record, and finalize calls delete, so an owned record is also freed at
 * garbage collection.
 */
package com.selririx.jni;

public class MAL_SZ_PretuneChangeStatusCallbackData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_SZ_PretuneChangeStatusCallbackData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_SZ_PretuneChangeStatusCallbackData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native free and the pointer is zeroed after it. A second call,
   * or finalize after an explicit call, therefore does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_SZ_PretuneChangeStatusCallbackData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setLiveRoute(long value) {
    malJNI.MAL_SZ_PretuneChangeStatusCallbackData_liveRoute_set(swigCPtr, this, value);
  }

  public long getLiveRoute() {
    return malJNI.MAL_SZ_PretuneChangeStatusCallbackData_liveRoute_get(swigCPtr, this);
  }

  public void setPretuneChanged(int value) {
    malJNI.MAL_SZ_PretuneChangeStatusCallbackData_pretuneChanged_set(swigCPtr, this, value);
  }

  public int getPretuneChanged() {
    return malJNI.MAL_SZ_PretuneChangeStatusCallbackData_pretuneChanged_get(swigCPtr, this);
  }

  public void setReason(MAL_SZ_ServiceChangedStateReason value) {
    malJNI.MAL_SZ_PretuneChangeStatusCallbackData_reason_set(swigCPtr, this, value.swigValue());
  }

  /**
   * The stored integer is mapped back through swigToEnum, which throws IllegalArgumentException if
   * it matches no reason constant.
   */
  public MAL_SZ_ServiceChangedStateReason getReason() {
    return MAL_SZ_ServiceChangedStateReason.swigToEnum(malJNI.MAL_SZ_PretuneChangeStatusCallbackData_reason_get(swigCPtr, this));
  }

  public MAL_SZ_PretuneChangeStatusCallbackData() {
    this(malJNI.new_MAL_SZ_PretuneChangeStatusCallbackData(), true);
  }

}
