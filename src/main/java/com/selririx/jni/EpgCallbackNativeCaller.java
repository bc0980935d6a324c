/*
 * Holds a native caller for EpgCallbackNative objects. setCallback and delCallback also pass a
 * callbackId to native code, while getCallback takes no id and returns a non-owning wrapper, or
 * null for a zero pointer.
 */
package com.selririx.jni;

public class EpgCallbackNativeCaller {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected EpgCallbackNativeCaller(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(EpgCallbackNativeCaller obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_EpgCallbackNativeCaller(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public EpgCallbackNativeCaller() {
    this(callbacksJNI.new_EpgCallbackNativeCaller(), true);
  }

  /**
   * Passes only this caller's handle and the id, with no check in Java that the id was ever set.
   */
  public void delCallback(long callbackId) {
    callbacksJNI.EpgCallbackNativeCaller_delCallback(swigCPtr, this, callbackId);
  }

  public void setCallback(EpgCallbackNative _callback, long callbackId) {
    callbacksJNI.EpgCallbackNativeCaller_setCallback(swigCPtr, this, EpgCallbackNative.getCPtr(_callback), _callback, callbackId);
  }

  public EpgCallbackNative getCallback() {
    long cPtr = callbacksJNI.EpgCallbackNativeCaller_getCallback(swigCPtr, this);
    return (cPtr == 0) ? null : new EpgCallbackNative(cPtr, false);
  }

}
