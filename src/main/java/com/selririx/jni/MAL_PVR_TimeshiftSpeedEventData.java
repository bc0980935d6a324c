/*
 * Wraps a native event record with a long route ID and an int speed, each read or written through
 * one malJNI call using the stored address. Values are not cached in Java, and delete frees the
 * record only if this wrapper owns it.
 */
package com.selririx.jni;

public class MAL_PVR_TimeshiftSpeedEventData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_PVR_TimeshiftSpeedEventData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_PVR_TimeshiftSpeedEventData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Zeroes the address after any free, so later accessor calls hand address 0 to malJNI.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_TimeshiftSpeedEventData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setRouteID(long value) {
    malJNI.MAL_PVR_TimeshiftSpeedEventData_routeID_set(swigCPtr, this, value);
  }

  public long getRouteID() {
    return malJNI.MAL_PVR_TimeshiftSpeedEventData_routeID_get(swigCPtr, this);
  }

  /**
   * The int is passed unchanged, so negative values reach the native field as given.
   */
  public void setSpeed(int value) {
    malJNI.MAL_PVR_TimeshiftSpeedEventData_speed_set(swigCPtr, this, value);
  }

  public int getSpeed() {
    return malJNI.MAL_PVR_TimeshiftSpeedEventData_speed_get(swigCPtr, this);
  }

  /**
   * Allocates a native record that this wrapper owns.
   */
  public MAL_PVR_TimeshiftSpeedEventData() {
    this(malJNI.new_MAL_PVR_TimeshiftSpeedEventData(), true);
  }

}
