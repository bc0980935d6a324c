/*
 * Java peer of a native DRM callback with run for status events carrying a message and handle, and
 * onRenderingObligationAcquired for obligation objects. The public constructor allocates the
 * native object and connects it to this instance so native code calls Java overrides. Ownership is
 * tracked in swigCMemOwn and moved with swigReleaseOwnership and swigTakeOwnership, and delete
 * frees native memory only while Java owns it.
 */
package com.selririx.jni;

public class DrmCallbackNative {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DrmCallbackNative(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DrmCallbackNative obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Runs only while Java owns the object; after swigReleaseOwnership, delete just zeroes the
        // pointer.
        callbacksJNI.delete_DrmCallbackNative(swigCPtr);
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
    callbacksJNI.DrmCallbackNative_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    callbacksJNI.DrmCallbackNative_change_ownership(this, swigCPtr, true);
  }

  public void run(int num, int domain, int dec_mode, int state, int DSP_error, String msg, int handle) {
    // A subclass goes through the explicit base entry so super.run from an override does not call
    // back into Java.
    if (getClass() == DrmCallbackNative.class) callbacksJNI.DrmCallbackNative_run(swigCPtr, this, num, domain, dec_mode, state, DSP_error, msg, handle); else callbacksJNI.DrmCallbackNative_runSwigExplicitDrmCallbackNative(swigCPtr, this, num, domain, dec_mode, state, DSP_error, msg, handle);
  }

  public void onRenderingObligationAcquired(int num, MAL_DRM_RenderingObligation obligation) {
    // The obligation is passed as its native pointer (0 when null) and as the Java object, with
    // the same direct-or-explicit routing as run.
    if (getClass() == DrmCallbackNative.class) callbacksJNI.DrmCallbackNative_onRenderingObligationAcquired(swigCPtr, this, num, MAL_DRM_RenderingObligation.getCPtr(obligation), obligation); else callbacksJNI.DrmCallbackNative_onRenderingObligationAcquiredSwigExplicitDrmCallbackNative(swigCPtr, this, num, MAL_DRM_RenderingObligation.getCPtr(obligation), obligation);
  }

  public DrmCallbackNative() {
    this(callbacksJNI.new_DrmCallbackNative(), true);
    // Follows this(...) because it needs the pointer and ownership flag just set.
    callbacksJNI.DrmCallbackNative_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
