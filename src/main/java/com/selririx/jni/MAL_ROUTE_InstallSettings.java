/*
 * Wraps a native install settings object whose single exposed field, a frontend type, crosses the
 * native boundary as an int. Owned memory is released by delete, either called directly or reached
 * through finalize, and only once.
 */
package com.selririx.jni;

public class MAL_ROUTE_InstallSettings {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_ROUTE_InstallSettings(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_ROUTE_InstallSettings obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native free and the pointer zeroed after, so a repeated call,
   * such as from finalize, frees nothing twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_ROUTE_InstallSettings(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A null value throws NullPointerException at swigValue(); passing this alongside the pointer
   * keeps this object reachable while the native call runs.
   */
  public void setFrontendType(MAL_ROUTE_FrontendType value) {
    malJNI.MAL_ROUTE_InstallSettings_frontendType_set(swigCPtr, this, value.swigValue());
  }

  public MAL_ROUTE_FrontendType getFrontendType() {
    return MAL_ROUTE_FrontendType.swigToEnum(malJNI.MAL_ROUTE_InstallSettings_frontendType_get(swigCPtr, this));
  }

  public MAL_ROUTE_InstallSettings() {
    this(malJNI.new_MAL_ROUTE_InstallSettings(), true);
  }

}
