/*
 * Holds the three copy-control values of an EPG event behind a long handle: digital recording
 * control data, copy control type and APS control data. Each value is read and written through
 * callbacksJNI using swigCPtr and this. MAL_EPG_Event.getCopyControlInfo returns non-owning
 * wrappers, and the public constructor makes an owned one that delete() or finalize releases.
 */
package com.selririx.jni;

/**
 * This structure contains copy control information
 */
public class MAL_EPG_CopyControlInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_EPG_CopyControlInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_EPG_CopyControlInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Leaves it to the garbage collector to release an owned handle that was never deleted
   * explicitly; if delete() was called first, this call does nothing.
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_MAL_EPG_CopyControlInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDigitalRecordingControlData(short value) {
    callbacksJNI.MAL_EPG_CopyControlInfo_digitalRecordingControlData_set(swigCPtr, this, value);
  }

  public short getDigitalRecordingControlData() {
    return callbacksJNI.MAL_EPG_CopyControlInfo_digitalRecordingControlData_get(swigCPtr, this);
  }

  public void setCopyControlType(short value) {
    callbacksJNI.MAL_EPG_CopyControlInfo_copyControlType_set(swigCPtr, this, value);
  }

  public short getCopyControlType() {
    return callbacksJNI.MAL_EPG_CopyControlInfo_copyControlType_get(swigCPtr, this);
  }

  public void setApsControlData(short value) {
    callbacksJNI.MAL_EPG_CopyControlInfo_apsControlData_set(swigCPtr, this, value);
  }

  public short getApsControlData() {
    return callbacksJNI.MAL_EPG_CopyControlInfo_apsControlData_get(swigCPtr, this);
  }

  public MAL_EPG_CopyControlInfo() {
    this(callbacksJNI.new_MAL_EPG_CopyControlInfo(), true);
  }

}
