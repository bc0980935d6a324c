/*
 * Wraps a native record with one String field, title, read and written through malJNI using the
 * stored address. The no-argument constructor allocates a record this wrapper owns, and delete
 * frees it once, zeroing the address so later calls do nothing.
 */
package com.selririx.jni;

public class MAL_REMINDER_AddEventData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_REMINDER_AddEventData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_REMINDER_AddEventData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_REMINDER_AddEventData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The String is passed straight to malJNI; getTitle reads it back from the native field on each
   * call.
   */
  public void setTitle(String value) {
    malJNI.MAL_REMINDER_AddEventData_title_set(swigCPtr, this, value);
  }

  public String getTitle() {
    return malJNI.MAL_REMINDER_AddEventData_title_get(swigCPtr, this);
  }

  public MAL_REMINDER_AddEventData() {
    this(malJNI.new_MAL_REMINDER_AddEventData(), true);
  }

}
