/*
 * Wraps a native text-subtitle callback by its address, letting a Java subclass override run so
 * that native code can deliver subtitle samples into Java. The no-argument constructor creates an
 * owned native object and connects it to this instance. Ownership decides whether delete frees the
 * native object or only forgets its address.
 */
package com.selririx.jni;

public class TextSubtitleCallbackNative {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;


  protected TextSubtitleCallbackNative(long cPtr, boolean cMemoryOwn) {

    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }


  protected static long getCPtr(TextSubtitleCallbackNative obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_TextSubtitleCallbackNative(swigCPtr);
      }
      swigCPtr = 0;
    }
  }


  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }


  /**
   * After release, delete only forgets the address; swigTakeOwnership sets ownership back so that
   * delete frees the native object again.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    callbacksJNI.TextSubtitleCallbackNative_change_ownership(this, swigCPtr, false);
  }


  public void swigTakeOwnership() {
    swigCMemOwn = true;
    callbacksJNI.TextSubtitleCallbackNative_change_ownership(this, swigCPtr, true);
  }




  public void run(int type, int streamID, int size, int StartTime, int Duration, String Filename, int fdDup) {
    // The base class dispatches virtually, while subclasses call the base implementation
    // explicitly, so super.run inside an override does not recurse.
    if (getClass() == TextSubtitleCallbackNative.class) callbacksJNI.TextSubtitleCallbackNative_run(swigCPtr, this, type, streamID, size, StartTime, Duration, Filename, fdDup); else callbacksJNI.TextSubtitleCallbackNative_runSwigExplicitTextSubtitleCallbackNative(swigCPtr, this, type, streamID, size, StartTime, Duration, Filename, fdDup);
  }

  public TextSubtitleCallbackNative() {
    this(callbacksJNI.new_TextSubtitleCallbackNative(), true);
    // Passes the current ownership flag, which the delegating constructor has just set to true.
    callbacksJNI.TextSubtitleCallbackNative_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
