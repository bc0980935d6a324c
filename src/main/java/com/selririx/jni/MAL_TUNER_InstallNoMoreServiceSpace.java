/*
 * Wraps a handle, swigCPtr, to a record reporting that no more service space is left during an
 * install, together with the install route. Every accessor passes the handle plus this object to
 * the matching malJNI get or set call, so the values live behind the handle rather than in Java
 * fields. The public constructor creates and owns the record, and delete frees it.
 */
package com.selririx.jni;

public class MAL_TUNER_InstallNoMoreServiceSpace {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Adopts a given handle; the cMemoryOwn flag decides whether delete will ever release it.
   */
  protected MAL_TUNER_InstallNoMoreServiceSpace(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, letting callers pass a missing object as a zero handle.
   */
  protected static long getCPtr(MAL_TUNER_InstallNoMoreServiceSpace obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, so two threads cannot both see ownership and release the record twice. The flag
   * is cleared before the release call, and the handle is zeroed even when the record was not
   * owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_TUNER_InstallNoMoreServiceSpace(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setInstallRoute(long value) {
    malJNI.MAL_TUNER_InstallNoMoreServiceSpace_installRoute_set(swigCPtr, this, value);
  }

  public long getInstallRoute() {
    return malJNI.MAL_TUNER_InstallNoMoreServiceSpace_installRoute_get(swigCPtr, this);
  }

  public void setInstallNoMoreServiceSpace(int value) {
    malJNI.MAL_TUNER_InstallNoMoreServiceSpace_installNoMoreServiceSpace_set(swigCPtr, this, value);
  }

  public int getInstallNoMoreServiceSpace() {
    return malJNI.MAL_TUNER_InstallNoMoreServiceSpace_installNoMoreServiceSpace_get(swigCPtr, this);
  }

  /**
   * Creates a fresh record through malJNI and takes ownership of it (true).
   */
  public MAL_TUNER_InstallNoMoreServiceSpace() {
    this(malJNI.new_MAL_TUNER_InstallNoMoreServiceSpace(), true);
  }

}
