/*
 * Wraps a native stop-event record carrying a route ID; the accessors read and write it through
 * malJNI using the stored handle.
 */
package com.selririx.jni;

public class MAL_PVR_PlaybackStopEventData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * A wrapper built with cMemoryOwn false only borrows the record, so delete drops the handle
   * without asking malJNI to free it.
   */
  protected MAL_PVR_PlaybackStopEventData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, so callers always get a plain long handle.
   */
  protected static long getCPtr(MAL_PVR_PlaybackStopEventData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_PlaybackStopEventData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setRouteID(long value) {
    malJNI.MAL_PVR_PlaybackStopEventData_routeID_set(swigCPtr, this, value);
  }

  public long getRouteID() {
    return malJNI.MAL_PVR_PlaybackStopEventData_routeID_get(swigCPtr, this);
  }

  public MAL_PVR_PlaybackStopEventData() {
    this(malJNI.new_MAL_PVR_PlaybackStopEventData(), true);
  }

}
