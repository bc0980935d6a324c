/*
 * Wraps a native structure of eight pointer fields, one set/get pair per field, each exchanging a
 * SWIGTYPE_p_void and forwarding the stored native address to a static malJNI call. The public
 * constructor asks malJNI for a new structure and owns it; the protected one wraps an address with
 * ownership chosen by the caller. Delete, reached directly or via finalize, passes the address to
 * malJNI only when owned, then clears it so later calls skip it.
 */
package com.selririx.jni;

public class tMAL_MHG_UIControlFct {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected tMAL_MHG_UIControlFct(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to 0 so callers can hand an absent wrapper to native code.
   */
  protected static long getCPtr(tMAL_MHG_UIControlFct obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Clearing swigCMemOwn before the native delete, and zeroing swigCPtr after it, make repeat
   * calls no-ops under the lock.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_tMAL_MHG_UIControlFct(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setFirstInitStage(SWIGTYPE_p_void value) {
    // The value is reduced to its raw address by SWIGTYPE_p_void.getCPtr; this class keeps no
    // reference to the wrapper object itself.
    malJNI.tMAL_MHG_UIControlFct_firstInitStage_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getFirstInitStage() {
    // A 0 result yields null; otherwise the wrapper is created non-owning, so its own delete never
    // passes the pointer to a native delete.
    long cPtr = malJNI.tMAL_MHG_UIControlFct_firstInitStage_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setLastInitStage(SWIGTYPE_p_void value) {
    malJNI.tMAL_MHG_UIControlFct_lastInitStage_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getLastInitStage() {
    long cPtr = malJNI.tMAL_MHG_UIControlFct_lastInitStage_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setTerminate(SWIGTYPE_p_void value) {
    malJNI.tMAL_MHG_UIControlFct_terminate_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getTerminate() {
    long cPtr = malJNI.tMAL_MHG_UIControlFct_terminate_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setStart(SWIGTYPE_p_void value) {
    malJNI.tMAL_MHG_UIControlFct_start_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getStart() {
    long cPtr = malJNI.tMAL_MHG_UIControlFct_start_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setStop(SWIGTYPE_p_void value) {
    malJNI.tMAL_MHG_UIControlFct_stop_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getStop() {
    long cPtr = malJNI.tMAL_MHG_UIControlFct_stop_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setSuspend(SWIGTYPE_p_void value) {
    malJNI.tMAL_MHG_UIControlFct_suspend_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getSuspend() {
    long cPtr = malJNI.tMAL_MHG_UIControlFct_suspend_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setResume(SWIGTYPE_p_void value) {
    malJNI.tMAL_MHG_UIControlFct_resume_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getResume() {
    long cPtr = malJNI.tMAL_MHG_UIControlFct_resume_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setCatchFct(SWIGTYPE_p_void value) {
    malJNI.tMAL_MHG_UIControlFct_catchFct_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getCatchFct() {
    long cPtr = malJNI.tMAL_MHG_UIControlFct_catchFct_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public tMAL_MHG_UIControlFct() {
    // Owning flag true: this wrapper is responsible for the native structure created here.
    this(malJNI.new_tMAL_MHG_UIControlFct(), true);
  }

}
