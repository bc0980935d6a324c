/*
 * Wraps a native recording-event callback object: swigCPtr is its address and swigCMemOwn says
 * whether Java frees it. The constructor creates and links the native object, run forwards an
 * event, and the ownership methods switch the flag on both sides.
 */
package com.selririx.jni;

public class PvrCallbackNative {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected PvrCallbackNative(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PvrCallbackNative obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Dropping the flag before the native delete guards against a double free if finalize later
   * runs. Zeroing the pointer makes every later call a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_PvrCallbackNative(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clears ownership first, so this only forgets the pointer and does not free the native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    callbacksJNI.PvrCallbackNative_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    callbacksJNI.PvrCallbackNative_change_ownership(this, swigCPtr, true);
  }

  public void run(int code, int kind, int operation, int dataSize, int downloadPid, String serviceName, int channelNumber) {
    // A subclass that calls super.run reaches the explicit base entry rather than the virtual one,
    // which would route back into its override.
    if (getClass() == PvrCallbackNative.class) callbacksJNI.PvrCallbackNative_run(swigCPtr, this, code, kind, operation, dataSize, downloadPid, serviceName, channelNumber); else callbacksJNI.PvrCallbackNative_runSwigExplicitPvrCallbackNative(swigCPtr, this, code, kind, operation, dataSize, downloadPid, serviceName, channelNumber);
  }

  public PvrCallbackNative() {
    this(callbacksJNI.new_PvrCallbackNative(), true);
    callbacksJNI.PvrCallbackNative_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
