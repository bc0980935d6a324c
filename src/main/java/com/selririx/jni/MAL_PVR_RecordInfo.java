/*
 * Holds a native record-info record with a single numeric field, allocated and owned through
 * malJNI by the public constructor and freed once by delete or finalize.
 */
package com.selririx.jni;

public class MAL_PVR_RecordInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_PVR_RecordInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Static and null-tolerant, so other wrappers can pass an instance that may be null; null yields
   * handle 0.
   */
  protected static long getCPtr(MAL_PVR_RecordInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_RecordInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDummy(long value) {
    malJNI.MAL_PVR_RecordInfo_dummy_set(swigCPtr, this, value);
  }

  public long getDummy() {
    return malJNI.MAL_PVR_RecordInfo_dummy_get(swigCPtr, this);
  }

  public MAL_PVR_RecordInfo() {
    this(malJNI.new_MAL_PVR_RecordInfo(), true);
  }

}
