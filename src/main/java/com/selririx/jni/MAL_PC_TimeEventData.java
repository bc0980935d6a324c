/*
 * Wraps one native time event record: the constructor allocates and owns it, the accessors move
 * its locked flag, service index, start time and end time across malJNI, and delete or
 * finalization frees it at most once.
 */
package com.selririx.jni;

public class MAL_PC_TimeEventData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_PC_TimeEventData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_PC_TimeEventData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PC_TimeEventData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setLocked(int value) {
    malJNI.MAL_PC_TimeEventData_locked_set(swigCPtr, this, value);
  }

  public int getLocked() {
    return malJNI.MAL_PC_TimeEventData_locked_get(swigCPtr, this);
  }

  public void setServiceIndex(long value) {
    malJNI.MAL_PC_TimeEventData_serviceIndex_set(swigCPtr, this, value);
  }

  public long getServiceIndex() {
    return malJNI.MAL_PC_TimeEventData_serviceIndex_get(swigCPtr, this);
  }

  public void setStartTime(mal_time value) {
    malJNI.MAL_PC_TimeEventData_startTime_set(swigCPtr, this, mal_time.getCPtr(value), value);
  }

  /**
   * Returns a wrapper built with ownership false, so deleting or finalizing it frees nothing and
   * the memory is left to the native side; a zero pointer yields null. Each call builds a new
   * wrapper around the returned pointer.
   */
  public mal_time getStartTime() {
    long cPtr = malJNI.MAL_PC_TimeEventData_startTime_get(swigCPtr, this);
    return (cPtr == 0) ? null : new mal_time(cPtr, false);
  }

  public void setEndTime(mal_time value) {
    malJNI.MAL_PC_TimeEventData_endTime_set(swigCPtr, this, mal_time.getCPtr(value), value);
  }

  /**
   * Same non-owning wrapping and null-on-zero rule as getStartTime.
   */
  public mal_time getEndTime() {
    long cPtr = malJNI.MAL_PC_TimeEventData_endTime_get(swigCPtr, this);
    return (cPtr == 0) ? null : new mal_time(cPtr, false);
  }

  public MAL_PC_TimeEventData() {
    this(malJNI.new_MAL_PC_TimeEventData(), true);
  }

}
