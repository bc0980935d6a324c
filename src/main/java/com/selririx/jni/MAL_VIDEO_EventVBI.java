/*
 * Wraps one native VBI event struct by its address. The public constructor allocates the struct
 * and owns it, and delete() frees it at most once, after which the stored address is 0.
 */
package com.selririx.jni;

public class MAL_VIDEO_EventVBI {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_VIDEO_EventVBI(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_VIDEO_EventVBI obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_MAL_VIDEO_EventVBI(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setRouteID(SWIGTYPE_p_MAL_RouteID value) {
    callbacksJNI.MAL_VIDEO_EventVBI_routeID_set(swigCPtr, this, SWIGTYPE_p_MAL_RouteID.getCPtr(value));
  }

  /**
   * Each call builds a fresh wrapper around the route ID pointer read from the native struct.
   */
  public SWIGTYPE_p_MAL_RouteID getRouteID() {
    return new SWIGTYPE_p_MAL_RouteID(callbacksJNI.MAL_VIDEO_EventVBI_routeID_get(swigCPtr, this), true);
  }

  public MAL_VIDEO_EventVBI() {
    this(callbacksJNI.new_MAL_VIDEO_EventVBI(), true);
  }

}
