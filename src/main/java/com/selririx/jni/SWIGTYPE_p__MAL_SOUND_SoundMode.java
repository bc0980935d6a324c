/*
 * Holds a single pointer value as a long, set when constructed and exposed only by getCPtr.
 */
package com.selririx.jni;

public class SWIGTYPE_p__MAL_SOUND_SoundMode {
  private transient long swigCPtr;

  protected SWIGTYPE_p__MAL_SOUND_SoundMode(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  /**
   * Stores 0, the value getCPtr also gives for null.
   */
  protected SWIGTYPE_p__MAL_SOUND_SoundMode() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p__MAL_SOUND_SoundMode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
