/*
 * Keeps one EMM message record behind a long handle, and every getter and setter passes that
 * handle and this object to the matching callbacksJNI method, so no field value is stored in Java.
 * The no-argument constructor gets a new handle and owns it, and delete() or finalization hands it
 * back at most once.
 */
package com.selririx.jni;

/**
 * This structure contains EMM message information
 */
public class MAL_EMM_MessageInfo {
  private transient long swigCPtr;
  /**
   * When true, delete() passes the handle to callbacksJNI.delete_MAL_EMM_MessageInfo; a wrapper
   * built with false only sets its handle to 0.
   */
  protected transient boolean swigCMemOwn;

  protected MAL_EMM_MessageInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_EMM_MessageInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Repeated calls do nothing because ownership is cleared and swigCPtr is zeroed on the first
   * call, and that includes finalize after an explicit delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_MAL_EMM_MessageInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDeletable(short value) {
    callbacksJNI.MAL_EMM_MessageInfo_deletable_set(swigCPtr, this, value);
  }

  public short getDeletable() {
    return callbacksJNI.MAL_EMM_MessageInfo_deletable_get(swigCPtr, this);
  }

  public void setDisplayPosition(short value) {
    callbacksJNI.MAL_EMM_MessageInfo_displayPosition_set(swigCPtr, this, value);
  }

  public short getDisplayPosition() {
    return callbacksJNI.MAL_EMM_MessageInfo_displayPosition_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    callbacksJNI.MAL_EMM_MessageInfo_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return callbacksJNI.MAL_EMM_MessageInfo_message_get(swigCPtr, this);
  }

  public void setFixedMessageId(int value) {
    callbacksJNI.MAL_EMM_MessageInfo_fixedMessageId_set(swigCPtr, this, value);
  }

  public int getFixedMessageId() {
    return callbacksJNI.MAL_EMM_MessageInfo_fixedMessageId_get(swigCPtr, this);
  }

  public MAL_EMM_MessageInfo() {
    this(callbacksJNI.new_MAL_EMM_MessageInfo(), true);
  }

}
