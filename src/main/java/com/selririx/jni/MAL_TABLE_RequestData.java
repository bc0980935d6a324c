/*
 * Wraps a native request-data record by raw pointer; the getters and setters read and write its
 * request id, status, buffer pointer and buffer length through malJNI. The public constructor
 * allocates the record and owns it, and delete() or finalization frees it at most once.
 */
package com.selririx.jni;

public class MAL_TABLE_RequestData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_TABLE_RequestData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_TABLE_RequestData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native record only when this wrapper owns it, then zeroes the pointer so that later
   * calls do nothing. It is synchronized so that two threads cannot free the record twice.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_TABLE_RequestData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setRequestId(int value) {
    malJNI.MAL_TABLE_RequestData_requestId_set(swigCPtr, this, value);
  }

  public int getRequestId() {
    return malJNI.MAL_TABLE_RequestData_requestId_get(swigCPtr, this);
  }

  public void setStatus(MAL_TABLE_Status value) {
    malJNI.MAL_TABLE_RequestData_status_set(swigCPtr, this, value.swigValue());
  }

  public MAL_TABLE_Status getStatus() {
    return MAL_TABLE_Status.swigToEnum(malJNI.MAL_TABLE_RequestData_status_get(swigCPtr, this));
  }

  public void setBuffer(SWIGTYPE_p_unsigned_char value) {
    malJNI.MAL_TABLE_RequestData_buffer_set(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value));
  }

  /**
   * The returned wrapper is marked as not owning the buffer, so dropping it never frees that
   * memory; a zero pointer becomes null.
   */
  public SWIGTYPE_p_unsigned_char getBuffer() {
    long cPtr = malJNI.MAL_TABLE_RequestData_buffer_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public void setBufferLength(long value) {
    malJNI.MAL_TABLE_RequestData_bufferLength_set(swigCPtr, this, value);
  }

  public long getBufferLength() {
    return malJNI.MAL_TABLE_RequestData_bufferLength_get(swigCPtr, this);
  }

  public MAL_TABLE_RequestData() {
    this(malJNI.new_MAL_TABLE_RequestData(), true);
  }

}
