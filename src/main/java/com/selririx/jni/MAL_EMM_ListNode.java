/*
 * Java handle for a native list node with next and prev references to other nodes, read and set
 * through callbacksJNI by the address in swigCPtr. Walking the list means calling getNext until it
 * returns null, and each step makes a new non-owning wrapper.
 */
package com.selririx.jni;

@SuppressWarnings("all")
public class MAL_EMM_ListNode {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_EMM_ListNode(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_EMM_ListNode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_MAL_EMM_ListNode(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Writes only this node's next field from the Java side. A null argument stores address 0.
   */
  public void setNext(MAL_EMM_ListNode value) {
    callbacksJNI.MAL_EMM_ListNode_next_set(swigCPtr, this, MAL_EMM_ListNode.getCPtr(value), value);
  }

  public MAL_EMM_ListNode getNext() {
    long cPtr = callbacksJNI.MAL_EMM_ListNode_next_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MAL_EMM_ListNode(cPtr, false);
  }

  public void setPrev(MAL_EMM_ListNode value) {
    callbacksJNI.MAL_EMM_ListNode_prev_set(swigCPtr, this, MAL_EMM_ListNode.getCPtr(value), value);
  }

  public MAL_EMM_ListNode getPrev() {
    long cPtr = callbacksJNI.MAL_EMM_ListNode_prev_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MAL_EMM_ListNode(cPtr, false);
  }

  /**
   * Only nodes made here own native memory. Wrappers returned by getNext or getPrev never free it.
   */
  public MAL_EMM_ListNode() {
    this(callbacksJNI.new_MAL_EMM_ListNode(), true);
  }

}
