/*
 * Holds one pointer value as a long, fixed when constructed and exposed only by getCPtr.
 */
package com.selririx.jni;

public class SWIGTYPE_p_MAL_TUNER_DISEQC_Voltage {
  private transient long swigCPtr;

  protected SWIGTYPE_p_MAL_TUNER_DISEQC_Voltage(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  /**
   * Stores 0, which is also what getCPtr returns for a null reference.
   */
  protected SWIGTYPE_p_MAL_TUNER_DISEQC_Voltage() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_MAL_TUNER_DISEQC_Voltage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
