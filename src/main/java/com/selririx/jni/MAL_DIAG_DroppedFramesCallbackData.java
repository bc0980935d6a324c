/*
 * Wraps a native callback-data record holding a dropped-frame count as an int, reached through the
 * address in swigCPtr and read or written through malJNI. The public constructor allocates and
 * owns the record, and delete frees it only when owned, then zeroes the address so a second call
 * is a no-op.
 */
package com.selririx.jni;

public class MAL_DIAG_DroppedFramesCallbackData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_DIAG_DroppedFramesCallbackData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_DIAG_DroppedFramesCallbackData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_DIAG_DroppedFramesCallbackData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDroppedFrames(int value) {
    malJNI.MAL_DIAG_DroppedFramesCallbackData_droppedFrames_set(swigCPtr, this, value);
  }

  public int getDroppedFrames() {
    return malJNI.MAL_DIAG_DroppedFramesCallbackData_droppedFrames_get(swigCPtr, this);
  }

  public MAL_DIAG_DroppedFramesCallbackData() {
    this(malJNI.new_MAL_DIAG_DroppedFramesCallbackData(), true);
  }

}
