/*
 * Gives Java code a handle on a native record with one short field, dummy: the stored address
 * goes, with this object, to each malJNI accessor call, and the public constructor allocates a
 * record that this object then owns.
 */
package com.selririx.jni;

public class MAL_PVR_TimeshiftPlaybackStatus {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_PVR_TimeshiftPlaybackStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_PVR_TimeshiftPlaybackStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Runs the free at most once: the flag is cleared before the native delete and the address is
   * zeroed after, so a later call, including the one from finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_TimeshiftPlaybackStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDummy(short value) {
    malJNI.MAL_PVR_TimeshiftPlaybackStatus_dummy_set(swigCPtr, this, value);
  }

  public short getDummy() {
    return malJNI.MAL_PVR_TimeshiftPlaybackStatus_dummy_get(swigCPtr, this);
  }

  public MAL_PVR_TimeshiftPlaybackStatus() {
    this(malJNI.new_MAL_PVR_TimeshiftPlaybackStatus(), true);
  }

}
