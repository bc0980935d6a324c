/*
 * Wraps a native primer-stopped callback record through swigCPtr and gives access to its live
 * route, stop flag and reason via malJNI. The no-argument constructor allocates and owns the
 * record; delete, also run by finalize, frees it.
 */
package com.selririx.jni;

public class MAL_SZ_PrimerStoppedCallbackData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_SZ_PrimerStoppedCallbackData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_SZ_PrimerStoppedCallbackData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The native record is freed only when owned. A wrapper built with ownership false just drops
   * its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_SZ_PrimerStoppedCallbackData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setLiveRoute(long value) {
    malJNI.MAL_SZ_PrimerStoppedCallbackData_liveRoute_set(swigCPtr, this, value);
  }

  public long getLiveRoute() {
    return malJNI.MAL_SZ_PrimerStoppedCallbackData_liveRoute_get(swigCPtr, this);
  }

  public void setPrimerStopped(int value) {
    malJNI.MAL_SZ_PrimerStoppedCallbackData_primerStopped_set(swigCPtr, this, value);
  }

  public int getPrimerStopped() {
    return malJNI.MAL_SZ_PrimerStoppedCallbackData_primerStopped_get(swigCPtr, this);
  }

  public void setReason(MAL_SZ_ServiceChangedStateReason value) {
    malJNI.MAL_SZ_PrimerStoppedCallbackData_reason_set(swigCPtr, this, value.swigValue());
  }

  /**
   * swigToEnum throws IllegalArgumentException if the native value matches no reason constant.
   */
  public MAL_SZ_ServiceChangedStateReason getReason() {
    return MAL_SZ_ServiceChangedStateReason.swigToEnum(malJNI.MAL_SZ_PrimerStoppedCallbackData_reason_get(swigCPtr, this));
  }

  public MAL_SZ_PrimerStoppedCallbackData() {
    this(malJNI.new_MAL_SZ_PrimerStoppedCallbackData(), true);
  }

}
