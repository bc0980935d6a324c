/*
 * Wraps a native TrigerStatus record holding an install route and a changed flag, accessed through
 * malJNI calls keyed by the stored pointer. The protected constructor lets other code wrap an
 * existing pointer with or without ownership, and delete frees the native record only when
 * cMemoryOwn was true.
 */
package com.selririx.jni;

public class MAL_TUNER_TrigerStatus {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_TUNER_TrigerStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_TUNER_TrigerStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Non-owning handles skip the native free and only drop the pointer.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_TUNER_TrigerStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setInstallRoute(long value) {
    malJNI.MAL_TUNER_TrigerStatus_installRoute_set(swigCPtr, this, value);
  }

  public long getInstallRoute() {
    return malJNI.MAL_TUNER_TrigerStatus_installRoute_get(swigCPtr, this);
  }

  public void setTrigerStatusChanged(int value) {
    malJNI.MAL_TUNER_TrigerStatus_trigerStatusChanged_set(swigCPtr, this, value);
  }

  public int getTrigerStatusChanged() {
    return malJNI.MAL_TUNER_TrigerStatus_trigerStatusChanged_get(swigCPtr, this);
  }

  public MAL_TUNER_TrigerStatus() {
    this(malJNI.new_MAL_TUNER_TrigerStatus(), true);
  }

}
