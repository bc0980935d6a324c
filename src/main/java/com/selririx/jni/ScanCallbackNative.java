/*
 * Java side of a native scan callback object whose native run can dispatch into Java overrides.
 * The public constructor allocates the native object, owns it, and connects the director; delete
 * or finalize frees it only while owned, and the ownership methods switch who frees it.
 */
package com.selririx.jni;

public class ScanCallbackNative {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ScanCallbackNative(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ScanCallbackNative obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: zeroing swigCPtr makes later calls do nothing, and clearing
   * ownership first prevents a second native delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_ScanCallbackNative(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clears ownership before delete so only the address is dropped and the native object is not
   * freed.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    callbacksJNI.ScanCallbackNative_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    callbacksJNI.ScanCallbackNative_change_ownership(this, swigCPtr, true);
  }

  /**
   * A subclass calling super.run arrives with a different class, so the explicit variant runs the
   * native base behaviour instead of dispatching back into the Java override.
   */
  public void run(int eventType, int scanId, int scanStatus, int signalStrength, int signalQuality, String p_buffer, int size) {
    if (getClass() == ScanCallbackNative.class) callbacksJNI.ScanCallbackNative_run(swigCPtr, this, eventType, scanId, scanStatus, signalStrength, signalQuality, p_buffer, size); else callbacksJNI.ScanCallbackNative_runSwigExplicitScanCallbackNative(swigCPtr, this, eventType, scanId, scanStatus, signalStrength, signalQuality, p_buffer, size);
  }

  public ScanCallbackNative() {
    this(callbacksJNI.new_ScanCallbackNative(), true);
    // Must follow this(...), since it needs the allocated address and the ownership flag, here
    // true.
    callbacksJNI.ScanCallbackNative_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
