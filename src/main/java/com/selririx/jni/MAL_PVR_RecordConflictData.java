/*
 * Wraps a native conflict record that exposes no fields here; it can only be created, passed on by
 * handle through getCPtr, and freed.
 */
package com.selririx.jni;

public class MAL_PVR_RecordConflictData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_PVR_RecordConflictData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_PVR_RecordConflictData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the record only when this wrapper owns it, then zeroes the handle so later calls skip
   * the release.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_RecordConflictData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MAL_PVR_RecordConflictData() {
    this(malJNI.new_MAL_PVR_RecordConflictData(), true);
  }

}
