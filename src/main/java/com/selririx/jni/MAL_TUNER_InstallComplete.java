/*
 * Wraps a handle, swigCPtr, to an install-complete record that holds a route and a finished flag.
 * Each getter and setter forwards the handle and this object to a matching malJNI accessor. The
 * record is created by the public constructor and released by delete or finalize.
 */
package com.selririx.jni;

public class MAL_TUNER_InstallComplete {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing handle; passing false for cMemoryOwn leaves releasing the record to its
   * creator.
   */
  protected MAL_TUNER_InstallComplete(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps null to a handle of 0, so callers can pass an absent wrapper without a null check.
   */
  protected static long getCPtr(MAL_TUNER_InstallComplete obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Releases the record only when this wrapper owns it. It clears the flag and zeroes the handle,
   * so a later delete or finalize does nothing. Accessors called afterwards pass a handle of 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_TUNER_InstallComplete(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setInstallRoute(long value) {
    malJNI.MAL_TUNER_InstallComplete_installRoute_set(swigCPtr, this, value);
  }

  public long getInstallRoute() {
    return malJNI.MAL_TUNER_InstallComplete_installRoute_get(swigCPtr, this);
  }

  public void setInstallFinished(int value) {
    malJNI.MAL_TUNER_InstallComplete_InstallFinished_set(swigCPtr, this, value);
  }

  public int getInstallFinished() {
    return malJNI.MAL_TUNER_InstallComplete_InstallFinished_get(swigCPtr, this);
  }

  /**
   * Asks malJNI for a new record and marks this wrapper as its owner, so delete or finalize frees
   * it.
   */
  public MAL_TUNER_InstallComplete() {
    this(malJNI.new_MAL_TUNER_InstallComplete(), true);
  }

}
