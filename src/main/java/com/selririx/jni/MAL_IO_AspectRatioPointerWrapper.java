/*
 * Wraps a native record holding one int value, accessed through malJNI at the stored address. The
 * public constructor creates an owned record, and delete frees it once.
 */
package com.selririx.jni;

public class MAL_IO_AspectRatioPointerWrapper {
  private transient long cPtr;
  protected transient boolean memOwn;

  protected MAL_IO_AspectRatioPointerWrapper(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  protected static long getCPtr(MAL_IO_AspectRatioPointerWrapper obj) {
    // A null wrapper maps to address 0, so native calls receive a zero address instead of failing
    // in Java.
    return (obj == null) ? 0 : obj.cPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (cPtr != 0) {
      if (memOwn) {
        memOwn = false;
        malJNI.delete_MAL_IO_AspectRatioPointerWrapper(cPtr);
      }
      cPtr = 0;
    }
  }

  public void setValue(int value) {
    malJNI.MAL_IO_AspectRatioPointerWrapper_value_set(cPtr, this, value);
  }

  public int getValue() {
    return malJNI.MAL_IO_AspectRatioPointerWrapper_value_get(cPtr, this);
  }

  public MAL_IO_AspectRatioPointerWrapper() {
    this(malJNI.new_MAL_IO_AspectRatioPointerWrapper(), true);
  }

}
