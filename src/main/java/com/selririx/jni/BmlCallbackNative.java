/*
 * Java peer of a native BML callback object with two entry points: run for status events and
 * runResidentApp for resident-app parameters. The public constructor allocates the native object
 * and connects it to this instance so native code can call Java overrides. Ownership flips through
 * swigReleaseOwnership and swigTakeOwnership, and delete frees the native side only while Java
 * owns it.
 */
package com.selririx.jni;

public class BmlCallbackNative {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BmlCallbackNative(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BmlCallbackNative obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the native free so a second call cannot free again.
        swigCMemOwn = false;
        callbacksJNI.delete_BmlCallbackNative(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    callbacksJNI.BmlCallbackNative_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    callbacksJNI.BmlCallbackNative_change_ownership(this, swigCPtr, true);
  }

  public void run(int num, int domain, int dec_mode, int state, int DSP_error) {
    // A subclass is routed to the explicit base entry so that calling super.run from an override
    // does not re-enter Java.
    if (getClass() == BmlCallbackNative.class) callbacksJNI.BmlCallbackNative_run(swigCPtr, this, num, domain, dec_mode, state, DSP_error); else callbacksJNI.BmlCallbackNative_runSwigExplicitBmlCallbackNative(swigCPtr, this, num, domain, dec_mode, state, DSP_error);
  }

  public void runResidentApp(int num, MAL_SC_BML_ResidentAppParams params) {
    // params is sent both as its native pointer (0 when null) and as the Java object, with the
    // same direct-or-explicit routing as run.
    if (getClass() == BmlCallbackNative.class) callbacksJNI.BmlCallbackNative_runResidentApp(swigCPtr, this, num, MAL_SC_BML_ResidentAppParams.getCPtr(params), params); else callbacksJNI.BmlCallbackNative_runResidentAppSwigExplicitBmlCallbackNative(swigCPtr, this, num, MAL_SC_BML_ResidentAppParams.getCPtr(params), params);
  }

  public BmlCallbackNative() {
    this(callbacksJNI.new_BmlCallbackNative(), true);
    // Connect runs after this(...) because it needs the new pointer and ownership flag.
    callbacksJNI.BmlCallbackNative_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
