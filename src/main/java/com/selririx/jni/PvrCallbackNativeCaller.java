/*
 * Native caller object that keeps one PvrCallbackNative. setCallback sends the object and its
 * address, where null gives address 0, and getCallback returns a non-owning wrapper.
 */
package com.selririx.jni;

public class PvrCallbackNativeCaller {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected PvrCallbackNativeCaller(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PvrCallbackNativeCaller obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_PvrCallbackNativeCaller(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PvrCallbackNativeCaller() {
    this(callbacksJNI.new_PvrCallbackNativeCaller(), true);
  }

  public void delCallback() {
    callbacksJNI.PvrCallbackNativeCaller_delCallback(swigCPtr, this);
  }

  public void setCallback(PvrCallbackNative cb) {
    callbacksJNI.PvrCallbackNativeCaller_setCallback(swigCPtr, this, PvrCallbackNative.getCPtr(cb), cb);
  }

  public PvrCallbackNative getCallback() {
    long cPtr = callbacksJNI.PvrCallbackNativeCaller_getCallback(swigCPtr, this);
    // A fresh base-class wrapper with ownership false, so dropping it leaves the stored native
    // callback alive. A native address of 0 yields null.
    return (cPtr == 0) ? null : new PvrCallbackNative(cPtr, false);
  }

}
