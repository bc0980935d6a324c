/*
 * Holds a native stop-parameter record with one numeric field; the public constructor allocates it
 * via malJNI and marks it owned, so delete or finalize frees it once.
 */
package com.selririx.jni;

public class MAL_PVR_PlaybackStopParams {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_PVR_PlaybackStopParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_PVR_PlaybackStopParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_PlaybackStopParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Both the handle and the wrapper itself go to malJNI; after delete the handle is 0, and that is
   * what gets passed.
   */
  public void setDummy(long value) {
    malJNI.MAL_PVR_PlaybackStopParams_dummy_set(swigCPtr, this, value);
  }

  public long getDummy() {
    return malJNI.MAL_PVR_PlaybackStopParams_dummy_get(swigCPtr, this);
  }

  public MAL_PVR_PlaybackStopParams() {
    this(malJNI.new_MAL_PVR_PlaybackStopParams(), true);
  }

}
