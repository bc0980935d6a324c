/*
 * Boxes a native int cell for an aspect ratio mode value: the constructor allocates and owns it
 * through malJNI, the accessors read and write it, and delete or finalization frees it at most
 * once.
 */
package com.selririx.jni;

public class MAL_PICTURE_AspectRatioModePointerWrapper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_PICTURE_AspectRatioModePointerWrapper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_PICTURE_AspectRatioModePointerWrapper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * A wrapper built with ownership false only zeroes its pointer here, leaving the native cell to
   * its owner. An owned one is freed once, since the flag is cleared before the free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PICTURE_AspectRatioModePointerWrapper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setValue(int value) {
    malJNI.MAL_PICTURE_AspectRatioModePointerWrapper_value_set(swigCPtr, this, value);
  }

  public int getValue() {
    return malJNI.MAL_PICTURE_AspectRatioModePointerWrapper_value_get(swigCPtr, this);
  }

  public MAL_PICTURE_AspectRatioModePointerWrapper() {
    this(malJNI.new_MAL_PICTURE_AspectRatioModePointerWrapper(), true);
  }

}
