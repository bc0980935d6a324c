/*
 * Wraps a native tuner-locked-status record pairing a feID with an int locked value, each accessed
 * through malJNI with the stored pointer. delete is synchronized, so concurrent calls, or a call
 * racing finalize, see a consistent pointer and ownership flag; once it returns the pointer is 0.
 */
package com.selririx.jni;

public class MAL_TUNER_TunerLockedStatus {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_TUNER_TunerLockedStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_TUNER_TunerLockedStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_TUNER_TunerLockedStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setFeID(long value) {
    malJNI.MAL_TUNER_TunerLockedStatus_feID_set(swigCPtr, this, value);
  }

  public long getFeID() {
    return malJNI.MAL_TUNER_TunerLockedStatus_feID_get(swigCPtr, this);
  }

  public void setTunerLocked(int value) {
    malJNI.MAL_TUNER_TunerLockedStatus_tunerLocked_set(swigCPtr, this, value);
  }

  public int getTunerLocked() {
    return malJNI.MAL_TUNER_TunerLockedStatus_tunerLocked_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native record and marks this handle as its owner.
   */
  public MAL_TUNER_TunerLockedStatus() {
    this(malJNI.new_MAL_TUNER_TunerLockedStatus(), true);
  }

}
