/*
 * Wraps a native record holding one int value, read and written through malJNI at the stored
 * address. Records built by the public constructor are owned and freed once by delete or finalize.
 * Wrappers created with cMemoryOwn false only forget their address when deleted.
 */
package com.selririx.jni;

public class MAL_IO_AudioOutputModePointerWrapper {
  private transient long cPtr;
  protected transient boolean memOwn;

  protected MAL_IO_AudioOutputModePointerWrapper(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  protected static long getCPtr(MAL_IO_AudioOutputModePointerWrapper obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (cPtr != 0) {
      if (memOwn) {
        memOwn = false;
        malJNI.delete_MAL_IO_AudioOutputModePointerWrapper(cPtr);
      }
      cPtr = 0;
    }
  }

  public void setValue(int value) {
    malJNI.MAL_IO_AudioOutputModePointerWrapper_value_set(cPtr, this, value);
  }

  public int getValue() {
    return malJNI.MAL_IO_AudioOutputModePointerWrapper_value_get(cPtr, this);
  }

  public MAL_IO_AudioOutputModePointerWrapper() {
    this(malJNI.new_MAL_IO_AudioOutputModePointerWrapper(), true);
  }

}
