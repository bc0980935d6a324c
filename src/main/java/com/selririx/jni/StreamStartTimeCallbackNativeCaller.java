/*
 * Wraps a native holder that stores one StreamStartTimeCallbackNative. The no-argument constructor
 * creates and owns the holder. setCallback passes both the callback's address and the Java object,
 * and getCallback returns a new non-owning wrapper, or null.
 */
package com.selririx.jni;

public class StreamStartTimeCallbackNativeCaller {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;


  protected StreamStartTimeCallbackNativeCaller(long cPtr, boolean cMemoryOwn) {

    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }


  protected static long getCPtr(StreamStartTimeCallbackNativeCaller obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_StreamStartTimeCallbackNativeCaller(swigCPtr);
      }
      swigCPtr = 0;
    }
  }



  public StreamStartTimeCallbackNativeCaller() {
    this(callbacksJNI.new_StreamStartTimeCallbackNativeCaller(), true);
  }


  public void delCallback() {
    callbacksJNI.StreamStartTimeCallbackNativeCaller_delCallback(swigCPtr, this);
  }



  public void setCallback(StreamStartTimeCallbackNative callback) {
    // A null callback is sent as address 0 through getCPtr.
    callbacksJNI.StreamStartTimeCallbackNativeCaller_setCallback(swigCPtr, this, StreamStartTimeCallbackNative.getCPtr(callback), callback);
  }




  public StreamStartTimeCallbackNative getCallback() {
    long cPtr = callbacksJNI.StreamStartTimeCallbackNativeCaller_getCallback(swigCPtr, this);
    // The wrapper is built with ownership false, so deleting or finalizing it never frees the
    // callback that the holder still keeps.
    return (cPtr == 0) ? null : new StreamStartTimeCallbackNative(cPtr, false);
  }

}
