/*
 * Wraps a native record-error event holding a route ID and a status. The route ID passes as a
 * long, and the status crosses as an int that is converted from and to MAL_PVR_EventErrorStatus on
 * each call.
 */
package com.selririx.jni;

public class MAL_PVR_RecordErrorEventData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_PVR_RecordErrorEventData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_PVR_RecordErrorEventData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_RecordErrorEventData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setRouteID(long value) {
    malJNI.MAL_PVR_RecordErrorEventData_routeID_set(swigCPtr, this, value);
  }

  public long getRouteID() {
    return malJNI.MAL_PVR_RecordErrorEventData_routeID_get(swigCPtr, this);
  }

  /**
   * Uses value.swigValue(), so passing null throws NullPointerException and leaves the native
   * field unchanged.
   */
  public void setStatus(MAL_PVR_EventErrorStatus value) {
    malJNI.MAL_PVR_RecordErrorEventData_status_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Maps the stored int back through MAL_PVR_EventErrorStatus.swigToEnum on every read; no enum
   * instance is cached here.
   */
  public MAL_PVR_EventErrorStatus getStatus() {
    return MAL_PVR_EventErrorStatus.swigToEnum(malJNI.MAL_PVR_RecordErrorEventData_status_get(swigCPtr, this));
  }

  public MAL_PVR_RecordErrorEventData() {
    this(malJNI.new_MAL_PVR_RecordErrorEventData(), true);
  }

}
