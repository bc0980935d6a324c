/*
 * Wraps a native stop-recording parameter struct whose single field, dummy, is accessed through
 * malJNI on swigCPtr.
 */
package com.selririx.jni;

public class MAL_PVR_RecordStopParams {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_PVR_RecordStopParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_PVR_RecordStopParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees only an owned struct and then zeroes the pointer, so repeated calls, including the one
   * from finalize, do nothing further.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_RecordStopParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDummy(long value) {
    malJNI.MAL_PVR_RecordStopParams_dummy_set(swigCPtr, this, value);
  }

  public long getDummy() {
    return malJNI.MAL_PVR_RecordStopParams_dummy_get(swigCPtr, this);
  }

  /**
   * Owns the struct it allocates, so delete will free it.
   */
  public MAL_PVR_RecordStopParams() {
    this(malJNI.new_MAL_PVR_RecordStopParams(), true);
  }

}
