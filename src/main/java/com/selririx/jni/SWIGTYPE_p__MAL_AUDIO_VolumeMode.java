/*
 * Holds one pointer value as a long, read back only by the static getCPtr.
 */
package com.selririx.jni;

public class SWIGTYPE_p__MAL_AUDIO_VolumeMode {
  private transient long swigCPtr;

  protected SWIGTYPE_p__MAL_AUDIO_VolumeMode(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p__MAL_AUDIO_VolumeMode() {
    swigCPtr = 0;
  }

  /**
   * A null argument gives 0, as the empty constructor stores.
   */
  protected static long getCPtr(SWIGTYPE_p__MAL_AUDIO_VolumeMode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
