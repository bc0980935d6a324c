/*
 * Wraps a native subtitle callback by its address. The no-argument constructor creates and owns
 * the native object and links it back to this Java instance, so that overrides of run can receive
 * native calls. delete releases the native object only when this wrapper owns it.
 */
package com.selririx.jni;

public class SubtitleCallbackNative {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;


  protected SubtitleCallbackNative(long cPtr, boolean cMemoryOwn) {

    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }


  protected static long getCPtr(SubtitleCallbackNative obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_SubtitleCallbackNative(swigCPtr);
      }
      swigCPtr = 0;
    }
  }


  /**
   * Clears ownership before calling delete, so only the stored address is dropped and the native
   * object is not freed here.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }


  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    callbacksJNI.SubtitleCallbackNative_change_ownership(this, swigCPtr, false);
  }


  public void swigTakeOwnership() {
    swigCMemOwn = true;
    callbacksJNI.SubtitleCallbackNative_change_ownership(this, swigCPtr, true);
  }




  public void run(int handle, int typeSlowpic, int typeSubpic, int widthImage, int heightImage, String filename, int streamId) {
    // The exact base class uses the virtually dispatched native run. A subclass calls the base
    // implementation explicitly instead, which avoids a loop when an override calls super.run.
    if (getClass() == SubtitleCallbackNative.class) callbacksJNI.SubtitleCallbackNative_run(swigCPtr, this, handle, typeSlowpic, typeSubpic, widthImage, heightImage, filename, streamId); else callbacksJNI.SubtitleCallbackNative_runSwigExplicitSubtitleCallbackNative(swigCPtr, this, handle, typeSlowpic, typeSubpic, widthImage, heightImage, filename, streamId);
  }

  public SubtitleCallbackNative() {
    this(callbacksJNI.new_SubtitleCallbackNative(), true);
    callbacksJNI.SubtitleCallbackNative_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
