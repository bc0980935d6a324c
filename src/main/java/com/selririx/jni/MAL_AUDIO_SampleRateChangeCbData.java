/*
 * Wraps a pointer to a native record that holds a route ID and a sample rate. Every getter and
 * setter passes the stored pointer to callbacksJNI, and delete frees the record only when this
 * object owns it.
 */
package com.selririx.jni;

public class MAL_AUDIO_SampleRateChangeCbData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * cMemoryOwn decides whether delete will free the record; an object built with false only drops
   * the pointer.
   */
  protected MAL_AUDIO_SampleRateChangeCbData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_AUDIO_SampleRateChangeCbData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before freeing, so a second call, including one from finalize, frees nothing;
   * afterwards the pointer is 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_MAL_AUDIO_SampleRateChangeCbData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setRouteID(long value) {
    callbacksJNI.MAL_AUDIO_SampleRateChangeCbData_routeID_set(swigCPtr, this, value);
  }

  public long getRouteID() {
    return callbacksJNI.MAL_AUDIO_SampleRateChangeCbData_routeID_get(swigCPtr, this);
  }

  public void setSampleRate(long value) {
    callbacksJNI.MAL_AUDIO_SampleRateChangeCbData_sampleRate_set(swigCPtr, this, value);
  }

  public long getSampleRate() {
    return callbacksJNI.MAL_AUDIO_SampleRateChangeCbData_sampleRate_get(swigCPtr, this);
  }

  public MAL_AUDIO_SampleRateChangeCbData() {
    this(callbacksJNI.new_MAL_AUDIO_SampleRateChangeCbData(), true);
  }

}
