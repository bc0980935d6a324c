/*
 * Wraps a native reminder callback object by its address in swigCPtr, with swigCMemOwn deciding
 * whether delete frees it. The public constructor creates the native object, owns it, and connects
 * it back to this Java instance. run passes reminder events to native code.
 */
package com.selririx.jni;

public class ReminderCallbackNative {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ReminderCallbackNative(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ReminderCallbackNative obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, with the flag cleared before the native delete, so concurrent or repeated calls
   * free the object at most once. The pointer is cleared whether or not Java owned it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_ReminderCallbackNative(swigCPtr);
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
    callbacksJNI.ReminderCallbackNative_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    callbacksJNI.ReminderCallbackNative_change_ownership(this, swigCPtr, true);
  }

  public void run(int code, int kind, int reminderId, int tunerId, int serviceId, String serviceName, int flags) {
    // Dispatch depends on the runtime class. A subclass using super.run gets the explicit base
    // implementation, which avoids calling back into its own override.
    if (getClass() == ReminderCallbackNative.class) callbacksJNI.ReminderCallbackNative_run(swigCPtr, this, code, kind, reminderId, tunerId, serviceId, serviceName, flags); else callbacksJNI.ReminderCallbackNative_runSwigExplicitReminderCallbackNative(swigCPtr, this, code, kind, reminderId, tunerId, serviceId, serviceName, flags);
  }

  /**
   * The new native object is owned by Java (true) before director_connect ties it to this
   * instance.
   */
  public ReminderCallbackNative() {
    this(callbacksJNI.new_ReminderCallbackNative(), true);
    callbacksJNI.ReminderCallbackNative_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
