/*
 * Wraps a native struct describing one closed-caption language: a language record, display-mode
 * flags and a PID, each read and written through native calls keyed by this wrapper's address.
 */
package com.selririx.jni;

public class MAL_SC_CC_LanguageInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_SC_CC_LanguageInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_SC_CC_LanguageInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_MAL_SC_CC_LanguageInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setLanguage_name(MAL_SC_CC_Language value) {
    // Passes the record's address along with the Java object itself; a null value passes address
    // 0.
    callbacksJNI.MAL_SC_CC_LanguageInfo_language_name_set(swigCPtr, this, MAL_SC_CC_Language.getCPtr(value), value);
  }

  public MAL_SC_CC_Language getLanguage_name() {
    long cPtr = callbacksJNI.MAL_SC_CC_LanguageInfo_language_name_get(swigCPtr, this);
    // Returns a non-owning wrapper, so calling delete on it only clears its address and never
    // frees native memory.
    return (cPtr == 0) ? null : new MAL_SC_CC_Language(cPtr, false);
  }

  public void setDMF_flags(MAL_SC_CC_DMF value) {
    callbacksJNI.MAL_SC_CC_LanguageInfo_DMF_flags_set(swigCPtr, this, value.swigValue());
  }

  public MAL_SC_CC_DMF getDMF_flags() {
    // Throws IllegalArgumentException if the stored code matches no constant's code.
    return MAL_SC_CC_DMF.swigToEnum(callbacksJNI.MAL_SC_CC_LanguageInfo_DMF_flags_get(swigCPtr, this));
  }

  public void setLanguage_PID(int value) {
    callbacksJNI.MAL_SC_CC_LanguageInfo_language_PID_set(swigCPtr, this, value);
  }

  public int getLanguage_PID() {
    return callbacksJNI.MAL_SC_CC_LanguageInfo_language_PID_get(swigCPtr, this);
  }

  public MAL_SC_CC_LanguageInfo() {
    this(callbacksJNI.new_MAL_SC_CC_LanguageInfo(), true);
  }

}
