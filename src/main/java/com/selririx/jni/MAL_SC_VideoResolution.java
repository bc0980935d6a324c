/*
 * Wraps a native record with a width and a height held as long values. Each accessor hands
 * swigCPtr and this object to callbacksJNI, and the public constructor allocates a record that
 * this wrapper owns.
 */
package com.selririx.jni;

public class MAL_SC_VideoResolution {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_SC_VideoResolution(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives 0 for a null wrapper, letting callers pass null through as a zero address.
   */
  protected static long getCPtr(MAL_SC_VideoResolution obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, so a finalizer and an explicit call cannot both free the record.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_MAL_SC_VideoResolution(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setWidth(long value) {
    callbacksJNI.MAL_SC_VideoResolution_width_set(swigCPtr, this, value);
  }

  public long getWidth() {
    return callbacksJNI.MAL_SC_VideoResolution_width_get(swigCPtr, this);
  }

  public void setHeight(long value) {
    callbacksJNI.MAL_SC_VideoResolution_height_set(swigCPtr, this, value);
  }

  public long getHeight() {
    return callbacksJNI.MAL_SC_VideoResolution_height_get(swigCPtr, this);
  }

  public MAL_SC_VideoResolution() {
    this(callbacksJNI.new_MAL_SC_VideoResolution(), true);
  }

}
