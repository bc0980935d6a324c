/*
 * Wraps a native holder for one service callback, owned by this object. setCallback stores a
 * callback in it, getCallback returns a wrapper for the stored one, and delCallback removes it;
 * delete or finalize frees the holder while owned.
 */
package com.selririx.jni;

public class ServiceCallbackNativeCaller {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ServiceCallbackNativeCaller(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ServiceCallbackNativeCaller obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_ServiceCallbackNativeCaller(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ServiceCallbackNativeCaller() {
    this(callbacksJNI.new_ServiceCallbackNativeCaller(), true);
  }

  public void delCallback() {
    callbacksJNI.ServiceCallbackNativeCaller_delCallback(swigCPtr, this);
  }

  public void setCallback(ServiceCallbackNative call) {
    // getCPtr turns a null callback into address 0; the Java object is passed along too.
    callbacksJNI.ServiceCallbackNativeCaller_setCallback(swigCPtr, this, ServiceCallbackNative.getCPtr(call), call);
  }

  /**
   * Each call builds a new wrapper with ownership false, so the caller must not expect it to free
   * the native callback or to be the object passed to setCallback.
   */
  public ServiceCallbackNative getCallback() {
    long cPtr = callbacksJNI.ServiceCallbackNativeCaller_getCallback(swigCPtr, this);
    return (cPtr == 0) ? null : new ServiceCallbackNative(cPtr, false);
  }

}
