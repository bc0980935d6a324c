/*
 * Holds the address of a native record with a single short field, dummy, read and written through
 * malJNI. An instance made by the no-argument constructor owns the record and frees it in delete.
 */
package com.selririx.jni;

public class MAL_PVR_TimeshiftPlaybackStopParams {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_PVR_TimeshiftPlaybackStopParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper yields address 0, so native code receives a zero pointer instead of the call
   * failing here.
   */
  protected static long getCPtr(MAL_PVR_TimeshiftPlaybackStopParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Only an owning wrapper frees memory; a non-owning one just zeroes its address, leaving the
   * record to its owner.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_TimeshiftPlaybackStopParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDummy(short value) {
    malJNI.MAL_PVR_TimeshiftPlaybackStopParams_dummy_set(swigCPtr, this, value);
  }

  public short getDummy() {
    return malJNI.MAL_PVR_TimeshiftPlaybackStopParams_dummy_get(swigCPtr, this);
  }

  public MAL_PVR_TimeshiftPlaybackStopParams() {
    this(malJNI.new_MAL_PVR_TimeshiftPlaybackStopParams(), true);
  }

}
