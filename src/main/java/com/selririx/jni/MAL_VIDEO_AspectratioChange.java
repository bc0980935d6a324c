/*
 * Holds a native record pairing a route ID with an aspect ratio, accessed through callbacksJNI.
 * The public constructor allocates and owns the record, and delete frees it once, even when
 * finalize calls delete again. The route ID getter returns an owning wrapper each time, while the
 * aspect ratio getter returns a borrowed, non-owning wrapper, or null for a zero address.
 */
package com.selririx.jni;

public class MAL_VIDEO_AspectratioChange {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_VIDEO_AspectratioChange(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_VIDEO_AspectratioChange obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag drops before the native delete, so repeated calls cannot free the same record
        // twice.
        swigCMemOwn = false;
        callbacksJNI.delete_MAL_VIDEO_AspectratioChange(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setRouteID(SWIGTYPE_p_MAL_RouteID value) {
    callbacksJNI.MAL_VIDEO_AspectratioChange_routeID_set(swigCPtr, this, SWIGTYPE_p_MAL_RouteID.getCPtr(value));
  }

  public SWIGTYPE_p_MAL_RouteID getRouteID() {
    // Each call wraps the native result with ownership set, so that wrapper is responsible for
    // freeing it.
    return new SWIGTYPE_p_MAL_RouteID(callbacksJNI.MAL_VIDEO_AspectratioChange_routeID_get(swigCPtr, this), true);
  }

  public void setAspectRatio(SWIGTYPE_p__MAL_VIDEO_AspectRatio value) {
    callbacksJNI.MAL_VIDEO_AspectratioChange_aspectRatio_set(swigCPtr, this, SWIGTYPE_p__MAL_VIDEO_AspectRatio.getCPtr(value));
  }

  public SWIGTYPE_p__MAL_VIDEO_AspectRatio getAspectRatio() {
    long cPtr = callbacksJNI.MAL_VIDEO_AspectratioChange_aspectRatio_get(swigCPtr, this);
    // Zero maps to null. A non-zero address is wrapped with false, so dropping the wrapper frees
    // nothing.
    return (cPtr == 0) ? null : new SWIGTYPE_p__MAL_VIDEO_AspectRatio(cPtr, false);
  }

   /*
    * @brief Aspectratio change callback abstraction constructor
    *
    */
  public MAL_VIDEO_AspectratioChange() {
    this(callbacksJNI.new_MAL_VIDEO_AspectratioChange(), true);
  }

}
