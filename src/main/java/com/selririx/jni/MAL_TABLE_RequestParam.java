/*
 * Wraps a native request-parameter record that holds table type, request mode, timeout and PID,
 * and reads and writes each field through malJNI using the raw pointer. Enum fields cross as int
 * codes and come back through swigToEnum. The public constructor allocates and owns the record,
 * and delete() releases it.
 */
package com.selririx.jni;

public class MAL_TABLE_RequestParam {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_TABLE_RequestParam(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_TABLE_RequestParam obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before the native free and the pointer is zeroed afterward, so a
   * repeat call, including the one from finalize(), does nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_TABLE_RequestParam(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A null value throws NullPointerException before the native call, because its code is read
   * first.
   */
  public void setTableType(MAL_TABLE_TableType value) {
    malJNI.MAL_TABLE_RequestParam_tableType_set(swigCPtr, this, value.swigValue());
  }

  public MAL_TABLE_TableType getTableType() {
    return MAL_TABLE_TableType.swigToEnum(malJNI.MAL_TABLE_RequestParam_tableType_get(swigCPtr, this));
  }

  public void setRequestMode(MAL_TABLE_RequestMode value) {
    malJNI.MAL_TABLE_RequestParam_requestMode_set(swigCPtr, this, value.swigValue());
  }

  public MAL_TABLE_RequestMode getRequestMode() {
    return MAL_TABLE_RequestMode.swigToEnum(malJNI.MAL_TABLE_RequestParam_requestMode_get(swigCPtr, this));
  }

  public void setTimeout(int value) {
    malJNI.MAL_TABLE_RequestParam_timeout_set(swigCPtr, this, value);
  }

  public int getTimeout() {
    return malJNI.MAL_TABLE_RequestParam_timeout_get(swigCPtr, this);
  }

  public void setPid(short value) {
    malJNI.MAL_TABLE_RequestParam_pid_set(swigCPtr, this, value);
  }

  public short getPid() {
    return malJNI.MAL_TABLE_RequestParam_pid_get(swigCPtr, this);
  }

  public MAL_TABLE_RequestParam() {
    this(malJNI.new_MAL_TABLE_RequestParam(), true);
  }

}
