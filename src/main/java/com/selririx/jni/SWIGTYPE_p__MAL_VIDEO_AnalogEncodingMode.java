/*
 * Wraps one pointer value in a long field that nothing changes after construction and only getCPtr
 * reads.
 */
package com.selririx.jni;

public class SWIGTYPE_p__MAL_VIDEO_AnalogEncodingMode {
  private transient long swigCPtr;

  protected SWIGTYPE_p__MAL_VIDEO_AnalogEncodingMode(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p__MAL_VIDEO_AnalogEncodingMode() {
    swigCPtr = 0;
  }

  /**
   * A null argument yields 0, matching the empty constructor.
   */
  protected static long getCPtr(SWIGTYPE_p__MAL_VIDEO_AnalogEncodingMode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
