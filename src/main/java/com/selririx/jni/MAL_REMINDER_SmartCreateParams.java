/*
 * Java view of a native parameter block for creating a reminder, with service, event, text, time,
 * repeat, rating, channel and user fields. Scalar and string accessors pass the stored address to
 * malJNI. The time fields are reached through mal_time wrappers, and the repeat mode crosses as
 * its integer code. The public constructor allocates and owns the block, and delete frees it once.
 */
package com.selririx.jni;

public class MAL_REMINDER_SmartCreateParams {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_REMINDER_SmartCreateParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_REMINDER_SmartCreateParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_REMINDER_SmartCreateParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setServiceIndex(long value) {
    malJNI.MAL_REMINDER_SmartCreateParams_serviceIndex_set(swigCPtr, this, value);
  }

  public long getServiceIndex() {
    return malJNI.MAL_REMINDER_SmartCreateParams_serviceIndex_get(swigCPtr, this);
  }

  public void setEventID(int value) {
    malJNI.MAL_REMINDER_SmartCreateParams_eventID_set(swigCPtr, this, value);
  }

  public int getEventID() {
    return malJNI.MAL_REMINDER_SmartCreateParams_eventID_get(swigCPtr, this);
  }

  public void setTitle(String value) {
    malJNI.MAL_REMINDER_SmartCreateParams_title_set(swigCPtr, this, value);
  }

  public String getTitle() {
    return malJNI.MAL_REMINDER_SmartCreateParams_title_get(swigCPtr, this);
  }

  public void setDescription(String value) {
    malJNI.MAL_REMINDER_SmartCreateParams_description_set(swigCPtr, this, value);
  }

  public String getDescription() {
    return malJNI.MAL_REMINDER_SmartCreateParams_description_get(swigCPtr, this);
  }

  /**
   * Passes both the raw address of value and the value object itself to malJNI. getCPtr gives 0
   * for a null argument.
   */
  public void setTime(mal_time value) {
    malJNI.MAL_REMINDER_SmartCreateParams_time_set(swigCPtr, this, mal_time.getCPtr(value), value);
  }

  /**
   * Wraps the returned address without ownership, so deleting the result frees nothing and the
   * native memory stays under native control. A 0 address yields null instead of a wrapper.
   */
  public mal_time getTime() {
    long cPtr = malJNI.MAL_REMINDER_SmartCreateParams_time_get(swigCPtr, this);
    return (cPtr == 0) ? null : new mal_time(cPtr, false);
  }

  /**
   * Same pattern as setTime: the address comes from mal_time.getCPtr, so a null value is sent as
   * 0.
   */
  public void setEndTime(mal_time value) {
    malJNI.MAL_REMINDER_SmartCreateParams_endTime_set(swigCPtr, this, mal_time.getCPtr(value), value);
  }

  public mal_time getEndTime() {
    long cPtr = malJNI.MAL_REMINDER_SmartCreateParams_endTime_get(swigCPtr, this);
    return (cPtr == 0) ? null : new mal_time(cPtr, false);
  }

  public void setHandle(long value) {
    malJNI.MAL_REMINDER_SmartCreateParams_handle_set(swigCPtr, this, value);
  }

  public long getHandle() {
    return malJNI.MAL_REMINDER_SmartCreateParams_handle_get(swigCPtr, this);
  }

  /**
   * Only the integer code crosses to native code, and a null value throws NullPointerException at
   * value.swigValue().
   */
  public void setTimerRepeat(MAL_TIMER_RepeatMode value) {
    malJNI.MAL_REMINDER_SmartCreateParams_timerRepeat_set(swigCPtr, this, value.swigValue());
  }

  /**
   * The stored integer is resolved through MAL_TIMER_RepeatMode.swigToEnum, so callers get the
   * shared constant, not a raw number.
   */
  public MAL_TIMER_RepeatMode getTimerRepeat() {
    return MAL_TIMER_RepeatMode.swigToEnum(malJNI.MAL_REMINDER_SmartCreateParams_timerRepeat_get(swigCPtr, this));
  }

  public void setParentalRate(long value) {
    malJNI.MAL_REMINDER_SmartCreateParams_parentalRate_set(swigCPtr, this, value);
  }

  public long getParentalRate() {
    return malJNI.MAL_REMINDER_SmartCreateParams_parentalRate_get(swigCPtr, this);
  }

  public void setTracking(long value) {
    malJNI.MAL_REMINDER_SmartCreateParams_tracking_set(swigCPtr, this, value);
  }

  public long getTracking() {
    return malJNI.MAL_REMINDER_SmartCreateParams_tracking_get(swigCPtr, this);
  }

  public void setLastModifiedTime(mal_time value) {
    malJNI.MAL_REMINDER_SmartCreateParams_lastModifiedTime_set(swigCPtr, this, mal_time.getCPtr(value), value);
  }

  /**
   * Like getTime, this returns a non-owning view or null for address 0.
   */
  public mal_time getLastModifiedTime() {
    long cPtr = malJNI.MAL_REMINDER_SmartCreateParams_lastModifiedTime_get(swigCPtr, this);
    return (cPtr == 0) ? null : new mal_time(cPtr, false);
  }

  public void setRemoteReserveId(String value) {
    malJNI.MAL_REMINDER_SmartCreateParams_remoteReserveId_set(swigCPtr, this, value);
  }

  public String getRemoteReserveId() {
    return malJNI.MAL_REMINDER_SmartCreateParams_remoteReserveId_get(swigCPtr, this);
  }

  public void setUserId(String value) {
    malJNI.MAL_REMINDER_SmartCreateParams_userId_set(swigCPtr, this, value);
  }

  public String getUserId() {
    return malJNI.MAL_REMINDER_SmartCreateParams_userId_get(swigCPtr, this);
  }

  public void setChannelNumber(long value) {
    malJNI.MAL_REMINDER_SmartCreateParams_channelNumber_set(swigCPtr, this, value);
  }

  public long getChannelNumber() {
    return malJNI.MAL_REMINDER_SmartCreateParams_channelNumber_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native block and takes ownership of it, so delete or finalization frees it.
   */
  public MAL_REMINDER_SmartCreateParams() {
    this(malJNI.new_MAL_REMINDER_SmartCreateParams(), true);
  }

}
