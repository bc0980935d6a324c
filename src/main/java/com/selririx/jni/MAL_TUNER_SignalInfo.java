/*
 * Wraps a native signal-information record: the strength, quality and bit-error-rate accessors
 * pass the stored pointer to malJNI, so every value lives in native memory rather than in Java
 * fields. The public constructor allocates the record and owns it until delete frees it.
 */
package com.selririx.jni;

public class MAL_TUNER_SignalInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_TUNER_SignalInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_TUNER_SignalInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing ownership and then zeroing the pointer means the native free runs at most once,
        // whether delete is called directly or later from finalize.
        swigCMemOwn = false;
        malJNI.delete_MAL_TUNER_SignalInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setSignalStrength(long value) {
    malJNI.MAL_TUNER_SignalInfo_signalStrength_set(swigCPtr, this, value);
  }

  public long getSignalStrength() {
    return malJNI.MAL_TUNER_SignalInfo_signalStrength_get(swigCPtr, this);
  }

  public void setSignalQuality(long value) {
    malJNI.MAL_TUNER_SignalInfo_signalQuality_set(swigCPtr, this, value);
  }

  public long getSignalQuality() {
    return malJNI.MAL_TUNER_SignalInfo_signalQuality_get(swigCPtr, this);
  }

  public void setBitErrorRate(long value) {
    malJNI.MAL_TUNER_SignalInfo_bitErrorRate_set(swigCPtr, this, value);
  }

  public long getBitErrorRate() {
    return malJNI.MAL_TUNER_SignalInfo_bitErrorRate_get(swigCPtr, this);
  }

  public MAL_TUNER_SignalInfo() {
    this(malJNI.new_MAL_TUNER_SignalInfo(), true);
  }

}
