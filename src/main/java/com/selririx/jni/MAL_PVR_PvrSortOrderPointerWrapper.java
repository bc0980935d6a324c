/*
 * Wraps a native int cell. The public constructor allocates it via malJNI and owns it, the int
 * accessors pass the handle through, and delete releases it at most once.
 */
package com.selririx.jni;

public class MAL_PVR_PvrSortOrderPointerWrapper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_PVR_PvrSortOrderPointerWrapper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_PVR_PvrSortOrderPointerWrapper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs only when the garbage collector gets to it; calling delete directly frees the record
   * earlier, after which this call finds handle 0 and does nothing.
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_PvrSortOrderPointerWrapper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setValue(int value) {
    malJNI.MAL_PVR_PvrSortOrderPointerWrapper_value_set(swigCPtr, this, value);
  }

  public int getValue() {
    return malJNI.MAL_PVR_PvrSortOrderPointerWrapper_value_get(swigCPtr, this);
  }

  public MAL_PVR_PvrSortOrderPointerWrapper() {
    this(malJNI.new_MAL_PVR_PvrSortOrderPointerWrapper(), true);
  }

}
