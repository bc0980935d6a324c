/*
 * Wraps a native media record holding a title string and a numeric handle, reached by address
 * through malJNI. Only instances from the public constructor own their record, and delete frees it
 * at most once.
 */
package com.selririx.jni;

public class MAL_PVR_MediaAddtData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected MAL_PVR_MediaAddtData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(MAL_PVR_MediaAddtData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Ownership is dropped before the native free and the pointer zeroed, so repeat calls are
   * no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_MediaAddtData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setTitle(String value) {
    malJNI.MAL_PVR_MediaAddtData_title_set(swigCPtr, this, value);
  }
  
  public String getTitle() {
    return malJNI.MAL_PVR_MediaAddtData_title_get(swigCPtr, this);
  }
  
  public void setHandle(long value) {
    malJNI.MAL_PVR_MediaAddtData_handle_set(swigCPtr, this, value);
  }
  
  public long getHandle() {
    return malJNI.MAL_PVR_MediaAddtData_handle_get(swigCPtr, this);
  }
  
  public MAL_PVR_MediaAddtData() {
    this(malJNI.new_MAL_PVR_MediaAddtData(), true);
  }
  
}
