/*
 * Java handle for a native service registration record with three strings, license URI, signature
 * and certificate URI, and an int service type. Every accessor forwards the address in swigCPtr to
 * callbacksJNI and keeps no Java copy of the fields. Instances made by the public constructor own
 * the native record and release it in delete.
 */
package com.selririx.jni;

@SuppressWarnings("all")
public class MAL_DRM_ServiceRegistration {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_DRM_ServiceRegistration(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_DRM_ServiceRegistration obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Non-owning wrappers skip the native free but still zero their address, so they stop reaching
   * the record too.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_MAL_DRM_ServiceRegistration(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setLicenseUri(String value) {
    callbacksJNI.MAL_DRM_ServiceRegistration_licenseUri_set(swigCPtr, this, value);
  }

  public String getLicenseUri() {
    return callbacksJNI.MAL_DRM_ServiceRegistration_licenseUri_get(swigCPtr, this);
  }

  public void setSignature(String value) {
    callbacksJNI.MAL_DRM_ServiceRegistration_signature_set(swigCPtr, this, value);
  }

  public String getSignature() {
    return callbacksJNI.MAL_DRM_ServiceRegistration_signature_get(swigCPtr, this);
  }

  public void setCertificateUri(String value) {
    callbacksJNI.MAL_DRM_ServiceRegistration_certificateUri_set(swigCPtr, this, value);
  }

  public String getCertificateUri() {
    return callbacksJNI.MAL_DRM_ServiceRegistration_certificateUri_get(swigCPtr, this);
  }

  public void setServiceType(int value) {
    callbacksJNI.MAL_DRM_ServiceRegistration_serviceType_set(swigCPtr, this, value);
  }

  public int getServiceType() {
    return callbacksJNI.MAL_DRM_ServiceRegistration_serviceType_get(swigCPtr, this);
  }

  /**
   * Each call allocates its own native record through callbacksJNI.
   */
  public MAL_DRM_ServiceRegistration() {
    this(callbacksJNI.new_MAL_DRM_ServiceRegistration(), true);
  }

}
