/*
 * Wraps a native record holding a single int, which is read and written through malJNI using the
 * stored address. The no-argument constructor allocates the record and owns it, and delete or
 * finalize frees it at most once.
 */
package com.selririx.jni;

public class MAL_REMINDER_ReminderTypePointerWrapper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_REMINDER_ReminderTypePointerWrapper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_REMINDER_ReminderTypePointerWrapper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that concurrent delete calls cannot both pass the nonzero check and free the
   * record twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_REMINDER_ReminderTypePointerWrapper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setValue(int value) {
    malJNI.MAL_REMINDER_ReminderTypePointerWrapper_value_set(swigCPtr, this, value);
  }

  public int getValue() {
    return malJNI.MAL_REMINDER_ReminderTypePointerWrapper_value_get(swigCPtr, this);
  }

  public MAL_REMINDER_ReminderTypePointerWrapper() {
    this(malJNI.new_MAL_REMINDER_ReminderTypePointerWrapper(), true);
  }

}
