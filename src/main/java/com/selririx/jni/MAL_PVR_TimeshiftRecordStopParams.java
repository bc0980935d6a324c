/*
 * Holds the address of a native record with one short field, dummy, accessed through malJNI.
 * Ownership set at construction decides whether delete releases the record.
 */
package com.selririx.jni;

public class MAL_PVR_TimeshiftRecordStopParams {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_PVR_TimeshiftRecordStopParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_PVR_TimeshiftRecordStopParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two threads calling delete together cannot both see a non-zero owned address
   * and free it twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_TimeshiftRecordStopParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDummy(short value) {
    malJNI.MAL_PVR_TimeshiftRecordStopParams_dummy_set(swigCPtr, this, value);
  }

  public short getDummy() {
    return malJNI.MAL_PVR_TimeshiftRecordStopParams_dummy_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record and owns it.
   */
  public MAL_PVR_TimeshiftRecordStopParams() {
    this(malJNI.new_MAL_PVR_TimeshiftRecordStopParams(), true);
  }

}
