/*
 * Wraps a native EMM callback that Java can extend. The public constructor creates the native
 * object and connects this instance so native code can invoke run, getIndividualMessageCount and
 * getIndividualMessageByIndex. Each method uses the plain native entry when the object is exactly
 * this class, and the SwigExplicit entry for any subclass. Message structures cross as both a
 * native pointer and the Java wrapper, and a null wrapper gives pointer 0.
 */
package com.selririx.jni;

public class EmmCallbackNative {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected EmmCallbackNative(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(EmmCallbackNative obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_EmmCallbackNative(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Clears the Java flag and tells native code about the change of ownership, so a later delete
   * only drops the handle.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    callbacksJNI.EmmCallbackNative_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    callbacksJNI.EmmCallbackNative_change_ownership(this, swigCPtr, true);
  }

  public void run(int networkId, MAL_EMM_MessageInfo eMMMessageInfo) {
    if (getClass() == EmmCallbackNative.class) callbacksJNI.EmmCallbackNative_run(swigCPtr, this, networkId, MAL_EMM_MessageInfo.getCPtr(eMMMessageInfo), eMMMessageInfo); else callbacksJNI.EmmCallbackNative_runSwigExplicitEmmCallbackNative(swigCPtr, this, networkId, MAL_EMM_MessageInfo.getCPtr(eMMMessageInfo), eMMMessageInfo);
  }

  /**
   * Returns the int result of the native call. The index and eMMMessageBytes are passed through
   * unchanged, with no range check in Java.
   */
  public int getIndividualMessageByIndex(MAL_EMM_IndividualMessage eMMMessageBytes, int index) {
    return (getClass() == EmmCallbackNative.class) ? callbacksJNI.EmmCallbackNative_getIndividualMessageByIndex(swigCPtr, this, MAL_EMM_IndividualMessage.getCPtr(eMMMessageBytes), eMMMessageBytes, index) : callbacksJNI.EmmCallbackNative_getIndividualMessageByIndexSwigExplicitEmmCallbackNative(swigCPtr, this, MAL_EMM_IndividualMessage.getCPtr(eMMMessageBytes), eMMMessageBytes, index);
  }

  public int getIndividualMessageCount() {
    return (getClass() == EmmCallbackNative.class) ? callbacksJNI.EmmCallbackNative_getIndividualMessageCount(swigCPtr, this) : callbacksJNI.EmmCallbackNative_getIndividualMessageCountSwigExplicitEmmCallbackNative(swigCPtr, this);
  }

  public EmmCallbackNative() {
    this(callbacksJNI.new_EmmCallbackNative(), true);
    callbacksJNI.EmmCallbackNative_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
