/*
 * Wraps a handle, swigCPtr, to a record holding an install route and a long signal value under the
 * installSignaBer accessors. Each accessor forwards the handle and this object to the matching
 * malJNI get or set call. The public constructor allocates and owns the record, and delete or
 * finalize releases it at most once.
 */
package com.selririx.jni;

public class MAL_TUNER_InstallSignalBer {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Wraps a given handle; cMemoryOwn decides whether this wrapper may free it.
   */
  protected MAL_TUNER_InstallSignalBer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper.
   */
  protected static long getCPtr(MAL_TUNER_InstallSignalBer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized release: only an owning wrapper frees the record, and the zeroed handle makes
   * every later call a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_TUNER_InstallSignalBer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setInstallRoute(long value) {
    malJNI.MAL_TUNER_InstallSignalBer_installRoute_set(swigCPtr, this, value);
  }

  public long getInstallRoute() {
    return malJNI.MAL_TUNER_InstallSignalBer_installRoute_get(swigCPtr, this);
  }

  public void setInstallSignaBer(long value) {
    malJNI.MAL_TUNER_InstallSignalBer_installSignaBer_set(swigCPtr, this, value);
  }

  public long getInstallSignaBer() {
    return malJNI.MAL_TUNER_InstallSignalBer_installSignaBer_get(swigCPtr, this);
  }

  /**
   * Allocates a new record through malJNI and takes ownership, so the record lives until delete or
   * finalize.
   */
  public MAL_TUNER_InstallSignalBer() {
    this(malJNI.new_MAL_TUNER_InstallSignalBer(), true);
  }

}
