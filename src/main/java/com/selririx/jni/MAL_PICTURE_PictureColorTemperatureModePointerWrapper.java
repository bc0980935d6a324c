/*
 * Wraps a native integer cell for a color temperature mode, keeping its address and whether this
 * object owns it. The no-argument constructor allocates and owns the cell. Values pass through
 * malJNI, and delete releases an owned cell once.
 */
package com.selririx.jni;

public class MAL_PICTURE_PictureColorTemperatureModePointerWrapper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_PICTURE_PictureColorTemperatureModePointerWrapper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper yields address 0, so native code receives 0 rather than a Java exception here.
   */
  protected static long getCPtr(MAL_PICTURE_PictureColorTemperatureModePointerWrapper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * If delete was never called, the owned cell is freed when the collector finalizes this object.
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PICTURE_PictureColorTemperatureModePointerWrapper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setValue(int value) {
    malJNI.MAL_PICTURE_PictureColorTemperatureModePointerWrapper_value_set(swigCPtr, this, value);
  }

  public int getValue() {
    return malJNI.MAL_PICTURE_PictureColorTemperatureModePointerWrapper_value_get(swigCPtr, this);
  }

  public MAL_PICTURE_PictureColorTemperatureModePointerWrapper() {
    this(malJNI.new_MAL_PICTURE_PictureColorTemperatureModePointerWrapper(), true);
  }

}
