/*
 * Wraps a native tuner-settings record. Frequency, symbol rate and URL pass straight through
 * malJNI, while modulation, band type, fec, polarization, pilot and roll-off are stored natively
 * as ints and converted at the boundary. Setters send value.swigValue() and getters rebuild the
 * Java constant with swigToEnum, so each enum's numbering must match the native side. Memory
 * follows the owned-pointer pattern: the public constructor allocates and owns the record, and
 * delete frees it once and zeroes the pointer.
 */
package com.selririx.jni;

public class MAL_TUNER_TunerSettings {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_TUNER_TunerSettings(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_TUNER_TunerSettings obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_TUNER_TunerSettings(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setFrequency(long value) {
    malJNI.MAL_TUNER_TunerSettings_frequency_set(swigCPtr, this, value);
  }

  public long getFrequency() {
    return malJNI.MAL_TUNER_TunerSettings_frequency_get(swigCPtr, this);
  }

  /**
   * value must be non-null: a null reference throws NullPointerException at value.swigValue()
   * before any native call, and the same holds for every enum setter below.
   */
  public void setModulation(MAL_TUNER_Modulation value) {
    malJNI.MAL_TUNER_TunerSettings_modulation_set(swigCPtr, this, value.swigValue());
  }

  public MAL_TUNER_Modulation getModulation() {
    return MAL_TUNER_Modulation.swigToEnum(malJNI.MAL_TUNER_TunerSettings_modulation_get(swigCPtr, this));
  }

  public void setSymbolRate(long value) {
    malJNI.MAL_TUNER_TunerSettings_symbolRate_set(swigCPtr, this, value);
  }

  public long getSymbolRate() {
    return malJNI.MAL_TUNER_TunerSettings_symbolRate_get(swigCPtr, this);
  }

  public void setBandType(MAL_TUNER_BandType value) {
    malJNI.MAL_TUNER_TunerSettings_bandType_set(swigCPtr, this, value.swigValue());
  }

  public MAL_TUNER_BandType getBandType() {
    return MAL_TUNER_BandType.swigToEnum(malJNI.MAL_TUNER_TunerSettings_bandType_get(swigCPtr, this));
  }

  public void setFec(MAL_TUNER_ForwardErrorControl value) {
    malJNI.MAL_TUNER_TunerSettings_fec_set(swigCPtr, this, value.swigValue());
  }

  public MAL_TUNER_ForwardErrorControl getFec() {
    return MAL_TUNER_ForwardErrorControl.swigToEnum(malJNI.MAL_TUNER_TunerSettings_fec_get(swigCPtr, this));
  }

  public void setPolarization(MAL_TUNER_Polarization value) {
    malJNI.MAL_TUNER_TunerSettings_polarization_set(swigCPtr, this, value.swigValue());
  }

  public MAL_TUNER_Polarization getPolarization() {
    return MAL_TUNER_Polarization.swigToEnum(malJNI.MAL_TUNER_TunerSettings_polarization_get(swigCPtr, this));
  }

  public void setPilot(MAL_TUNER_Pilot value) {
    malJNI.MAL_TUNER_TunerSettings_pilot_set(swigCPtr, this, value.swigValue());
  }

  public MAL_TUNER_Pilot getPilot() {
    return MAL_TUNER_Pilot.swigToEnum(malJNI.MAL_TUNER_TunerSettings_pilot_get(swigCPtr, this));
  }

  public void setRollOff(MAL_TUNER_RollOff value) {
    malJNI.MAL_TUNER_TunerSettings_rollOff_set(swigCPtr, this, value.swigValue());
  }

  public MAL_TUNER_RollOff getRollOff() {
    return MAL_TUNER_RollOff.swigToEnum(malJNI.MAL_TUNER_TunerSettings_rollOff_get(swigCPtr, this));
  }

  /**
   * Unlike the enum fields, the URL is passed as a Java String with no conversion here.
   */
  public void setUrl(String value) {
    malJNI.MAL_TUNER_TunerSettings_url_set(swigCPtr, this, value);
  }

  public String getUrl() {
    return malJNI.MAL_TUNER_TunerSettings_url_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native settings record and owns it, so delete or finalize will free it.
   */
  public MAL_TUNER_TunerSettings() {
    this(malJNI.new_MAL_TUNER_TunerSettings(), true);
  }

}
