/*
 * Keeps a handle to a native caller that stores one DrmHandlerCallbackNative. setCallback passes
 * both the callback's native pointer and the Java object itself, and a null callback sends pointer
 * 0.
 */
package com.selririx.jni;

public class DrmHandlerCallbackNativeCaller {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DrmHandlerCallbackNativeCaller(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DrmHandlerCallbackNativeCaller obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_DrmHandlerCallbackNativeCaller(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DrmHandlerCallbackNativeCaller() {
    // This instance owns the native object it creates, so delete or finalize will free it.
    this(callbacksJNI.new_DrmHandlerCallbackNativeCaller(), true);
  }

  public void delCallback() {
    callbacksJNI.DrmHandlerCallbackNativeCaller_delCallback(swigCPtr, this);
  }

  public void setCallback(DrmHandlerCallbackNative _callback) {
    callbacksJNI.DrmHandlerCallbackNativeCaller_setCallback(swigCPtr, this, DrmHandlerCallbackNative.getCPtr(_callback), _callback);
  }

  /**
   * The returned wrapper is built with ownership false, so deleting or collecting it never frees
   * the native callback. A zero pointer gives null.
   */
  public DrmHandlerCallbackNative getCallback() {
    long cPtr = callbacksJNI.DrmHandlerCallbackNativeCaller_getCallback(swigCPtr, this);
    return (cPtr == 0) ? null : new DrmHandlerCallbackNative(cPtr, false);
  }

}
