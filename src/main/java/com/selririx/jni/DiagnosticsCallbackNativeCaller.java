/*
 * Wraps a native holder for one diagnostics callback with set, delete and get operations. Objects
 * made through the public constructor own their native memory until delete frees it and zeroes the
 * pointer.
 */
package com.selririx.jni;

public class DiagnosticsCallbackNativeCaller {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DiagnosticsCallbackNativeCaller(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DiagnosticsCallbackNativeCaller obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_DiagnosticsCallbackNativeCaller(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DiagnosticsCallbackNativeCaller() {
    this(callbacksJNI.new_DiagnosticsCallbackNativeCaller(), true);
  }

  public void delCallback() {
    callbacksJNI.DiagnosticsCallbackNativeCaller_delCallback(swigCPtr, this);
  }

  public void setCallback(DiagnosticsCallbackNative callback) {
    // A null callback maps to pointer 0 through getCPtr.
    callbacksJNI.DiagnosticsCallbackNativeCaller_setCallback(swigCPtr, this, DiagnosticsCallbackNative.getCPtr(callback), callback);
  }

  public DiagnosticsCallbackNative getCallback() {
    long cPtr = callbacksJNI.DiagnosticsCallbackNativeCaller_getCallback(swigCPtr, this);
    // The wrapper is non-owning, so its delete or finalize leaves the native callback in place;
    // pointer 0 gives null.
    return (cPtr == 0) ? null : new DiagnosticsCallbackNative(cPtr, false);
  }

}
