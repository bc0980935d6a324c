/*
 * Wraps a native event record with a long route ID and two int values, isStorageError and
 * isNotAllowed, each accessed by its own malJNI call on the stored address. Nothing is cached in
 * Java, and the ownership flag decides whether delete frees the record.
 */
package com.selririx.jni;

public class MAL_PVR_TimeshiftStopEventData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_PVR_TimeshiftStopEventData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_PVR_TimeshiftStopEventData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, clears ownership before the native delete and zeroes the address after, so the
   * record is freed at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_TimeshiftStopEventData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setRouteID(long value) {
    malJNI.MAL_PVR_TimeshiftStopEventData_routeID_set(swigCPtr, this, value);
  }

  public long getRouteID() {
    return malJNI.MAL_PVR_TimeshiftStopEventData_routeID_get(swigCPtr, this);
  }

  /**
   * Carried as int rather than boolean; the value set here is passed to the native field
   * unchanged, as is isNotAllowed below.
   */
  public void setIsStorageError(int value) {
    malJNI.MAL_PVR_TimeshiftStopEventData_isStorageError_set(swigCPtr, this, value);
  }

  public int getIsStorageError() {
    return malJNI.MAL_PVR_TimeshiftStopEventData_isStorageError_get(swigCPtr, this);
  }

  public void setIsNotAllowed(int value) {
    malJNI.MAL_PVR_TimeshiftStopEventData_isNotAllowed_set(swigCPtr, this, value);
  }

  public int getIsNotAllowed() {
    return malJNI.MAL_PVR_TimeshiftStopEventData_isNotAllowed_get(swigCPtr, this);
  }

  /**
   * Allocates a native record and takes ownership of it.
   */
  public MAL_PVR_TimeshiftStopEventData() {
    this(malJNI.new_MAL_PVR_TimeshiftStopEventData(), true);
  }

}
