/*
 * Holds one native playback-status record with a single numeric field, created and owned through
 * malJNI and released by delete, which finalize also calls.
 */
package com.selririx.jni;

public class MAL_PVR_PlaybackStatus {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_PVR_PlaybackStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_PVR_PlaybackStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears the ownership flag before the release call and zeroes the handle, so a second call from
   * finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_PlaybackStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDummy(long value) {
    malJNI.MAL_PVR_PlaybackStatus_dummy_set(swigCPtr, this, value);
  }

  public long getDummy() {
    return malJNI.MAL_PVR_PlaybackStatus_dummy_get(swigCPtr, this);
  }

  public MAL_PVR_PlaybackStatus() {
    this(malJNI.new_MAL_PVR_PlaybackStatus(), true);
  }

}
