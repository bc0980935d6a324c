/*
 * Holds a pointer to a native cell storing one int, read and written through malJNI. The
 * no-argument constructor allocates the cell and owns it, and delete releases it once.
 */
package com.selririx.jni;

public class MAL_AUDIO_VolumeModePointerWrapper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_AUDIO_VolumeModePointerWrapper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_AUDIO_VolumeModePointerWrapper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_AUDIO_VolumeModePointerWrapper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Takes a raw int, so a MAL_AUDIO_VolumeMode goes in through its swigValue(); this method
   * doesn't check the range.
   */
  public void setValue(int value) {
    malJNI.MAL_AUDIO_VolumeModePointerWrapper_value_set(swigCPtr, this, value);
  }

  public int getValue() {
    return malJNI.MAL_AUDIO_VolumeModePointerWrapper_value_get(swigCPtr, this);
  }

  public MAL_AUDIO_VolumeModePointerWrapper() {
    this(malJNI.new_MAL_AUDIO_VolumeModePointerWrapper(), true);
  }

}
