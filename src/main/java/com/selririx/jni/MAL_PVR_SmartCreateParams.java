/*
 * Wraps a native parameter record for creating a smart recording, keeping its raw address in
 * swigCPtr and routing every property read and write through a malJNI native call that receives
 * both that address and this wrapper. The public constructor allocates the native record and makes
 * the wrapper its owner. delete() releases it at most once, whether called explicitly or from
 * finalize(), and then zeroes the address. Time fields cross the boundary as mal_time wrappers,
 * enum fields as their integer swigValue, and strings and numbers are passed directly.
 */
package com.selririx.jni;

public class MAL_PVR_SmartCreateParams {
  /**
   * Native address of the wrapped record; zero after delete() has run, or when the wrapper was
   * constructed with zero.
   */
  private transient long swigCPtr;
  /**
   * True only while this wrapper is responsible for freeing the native record. It is cleared
   * before the native delete call, so a second delete() cannot free the record again.
   */
  protected transient boolean swigCMemOwn;
  
  protected MAL_PVR_SmartCreateParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Unwraps an object for native calls, mapping a null wrapper to address 0.
   */
  protected static long getCPtr(MAL_PVR_SmartCreateParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Lets garbage collection release the native record if delete() was never called. After an
   * explicit delete() it does nothing, because the address is already zero.
   */
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized so an explicit call and the finalizer cannot both pass the checks and free the
   * same record twice. A wrapper that does not own its record only forgets the address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_SmartCreateParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setServiceIndex(long value) {
    malJNI.MAL_PVR_SmartCreateParams_serviceIndex_set(swigCPtr, this, value);
  }
  
  public long getServiceIndex() {
    return malJNI.MAL_PVR_SmartCreateParams_serviceIndex_get(swigCPtr, this);
  }
  
  public void setEventID(int value) {
    malJNI.MAL_PVR_SmartCreateParams_eventID_set(swigCPtr, this, value);
  }
  
  public int getEventID() {
    return malJNI.MAL_PVR_SmartCreateParams_eventID_get(swigCPtr, this);
  }
  
  public void setTitle(String value) {
    malJNI.MAL_PVR_SmartCreateParams_title_set(swigCPtr, this, value);
  }
  
  public String getTitle() {
    return malJNI.MAL_PVR_SmartCreateParams_title_get(swigCPtr, this);
  }
  
  public void setDescription(String value) {
    malJNI.MAL_PVR_SmartCreateParams_description_set(swigCPtr, this, value);
  }
  
  public String getDescription() {
    return malJNI.MAL_PVR_SmartCreateParams_description_get(swigCPtr, this);
  }
  
  public void setStartTime(mal_time value) {
    // Hands over both the raw address of the time value and the wrapper itself; a null value
    // becomes address 0 through getCPtr.
    malJNI.MAL_PVR_SmartCreateParams_startTime_set(swigCPtr, this, mal_time.getCPtr(value), value);
  }
  
  public mal_time getStartTime() {
    long cPtr = malJNI.MAL_PVR_SmartCreateParams_startTime_get(swigCPtr, this);
    // A zero address from native code becomes null. Otherwise a new wrapper is built around the
    // returned address with its ownership flag set to false.
    return (cPtr == 0) ? null : new mal_time(cPtr, false);
  }
  
  public void setEndTime(mal_time value) {
    malJNI.MAL_PVR_SmartCreateParams_endTime_set(swigCPtr, this, mal_time.getCPtr(value), value);
  }
  
  public mal_time getEndTime() {
    long cPtr = malJNI.MAL_PVR_SmartCreateParams_endTime_get(swigCPtr, this);
    return (cPtr == 0) ? null : new mal_time(cPtr, false);
  }
  
  public void setHandle(long value) {
    malJNI.MAL_PVR_SmartCreateParams_handle_set(swigCPtr, this, value);
  }
  
  public long getHandle() {
    return malJNI.MAL_PVR_SmartCreateParams_handle_get(swigCPtr, this);
  }
  
  public void setRepeat(MAL_TIMER_RepeatMode value) {
    // value must not be null: its integer code is read before the native call, so null throws
    // NullPointerException.
    malJNI.MAL_PVR_SmartCreateParams_repeat_set(swigCPtr, this, value.swigValue());
  }
  
  public MAL_TIMER_RepeatMode getRepeat() {
    // swigToEnum throws IllegalArgumentException if the native field holds a code that matches no
    // MAL_TIMER_RepeatMode constant.
    return MAL_TIMER_RepeatMode.swigToEnum(malJNI.MAL_PVR_SmartCreateParams_repeat_get(swigCPtr, this));
  }
  
  public void setParentalRate(long value) {
    malJNI.MAL_PVR_SmartCreateParams_parentalRate_set(swigCPtr, this, value);
  }
  
  public long getParentalRate() {
    return malJNI.MAL_PVR_SmartCreateParams_parentalRate_get(swigCPtr, this);
  }
  
  public void setTracking(long value) {
    malJNI.MAL_PVR_SmartCreateParams_tracking_set(swigCPtr, this, value);
  }
  
  public long getTracking() {
    return malJNI.MAL_PVR_SmartCreateParams_tracking_get(swigCPtr, this);
  }
  
  public void setLastModifiedTime(mal_time value) {
    malJNI.MAL_PVR_SmartCreateParams_lastModifiedTime_set(swigCPtr, this, mal_time.getCPtr(value), value);
  }
  
  public mal_time getLastModifiedTime() {
    long cPtr = malJNI.MAL_PVR_SmartCreateParams_lastModifiedTime_get(swigCPtr, this);
    return (cPtr == 0) ? null : new mal_time(cPtr, false);
  }
  
  public void setRemoteReserveId(String value) {
    malJNI.MAL_PVR_SmartCreateParams_remoteReserveId_set(swigCPtr, this, value);
  }
  
  public String getRemoteReserveId() {
    return malJNI.MAL_PVR_SmartCreateParams_remoteReserveId_get(swigCPtr, this);
  }
  
  public void setUserId(String value) {
    malJNI.MAL_PVR_SmartCreateParams_userId_set(swigCPtr, this, value);
  }
  
  public String getUserId() {
    return malJNI.MAL_PVR_SmartCreateParams_userId_get(swigCPtr, this);
  }
  
  public void setChannelNumber(long value) {
    malJNI.MAL_PVR_SmartCreateParams_channelNumber_set(swigCPtr, this, value);
  }
  
  public long getChannelNumber() {
    return malJNI.MAL_PVR_SmartCreateParams_channelNumber_get(swigCPtr, this);
  }
  
  public MAL_PVR_SmartCreateParams() {
    // Allocates a fresh native record and takes ownership of it, so delete() or finalization will
    // free it.
    this(malJNI.new_MAL_PVR_SmartCreateParams(), true);
  }
  
}
