/*
 * Keeps one int in a native record reached through malJNI: setValue writes it and getValue reads
 * it back. getCPtr exposes the handle to other classes in the package.
 */
package com.selririx.jni;

public class MAL_PVR_PvrRecordTypePointerWrapper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_PVR_PvrRecordTypePointerWrapper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_PVR_PvrRecordTypePointerWrapper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, so concurrent delete and finalize calls cannot both see an owned, nonzero handle
   * and free it twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_PvrRecordTypePointerWrapper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setValue(int value) {
    malJNI.MAL_PVR_PvrRecordTypePointerWrapper_value_set(swigCPtr, this, value);
  }

  public int getValue() {
    return malJNI.MAL_PVR_PvrRecordTypePointerWrapper_value_get(swigCPtr, this);
  }

  public MAL_PVR_PvrRecordTypePointerWrapper() {
    this(malJNI.new_MAL_PVR_PvrRecordTypePointerWrapper(), true);
  }

}
