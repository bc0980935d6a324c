/*
 * Wraps a handle, swigCPtr, to an install-progress record holding a route and an int progress
 * value. Each accessor hands the handle and this object to the matching malJNI get or set call.
 * The public constructor creates and owns the record, while delete or finalize releases it at most
 * once.
 */
package com.selririx.jni;

public class MAL_TUNER_InstallProgress {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing handle; with cMemoryOwn false, delete only zeroes the handle and never frees
   * the record.
   */
  protected MAL_TUNER_InstallProgress(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper yields handle 0.
   */
  protected static long getCPtr(MAL_TUNER_InstallProgress obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the record only if it is owned, then zeroes the handle so repeated calls, including the
   * one from finalize, are no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_TUNER_InstallProgress(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setInstallRoute(long value) {
    malJNI.MAL_TUNER_InstallProgress_installRoute_set(swigCPtr, this, value);
  }

  public long getInstallRoute() {
    return malJNI.MAL_TUNER_InstallProgress_installRoute_get(swigCPtr, this);
  }

  public void setInstallProgress(int value) {
    malJNI.MAL_TUNER_InstallProgress_installProgress_set(swigCPtr, this, value);
  }

  public int getInstallProgress() {
    return malJNI.MAL_TUNER_InstallProgress_installProgress_get(swigCPtr, this);
  }

  /**
   * Allocates a new record via malJNI and owns it, so this wrapper must be deleted or finalized to
   * free it.
   */
  public MAL_TUNER_InstallProgress() {
    this(malJNI.new_MAL_TUNER_InstallProgress(), true);
  }

}
