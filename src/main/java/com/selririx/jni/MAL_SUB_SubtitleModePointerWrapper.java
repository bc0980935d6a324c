/*
 * Holds a native int cell for a subtitle mode, read and written through malJNI by address. The
 * wrapper tracks whether it owns the cell. delete, also reached through finalize, frees it at most
 * once and sets the address to 0.
 */
package com.selririx.jni;

public class MAL_SUB_SubtitleModePointerWrapper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_SUB_SubtitleModePointerWrapper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Converts a possibly null wrapper to a raw address, using 0 for null.
   */
  protected static long getCPtr(MAL_SUB_SubtitleModePointerWrapper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so concurrent calls cannot both free. The flag is dropped before the free, and
   * the address is zeroed even for non-owning wrappers. Accessors use that address, so call them
   * before delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_SUB_SubtitleModePointerWrapper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setValue(int value) {
    malJNI.MAL_SUB_SubtitleModePointerWrapper_value_set(swigCPtr, this, value);
  }

  public int getValue() {
    return malJNI.MAL_SUB_SubtitleModePointerWrapper_value_get(swigCPtr, this);
  }

  /**
   * Allocates a new native cell and marks it owned.
   */
  public MAL_SUB_SubtitleModePointerWrapper() {
    this(malJNI.new_MAL_SUB_SubtitleModePointerWrapper(), true);
  }

}
