/*
 * Wraps a handle, swigCPtr, to a record pairing an install route with a service name string. The
 * getters and setters pass the handle and this object to malJNI accessors, so the name is read
 * from and written to the record behind the handle on every call. The public constructor creates
 * and owns the record, and delete releases it.
 */
package com.selririx.jni;

public class MAL_TUNER_InstallServiceName {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Adopts a given handle; cMemoryOwn says whether this wrapper is responsible for freeing it.
   */
  protected MAL_TUNER_InstallServiceName(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 when passed null, so a missing wrapper becomes a zero handle.
   */
  protected static long getCPtr(MAL_TUNER_InstallServiceName obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Only an owning wrapper frees the record. Clearing the ownership flag and then zeroing the
   * handle keeps a second delete or the finalizer from freeing it again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_TUNER_InstallServiceName(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setInstallRoute(long value) {
    malJNI.MAL_TUNER_InstallServiceName_installRoute_set(swigCPtr, this, value);
  }

  public long getInstallRoute() {
    return malJNI.MAL_TUNER_InstallServiceName_installRoute_get(swigCPtr, this);
  }

  public void setService_name(String value) {
    malJNI.MAL_TUNER_InstallServiceName_service_name_set(swigCPtr, this, value);
  }

  public String getService_name() {
    return malJNI.MAL_TUNER_InstallServiceName_service_name_get(swigCPtr, this);
  }

  /**
   * Creates a new record through malJNI and marks it owned.
   */
  public MAL_TUNER_InstallServiceName() {
    this(malJNI.new_MAL_TUNER_InstallServiceName(), true);
  }

}
