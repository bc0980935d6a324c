/*
 * Wraps a native struct describing a stopped recording: route, service and event identifiers, a
 * title and a handle. Accessors forward to malJNI field calls on swigCPtr and keep no Java-side
 * copy. delete releases an owned struct once, either when called explicitly or from finalize.
 */
package com.selririx.jni;

public class MAL_PVR_RecordStopEventData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Stores ownership before the pointer. With cMemoryOwn false, delete clears swigCPtr without
   * calling the native delete.
   */
  protected MAL_PVR_RecordStopEventData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_PVR_RecordStopEventData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_RecordStopEventData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setRouteID(long value) {
    malJNI.MAL_PVR_RecordStopEventData_routeID_set(swigCPtr, this, value);
  }

  public long getRouteID() {
    return malJNI.MAL_PVR_RecordStopEventData_routeID_get(swigCPtr, this);
  }

  public void setServiceIndex(long value) {
    malJNI.MAL_PVR_RecordStopEventData_serviceIndex_set(swigCPtr, this, value);
  }

  public long getServiceIndex() {
    return malJNI.MAL_PVR_RecordStopEventData_serviceIndex_get(swigCPtr, this);
  }

  /**
   * eventID is an int, unlike the long route and service fields, so identifiers beyond the int
   * range cannot be set.
   */
  public void setEventID(int value) {
    malJNI.MAL_PVR_RecordStopEventData_eventID_set(swigCPtr, this, value);
  }

  public int getEventID() {
    return malJNI.MAL_PVR_RecordStopEventData_eventID_get(swigCPtr, this);
  }

  public void setTitle(String value) {
    malJNI.MAL_PVR_RecordStopEventData_title_set(swigCPtr, this, value);
  }

  public String getTitle() {
    return malJNI.MAL_PVR_RecordStopEventData_title_get(swigCPtr, this);
  }

  public void setHandle(long value) {
    malJNI.MAL_PVR_RecordStopEventData_handle_set(swigCPtr, this, value);
  }

  public long getHandle() {
    return malJNI.MAL_PVR_RecordStopEventData_handle_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native struct and marks it as owned.
   */
  public MAL_PVR_RecordStopEventData() {
    this(malJNI.new_MAL_PVR_RecordStopEventData(), true);
  }

}
