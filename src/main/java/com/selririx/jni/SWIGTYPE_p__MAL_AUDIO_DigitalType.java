/*
 * Keeps one pointer value in a long field that nothing changes after construction and only getCPtr
 * reads.
 */
package com.selririx.jni;

public class SWIGTYPE_p__MAL_AUDIO_DigitalType {
  private transient long swigCPtr;

  protected SWIGTYPE_p__MAL_AUDIO_DigitalType(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p__MAL_AUDIO_DigitalType() {
    swigCPtr = 0;
  }

  /**
   * Returns 0 for null instead of throwing.
   */
  protected static long getCPtr(SWIGTYPE_p__MAL_AUDIO_DigitalType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
