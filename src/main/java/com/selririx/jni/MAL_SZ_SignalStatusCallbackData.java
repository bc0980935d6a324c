/*
 * Wraps a native callback-data struct holding a live route and a signal-available flag, reached
 * through the address in swigCPtr. Each getter and setter hands that address and this object to
 * the matching malJNI native call.
 */
package com.selririx.jni;

public class MAL_SZ_SignalStatusCallbackData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected MAL_SZ_SignalStatusCallbackData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(MAL_SZ_SignalStatusCallbackData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Releases the struct only when this object owns it, then clears the address so repeated calls
   * and the finalize call are harmless. The no-argument constructor creates owned memory, while
   * the protected one may wrap memory owned elsewhere.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_SZ_SignalStatusCallbackData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setLiveRoute(long value) {
    malJNI.MAL_SZ_SignalStatusCallbackData_liveRoute_set(swigCPtr, this, value);
  }
  
  public long getLiveRoute() {
    return malJNI.MAL_SZ_SignalStatusCallbackData_liveRoute_get(swigCPtr, this);
  }
  
  public void setSignalAvailable(int value) {
    malJNI.MAL_SZ_SignalStatusCallbackData_signalAvailable_set(swigCPtr, this, value);
  }
  
  public int getSignalAvailable() {
    return malJNI.MAL_SZ_SignalStatusCallbackData_signalAvailable_get(swigCPtr, this);
  }
  
  public MAL_SZ_SignalStatusCallbackData() {
    this(malJNI.new_MAL_SZ_SignalStatusCallbackData(), true);
  }
  
}
