/*
 * Wraps one native resolution-changed event struct by its address and exposes the struct's route
 * ID through native accessors. The struct is freed only when this wrapper owns it, through
 * delete() or finalization.
 */
package com.selririx.jni;

public class MAL_VIDEO_EventResolutionChanged {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_VIDEO_EventResolutionChanged(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_VIDEO_EventResolutionChanged obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native free and the address is zeroed after it, so a second
   * call, or finalize after an explicit delete, frees nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_MAL_VIDEO_EventResolutionChanged(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setRouteID(SWIGTYPE_p_MAL_RouteID value) {
    callbacksJNI.MAL_VIDEO_EventResolutionChanged_routeID_set(swigCPtr, this, SWIGTYPE_p_MAL_RouteID.getCPtr(value));
  }

  /**
   * Each call builds a new wrapper around the pointer the native getter returns.
   */
  public SWIGTYPE_p_MAL_RouteID getRouteID() {
    return new SWIGTYPE_p_MAL_RouteID(callbacksJNI.MAL_VIDEO_EventResolutionChanged_routeID_get(swigCPtr, this), true);
  }

  public MAL_VIDEO_EventResolutionChanged() {
    this(callbacksJNI.new_MAL_VIDEO_EventResolutionChanged(), true);
  }

}
