/*
 * Holds a native record pairing a route ID with a component type, reached through the address kept
 * in swigCPtr. Every accessor passes that address and this object to callbacksJNI, and delete or
 * finalization frees the record once if this wrapper owns it.
 */
package com.selririx.jni;

public class MAL_SC_ComponentChanged {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_SC_ComponentChanged(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_SC_ComponentChanged obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears the ownership flag before freeing and then zeroes the address, so repeated calls,
   * including the one from finalize, free the record at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_MAL_SC_ComponentChanged(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setRouteID(SWIGTYPE_p_MAL_RouteID value) {
    callbacksJNI.MAL_SC_ComponentChanged_routeID_set(swigCPtr, this, SWIGTYPE_p_MAL_RouteID.getCPtr(value));
  }

  public SWIGTYPE_p_MAL_RouteID getRouteID() {
    long cPtr = callbacksJNI.MAL_SC_ComponentChanged_routeID_get(swigCPtr, this);
    return new SWIGTYPE_p_MAL_RouteID(cPtr, true);
  }

  public void setComponentType(MAL_SC_CompType value) {
    callbacksJNI.MAL_SC_ComponentChanged_componentType_set(swigCPtr, this, value.swigValue());
  }

  public MAL_SC_CompType getComponentType() {
    return MAL_SC_CompType.swigToEnum(callbacksJNI.MAL_SC_ComponentChanged_componentType_get(swigCPtr, this));
  }

  public MAL_SC_ComponentChanged() {
    this(callbacksJNI.new_MAL_SC_ComponentChanged(), true);
  }

}
