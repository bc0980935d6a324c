/*
 * Holds a handle to a native caller object and lets Java register, fetch or clear one
 * DrmCallbackNative on it through callbacksJNI. The Java object frees the native object only while
 * it owns it, either through delete or when it is finalized.
 */
package com.selririx.jni;

public class DrmCallbackNativeCaller {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DrmCallbackNativeCaller(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DrmCallbackNativeCaller obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and the ownership flag is cleared before the native delete, so an explicit
   * delete racing with finalize cannot free the native object twice. Zeroing the handle turns any
   * later delete into a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_DrmCallbackNativeCaller(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DrmCallbackNativeCaller() {
    this(callbacksJNI.new_DrmCallbackNativeCaller(), true);
  }

  public void delCallback() {
    callbacksJNI.DrmCallbackNativeCaller_delCallback(swigCPtr, this);
  }

  public void setCallback(DrmCallbackNative _callback) {
    callbacksJNI.DrmCallbackNativeCaller_setCallback(swigCPtr, this, DrmCallbackNative.getCPtr(_callback), _callback);
  }

  public DrmCallbackNative getCallback() {
    long cPtr = callbacksJNI.DrmCallbackNativeCaller_getCallback(swigCPtr, this);
    return (cPtr == 0) ? null : new DrmCallbackNative(cPtr, false);
  }

}
