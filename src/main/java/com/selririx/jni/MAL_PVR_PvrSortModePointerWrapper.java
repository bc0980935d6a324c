/*
 * Keeps one int in a native record owned through malJNI: setValue writes it, getValue reads it,
 * and delete frees the record when this wrapper owns it.
 */
package com.selririx.jni;

public class MAL_PVR_PvrSortModePointerWrapper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Takes an existing handle; cMemoryOwn decides whether delete frees it, so a borrowed handle
   * must come with false or it would be released twice.
   */
  protected MAL_PVR_PvrSortModePointerWrapper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_PVR_PvrSortModePointerWrapper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_PvrSortModePointerWrapper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setValue(int value) {
    malJNI.MAL_PVR_PvrSortModePointerWrapper_value_set(swigCPtr, this, value);
  }

  public int getValue() {
    return malJNI.MAL_PVR_PvrSortModePointerWrapper_value_get(swigCPtr, this);
  }

  public MAL_PVR_PvrSortModePointerWrapper() {
    this(malJNI.new_MAL_PVR_PvrSortModePointerWrapper(), true);
  }

}
