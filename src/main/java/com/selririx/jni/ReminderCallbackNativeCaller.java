/*
 * Holds a native caller object that stores one ReminderCallbackNative. setCallback passes the Java
 * object with its address (0 when null), delCallback removes it, and getCallback fetches it again.
 */
package com.selririx.jni;

public class ReminderCallbackNativeCaller {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ReminderCallbackNativeCaller(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ReminderCallbackNativeCaller obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_ReminderCallbackNativeCaller(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ReminderCallbackNativeCaller() {
    this(callbacksJNI.new_ReminderCallbackNativeCaller(), true);
  }

  public void delCallback() {
    callbacksJNI.ReminderCallbackNativeCaller_delCallback(swigCPtr, this);
  }

  public void setCallback(ReminderCallbackNative cb) {
    callbacksJNI.ReminderCallbackNativeCaller_setCallback(swigCPtr, this, ReminderCallbackNative.getCPtr(cb), cb);
  }

  public ReminderCallbackNative getCallback() {
    long cPtr = callbacksJNI.ReminderCallbackNativeCaller_getCallback(swigCPtr, this);
    // Returns null for address 0. Otherwise it returns a new non-owning base-class wrapper, which
    // is not the object given to setCallback, so freeing it cannot delete the registered callback.
    return (cPtr == 0) ? null : new ReminderCallbackNative(cPtr, false);
  }

}
