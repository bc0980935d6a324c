/*
 * Wraps a native holder for one audio-PTS callback. setCallback passes it both the callback's
 * native pointer and the Java object, delCallback clears it, and getCallback reads it back.
 * Instances built with the public constructor own their native memory and free it in delete.
 */
package com.selririx.jni;

public class AudioPtsCallbackNativeCaller {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected AudioPtsCallbackNativeCaller(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AudioPtsCallbackNativeCaller obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_AudioPtsCallbackNativeCaller(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public AudioPtsCallbackNativeCaller() {
    this(callbacksJNI.new_AudioPtsCallbackNativeCaller(), true);
  }

  public void delCallback() {
    callbacksJNI.AudioPtsCallbackNativeCaller_delCallback(swigCPtr, this);
  }

  public void setCallback(AudioPtsCallbackNative callback) {
    // A null callback is sent as native pointer 0 by getCPtr.
    callbacksJNI.AudioPtsCallbackNativeCaller_setCallback(swigCPtr, this, AudioPtsCallbackNative.getCPtr(callback), callback);
  }

  public AudioPtsCallbackNative getCallback() {
    long cPtr = callbacksJNI.AudioPtsCallbackNativeCaller_getCallback(swigCPtr, this);
    // Returns a new wrapper that does not own the callback, so deleting it leaves the native
    // callback alive; pointer 0 yields null.
    return (cPtr == 0) ? null : new AudioPtsCallbackNative(cPtr, false);
  }

}
