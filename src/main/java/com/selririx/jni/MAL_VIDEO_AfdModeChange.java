/*
 * Holds a native record with a route ID and an AFD mode, reached through callbacksJNI. The public
 * constructor allocates the record and owns it, and delete frees it at most once. The two getters
 * differ in ownership: getRouteID returns a new owning wrapper on every call, while getAfdMode
 * returns a non-owning wrapper, or null.
 */
package com.selririx.jni;

public class MAL_VIDEO_AfdModeChange {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_VIDEO_AfdModeChange(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_VIDEO_AfdModeChange obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_MAL_VIDEO_AfdModeChange(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setRouteID(SWIGTYPE_p_MAL_RouteID value) {
    callbacksJNI.MAL_VIDEO_AfdModeChange_routeID_set(swigCPtr, this, SWIGTYPE_p_MAL_RouteID.getCPtr(value));
  }

  public SWIGTYPE_p_MAL_RouteID getRouteID() {
    // The true flag makes the returned wrapper own whatever native value the route ID getter
    // yields.
    return new SWIGTYPE_p_MAL_RouteID(callbacksJNI.MAL_VIDEO_AfdModeChange_routeID_get(swigCPtr, this), true);
  }

  public void setAfdMode(SWIGTYPE_p__MAL_VIDEO_AFDMode value) {
    callbacksJNI.MAL_VIDEO_AfdModeChange_afdMode_set(swigCPtr, this, SWIGTYPE_p__MAL_VIDEO_AFDMode.getCPtr(value));
  }

  public SWIGTYPE_p__MAL_VIDEO_AFDMode getAfdMode() {
    long cPtr = callbacksJNI.MAL_VIDEO_AfdModeChange_afdMode_get(swigCPtr, this);
    // A zero address from native code becomes null. Otherwise false leaves freeing that memory to
    // the native side.
    return (cPtr == 0) ? null : new SWIGTYPE_p__MAL_VIDEO_AFDMode(cPtr, false);
  }

   /*
    * @brief Afd mode change callback abstraction constructor
    *
    */
  public MAL_VIDEO_AfdModeChange() {
    this(callbacksJNI.new_MAL_VIDEO_AfdModeChange(), true);
  }

}
