/*
 * Java peer of a native audio-PTS callback object. swigCPtr holds the native address and
 * swigCMemOwn says whether Java must free it. The public constructor allocates the native object,
 * then connects it to this Java instance so native code can reach run, including a subclass
 * override. delete frees the native side at most once, and finalize and swigDirectorDisconnect
 * both go through it.
 */
package com.selririx.jni;

public class AudioPtsCallbackNative {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected AudioPtsCallbackNative(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AudioPtsCallbackNative obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native free, and swigCPtr is zeroed afterward, so a
        // repeated or concurrent call frees nothing twice.
        swigCMemOwn = false;
        callbacksJNI.delete_AudioPtsCallbackNative(swigCPtr);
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
    // Java gives up ownership here, so a later delete only zeroes the pointer and leaves the
    // native object alive.
    callbacksJNI.AudioPtsCallbackNative_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    callbacksJNI.AudioPtsCallbackNative_change_ownership(this, swigCPtr, true);
  }

  public void run(int num, int domain, int dec_mode, int state, int DSP_error, java.math.BigInteger audioPts) {
    // The exact class calls the native implementation. A subclass calls the explicit base entry so
    // that super.run from an override does not loop back into Java.
    if (getClass() == AudioPtsCallbackNative.class) callbacksJNI.AudioPtsCallbackNative_run(swigCPtr, this, num, domain, dec_mode, state, DSP_error, audioPts); else callbacksJNI.AudioPtsCallbackNative_runSwigExplicitAudioPtsCallbackNative(swigCPtr, this, num, domain, dec_mode, state, DSP_error, audioPts);
  }

  public AudioPtsCallbackNative() {
    this(callbacksJNI.new_AudioPtsCallbackNative(), true);
    // Must follow this(...), because it passes the pointer and ownership flag that the call just
    // set.
    callbacksJNI.AudioPtsCallbackNative_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
