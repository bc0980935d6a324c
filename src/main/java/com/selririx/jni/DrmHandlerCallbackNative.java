/*
 * Wraps a native callback object whose three hooks (key request, UUID and provisioning) can be
 * overridden in Java. The public constructor creates the native object and connects this instance
 * to it so native code can call back. Each hook checks the runtime class to choose between the
 * plain native entry and the SwigExplicit one. Ownership moves between the two sides through
 * change_ownership, and delete frees native memory only while this side owns it.
 */
package com.selririx.jni;

public class DrmHandlerCallbackNative {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DrmHandlerCallbackNative(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DrmHandlerCallbackNative obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_DrmHandlerCallbackNative(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clears ownership first, so the delete that follows only zeroes the handle and leaves native
   * memory alone.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    callbacksJNI.DrmHandlerCallbackNative_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    callbacksJNI.DrmHandlerCallbackNative_change_ownership(this, swigCPtr, true);
  }

  /**
   * The getClass test is exact, so any subclass takes the SwigExplicit branch, even one that does
   * not override this method. Only a plain DrmHandlerCallbackNative uses the direct entry.
   */
  public void processKeyRequest(String request, String data) {
    if (getClass() == DrmHandlerCallbackNative.class) callbacksJNI.DrmHandlerCallbackNative_processKeyRequest(swigCPtr, this, request, data); else callbacksJNI.DrmHandlerCallbackNative_processKeyRequestSwigExplicitDrmHandlerCallbackNative(swigCPtr, this, request, data);
  }

  public void getDrmUUID(String uuid) {
    if (getClass() == DrmHandlerCallbackNative.class) callbacksJNI.DrmHandlerCallbackNative_getDrmUUID(swigCPtr, this, uuid); else callbacksJNI.DrmHandlerCallbackNative_getDrmUUIDSwigExplicitDrmHandlerCallbackNative(swigCPtr, this, uuid);
  }

  public void processProvisionRequest(String request) {
    if (getClass() == DrmHandlerCallbackNative.class) callbacksJNI.DrmHandlerCallbackNative_processProvisionRequest(swigCPtr, this, request); else callbacksJNI.DrmHandlerCallbackNative_processProvisionRequestSwigExplicitDrmHandlerCallbackNative(swigCPtr, this, request);
  }

  public DrmHandlerCallbackNative() {
    this(callbacksJNI.new_DrmHandlerCallbackNative(), true);
    callbacksJNI.DrmHandlerCallbackNative_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
