/*
 * Holds the address of a native integer cell plus a flag saying whether this wrapper must free it.
 * The public constructor allocates the cell and owns it. getValue and setValue read and write the
 * cell through malJNI.
 */
package com.selririx.jni;

public class MAL_PICTURE_FilmModeDetectionPointerWrapper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_PICTURE_FilmModeDetectionPointerWrapper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_PICTURE_FilmModeDetectionPointerWrapper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and guarded by the nonzero check. Only an owning wrapper frees the cell; the
   * pointer is then zeroed, so later calls from code or from finalize do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PICTURE_FilmModeDetectionPointerWrapper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setValue(int value) {
    malJNI.MAL_PICTURE_FilmModeDetectionPointerWrapper_value_set(swigCPtr, this, value);
  }

  public int getValue() {
    return malJNI.MAL_PICTURE_FilmModeDetectionPointerWrapper_value_get(swigCPtr, this);
  }

  public MAL_PICTURE_FilmModeDetectionPointerWrapper() {
    this(malJNI.new_MAL_PICTURE_FilmModeDetectionPointerWrapper(), true);
  }

}
