/*
 * Wraps a native struct that reports a recording resource problem: a title, a service index, a
 * handle and four int flags on storage state. The public constructor allocates and owns the
 * struct, while the protected one wraps an existing pointer. Every accessor reads or writes one
 * native field through malJNI using swigCPtr. delete, called directly or from finalize, releases
 * an owned struct once.
 */
package com.selririx.jni;

public class MAL_PVR_RecordResourceIssueData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_PVR_RecordResourceIssueData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, so native code receives a zero pointer instead of a
   * NullPointerException being raised here.
   */
  protected static long getCPtr(MAL_PVR_RecordResourceIssueData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_RecordResourceIssueData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setTitle(String value) {
    malJNI.MAL_PVR_RecordResourceIssueData_title_set(swigCPtr, this, value);
  }

  public String getTitle() {
    return malJNI.MAL_PVR_RecordResourceIssueData_title_get(swigCPtr, this);
  }

  public void setServiceIndex(long value) {
    malJNI.MAL_PVR_RecordResourceIssueData_serviceIndex_set(swigCPtr, this, value);
  }

  public long getServiceIndex() {
    return malJNI.MAL_PVR_RecordResourceIssueData_serviceIndex_get(swigCPtr, this);
  }

  /**
   * The storage flags are ints, not booleans, so callers set and test numeric values; nothing here
   * limits them to 0 or 1.
   */
  public void setIsStorageFull(int value) {
    malJNI.MAL_PVR_RecordResourceIssueData_isStorageFull_set(swigCPtr, this, value);
  }

  public int getIsStorageFull() {
    return malJNI.MAL_PVR_RecordResourceIssueData_isStorageFull_get(swigCPtr, this);
  }

  public void setIsStorageError(int value) {
    malJNI.MAL_PVR_RecordResourceIssueData_isStorageError_set(swigCPtr, this, value);
  }

  public int getIsStorageError() {
    return malJNI.MAL_PVR_RecordResourceIssueData_isStorageError_get(swigCPtr, this);
  }

  public void setIsSpaceError(int value) {
    malJNI.MAL_PVR_RecordResourceIssueData_isSpaceError_set(swigCPtr, this, value);
  }

  public int getIsSpaceError() {
    return malJNI.MAL_PVR_RecordResourceIssueData_isSpaceError_get(swigCPtr, this);
  }

  public void setIsStorageSlow(int value) {
    malJNI.MAL_PVR_RecordResourceIssueData_isStorageSlow_set(swigCPtr, this, value);
  }

  public int getIsStorageSlow() {
    return malJNI.MAL_PVR_RecordResourceIssueData_isStorageSlow_get(swigCPtr, this);
  }

  public void setHandle(long value) {
    malJNI.MAL_PVR_RecordResourceIssueData_handle_set(swigCPtr, this, value);
  }

  public long getHandle() {
    return malJNI.MAL_PVR_RecordResourceIssueData_handle_get(swigCPtr, this);
  }

  /**
   * Passes true so this wrapper owns the new struct and delete will free it.
   */
  public MAL_PVR_RecordResourceIssueData() {
    this(malJNI.new_MAL_PVR_RecordResourceIssueData(), true);
  }

}
