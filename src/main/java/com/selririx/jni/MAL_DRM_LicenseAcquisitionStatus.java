/*
 * Java handle for a native acquisition-status record with an id string and int type and status
 * fields. Every accessor goes straight to callbacksJNI with the address in swigCPtr, so nothing is
 * cached in Java. Wrappers built by the public constructor own the record and free it in delete.
 */
package com.selririx.jni;

@SuppressWarnings("all")
public class MAL_DRM_LicenseAcquisitionStatus {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_DRM_LicenseAcquisitionStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_DRM_LicenseAcquisitionStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before the native free and zeroes the address after it, so a second delete or
   * finalize skips both. Accessors called afterwards pass address 0 to callbacksJNI.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_MAL_DRM_LicenseAcquisitionStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setId(String value) {
    callbacksJNI.MAL_DRM_LicenseAcquisitionStatus_id_set(swigCPtr, this, value);
  }

  public String getId() {
    return callbacksJNI.MAL_DRM_LicenseAcquisitionStatus_id_get(swigCPtr, this);
  }

  public void setType(int value) {
    callbacksJNI.MAL_DRM_LicenseAcquisitionStatus_type_set(swigCPtr, this, value);
  }

  public int getType() {
    return callbacksJNI.MAL_DRM_LicenseAcquisitionStatus_type_get(swigCPtr, this);
  }

  public void setStatus(int value) {
    callbacksJNI.MAL_DRM_LicenseAcquisitionStatus_status_set(swigCPtr, this, value);
  }

  public int getStatus() {
    return callbacksJNI.MAL_DRM_LicenseAcquisitionStatus_status_get(swigCPtr, this);
  }

  public MAL_DRM_LicenseAcquisitionStatus() {
    this(callbacksJNI.new_MAL_DRM_LicenseAcquisitionStatus(), true);
  }

}
