/*
 * Wraps a handle, swigCPtr, to a record holding an install route and an int service number. Each
 * accessor forwards the handle with this object to a malJNI get or set call for that field, so no
 * field value is cached in Java. Ownership set at construction decides whether delete frees the
 * record.
 */
package com.selririx.jni;

public class MAL_TUNER_InstallServiceNumber {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing handle without allocating; pass true only if this wrapper should free the
   * record.
   */
  protected MAL_TUNER_InstallServiceNumber(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps null to handle 0 for callers passing an optional wrapper.
   */
  protected static long getCPtr(MAL_TUNER_InstallServiceNumber obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that concurrent delete calls free an owned record at most once, after which
   * the handle is 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_TUNER_InstallServiceNumber(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setInstallRoute(long value) {
    malJNI.MAL_TUNER_InstallServiceNumber_installRoute_set(swigCPtr, this, value);
  }

  public long getInstallRoute() {
    return malJNI.MAL_TUNER_InstallServiceNumber_installRoute_get(swigCPtr, this);
  }

  public void setServiceNumber(int value) {
    malJNI.MAL_TUNER_InstallServiceNumber_serviceNumber_set(swigCPtr, this, value);
  }

  public int getServiceNumber() {
    return malJNI.MAL_TUNER_InstallServiceNumber_serviceNumber_get(swigCPtr, this);
  }

  /**
   * Allocates a new record via malJNI with ownership, to be released by delete or finalize.
   */
  public MAL_TUNER_InstallServiceNumber() {
    this(malJNI.new_MAL_TUNER_InstallServiceNumber(), true);
  }

}
