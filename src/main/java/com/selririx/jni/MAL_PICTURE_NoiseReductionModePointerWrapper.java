/*
 * Wraps the address of a native integer cell used for a noise-reduction mode. Callers can set and
 * read that integer through malJNI, and the ownership flag decides whether delete frees the cell.
 */
package com.selririx.jni;

public class MAL_PICTURE_NoiseReductionModePointerWrapper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Passing false wraps memory owned elsewhere; delete then only clears the address.
   */
  protected MAL_PICTURE_NoiseReductionModePointerWrapper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_PICTURE_NoiseReductionModePointerWrapper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native free, and the address is zeroed afterwards, so a second
   * call, including one from finalize, skips the free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PICTURE_NoiseReductionModePointerWrapper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setValue(int value) {
    malJNI.MAL_PICTURE_NoiseReductionModePointerWrapper_value_set(swigCPtr, this, value);
  }

  public int getValue() {
    return malJNI.MAL_PICTURE_NoiseReductionModePointerWrapper_value_get(swigCPtr, this);
  }

  public MAL_PICTURE_NoiseReductionModePointerWrapper() {
    this(malJNI.new_MAL_PICTURE_NoiseReductionModePointerWrapper(), true);
  }

}
