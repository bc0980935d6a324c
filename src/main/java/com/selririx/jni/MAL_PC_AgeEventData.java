/*
 * Wraps a native age event record behind a raw pointer, with accessors that read and write its
 * locked flag, service index, age and route ID through malJNI. The public constructor allocates
 * the record and owns it, and delete frees it at most once.
 */
package com.selririx.jni;

public class MAL_PC_AgeEventData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_PC_AgeEventData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper.
   */
  protected static long getCPtr(MAL_PC_AgeEventData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before the native free and zeroes the pointer, so a second call, or finalize
   * after delete, frees nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PC_AgeEventData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setLocked(int value) {
    malJNI.MAL_PC_AgeEventData_locked_set(swigCPtr, this, value);
  }

  public int getLocked() {
    return malJNI.MAL_PC_AgeEventData_locked_get(swigCPtr, this);
  }

  public void setServiceIndex(long value) {
    malJNI.MAL_PC_AgeEventData_serviceIndex_set(swigCPtr, this, value);
  }

  public long getServiceIndex() {
    return malJNI.MAL_PC_AgeEventData_serviceIndex_get(swigCPtr, this);
  }

  public void setAge(long value) {
    malJNI.MAL_PC_AgeEventData_age_set(swigCPtr, this, value);
  }

  public long getAge() {
    return malJNI.MAL_PC_AgeEventData_age_get(swigCPtr, this);
  }

  public void setRouteID(long value) {
    malJNI.MAL_PC_AgeEventData_routeID_set(swigCPtr, this, value);
  }

  public long getRouteID() {
    return malJNI.MAL_PC_AgeEventData_routeID_get(swigCPtr, this);
  }

  public MAL_PC_AgeEventData() {
    this(malJNI.new_MAL_PC_AgeEventData(), true);
  }

}
