/*
 * Gives Java access to a native end-of-event record. Every getter and setter forwards to malJNI
 * with the stored native address, so no field values are kept on the Java side. The public
 * constructor allocates a native record and owns it. delete frees it once and zeroes the address,
 * and finalize calls delete as a fallback when the object is collected.
 */
package com.selririx.jni;

public class MAL_REMINDER_EndEventData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * cMemoryOwn decides whether delete frees the native memory; passing false wraps a record whose
   * memory this object will not free.
   */
  protected MAL_REMINDER_EndEventData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_REMINDER_EndEventData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Clearing ownership before the native free, and zeroing the address afterwards, make repeated
    // delete calls, including the one from finalize, do nothing further. After delete, the
    // accessors pass address 0 to malJNI.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_REMINDER_EndEventData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setHandle(long value) {
    malJNI.MAL_REMINDER_EndEventData_handle_set(swigCPtr, this, value);
  }

  public long getHandle() {
    return malJNI.MAL_REMINDER_EndEventData_handle_get(swigCPtr, this);
  }

  public void setServiceIndex(long value) {
    malJNI.MAL_REMINDER_EndEventData_serviceIndex_set(swigCPtr, this, value);
  }

  public long getServiceIndex() {
    return malJNI.MAL_REMINDER_EndEventData_serviceIndex_get(swigCPtr, this);
  }

  public void setEventID(int value) {
    malJNI.MAL_REMINDER_EndEventData_eventID_set(swigCPtr, this, value);
  }

  public int getEventID() {
    return malJNI.MAL_REMINDER_EndEventData_eventID_get(swigCPtr, this);
  }

  public void setTitle(String value) {
    malJNI.MAL_REMINDER_EndEventData_title_set(swigCPtr, this, value);
  }

  public String getTitle() {
    return malJNI.MAL_REMINDER_EndEventData_title_get(swigCPtr, this);
  }

  public void setErrorCode(long value) {
    malJNI.MAL_REMINDER_EndEventData_errorCode_set(swigCPtr, this, value);
  }

  public long getErrorCode() {
    return malJNI.MAL_REMINDER_EndEventData_errorCode_get(swigCPtr, this);
  }

  public MAL_REMINDER_EndEventData() {
    this(malJNI.new_MAL_REMINDER_EndEventData(), true);
  }

}
