/*
 * Wraps a native tuner-status record holding a fec lock value, Snr, fec corrected, uncorrected and
 * clean counts, a corrected bit-error count, Viterbi bit counts, a Viterbi error rate and
 * dsChannelPower, all in native memory and reached through malJNI with the stored pointer. Every
 * field except dsChannelPower crosses as a Java long. The public constructor allocates and owns
 * the record, delete frees it at most once and zeroes the pointer, and finalize calls delete.
 */
package com.selririx.jni;

public class MAL_TUNER_TunerStatus {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_TUNER_TunerStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_TUNER_TunerStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two threads, or a caller and the finalizer, cannot both pass the
   * nonzero-pointer check and free the record twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_TUNER_TunerStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * isFecLock is a long, not a boolean, so callers must test it numerically.
   */
  public void setIsFecLock(long value) {
    malJNI.MAL_TUNER_TunerStatus_isFecLock_set(swigCPtr, this, value);
  }

  public long getIsFecLock() {
    return malJNI.MAL_TUNER_TunerStatus_isFecLock_get(swigCPtr, this);
  }

  public void setSnr(long value) {
    malJNI.MAL_TUNER_TunerStatus_snr_set(swigCPtr, this, value);
  }

  public long getSnr() {
    return malJNI.MAL_TUNER_TunerStatus_snr_get(swigCPtr, this);
  }

  public void setFecCorrected(long value) {
    malJNI.MAL_TUNER_TunerStatus_fecCorrected_set(swigCPtr, this, value);
  }

  public long getFecCorrected() {
    return malJNI.MAL_TUNER_TunerStatus_fecCorrected_get(swigCPtr, this);
  }

  public void setFecUncorrected(long value) {
    malJNI.MAL_TUNER_TunerStatus_fecUncorrected_set(swigCPtr, this, value);
  }

  public long getFecUncorrected() {
    return malJNI.MAL_TUNER_TunerStatus_fecUncorrected_get(swigCPtr, this);
  }

  public void setFecClean(long value) {
    malJNI.MAL_TUNER_TunerStatus_fecClean_set(swigCPtr, this, value);
  }

  public long getFecClean() {
    return malJNI.MAL_TUNER_TunerStatus_fecClean_get(swigCPtr, this);
  }

  public void setBitErrCorrected(long value) {
    malJNI.MAL_TUNER_TunerStatus_bitErrCorrected_set(swigCPtr, this, value);
  }

  public long getBitErrCorrected() {
    return malJNI.MAL_TUNER_TunerStatus_bitErrCorrected_get(swigCPtr, this);
  }

  public void setViterbiUncorrectedBits(long value) {
    malJNI.MAL_TUNER_TunerStatus_viterbiUncorrectedBits_set(swigCPtr, this, value);
  }

  public long getViterbiUncorrectedBits() {
    return malJNI.MAL_TUNER_TunerStatus_viterbiUncorrectedBits_get(swigCPtr, this);
  }

  public void setViterbiTotalBits(long value) {
    malJNI.MAL_TUNER_TunerStatus_viterbiTotalBits_set(swigCPtr, this, value);
  }

  public long getViterbiTotalBits() {
    return malJNI.MAL_TUNER_TunerStatus_viterbiTotalBits_get(swigCPtr, this);
  }

  /**
   * The rate is its own stored long; nothing here derives it from the uncorrected and total bit
   * counts.
   */
  public void setViterbiErrorRate(long value) {
    malJNI.MAL_TUNER_TunerStatus_viterbiErrorRate_set(swigCPtr, this, value);
  }

  public long getViterbiErrorRate() {
    return malJNI.MAL_TUNER_TunerStatus_viterbiErrorRate_get(swigCPtr, this);
  }

  /**
   * The only int field in this record; values travel as a Java int in both directions.
   */
  public void setDsChannelPower(int value) {
    malJNI.MAL_TUNER_TunerStatus_dsChannelPower_set(swigCPtr, this, value);
  }

  public int getDsChannelPower() {
    return malJNI.MAL_TUNER_TunerStatus_dsChannelPower_get(swigCPtr, this);
  }

  public MAL_TUNER_TunerStatus() {
    this(malJNI.new_MAL_TUNER_TunerStatus(), true);
  }

}
