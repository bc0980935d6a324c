/*
 * Wraps a native properties record held by address in swigCPtr, exposing each field through a
 * setter and getter that pass the address and the wrapper to callbacksJNI. Enum fields cross as
 * ints and are mapped back with swigToEnum. The public constructor allocates a record and owns it,
 * and delete() frees an owned record at most once, whether called directly or from finalize().
 */
package com.selririx.jni;

public class MAL_SC_CC_Properties {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected MAL_SC_CC_Properties(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_SC_CC_Properties obj)
  {
    // A null wrapper maps to address 0, which is how setters in other classes pass a null member.
    return obj == null ? 0L : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Clearing the owned flag before the native delete and zeroing the address afterwards make
    // repeat calls, including the one from finalize(), do nothing.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        callbacksJNI.delete_MAL_SC_CC_Properties(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public void setType(MAL_SC_CC_StreamType value)
  {
    callbacksJNI.MAL_SC_CC_Properties_type_set(this.swigCPtr, this, value.swigValue());
  }

  public MAL_SC_CC_StreamType getType() {
    // swigToEnum throws IllegalArgumentException if the native side holds an int with no matching
    // constant.
    return MAL_SC_CC_StreamType.swigToEnum(callbacksJNI.MAL_SC_CC_Properties_type_get(this.swigCPtr, this));
  }

  public void setDemux_id(short value)
  {
    callbacksJNI.MAL_SC_CC_Properties_demux_id_set(this.swigCPtr, this, value);
  }

  public short getDemux_id() {
    return callbacksJNI.MAL_SC_CC_Properties_demux_id_get(this.swigCPtr, this);
  }

  public void setCurrent_state(MAL_SC_CC_CurrentState value)
  {
    callbacksJNI.MAL_SC_CC_Properties_current_state_set(this.swigCPtr, this, value.swigValue());
  }

  public MAL_SC_CC_CurrentState getCurrent_state() {
    return MAL_SC_CC_CurrentState.swigToEnum(callbacksJNI.MAL_SC_CC_Properties_current_state_get(this.swigCPtr, this));
  }

  public void setAvailable_languages_cnt(short value)
  {
    callbacksJNI.MAL_SC_CC_Properties_available_languages_cnt_set(this.swigCPtr, this, value);
  }

  public short getAvailable_languages_cnt() {
    return callbacksJNI.MAL_SC_CC_Properties_available_languages_cnt_get(this.swigCPtr, this);
  }

  public void setSelected_language_index(short value)
  {
    callbacksJNI.MAL_SC_CC_Properties_selected_language_index_set(this.swigCPtr, this, value);
  }

  public short getSelected_language_index() {
    return callbacksJNI.MAL_SC_CC_Properties_selected_language_index_get(this.swigCPtr, this);
  }

  public void setAvailable_languages(MAL_SC_CC_LanguageInfo value)
  {
    callbacksJNI.MAL_SC_CC_Properties_available_languages_set(this.swigCPtr, this, MAL_SC_CC_LanguageInfo.getCPtr(value), value);
  }

  public MAL_SC_CC_LanguageInfo getAvailable_languages() {
    long cPtr = callbacksJNI.MAL_SC_CC_Properties_available_languages_get(this.swigCPtr, this);
    // A 0 address yields null; otherwise the wrapper has ownership false, so calling delete() on
    // it only clears its address and never frees native memory.
    return cPtr == 0L ? null : new MAL_SC_CC_LanguageInfo(cPtr, false);
  }

  public MAL_SC_CC_Properties()
  {
    this(callbacksJNI.new_MAL_SC_CC_Properties(), true);
  }
}
