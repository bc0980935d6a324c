/*
 * Java peer of a native diagnostics callback whose run carries status fields, a message, a handle
 * and a long timestamp. The public constructor allocates the native object and connects it to this
 * instance so native events reach Java overrides of run. delete frees native memory only while
 * swigCMemOwn is set, and the ownership methods flip that flag on both sides.
 */
package com.selririx.jni;

public class DiagnosticsCallbackNative {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DiagnosticsCallbackNative(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DiagnosticsCallbackNative obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared first so no path can free the same native object twice.
        swigCMemOwn = false;
        callbacksJNI.delete_DiagnosticsCallbackNative(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    // The flag is forced off first, so delete only zeroes the pointer and never frees.
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    callbacksJNI.DiagnosticsCallbackNative_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    callbacksJNI.DiagnosticsCallbackNative_change_ownership(this, swigCPtr, true);
  }

  public void run(int num, int domain, int dec_mode, int state, int DSP_error, String msg, int handle, long timestamp) {
    // Direct call for the exact class, explicit base entry for subclasses, so super.run from an
    // override does not recurse.
    if (getClass() == DiagnosticsCallbackNative.class) callbacksJNI.DiagnosticsCallbackNative_run(swigCPtr, this, num, domain, dec_mode, state, DSP_error, msg, handle, timestamp); else callbacksJNI.DiagnosticsCallbackNative_runSwigExplicitDiagnosticsCallbackNative(swigCPtr, this, num, domain, dec_mode, state, DSP_error, msg, handle, timestamp);
  }

  public DiagnosticsCallbackNative() {
    this(callbacksJNI.new_DiagnosticsCallbackNative(), true);
    // Must come after this(...), whose pointer and ownership flag it passes.
    callbacksJNI.DiagnosticsCallbackNative_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
