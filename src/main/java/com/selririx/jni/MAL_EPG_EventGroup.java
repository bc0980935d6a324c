/*
 * Holds one event-group entry behind a long handle: a service id, an event id and a group type,
 * each read and written through callbacksJNI with swigCPtr and this. MAL_EPG_Event.getEventGroups
 * returns these as non-owning wrappers, and the public constructor makes an owning one.
 */
package com.selririx.jni;

/**
 * This structure contains event group information
 */
public class MAL_EPG_EventGroup {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_EPG_EventGroup(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to 0, which MAL_EPG_Event.setEventGroups then forwards when it is given null.
   */
  protected static long getCPtr(MAL_EPG_EventGroup obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_MAL_EPG_EventGroup(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setServiceId(int value) {
    callbacksJNI.MAL_EPG_EventGroup_serviceId_set(swigCPtr, this, value);
  }

  public int getServiceId() {
    return callbacksJNI.MAL_EPG_EventGroup_serviceId_get(swigCPtr, this);
  }

  public void setEventId(int value) {
    callbacksJNI.MAL_EPG_EventGroup_eventId_set(swigCPtr, this, value);
  }

  public int getEventId() {
    return callbacksJNI.MAL_EPG_EventGroup_eventId_get(swigCPtr, this);
  }

  public void setGroupType(short value) {
    callbacksJNI.MAL_EPG_EventGroup_groupType_set(swigCPtr, this, value);
  }

  public short getGroupType() {
    return callbacksJNI.MAL_EPG_EventGroup_groupType_get(swigCPtr, this);
  }

  /**
   * Owns the handle from new_MAL_EPG_EventGroup until delete() or finalization passes it to
   * delete_MAL_EPG_EventGroup.
   */
  public MAL_EPG_EventGroup() {
    this(callbacksJNI.new_MAL_EPG_EventGroup(), true);
  }

}
