/*
 * Java handle for one native key/value pair of strings, read and written through callbacksJNI by
 * the address in swigCPtr. The instance made by the public constructor owns the native pair and
 * frees it in delete.
 */
package com.selririx.jni;

@SuppressWarnings("all")
public class MAL_DRM_Param {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_DRM_Param(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps a null wrapper to address 0 so callers such as MAL_DRM_Params.setParams can pass null.
   */
  protected static long getCPtr(MAL_DRM_Param obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_MAL_DRM_Param(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setKey(String value) {
    callbacksJNI.MAL_DRM_Param_key_set(swigCPtr, this, value);
  }

  public String getKey() {
    return callbacksJNI.MAL_DRM_Param_key_get(swigCPtr, this);
  }

  public void setValue(String value) {
    callbacksJNI.MAL_DRM_Param_value_set(swigCPtr, this, value);
  }

  public String getValue() {
    return callbacksJNI.MAL_DRM_Param_value_get(swigCPtr, this);
  }

  public MAL_DRM_Param() {
    this(callbacksJNI.new_MAL_DRM_Param(), true);
  }

}
