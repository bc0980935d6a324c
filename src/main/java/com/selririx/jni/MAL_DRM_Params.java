/*
 * Java handle for a native record holding a count, numParams, and a MAL_DRM_Param reference,
 * params. Both values pass through callbacksJNI by native address.
 */
package com.selririx.jni;

@SuppressWarnings("all")
public class MAL_DRM_Params {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_DRM_Params(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_DRM_Params obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_MAL_DRM_Params(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setNumParams(long value) {
    callbacksJNI.MAL_DRM_Params_numParams_set(swigCPtr, this, value);
  }

  public long getNumParams() {
    return callbacksJNI.MAL_DRM_Params_numParams_get(swigCPtr, this);
  }

  /**
   * Sends the Param's address, or 0 for null, along with the Java object itself.
   */
  public void setParams(MAL_DRM_Param value) {
    callbacksJNI.MAL_DRM_Params_params_set(swigCPtr, this, MAL_DRM_Param.getCPtr(value), value);
  }

  /**
   * Builds a new non-owning wrapper on each call, so deleting it never frees the native Param.
   * Address 0 gives null.
   */
  public MAL_DRM_Param getParams() {
    long cPtr = callbacksJNI.MAL_DRM_Params_params_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MAL_DRM_Param(cPtr, false);
  }

  public MAL_DRM_Params() {
    this(callbacksJNI.new_MAL_DRM_Params(), true);
  }

}
