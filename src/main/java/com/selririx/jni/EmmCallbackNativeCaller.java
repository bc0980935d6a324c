/*
 * Holds a native caller that stores one EmmCallbackNative. Set, get and clear go straight through
 * callbacksJNI with this object's handle, and delete frees the native caller only while this side
 * owns it.
 */
package com.selririx.jni;

public class EmmCallbackNativeCaller {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected EmmCallbackNativeCaller(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(EmmCallbackNativeCaller obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_EmmCallbackNativeCaller(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public EmmCallbackNativeCaller() {
    this(callbacksJNI.new_EmmCallbackNativeCaller(), true);
  }

  public void delCallback() {
    callbacksJNI.EmmCallbackNativeCaller_delCallback(swigCPtr, this);
  }

  public void setCallback(EmmCallbackNative _callback) {
    callbacksJNI.EmmCallbackNativeCaller_setCallback(swigCPtr, this, EmmCallbackNative.getCPtr(_callback), _callback);
  }

  /**
   * Wraps a non-zero pointer in a new non-owning EmmCallbackNative on each call, so two calls give
   * distinct Java objects for the same native callback.
   */
  public EmmCallbackNative getCallback() {
    long cPtr = callbacksJNI.EmmCallbackNativeCaller_getCallback(swigCPtr, this);
    return (cPtr == 0) ? null : new EmmCallbackNative(cPtr, false);
  }

}
