/*
 * Owns a native holder for one setup callback; setCallback stores a callback, getCallback reads it
 * back as a non-owning wrapper, and delCallback clears it. delete or finalize frees the holder
 * while owned.
 */
package com.selririx.jni;

public class SetupCallbackNativeCaller {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected SetupCallbackNativeCaller(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SetupCallbackNativeCaller obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_SetupCallbackNativeCaller(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SetupCallbackNativeCaller() {
    this(callbacksJNI.new_SetupCallbackNativeCaller(), true);
  }

  public void delCallback() {
    callbacksJNI.SetupCallbackNativeCaller_delCallback(swigCPtr, this);
  }

  /**
   * A null callback reaches native code as address 0; the Java object is passed as well.
   */
  public void setCallback(SetupCallbackNative call) {
    callbacksJNI.SetupCallbackNativeCaller_setCallback(swigCPtr, this, SetupCallbackNative.getCPtr(call), call);
  }

  /**
   * Returns null when no callback is stored, otherwise a new wrapper that does not own the native
   * callback.
   */
  public SetupCallbackNative getCallback() {
    long cPtr = callbacksJNI.SetupCallbackNativeCaller_getCallback(swigCPtr, this);
    return (cPtr == 0) ? null : new SetupCallbackNative(cPtr, false);
  }

}
