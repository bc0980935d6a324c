/*
 * Wraps a native parental-control callback object: swigCPtr holds its address and swigCMemOwn says
 * whether Java must free it. The public constructor creates the native object and links it to this
 * instance, and run forwards an event to native code. delete, finalize and swigDirectorDisconnect
 * each release the pointer.
 */
package com.selririx.jni;

public class ParentalCallbackNative {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ParentalCallbackNative(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ParentalCallbackNative obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears the flag before freeing, so a second call, or finalize after an explicit call, cannot
   * free the same native object twice. The pointer is zeroed even when Java does not own the
   * object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_ParentalCallbackNative(swigCPtr);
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
    callbacksJNI.ParentalCallbackNative_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    callbacksJNI.ParentalCallbackNative_change_ownership(this, swigCPtr, true);
  }

  public void run(int code, int kind, int pid, int tableId, int extTableId, String serviceName, int channelNumber) {
    // The exact base class uses the normal native entry. A subclass calling super.run takes the
    // explicit base entry instead, so its own override is not re-entered.
    if (getClass() == ParentalCallbackNative.class) callbacksJNI.ParentalCallbackNative_run(swigCPtr, this, code, kind, pid, tableId, extTableId, serviceName, channelNumber); else callbacksJNI.ParentalCallbackNative_runSwigExplicitParentalCallbackNative(swigCPtr, this, code, kind, pid, tableId, extTableId, serviceName, channelNumber);
  }

  public ParentalCallbackNative() {
    this(callbacksJNI.new_ParentalCallbackNative(), true);
    callbacksJNI.ParentalCallbackNative_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
