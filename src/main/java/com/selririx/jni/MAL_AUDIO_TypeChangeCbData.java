/*
 * Wraps a native record holding a route ID and an audio type, reading and writing its fields
 * through callbacksJNI by the stored pointer. The audio type crosses as an int code and is turned
 * back into a MAL_AUDIO_DigitalType on read.
 */
package com.selririx.jni;

public class MAL_AUDIO_TypeChangeCbData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_AUDIO_TypeChangeCbData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_AUDIO_TypeChangeCbData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_MAL_AUDIO_TypeChangeCbData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setRouteID(long value) {
    callbacksJNI.MAL_AUDIO_TypeChangeCbData_routeID_set(swigCPtr, this, value);
  }

  public long getRouteID() {
    return callbacksJNI.MAL_AUDIO_TypeChangeCbData_routeID_get(swigCPtr, this);
  }

  /**
   * Sends the constant's int code, so a null value throws NullPointerException before any call is
   * made.
   */
  public void setAudioType(MAL_AUDIO_DigitalType value) {
    callbacksJNI.MAL_AUDIO_TypeChangeCbData_audioType_set(swigCPtr, this, value.swigValue());
  }

  /**
   * A stored code outside 0 to 15 makes swigToEnum throw IllegalArgumentException.
   */
  public MAL_AUDIO_DigitalType getAudioType() {
    return MAL_AUDIO_DigitalType.swigToEnum(callbacksJNI.MAL_AUDIO_TypeChangeCbData_audioType_get(swigCPtr, this));
  }

  public MAL_AUDIO_TypeChangeCbData() {
    this(callbacksJNI.new_MAL_AUDIO_TypeChangeCbData(), true);
  }

}
