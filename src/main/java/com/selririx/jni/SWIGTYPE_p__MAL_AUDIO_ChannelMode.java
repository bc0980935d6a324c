/*
 * Holds one pointer value as a long, set at construction and read back only through getCPtr.
 */
package com.selririx.jni;

public class SWIGTYPE_p__MAL_AUDIO_ChannelMode {
  private transient long swigCPtr;

  protected SWIGTYPE_p__MAL_AUDIO_ChannelMode(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p__MAL_AUDIO_ChannelMode() {
    swigCPtr = 0;
  }

  /**
   * Null yields 0, the same as a wrapper built by the empty constructor.
   */
  protected static long getCPtr(SWIGTYPE_p__MAL_AUDIO_ChannelMode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
