/*
 * Wraps a native tune-info record with three int fields, TSID, ONID and SID, each read or written
 * through one malJNI call on the swigCPtr handle.
 */
package com.selririx.jni;

public class tMAL_LM_TuneInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected tMAL_LM_TuneInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(tMAL_LM_TuneInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_tMAL_LM_TuneInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setTSID(int value) {
    malJNI.tMAL_LM_TuneInfo_TSID_set(swigCPtr, this, value);
  }

  public int getTSID() {
    return malJNI.tMAL_LM_TuneInfo_TSID_get(swigCPtr, this);
  }

  public void setONID(int value) {
    malJNI.tMAL_LM_TuneInfo_ONID_set(swigCPtr, this, value);
  }

  public int getONID() {
    return malJNI.tMAL_LM_TuneInfo_ONID_get(swigCPtr, this);
  }

  public void setSID(int value) {
    malJNI.tMAL_LM_TuneInfo_SID_set(swigCPtr, this, value);
  }

  public int getSID() {
    return malJNI.tMAL_LM_TuneInfo_SID_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record and takes ownership of it, so delete or finalization frees it.
   * Wrappers returned by tMAL_LM_Task_Message.getTuneInfo are not owners and never free their
   * record.
   */
  public tMAL_LM_TuneInfo() {
    this(malJNI.new_tMAL_LM_TuneInfo(), true);
  }

}
