/*
 * Wraps a native primer-change callback record through swigCPtr, exposing its live route, change
 * flag and reason via malJNI. An owned record is freed by delete or, failing that, by finalize.
 */
package com.selririx.jni;

public class MAL_SZ_PrimerChangeStatusCallbackData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_SZ_PrimerChangeStatusCallbackData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null object yields 0, so callers can pass a missing wrapper as a null native pointer.
   */
  protected static long getCPtr(MAL_SZ_PrimerChangeStatusCallbackData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_SZ_PrimerChangeStatusCallbackData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setLiveRoute(long value) {
    malJNI.MAL_SZ_PrimerChangeStatusCallbackData_liveRoute_set(swigCPtr, this, value);
  }

  public long getLiveRoute() {
    return malJNI.MAL_SZ_PrimerChangeStatusCallbackData_liveRoute_get(swigCPtr, this);
  }

  public void setPrimerChanged(int value) {
    malJNI.MAL_SZ_PrimerChangeStatusCallbackData_primerChanged_set(swigCPtr, this, value);
  }

  public int getPrimerChanged() {
    return malJNI.MAL_SZ_PrimerChangeStatusCallbackData_primerChanged_get(swigCPtr, this);
  }

  /**
   * The enum is unwrapped with swigValue before the native call, so a null reason throws
   * NullPointerException and nothing is written.
   */
  public void setReason(MAL_SZ_ServiceChangedStateReason value) {
    malJNI.MAL_SZ_PrimerChangeStatusCallbackData_reason_set(swigCPtr, this, value.swigValue());
  }

  public MAL_SZ_ServiceChangedStateReason getReason() {
    return MAL_SZ_ServiceChangedStateReason.swigToEnum(malJNI.MAL_SZ_PrimerChangeStatusCallbackData_reason_get(swigCPtr, this));
  }

  /**
   * The new native record is owned by this wrapper and freed on delete.
   */
  public MAL_SZ_PrimerChangeStatusCallbackData() {
    this(malJNI.new_MAL_SZ_PrimerChangeStatusCallbackData(), true);
  }

}
