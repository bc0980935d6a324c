/*
 * Java handle for a native license record holding an id string and an int type, each read and
 * written through callbacksJNI using the native address kept in swigCPtr. The public constructor
 * allocates the record and owns it, and delete or finalize frees it.
 */
package com.selririx.jni;

@SuppressWarnings("all")
public class MAL_DRM_License {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_DRM_License(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_DRM_License obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees only owned memory and then zeroes the address, so repeated calls and a later finalize do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_MAL_DRM_License(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setId(String value) {
    callbacksJNI.MAL_DRM_License_id_set(swigCPtr, this, value);
  }

  public String getId() {
    return callbacksJNI.MAL_DRM_License_id_get(swigCPtr, this);
  }

  public void setType(int value) {
    callbacksJNI.MAL_DRM_License_type_set(swigCPtr, this, value);
  }

  public int getType() {
    return callbacksJNI.MAL_DRM_License_type_get(swigCPtr, this);
  }

  public MAL_DRM_License() {
    this(callbacksJNI.new_MAL_DRM_License(), true);
  }

}
