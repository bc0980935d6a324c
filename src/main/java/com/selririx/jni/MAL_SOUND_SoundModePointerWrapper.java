/*
 * Wraps a native cell holding one int sound mode value, which Java reads and writes through
 * malJNI. The object keeps the native address and whether it must free that cell. delete, called
 * directly or from finalize, releases the cell once and then zeroes the address.
 */
package com.selririx.jni;

public class MAL_SOUND_SoundModePointerWrapper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_SOUND_SoundModePointerWrapper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper yields address 0.
   */
  protected static long getCPtr(MAL_SOUND_SoundModePointerWrapper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent. The ownership flag is cleared before the native free so a second
   * call never frees twice. Accessors pass the current address, so use them before delete, which
   * sets it to 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_SOUND_SoundModePointerWrapper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setValue(int value) {
    // Passes this along with the address so the wrapper stays reachable during the native call.
    malJNI.MAL_SOUND_SoundModePointerWrapper_value_set(swigCPtr, this, value);
  }

  public int getValue() {
    return malJNI.MAL_SOUND_SoundModePointerWrapper_value_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native cell and takes ownership of it.
   */
  public MAL_SOUND_SoundModePointerWrapper() {
    this(malJNI.new_MAL_SOUND_SoundModePointerWrapper(), true);
  }

}
