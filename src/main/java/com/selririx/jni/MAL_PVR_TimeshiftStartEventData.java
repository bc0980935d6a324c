/*
 * Wraps a native event record whose one field, a long route ID, is read and written through malJNI
 * with the stored address; the no-argument constructor allocates a record this wrapper owns and
 * frees.
 */
package com.selririx.jni;

public class MAL_PVR_TimeshiftStartEventData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_PVR_TimeshiftStartEventData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_PVR_TimeshiftStartEventData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Frees only an owned record, once, then forgets the address so repeated or finalizer calls do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_TimeshiftStartEventData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setRouteID(long value) {
    malJNI.MAL_PVR_TimeshiftStartEventData_routeID_set(swigCPtr, this, value);
  }

  public long getRouteID() {
    return malJNI.MAL_PVR_TimeshiftStartEventData_routeID_get(swigCPtr, this);
  }

  public MAL_PVR_TimeshiftStartEventData() {
    this(malJNI.new_MAL_PVR_TimeshiftStartEventData(), true);
  }

}
