/*
 * Wraps a single native int value reached through malJNI. The public constructor asks native code
 * to allocate it and takes ownership. setValue and getValue pass the stored address to native code
 * to write and read the int. delete releases the native memory at most once, and finalize also
 * triggers it.
 */
package com.selririx.jni;

public class MAL_VIDEO_AFDModePointerWrapper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_VIDEO_AFDModePointerWrapper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_VIDEO_AFDModePointerWrapper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native free, so a second delete, or finalize after an
        // explicit delete, skips the free.
        swigCMemOwn = false;
        malJNI.delete_MAL_VIDEO_AFDModePointerWrapper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setValue(int value) {
    malJNI.MAL_VIDEO_AFDModePointerWrapper_value_set(swigCPtr, this, value);
  }

  public int getValue() {
    return malJNI.MAL_VIDEO_AFDModePointerWrapper_value_get(swigCPtr, this);
  }

   /*
    * @brief AFD mode robuffer abstraction constructor
    *
    */
  public MAL_VIDEO_AFDModePointerWrapper() {
    this(malJNI.new_MAL_VIDEO_AFDModePointerWrapper(), true);
  }

}
