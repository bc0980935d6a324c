/*
 * Java handle for a native message record with three int fields, broadcaster group id, limit date
 * and fixed message id, plus a reference to a MAL_EMM_ListNode. Accessors go through callbacksJNI
 * by the address in swigCPtr. The instance made by the public constructor owns the record until
 * delete or finalize.
 */
package com.selririx.jni;

@SuppressWarnings("all")
public class MAL_EMM_IndividualMessage {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_EMM_IndividualMessage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_EMM_IndividualMessage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_MAL_EMM_IndividualMessage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setBroadcasterGroupId(int value) {
    callbacksJNI.MAL_EMM_IndividualMessage_broadcasterGroupId_set(swigCPtr, this, value);
  }

  public int getBroadcasterGroupId() {
    return callbacksJNI.MAL_EMM_IndividualMessage_broadcasterGroupId_get(swigCPtr, this);
  }

  public void setLimitDate(int value) {
    callbacksJNI.MAL_EMM_IndividualMessage_limitDate_set(swigCPtr, this, value);
  }

  public int getLimitDate() {
    return callbacksJNI.MAL_EMM_IndividualMessage_limitDate_get(swigCPtr, this);
  }

  public void setFixedMessageId(int value) {
    callbacksJNI.MAL_EMM_IndividualMessage_fixedMessageId_set(swigCPtr, this, value);
  }

  public int getFixedMessageId() {
    return callbacksJNI.MAL_EMM_IndividualMessage_fixedMessageId_get(swigCPtr, this);
  }

  /**
   * Stores the node's address, or 0 for null, and passes the Java node along too.
   */
  public void setList(MAL_EMM_ListNode value) {
    callbacksJNI.MAL_EMM_IndividualMessage_list_set(swigCPtr, this, MAL_EMM_ListNode.getCPtr(value), value);
  }

  /**
   * Each call wraps the stored address in a new non-owning MAL_EMM_ListNode, so two calls give
   * distinct objects that == does not match, and deleting either leaves the node intact. Address 0
   * gives null.
   */
  public MAL_EMM_ListNode getList() {
    long cPtr = callbacksJNI.MAL_EMM_IndividualMessage_list_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MAL_EMM_ListNode(cPtr, false);
  }

  public MAL_EMM_IndividualMessage() {
    this(callbacksJNI.new_MAL_EMM_IndividualMessage(), true);
  }

}
