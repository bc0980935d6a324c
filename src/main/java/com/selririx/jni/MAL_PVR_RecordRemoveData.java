/*
 * Wraps a native record-removal struct that holds a title. The Java object keeps only its pointer
 * and ownership flag, accessors go through malJNI, and delete or finalize releases an owned struct
 * once.
 */
package com.selririx.jni;

public class MAL_PVR_RecordRemoveData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_PVR_RecordRemoveData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_PVR_RecordRemoveData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Repeat calls do nothing: ownership is cleared before the native delete and the pointer is then
   * zeroed, so a second call, or finalize after an explicit delete, finds swigCPtr at 0 and stops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_RecordRemoveData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setTitle(String value) {
    malJNI.MAL_PVR_RecordRemoveData_title_set(swigCPtr, this, value);
  }

  public String getTitle() {
    return malJNI.MAL_PVR_RecordRemoveData_title_get(swigCPtr, this);
  }

  public MAL_PVR_RecordRemoveData() {
    this(malJNI.new_MAL_PVR_RecordRemoveData(), true);
  }

}
