/*
 * Wraps a native record with two long fields, serviceIndex and clientTag, each set and read by its
 * own malJNI call on the stored address. The values live only in native memory; the Java object
 * keeps just the address and an ownership flag that controls whether delete frees it.
 */
package com.selririx.jni;

public class MAL_PVR_TimeshiftRecordStartParams {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_PVR_TimeshiftRecordStartParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_PVR_TimeshiftRecordStartParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Clearing ownership before the native delete and zeroing the address after keeps a second call,
   * such as from finalize, from freeing twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_TimeshiftRecordStartParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setServiceIndex(long value) {
    malJNI.MAL_PVR_TimeshiftRecordStartParams_serviceIndex_set(swigCPtr, this, value);
  }

  public long getServiceIndex() {
    return malJNI.MAL_PVR_TimeshiftRecordStartParams_serviceIndex_get(swigCPtr, this);
  }

  public void setClientTag(long value) {
    malJNI.MAL_PVR_TimeshiftRecordStartParams_clientTag_set(swigCPtr, this, value);
  }

  public long getClientTag() {
    return malJNI.MAL_PVR_TimeshiftRecordStartParams_clientTag_get(swigCPtr, this);
  }

  /**
   * Allocates a native record and marks it owned by this wrapper.
   */
  public MAL_PVR_TimeshiftRecordStartParams() {
    this(malJNI.new_MAL_PVR_TimeshiftRecordStartParams(), true);
  }

}
