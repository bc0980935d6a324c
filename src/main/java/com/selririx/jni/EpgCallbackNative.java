/*
 * Wraps a native EPG callback with one overridable run hook. The public constructor creates the
 * native object and connects this Java instance to it, and ownership can be handed across with
 * swigReleaseOwnership and swigTakeOwnership.
 */
package com.selririx.jni;

public class EpgCallbackNative {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected EpgCallbackNative(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(EpgCallbackNative obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_EpgCallbackNative(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clears ownership before delete, so only the handle is zeroed and native memory is left alone.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    callbacksJNI.EpgCallbackNative_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    callbacksJNI.EpgCallbackNative_change_ownership(this, swigCPtr, true);
  }

  /**
   * epgCallbackType arrives as a plain int; EPG_CallbackType.swigToEnum converts it to a constant
   * and throws for codes outside 0 to 6. An exact-class instance uses the direct native entry, and
   * any subclass uses the SwigExplicit one.
   */
  public void run(int epgCallbackType, int acquisitionStatus, int error, int currentChannelOrtsId, int currentEventMjd, String currentEventTitle, int drmRetuneFreq) {
    if (getClass() == EpgCallbackNative.class) callbacksJNI.EpgCallbackNative_run(swigCPtr, this, epgCallbackType, acquisitionStatus, error, currentChannelOrtsId, currentEventMjd, currentEventTitle, drmRetuneFreq); else callbacksJNI.EpgCallbackNative_runSwigExplicitEpgCallbackNative(swigCPtr, this, epgCallbackType, acquisitionStatus, error, currentChannelOrtsId, currentEventMjd, currentEventTitle, drmRetuneFreq);
  }

  public EpgCallbackNative() {
    this(callbacksJNI.new_EpgCallbackNative(), true);
    callbacksJNI.EpgCallbackNative_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
