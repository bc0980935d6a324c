/*
 * Wraps an opaque native pointer held as a long. The constructors set it and getCPtr reads it,
 * giving 0 for a null wrapper.
 */
package com.selririx.jni;

public class SWIGTYPE_p_MAL_TUNER_BandType {
  private transient long swigCPtr;

  protected SWIGTYPE_p_MAL_TUNER_BandType(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_MAL_TUNER_BandType() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_MAL_TUNER_BandType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
