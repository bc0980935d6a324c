/*
 * Wraps a native trigger-event record with the same ownership model as the timer wrapper: an
 * address, an ownership flag, and a delete that frees at most once.
 */
package com.selririx.jni;

/**
* Data retrieved upon trigger event.
*/
public class MAL_REMINDER_TriggerEventData {
  /**
   * Native address of the record, reset to 0 by delete.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_REMINDER_TriggerEventData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_REMINDER_TriggerEventData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees only when owned, clearing the flag first; once the address is zeroed, further calls do
   * nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
      swigCMemOwn = false;
      malJNI.delete_MAL_REMINDER_TriggerEventData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setHandle(long value) {
    malJNI.MAL_REMINDER_TriggerEventData_handle_set(swigCPtr, this, value);
  }

  public long getHandle() {
    return malJNI.MAL_REMINDER_TriggerEventData_handle_get(swigCPtr, this);
  }

  public void setServiceIndex(long value) {
    malJNI.MAL_REMINDER_TriggerEventData_serviceIndex_set(swigCPtr, this, value);
  }

  public long getServiceIndex() {
    return malJNI.MAL_REMINDER_TriggerEventData_serviceIndex_get(swigCPtr, this);
  }

  /**
   * Unlike the timer record's long event id, this event id crosses to native code as an int.
   */
  public void setEventID(int value) {
    malJNI.MAL_REMINDER_TriggerEventData_eventID_set(swigCPtr, this, value);
  }

  public int getEventID() {
    return malJNI.MAL_REMINDER_TriggerEventData_eventID_get(swigCPtr, this);
  }

  public void setTitle(String value) {
    malJNI.MAL_REMINDER_TriggerEventData_title_set(swigCPtr, this, value);
  }

  public String getTitle() {
    return malJNI.MAL_REMINDER_TriggerEventData_title_get(swigCPtr, this);
  }

  public void setDetailType(MAL_REMINDER_DetailType value) {
    // A null detail type throws NullPointerException from swigValue() before the native call.
    malJNI.MAL_REMINDER_TriggerEventData_detailType_set(swigCPtr, this, value.swigValue());
  }

  public MAL_REMINDER_DetailType getDetailType() {
    return MAL_REMINDER_DetailType.swigToEnum(malJNI.MAL_REMINDER_TriggerEventData_detailType_get(swigCPtr, this));
  }

  public void setTime(mal_time value) {
    malJNI.MAL_REMINDER_TriggerEventData_time_set(swigCPtr, this, mal_time.getCPtr(value), value);
  }

  public mal_time getTime() {
    long cPtr = malJNI.MAL_REMINDER_TriggerEventData_time_get(swigCPtr, this);
    // The returned time wrapper is created with ownership false; a 0 address gives null.
    return (cPtr == 0) ? null : new mal_time(cPtr, false);
  }

  public MAL_REMINDER_TriggerEventData() {
    // Creates a new native record that this wrapper owns.
    this(malJNI.new_MAL_REMINDER_TriggerEventData(), true);
  }

}
