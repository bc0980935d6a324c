/*
 * Wraps a native holder for one TextSubtitleCallbackNative, created and owned by the no-argument
 * constructor. Callers set, fetch or remove the callback through it, and getCallback never hands
 * out an owning wrapper.
 */
package com.selririx.jni;

public class TextSubtitleCallbackNativeCaller {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;


  protected TextSubtitleCallbackNativeCaller(long cPtr, boolean cMemoryOwn) {

    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }


  protected static long getCPtr(TextSubtitleCallbackNativeCaller obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the holder only when it is owned, then zeroes the address so that repeated calls and the
   * finalizer do nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_TextSubtitleCallbackNativeCaller(swigCPtr);
      }
      swigCPtr = 0;
    }
  }



  public TextSubtitleCallbackNativeCaller() {
    this(callbacksJNI.new_TextSubtitleCallbackNativeCaller(), true);
  }


  public void delCallback() {
    callbacksJNI.TextSubtitleCallbackNativeCaller_delCallback(swigCPtr, this);
  }



  public void setCallback(TextSubtitleCallbackNative callback) {
    // A null callback is sent as address 0 through getCPtr.
    callbacksJNI.TextSubtitleCallbackNativeCaller_setCallback(swigCPtr, this, TextSubtitleCallbackNative.getCPtr(callback), callback);
  }




  public TextSubtitleCallbackNative getCallback() {
    long cPtr = callbacksJNI.TextSubtitleCallbackNativeCaller_getCallback(swigCPtr, this);
    // The wrapper is built with ownership false, so dropping it does not free the callback the
    // holder keeps.
    return (cPtr == 0) ? null : new TextSubtitleCallbackNative(cPtr, false);
  }

}
