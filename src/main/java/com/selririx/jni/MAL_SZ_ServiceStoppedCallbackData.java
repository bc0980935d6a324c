/*
 * Wraps a native callback-data struct that records a live route, a service-stopped flag and a
 * reason, reached through the address held in swigCPtr. Each accessor passes that address and this
 * object to the matching malJNI native call, so it works only while the address is nonzero. The
 * reason crosses as an int, converted with swigValue on set and swigToEnum on get.
 */
package com.selririx.jni;

public class MAL_SZ_ServiceStoppedCallbackData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected MAL_SZ_ServiceStoppedCallbackData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(MAL_SZ_ServiceStoppedCallbackData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Frees the native struct only if this object owns it, and zeroes the address either way so
   * later calls, including the one from finalize, do nothing; synchronized so two callers cannot
   * both free it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_SZ_ServiceStoppedCallbackData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setLiveRoute(long value) {
    malJNI.MAL_SZ_ServiceStoppedCallbackData_liveRoute_set(swigCPtr, this, value);
  }
  
  public long getLiveRoute() {
    return malJNI.MAL_SZ_ServiceStoppedCallbackData_liveRoute_get(swigCPtr, this);
  }
  
  public void setServiceStopped(int value) {
    malJNI.MAL_SZ_ServiceStoppedCallbackData_serviceStopped_set(swigCPtr, this, value);
  }
  
  public int getServiceStopped() {
    return malJNI.MAL_SZ_ServiceStoppedCallbackData_serviceStopped_get(swigCPtr, this);
  }
  
  public void setReason(MAL_SZ_ServiceChangedStateReason value) {
    malJNI.MAL_SZ_ServiceStoppedCallbackData_reason_set(swigCPtr, this, value.swigValue());
  }
  
  public MAL_SZ_ServiceChangedStateReason getReason() {
    // Throws IllegalArgumentException if the native int matches no reason constant.
    return MAL_SZ_ServiceChangedStateReason.swigToEnum(malJNI.MAL_SZ_ServiceStoppedCallbackData_reason_get(swigCPtr, this));
  }
  
  public MAL_SZ_ServiceStoppedCallbackData() {
    this(malJNI.new_MAL_SZ_ServiceStoppedCallbackData(), true);
  }
  
}
