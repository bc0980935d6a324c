/*
 * Holds one pointer value as a long that only getCPtr reads back after construction.
 */
package com.selririx.jni;

public class SWIGTYPE_p__MAL_IO_AudioOutputMode {
  private transient long swigCPtr;

  protected SWIGTYPE_p__MAL_IO_AudioOutputMode(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p__MAL_IO_AudioOutputMode() {
    swigCPtr = 0;
  }

  /**
   * Null maps to 0, the same value an empty wrapper holds.
   */
  protected static long getCPtr(SWIGTYPE_p__MAL_IO_AudioOutputMode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
