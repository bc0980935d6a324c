/*
 * Holds a native remove-event record whose only field, a title string, is read and written through
 * malJNI. Objects built with the public constructor own the native record and free it on delete or
 * finalization. Wrappers made with ownership false only drop the address.
 */
package com.selririx.jni;

public class MAL_REMINDER_RemoveEventData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_REMINDER_RemoveEventData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so a null wrapper reaches native code as address 0 instead of throwing on
   * the Java side.
   */
  protected static long getCPtr(MAL_REMINDER_RemoveEventData obj) {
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
        malJNI.delete_MAL_REMINDER_RemoveEventData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setTitle(String value) {
    malJNI.MAL_REMINDER_RemoveEventData_title_set(swigCPtr, this, value);
  }

  public String getTitle() {
    return malJNI.MAL_REMINDER_RemoveEventData_title_get(swigCPtr, this);
  }

  public MAL_REMINDER_RemoveEventData() {
    this(malJNI.new_MAL_REMINDER_RemoveEventData(), true);
  }

}
