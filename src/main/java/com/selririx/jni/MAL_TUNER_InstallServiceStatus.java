/*
 * Wraps a handle, swigCPtr, to an install-service-status record with three fields: a route, an int
 * status-changed value and a network id. Each field has a getter and a setter that pass the handle
 * and this object to the matching malJNI accessor, so reads and writes go straight to the record
 * behind the handle. The public constructor creates and owns the record, and delete frees it once.
 */
package com.selririx.jni;

public class MAL_TUNER_InstallServiceStatus {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Adopts an existing handle; when cMemoryOwn is false, delete never frees it.
   */
  protected MAL_TUNER_InstallServiceStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Yields 0 for null, so an absent wrapper turns into a zero handle.
   */
  protected static long getCPtr(MAL_TUNER_InstallServiceStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the record only while it is owned. The ownership flag is dropped before the release call
   * and the handle zeroed afterwards, so finalize after an explicit delete does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_TUNER_InstallServiceStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setInstallRoute(long value) {
    malJNI.MAL_TUNER_InstallServiceStatus_installRoute_set(swigCPtr, this, value);
  }

  public long getInstallRoute() {
    return malJNI.MAL_TUNER_InstallServiceStatus_installRoute_get(swigCPtr, this);
  }

  public void setInstallServiceStatusChanged(int value) {
    malJNI.MAL_TUNER_InstallServiceStatus_installServiceStatusChanged_set(swigCPtr, this, value);
  }

  public int getInstallServiceStatusChanged() {
    return malJNI.MAL_TUNER_InstallServiceStatus_installServiceStatusChanged_get(swigCPtr, this);
  }

  /**
   * The network id is carried as a long on the Java side, like the route.
   */
  public void setNetworkId(long value) {
    malJNI.MAL_TUNER_InstallServiceStatus_networkId_set(swigCPtr, this, value);
  }

  public long getNetworkId() {
    return malJNI.MAL_TUNER_InstallServiceStatus_networkId_get(swigCPtr, this);
  }

  /**
   * Creates a new record via malJNI and owns it.
   */
  public MAL_TUNER_InstallServiceStatus() {
    this(malJNI.new_MAL_TUNER_InstallServiceStatus(), true);
  }

}
