/*
 * Java side of a native setup callback; the public constructor allocates and owns the native
 * object and links the director so native calls to run can land in Java subclasses. delete, called
 * directly or from finalize, frees the native object only while owned, and the ownership methods
 * move that duty.
 */
package com.selririx.jni;

public class SetupCallbackNative {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected SetupCallbackNative(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SetupCallbackNative obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before the native delete and zeroes the address after, so repeated or
   * concurrent calls free the object at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_SetupCallbackNative(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Ownership is dropped first so delete forgets the address without freeing native memory.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    callbacksJNI.SetupCallbackNative_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    callbacksJNI.SetupCallbackNative_change_ownership(this, swigCPtr, true);
  }

  /**
   * For subclasses the explicit variant is used, so super.run runs the native base code rather
   * than re-entering the Java override.
   */
  public void run(int updateType, int dataId, int dataVersion, int progress, int statusEvent, String p_buffer, int size) {
    if (getClass() == SetupCallbackNative.class) callbacksJNI.SetupCallbackNative_run(swigCPtr, this, updateType, dataId, dataVersion, progress, statusEvent, p_buffer, size); else callbacksJNI.SetupCallbackNative_runSwigExplicitSetupCallbackNative(swigCPtr, this, updateType, dataId, dataVersion, progress, statusEvent, p_buffer, size);
  }

  public SetupCallbackNative() {
    this(callbacksJNI.new_SetupCallbackNative(), true);
    // Needs the address set by this(...) above, so it cannot move before it.
    callbacksJNI.SetupCallbackNative_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
