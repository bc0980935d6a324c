/*
 * Wraps a native struct holding two fields typed as pointers to unsigned char, a trigram and a
 * full name, and reads and writes them by raw address.
 */
package com.selririx.jni;

public class MAL_SC_CC_Language {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_SC_CC_Language(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_SC_CC_Language obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_MAL_SC_CC_Language(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setTrigram(SWIGTYPE_p_unsigned_char value) {
    // Stores only the address taken from value; no characters are copied on the Java side.
    callbacksJNI.MAL_SC_CC_Language_trigram_set(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value));
  }

  public SWIGTYPE_p_unsigned_char getTrigram() {
    long cPtr = callbacksJNI.MAL_SC_CC_Language_trigram_get(swigCPtr, this);
    // A zero address comes back as null; otherwise the wrapper is built with ownership false, so
    // deleting it never frees the native characters.
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public void setFull_name(SWIGTYPE_p_unsigned_char value) {
    callbacksJNI.MAL_SC_CC_Language_full_name_set(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value));
  }

  public SWIGTYPE_p_unsigned_char getFull_name() {
    long cPtr = callbacksJNI.MAL_SC_CC_Language_full_name_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public MAL_SC_CC_Language() {
    this(callbacksJNI.new_MAL_SC_CC_Language(), true);
  }

}
