/*
 * Holds a native caller object that stores one ParentalCallbackNative. setCallback passes both the
 * Java object and its native address (0 for null), delCallback clears the stored callback, and
 * getCallback reads it back.
 */
package com.selririx.jni;

public class ParentalCallbackNativeCaller {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ParentalCallbackNativeCaller(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ParentalCallbackNativeCaller obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_ParentalCallbackNativeCaller(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ParentalCallbackNativeCaller() {
    this(callbacksJNI.new_ParentalCallbackNativeCaller(), true);
  }

  public void delCallback() {
    callbacksJNI.ParentalCallbackNativeCaller_delCallback(swigCPtr, this);
  }

  public void setCallback(ParentalCallbackNative cb) {
    callbacksJNI.ParentalCallbackNativeCaller_setCallback(swigCPtr, this, ParentalCallbackNative.getCPtr(cb), cb);
  }

  public ParentalCallbackNative getCallback() {
    long cPtr = callbacksJNI.ParentalCallbackNativeCaller_getCallback(swigCPtr, this);
    // Returns null when no callback is set. Otherwise it returns a fresh base-class wrapper that
    // does not own the native object, so deleting or finalizing that wrapper never frees the
    // registered callback.
    return (cPtr == 0) ? null : new ParentalCallbackNative(cPtr, false);
  }

}
