/*
 * Wraps a native cell holding one int, read and written through malJNI rather than callbacksJNI.
 * The public constructor allocates a cell that the wrapper owns, and delete or finalize frees it
 * once.
 */
package com.selririx.jni;

public class MAL_SOUND_AudioChannelModePointerWrapper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * cMemoryOwn decides whether delete frees the native cell; a false value only forgets the
   * address.
   */
  protected MAL_SOUND_AudioChannelModePointerWrapper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_SOUND_AudioChannelModePointerWrapper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_SOUND_AudioChannelModePointerWrapper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setValue(int value) {
    malJNI.MAL_SOUND_AudioChannelModePointerWrapper_value_set(swigCPtr, this, value);
  }

  public int getValue() {
    return malJNI.MAL_SOUND_AudioChannelModePointerWrapper_value_get(swigCPtr, this);
  }

  public MAL_SOUND_AudioChannelModePointerWrapper() {
    this(malJNI.new_MAL_SOUND_AudioChannelModePointerWrapper(), true);
  }

}
