/*
 * Wraps a native holder for one SubtitleCallbackNative; the no-argument constructor creates and
 * owns it. The callback is set, read back or removed through native calls that receive both this
 * object's address and the object itself.
 */
package com.selririx.jni;

public class SubtitleCallbackNativeCaller {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;


  protected SubtitleCallbackNativeCaller(long cPtr, boolean cMemoryOwn) {

    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }


  protected static long getCPtr(SubtitleCallbackNativeCaller obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_SubtitleCallbackNativeCaller(swigCPtr);
      }
      swigCPtr = 0;
    }
  }



  public SubtitleCallbackNativeCaller() {
    this(callbacksJNI.new_SubtitleCallbackNativeCaller(), true);
  }


  public void delCallback() {
    callbacksJNI.SubtitleCallbackNativeCaller_delCallback(swigCPtr, this);
  }



  public void setCallback(SubtitleCallbackNative callback) {
    // A null callback is passed as address 0 through getCPtr.
    callbacksJNI.SubtitleCallbackNativeCaller_setCallback(swigCPtr, this, SubtitleCallbackNative.getCPtr(callback), callback);
  }




  public SubtitleCallbackNative getCallback() {
    long cPtr = callbacksJNI.SubtitleCallbackNativeCaller_getCallback(swigCPtr, this);
    // Returns null for address 0. Otherwise it returns a non-owning wrapper, so that wrapper's
    // delete leaves the native callback intact.
    return (cPtr == 0) ? null : new SubtitleCallbackNative(cPtr, false);
  }

}
