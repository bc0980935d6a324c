/*
 * Wraps a native signal-status record holding a feID and a changed flag, each read and written
 * through malJNI using the stored pointer. Instances built by the public constructor own the
 * record; delete frees it once and leaves a zero pointer, and finalize calls delete as a fallback.
 */
package com.selririx.jni;

public class MAL_TUNER_SignalStatus {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_TUNER_SignalStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null handle maps to pointer 0.
   */
  protected static long getCPtr(MAL_TUNER_SignalStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_TUNER_SignalStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setFeID(long value) {
    malJNI.MAL_TUNER_SignalStatus_feID_set(swigCPtr, this, value);
  }

  public long getFeID() {
    return malJNI.MAL_TUNER_SignalStatus_feID_get(swigCPtr, this);
  }

  public void setSignalStatusChanged(int value) {
    malJNI.MAL_TUNER_SignalStatus_signalStatusChanged_set(swigCPtr, this, value);
  }

  public int getSignalStatusChanged() {
    return malJNI.MAL_TUNER_SignalStatus_signalStatusChanged_get(swigCPtr, this);
  }

  public MAL_TUNER_SignalStatus() {
    this(malJNI.new_MAL_TUNER_SignalStatus(), true);
  }

}
