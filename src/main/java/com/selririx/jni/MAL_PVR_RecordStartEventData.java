/*
 * Wraps a native struct describing a recording that has started: route, service, event, media and
 * record identifiers, a title, a handle and two UI indices. The public constructor allocates and
 * owns a new struct. The protected constructor wraps an existing pointer with ownership chosen by
 * the caller. Each getter and setter forwards swigCPtr and this to one malJNI field accessor, so
 * values live only in native memory and are never cached in Java.
 */
package com.selririx.jni;

public class MAL_PVR_RecordStartEventData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing native pointer. Pass cMemoryOwn as false when native code keeps ownership,
   * so delete only clears the pointer.
   */
  protected MAL_PVR_RecordStartEventData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_PVR_RecordStartEventData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete when the collector reclaims the wrapper, which covers owned structs the caller
   * never deleted explicitly.
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_RecordStartEventData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setRouteID(long value) {
    malJNI.MAL_PVR_RecordStartEventData_routeID_set(swigCPtr, this, value);
  }

  public long getRouteID() {
    return malJNI.MAL_PVR_RecordStartEventData_routeID_get(swigCPtr, this);
  }

  public void setServiceIndex(long value) {
    malJNI.MAL_PVR_RecordStartEventData_serviceIndex_set(swigCPtr, this, value);
  }

  public long getServiceIndex() {
    return malJNI.MAL_PVR_RecordStartEventData_serviceIndex_get(swigCPtr, this);
  }

  /**
   * eventID is an int while the other identifiers are long, so values set here must fit the int
   * range.
   */
  public void setEventID(int value) {
    malJNI.MAL_PVR_RecordStartEventData_eventID_set(swigCPtr, this, value);
  }

  public int getEventID() {
    return malJNI.MAL_PVR_RecordStartEventData_eventID_get(swigCPtr, this);
  }

  public void setTitle(String value) {
    malJNI.MAL_PVR_RecordStartEventData_title_set(swigCPtr, this, value);
  }

  public String getTitle() {
    return malJNI.MAL_PVR_RecordStartEventData_title_get(swigCPtr, this);
  }

  public void setHandle(long value) {
    malJNI.MAL_PVR_RecordStartEventData_handle_set(swigCPtr, this, value);
  }

  public long getHandle() {
    return malJNI.MAL_PVR_RecordStartEventData_handle_get(swigCPtr, this);
  }

  public void setMediaID(long value) {
    malJNI.MAL_PVR_RecordStartEventData_mediaID_set(swigCPtr, this, value);
  }

  public long getMediaID() {
    return malJNI.MAL_PVR_RecordStartEventData_mediaID_get(swigCPtr, this);
  }

  public void setRecordIndex(long value) {
    malJNI.MAL_PVR_RecordStartEventData_recordIndex_set(swigCPtr, this, value);
  }

  public long getRecordIndex() {
    return malJNI.MAL_PVR_RecordStartEventData_recordIndex_get(swigCPtr, this);
  }

  public void setUiServiceIndex(long value) {
    malJNI.MAL_PVR_RecordStartEventData_uiServiceIndex_set(swigCPtr, this, value);
  }

  public long getUiServiceIndex() {
    return malJNI.MAL_PVR_RecordStartEventData_uiServiceIndex_get(swigCPtr, this);
  }

  public void setUiListIndex(long value) {
    malJNI.MAL_PVR_RecordStartEventData_uiListIndex_set(swigCPtr, this, value);
  }

  public long getUiListIndex() {
    return malJNI.MAL_PVR_RecordStartEventData_uiListIndex_get(swigCPtr, this);
  }

  public MAL_PVR_RecordStartEventData() {
    this(malJNI.new_MAL_PVR_RecordStartEventData(), true);
  }

}
