/*
 * Wraps a native pretune-stopped callback record through the pointer in swigCPtr and exposes its
 * live route, stop flag and reason via malJNI. delete, also reached from finalize, frees the
 * record only when swigCMemOwn is set.
 */
package com.selririx.jni;

public class MAL_SZ_PretuneStoppedCallbackData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_SZ_PretuneStoppedCallbackData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_SZ_PretuneStoppedCallbackData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Because the method is synchronized, two threads cannot both see the pointer set and free the
   * record twice. A zeroed pointer makes later calls no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_SZ_PretuneStoppedCallbackData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setLiveRoute(long value) {
    malJNI.MAL_SZ_PretuneStoppedCallbackData_liveRoute_set(swigCPtr, this, value);
  }

  public long getLiveRoute() {
    return malJNI.MAL_SZ_PretuneStoppedCallbackData_liveRoute_get(swigCPtr, this);
  }

  public void setPretuneStopped(int value) {
    malJNI.MAL_SZ_PretuneStoppedCallbackData_pretuneStopped_set(swigCPtr, this, value);
  }

  public int getPretuneStopped() {
    return malJNI.MAL_SZ_PretuneStoppedCallbackData_pretuneStopped_get(swigCPtr, this);
  }

  public void setReason(MAL_SZ_ServiceChangedStateReason value) {
    malJNI.MAL_SZ_PretuneStoppedCallbackData_reason_set(swigCPtr, this, value.swigValue());
  }

  public MAL_SZ_ServiceChangedStateReason getReason() {
    return MAL_SZ_ServiceChangedStateReason.swigToEnum(malJNI.MAL_SZ_PretuneStoppedCallbackData_reason_get(swigCPtr, this));
  }

  /**
   * Allocates a fresh native record and passes true, so this object owns it. The protected
   * constructor instead wraps an existing pointer with whatever ownership its caller gives.
   */
  public MAL_SZ_PretuneStoppedCallbackData() {
    this(malJNI.new_MAL_SZ_PretuneStoppedCallbackData(), true);
  }

}
