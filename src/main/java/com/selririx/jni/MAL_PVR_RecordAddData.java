/*
 * Wraps a native record-add record whose fields (handles, indexes, a notify flag, a detail type
 * and a back-record flag) are each read and written through malJNI using the stored handle. The
 * public constructor allocates and owns the record, and delete, also called by finalize, frees it
 * once. The detail type is the only field held as an enum on the Java side; it is converted to and
 * from its int form on each call.
 */
package com.selririx.jni;

public class MAL_PVR_RecordAddData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_PVR_RecordAddData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_PVR_RecordAddData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_RecordAddData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setHandle(long value) {
    malJNI.MAL_PVR_RecordAddData_handle_set(swigCPtr, this, value);
  }

  public long getHandle() {
    return malJNI.MAL_PVR_RecordAddData_handle_get(swigCPtr, this);
  }

  /**
   * Stored as a Java int, while the handle and index fields beside it use long.
   */
  public void setRecordIndex(int value) {
    malJNI.MAL_PVR_RecordAddData_recordIndex_set(swigCPtr, this, value);
  }

  public int getRecordIndex() {
    return malJNI.MAL_PVR_RecordAddData_recordIndex_get(swigCPtr, this);
  }

  public void setProgHandle(long value) {
    malJNI.MAL_PVR_RecordAddData_progHandle_set(swigCPtr, this, value);
  }

  public long getProgHandle() {
    return malJNI.MAL_PVR_RecordAddData_progHandle_get(swigCPtr, this);
  }

  public void setUiServiceIndex(long value) {
    malJNI.MAL_PVR_RecordAddData_uiServiceIndex_set(swigCPtr, this, value);
  }

  public long getUiServiceIndex() {
    return malJNI.MAL_PVR_RecordAddData_uiServiceIndex_get(swigCPtr, this);
  }

  public void setUiListIndex(long value) {
    malJNI.MAL_PVR_RecordAddData_uiListIndex_set(swigCPtr, this, value);
  }

  public long getUiListIndex() {
    return malJNI.MAL_PVR_RecordAddData_uiListIndex_get(swigCPtr, this);
  }

  public void setServiceIndexInMasterList(long value) {
    malJNI.MAL_PVR_RecordAddData_serviceIndexInMasterList_set(swigCPtr, this, value);
  }

  public long getServiceIndexInMasterList() {
    return malJNI.MAL_PVR_RecordAddData_serviceIndexInMasterList_get(swigCPtr, this);
  }

  /**
   * Passed as a plain int; nothing here limits it to 0 or 1.
   */
  public void setBNotify(int value) {
    malJNI.MAL_PVR_RecordAddData_bNotify_set(swigCPtr, this, value);
  }

  public int getBNotify() {
    return malJNI.MAL_PVR_RecordAddData_bNotify_get(swigCPtr, this);
  }

  /**
   * Sends value.swigValue(), so a null argument throws NullPointerException before malJNI is
   * reached.
   */
  public void setDetailType(MAL_PVR_DetailType value) {
    malJNI.MAL_PVR_RecordAddData_detailType_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Converts the stored int with MAL_PVR_DetailType.swigToEnum, so the result is whatever constant
   * that method maps it to.
   */
  public MAL_PVR_DetailType getDetailType() {
    return MAL_PVR_DetailType.swigToEnum(malJNI.MAL_PVR_RecordAddData_detailType_get(swigCPtr, this));
  }

  public void setBackRecordFlag(long value) {
    malJNI.MAL_PVR_RecordAddData_backRecordFlag_set(swigCPtr, this, value);
  }

  public long getBackRecordFlag() {
    return malJNI.MAL_PVR_RecordAddData_backRecordFlag_get(swigCPtr, this);
  }

  public MAL_PVR_RecordAddData() {
    this(malJNI.new_MAL_PVR_RecordAddData(), true);
  }

}
