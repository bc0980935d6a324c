/*
 * Wraps a native stream-start-time callback object, held by its address in swigCPtr, so that a
 * Java subclass can override run and be called from native code. The no-argument constructor
 * creates and owns the native object and then connects it back to this instance. delete frees the
 * native object once, and only when this wrapper owns it.
 */
package com.selririx.jni;

import java.math.BigInteger;

public class StreamStartTimeCallbackNative {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;


  protected StreamStartTimeCallbackNative(long cPtr, boolean cMemoryOwn) {

    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }


  protected static long getCPtr(StreamStartTimeCallbackNative obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that delete and finalize free the native object at most once. Zeroing swigCPtr
   * turns later calls into no-ops, and a non-owning wrapper only forgets the address.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_StreamStartTimeCallbackNative(swigCPtr);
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
    callbacksJNI.StreamStartTimeCallbackNative_change_ownership(this, swigCPtr, false);
  }


  public void swigTakeOwnership() {
    swigCMemOwn = true;
    callbacksJNI.StreamStartTimeCallbackNative_change_ownership(this, swigCPtr, true);
  }




  /**
   * When this object is exactly the base class, the native run is dispatched virtually. A subclass
   * instead reaches the base implementation directly, so super.run from an override does not loop
   * back into itself.
   */
  public void run(int handle, int timestampVideo, int timescaleVideo, int timestampAudio, int timescaleAudio, BigInteger clockTime) {
    if (getClass() == StreamStartTimeCallbackNative.class) callbacksJNI.StreamStartTimeCallbackNative_run(swigCPtr, this, handle, timestampVideo, timescaleVideo, timestampAudio, timescaleAudio, clockTime); else callbacksJNI.StreamStartTimeCallbackNative_runSwigExplicitStreamStartTimeCallbackNative(swigCPtr, this, handle, timestampVideo, timescaleVideo, timestampAudio, timescaleAudio, clockTime);
  }

  public StreamStartTimeCallbackNative() {
    this(callbacksJNI.new_StreamStartTimeCallbackNative(), true);
    callbacksJNI.StreamStartTimeCallbackNative_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
