/*
 * Holds a native int cell for a subtitle type, read and written through malJNI by address. An
 * ownership flag decides whether delete frees the cell. delete runs at most once effectively and
 * zeroes the address afterward, whether it is called directly or by finalize.
 */
package com.selririx.jni;

public class MAL_SUB_SubtitleTypePointerWrapper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_SUB_SubtitleTypePointerWrapper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, otherwise the stored address.
   */
  protected static long getCPtr(MAL_SUB_SubtitleTypePointerWrapper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Releases the native cell only when owned, clearing the flag first so a later call skips the
   * free. It then sets the address to 0, which the accessors would then pass.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_SUB_SubtitleTypePointerWrapper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Passes this with the address so the wrapper remains reachable while native code runs.
   */
  public void setValue(int value) {
    malJNI.MAL_SUB_SubtitleTypePointerWrapper_value_set(swigCPtr, this, value);
  }

  public int getValue() {
    return malJNI.MAL_SUB_SubtitleTypePointerWrapper_value_get(swigCPtr, this);
  }

  /**
   * Creates and owns a fresh native cell.
   */
  public MAL_SUB_SubtitleTypePointerWrapper() {
    this(malJNI.new_MAL_SUB_SubtitleTypePointerWrapper(), true);
  }

}
