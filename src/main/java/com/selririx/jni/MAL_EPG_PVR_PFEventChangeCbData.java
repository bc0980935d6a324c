/*
 * Wraps a native record holding a filter ID, a service index, a route ID and a record handle. The
 * scalar fields pass as long values through callbacksJNI. The route ID travels as a
 * SWIGTYPE_p_MAL_RouteID wrapper around an address.
 */
package com.selririx.jni;

public class MAL_EPG_PVR_PFEventChangeCbData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_EPG_PVR_PFEventChangeCbData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_EPG_PVR_PFEventChangeCbData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
    	swigCMemOwn = false;
        callbacksJNI.delete_MAL_EPG_PVR_PFEventChangeCbData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setFilterID(long value) {
    callbacksJNI.MAL_EPG_PVR_PFEventChangeCbData_filterID_set(swigCPtr, this, value);
  }

  public long getFilterID() {
    return callbacksJNI.MAL_EPG_PVR_PFEventChangeCbData_filterID_get(swigCPtr, this);
  }

  public void setServiceIndex(long value) {
    callbacksJNI.MAL_EPG_PVR_PFEventChangeCbData_serviceIndex_set(swigCPtr, this, value);
  }

  public long getServiceIndex() {
    return callbacksJNI.MAL_EPG_PVR_PFEventChangeCbData_serviceIndex_get(swigCPtr, this);
  }

  public void setRouteID(SWIGTYPE_p_MAL_RouteID value) {
    // Only the route ID's address is passed, not the Java object, unlike the setters on other
    // wrappers that take full wrapper types.
    callbacksJNI.MAL_EPG_PVR_PFEventChangeCbData_routeID_set(swigCPtr, this, SWIGTYPE_p_MAL_RouteID.getCPtr(value));
  }

  public SWIGTYPE_p_MAL_RouteID getRouteID() {
    // Passes true as the wrapper's second constructor argument and has no zero check, so an
    // address of 0 still yields a wrapper object rather than null.
    return new SWIGTYPE_p_MAL_RouteID(callbacksJNI.MAL_EPG_PVR_PFEventChangeCbData_routeID_get(swigCPtr, this), true);
  }

  public void setRecHandle(long value) {
    callbacksJNI.MAL_EPG_PVR_PFEventChangeCbData_recHandle_set(swigCPtr, this, value);
  }

  public long getRecHandle() {
    return callbacksJNI.MAL_EPG_PVR_PFEventChangeCbData_recHandle_get(swigCPtr, this);
  }

  public MAL_EPG_PVR_PFEventChangeCbData() {
    this(callbacksJNI.new_MAL_EPG_PVR_PFEventChangeCbData(), true);
  }

}
