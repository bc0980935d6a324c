/*
 * Wraps a native record-position event with a route, a service index, an event ID, time and space
 * positions, and a handle field. Each is read or written through malJNI using the stored handle.
 * The public constructor allocates and owns the record, while wrappers built with cMemoryOwn false
 * only borrow it, so delete drops the handle without freeing it.
 */
package com.selririx.jni;

public class MAL_PVR_RecordPositionEventData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_PVR_RecordPositionEventData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_PVR_RecordPositionEventData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_RecordPositionEventData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setRouteID(long value) {
    malJNI.MAL_PVR_RecordPositionEventData_routeID_set(swigCPtr, this, value);
  }

  public long getRouteID() {
    return malJNI.MAL_PVR_RecordPositionEventData_routeID_get(swigCPtr, this);
  }

  public void setServiceIndex(long value) {
    malJNI.MAL_PVR_RecordPositionEventData_serviceIndex_set(swigCPtr, this, value);
  }

  public long getServiceIndex() {
    return malJNI.MAL_PVR_RecordPositionEventData_serviceIndex_get(swigCPtr, this);
  }

  /**
   * The event ID is the only int field here; the others are long.
   */
  public void setEventID(int value) {
    malJNI.MAL_PVR_RecordPositionEventData_eventID_set(swigCPtr, this, value);
  }

  public int getEventID() {
    return malJNI.MAL_PVR_RecordPositionEventData_eventID_get(swigCPtr, this);
  }

  /**
   * Time and space positions are plain longs with no unit or range check on this side; the values
   * pass unchanged to malJNI.
   */
  public void setTimePosition(long value) {
    malJNI.MAL_PVR_RecordPositionEventData_timePosition_set(swigCPtr, this, value);
  }

  public long getTimePosition() {
    return malJNI.MAL_PVR_RecordPositionEventData_timePosition_get(swigCPtr, this);
  }

  public void setSpacePosition(long value) {
    malJNI.MAL_PVR_RecordPositionEventData_spacePosition_set(swigCPtr, this, value);
  }

  public long getSpacePosition() {
    return malJNI.MAL_PVR_RecordPositionEventData_spacePosition_get(swigCPtr, this);
  }

  /**
   * Sets the native record's own field named handle, which is separate from the private handle
   * that addresses the record itself.
   */
  public void setHandle(long value) {
    malJNI.MAL_PVR_RecordPositionEventData_handle_set(swigCPtr, this, value);
  }

  public long getHandle() {
    return malJNI.MAL_PVR_RecordPositionEventData_handle_get(swigCPtr, this);
  }

  public MAL_PVR_RecordPositionEventData() {
    this(malJNI.new_MAL_PVR_RecordPositionEventData(), true);
  }

}
