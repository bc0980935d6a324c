/*
 * Wraps one malJNI record of three short control values, addressed by a long and released through
 * delete when owned. Each accessor forwards the address and this object so that malJNI reads or
 * writes the matching field.
 */
package com.selririx.jni;

public class MAL_SZ_CopyControlInfo {
  private transient long nativePtr;
  /**
   * Decides whether delete asks malJNI to release the record or only forgets the address.
   */
  protected transient boolean swigCMemOwn;

  protected MAL_SZ_CopyControlInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(MAL_SZ_CopyControlInfo obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and it clears the flag before releasing. A record is therefore handed back at
   * most once, whether delete is called by the user or by finalize.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_SZ_CopyControlInfo(nativePtr);
      }
      nativePtr = 0;
    }
  }

  /**
   * The value is a Java short, so the range of values that can be passed in is -32768 to 32767.
   */
  public void setDigitalRecordingControlData(short value) {
    malJNI.MAL_SZ_CopyControlInfo_digitalRecordingControlData_set(nativePtr, this, value);
  }

  public short getDigitalRecordingControlData() {
    return malJNI.MAL_SZ_CopyControlInfo_digitalRecordingControlData_get(nativePtr, this);
  }

  public void setCopyControlType(short value) {
    malJNI.MAL_SZ_CopyControlInfo_copyControlType_set(nativePtr, this, value);
  }

  public short getCopyControlType() {
    return malJNI.MAL_SZ_CopyControlInfo_copyControlType_get(nativePtr, this);
  }

  public void setApsControlData(short value) {
    malJNI.MAL_SZ_CopyControlInfo_apsControlData_set(nativePtr, this, value);
  }

  public short getApsControlData() {
    return malJNI.MAL_SZ_CopyControlInfo_apsControlData_get(nativePtr, this);
  }

  public MAL_SZ_CopyControlInfo() {
    // The new record is owned by this wrapper.
    this(malJNI.new_MAL_SZ_CopyControlInfo(), true);
  }

}
