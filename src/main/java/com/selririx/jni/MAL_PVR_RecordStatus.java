/*
 * Wraps a native record-status struct whose only field, dummy, is read and written through malJNI
 * on swigCPtr. The public constructor allocates and owns the struct.
 */
package com.selririx.jni;

public class MAL_PVR_RecordStatus {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_PVR_RecordStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps a null wrapper to pointer 0 so callers can pass an absent status to native code.
   */
  protected static long getCPtr(MAL_PVR_RecordStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_RecordStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDummy(long value) {
    malJNI.MAL_PVR_RecordStatus_dummy_set(swigCPtr, this, value);
  }

  public long getDummy() {
    return malJNI.MAL_PVR_RecordStatus_dummy_get(swigCPtr, this);
  }

  public MAL_PVR_RecordStatus() {
    this(malJNI.new_MAL_PVR_RecordStatus(), true);
  }

}
