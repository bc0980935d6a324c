/*
 * Owns a native holder for one scan callback: setCallback hands it a callback, getCallback reads
 * it back, and delCallback clears it. The holder is freed by delete or finalize while owned.
 */
package com.selririx.jni;

public class ScanCallbackNativeCaller {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ScanCallbackNativeCaller(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ScanCallbackNativeCaller obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_ScanCallbackNativeCaller(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ScanCallbackNativeCaller() {
    this(callbacksJNI.new_ScanCallbackNativeCaller(), true);
  }

  public void delCallback() {
    callbacksJNI.ScanCallbackNativeCaller_delCallback(swigCPtr, this);
  }

  public void setCallback(ScanCallbackNative call) {
    // Passes both the address (0 for null) and the Java object itself to the native call.
    callbacksJNI.ScanCallbackNativeCaller_setCallback(swigCPtr, this, ScanCallbackNative.getCPtr(call), call);
  }

  /**
   * Returns a fresh non-owning wrapper, so deleting it never frees the stored callback; it is not
   * the instance given to setCallback.
   */
  public ScanCallbackNative getCallback() {
    long cPtr = callbacksJNI.ScanCallbackNativeCaller_getCallback(swigCPtr, this);
    // Address 0 means no callback is set, so null is returned.
    return (cPtr == 0) ? null : new ScanCallbackNative(cPtr, false);
  }

}
