/*
 * Boxes a native int cell for a parental lock age value: the constructor allocates and owns it
 * through malJNI, getValue and setValue read and write it, and delete or finalization frees it at
 * most once.
 */
package com.selririx.jni;

public class MAL_PC_DVB_ParentalLockAgePointerWrapper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_PC_DVB_ParentalLockAgePointerWrapper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_PC_DVB_ParentalLockAgePointerWrapper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Runs at most one native free: the flag is cleared first and the pointer zeroed, so repeated
   * calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PC_DVB_ParentalLockAgePointerWrapper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setValue(int value) {
    malJNI.MAL_PC_DVB_ParentalLockAgePointerWrapper_value_set(swigCPtr, this, value);
  }

  public int getValue() {
    return malJNI.MAL_PC_DVB_ParentalLockAgePointerWrapper_value_get(swigCPtr, this);
  }

  public MAL_PC_DVB_ParentalLockAgePointerWrapper() {
    this(malJNI.new_MAL_PC_DVB_ParentalLockAgePointerWrapper(), true);
  }

}
