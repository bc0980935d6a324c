/*
 * Wraps a native holder for one BML callback, set, cleared and read back through the native
 * library. The public constructor creates an owned native object, which delete frees once and then
 * zeroes.
 */
package com.selririx.jni;

public class BmlCallbackNativeCaller {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BmlCallbackNativeCaller(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BmlCallbackNativeCaller obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_BmlCallbackNativeCaller(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BmlCallbackNativeCaller() {
    this(callbacksJNI.new_BmlCallbackNativeCaller(), true);
  }

  public void delCallback() {
    callbacksJNI.BmlCallbackNativeCaller_delCallback(swigCPtr, this);
  }

  public void setCallback(BmlCallbackNative callback) {
    // Both the callback's native pointer, 0 when callback is null, and the Java object are passed
    // on.
    callbacksJNI.BmlCallbackNativeCaller_setCallback(swigCPtr, this, BmlCallbackNative.getCPtr(callback), callback);
  }

  public BmlCallbackNative getCallback() {
    long cPtr = callbacksJNI.BmlCallbackNativeCaller_getCallback(swigCPtr, this);
    // The wrapper does not own the native callback, so its delete only zeroes its own pointer; a
    // zero result becomes null.
    return (cPtr == 0) ? null : new BmlCallbackNative(cPtr, false);
  }

}
