/*
 * Pairs a Java object with a native record whose only field, dummy, is a short read and written
 * through malJNI using the stored address.
 */
package com.selririx.jni;

public class MAL_PVR_TimeshiftRecordInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Stores the address and ownership as given; nothing is allocated or checked, so a zero address
   * is accepted.
   */
  protected MAL_PVR_TimeshiftRecordInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_PVR_TimeshiftRecordInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Frees the record once when owned, then zeroes the address so repeated calls skip the free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_TimeshiftRecordInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDummy(short value) {
    malJNI.MAL_PVR_TimeshiftRecordInfo_dummy_set(swigCPtr, this, value);
  }

  public short getDummy() {
    return malJNI.MAL_PVR_TimeshiftRecordInfo_dummy_get(swigCPtr, this);
  }

  public MAL_PVR_TimeshiftRecordInfo() {
    this(malJNI.new_MAL_PVR_TimeshiftRecordInfo(), true);
  }

}
