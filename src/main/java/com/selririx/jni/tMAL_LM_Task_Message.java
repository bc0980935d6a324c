/*
 * Wraps a native task message that holds a message type and tune information, reached through the
 * swigCPtr handle. The native memory is freed by delete or finalization only when this wrapper
 * owns it.
 */
package com.selririx.jni;

public class tMAL_LM_Task_Message {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected tMAL_LM_Task_Message(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(tMAL_LM_Task_Message obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_tMAL_LM_Task_Message(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setMsgType(tMAL_LM_Task_MessageType value) {
    // A null value throws NullPointerException here, and the native side stores only the int
    // returned by swigValue().
    malJNI.tMAL_LM_Task_Message_msgType_set(swigCPtr, this, value.swigValue());
  }

  public tMAL_LM_Task_MessageType getMsgType() {
    return tMAL_LM_Task_MessageType.swigToEnum(malJNI.tMAL_LM_Task_Message_msgType_get(swigCPtr, this));
  }

  public void setTuneInfo(tMAL_LM_TuneInfo value) {
    malJNI.tMAL_LM_Task_Message_tuneInfo_set(swigCPtr, this, tMAL_LM_TuneInfo.getCPtr(value), value);
  }

  public tMAL_LM_TuneInfo getTuneInfo() {
    // The returned wrapper is built with ownership false, so deleting or collecting it never frees
    // the tune info held inside this message.
    long cPtr = malJNI.tMAL_LM_Task_Message_tuneInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new tMAL_LM_TuneInfo(cPtr, false);
  }

  public tMAL_LM_Task_Message() {
    this(malJNI.new_tMAL_LM_Task_Message(), true);
  }

}
