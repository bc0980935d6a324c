/*
 * Wraps a native record holding a single int value, read and written through malJNI at the stored
 * address. An owned record from the public constructor is freed once, by delete or by finalize.
 * After delete, cPtr is 0 and both accessors pass 0 to native code.
 */
package com.selririx.jni;

public class MAL_IO_AnalogVideoTypePointerWrapper {
  private transient long cPtr;
  protected transient boolean memOwn;

  protected MAL_IO_AnalogVideoTypePointerWrapper(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  protected static long getCPtr(MAL_IO_AnalogVideoTypePointerWrapper obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (cPtr != 0) {
      if (memOwn) {
        memOwn = false;
        malJNI.delete_MAL_IO_AnalogVideoTypePointerWrapper(cPtr);
      }
      cPtr = 0;
    }
  }

  public void setValue(int value) {
    malJNI.MAL_IO_AnalogVideoTypePointerWrapper_value_set(cPtr, this, value);
  }

  public int getValue() {
    return malJNI.MAL_IO_AnalogVideoTypePointerWrapper_value_get(cPtr, this);
  }

  public MAL_IO_AnalogVideoTypePointerWrapper() {
    this(malJNI.new_MAL_IO_AnalogVideoTypePointerWrapper(), true);
  }

}
