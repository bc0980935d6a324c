/*
 * Java handle for a native record pairing a MAL_EMM_IndividualMessage reference with an int index.
 * Both are accessed through callbacksJNI by the address in swigCPtr, and the instance made by the
 * public constructor owns the record.
 */
package com.selririx.jni;

@SuppressWarnings("all")
public class MAL_EMM_IndividualMessageWithIndex {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_EMM_IndividualMessageWithIndex(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_EMM_IndividualMessageWithIndex obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_MAL_EMM_IndividualMessageWithIndex(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Passes the message's address, or 0 for null, so the record refers to it by address. The
   * message's own wrapper keeps its ownership flag unchanged.
   */
  public void setMessage(MAL_EMM_IndividualMessage value) {
    callbacksJNI.MAL_EMM_IndividualMessageWithIndex_message_set(swigCPtr, this, MAL_EMM_IndividualMessage.getCPtr(value), value);
  }

  /**
   * Returns a fresh non-owning wrapper, or null when the stored address is 0.
   */
  public MAL_EMM_IndividualMessage getMessage() {
    long cPtr = callbacksJNI.MAL_EMM_IndividualMessageWithIndex_message_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MAL_EMM_IndividualMessage(cPtr, false);
  }

  public void setIndex(int value) {
    callbacksJNI.MAL_EMM_IndividualMessageWithIndex_index_set(swigCPtr, this, value);
  }

  public int getIndex() {
    return callbacksJNI.MAL_EMM_IndividualMessageWithIndex_index_get(swigCPtr, this);
  }

  public MAL_EMM_IndividualMessageWithIndex() {
    this(callbacksJNI.new_MAL_EMM_IndividualMessageWithIndex(), true);
  }

}
