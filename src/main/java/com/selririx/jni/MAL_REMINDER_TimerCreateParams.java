/*
 * Wraps a native parameter block for creating a reminder timer. It holds the block's address in
 * swigCPtr and forwards every field get and set to a static malJNI method, passing the address and
 * this object. Ownership follows the same rules as MAL_REMINDER_SmartInfo: the public constructor
 * allocates and owns the block, delete frees it once and zeroes the address, and finalize calls
 * delete as a fallback. Time getters return non-owning mal_time wrappers, or null for a zero
 * address.
 */
package com.selririx.jni;

public class MAL_REMINDER_TimerCreateParams {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Adopts an existing address; delete frees that memory only when cMemoryOwn is true.
   */
  protected MAL_REMINDER_TimerCreateParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps a null wrapper to address 0 for native calls.
   */
  protected static long getCPtr(MAL_REMINDER_TimerCreateParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before the native free and zeroes the address afterwards, so repeated calls
   * and a later finalize do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_REMINDER_TimerCreateParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setServiceIndex(long value) {
    malJNI.MAL_REMINDER_TimerCreateParams_serviceIndex_set(swigCPtr, this, value);
  }

  public long getServiceIndex() {
    return malJNI.MAL_REMINDER_TimerCreateParams_serviceIndex_get(swigCPtr, this);
  }

  /**
   * A null value is passed as address 0 together with null.
   */
  public void setTime(mal_time value) {
    malJNI.MAL_REMINDER_TimerCreateParams_time_set(swigCPtr, this, mal_time.getCPtr(value), value);
  }

  /**
   * Wraps the embedded time with ownership false, so releasing that wrapper does not free memory
   * inside this block; a zero address gives null.
   */
  public mal_time getTime() {
    long cPtr = malJNI.MAL_REMINDER_TimerCreateParams_time_get(swigCPtr, this);
    return (cPtr == 0) ? null : new mal_time(cPtr, false);
  }

  public void setTitle(String value) {
    malJNI.MAL_REMINDER_TimerCreateParams_title_set(swigCPtr, this, value);
  }

  public String getTitle() {
    return malJNI.MAL_REMINDER_TimerCreateParams_title_get(swigCPtr, this);
  }

  public void setDescription(String value) {
    malJNI.MAL_REMINDER_TimerCreateParams_description_set(swigCPtr, this, value);
  }

  public String getDescription() {
    return malJNI.MAL_REMINDER_TimerCreateParams_description_get(swigCPtr, this);
  }

  /**
   * A null value throws NullPointerException at swigValue before any native call.
   */
  public void setRepeat(MAL_TIMER_RepeatMode value) {
    malJNI.MAL_REMINDER_TimerCreateParams_repeat_set(swigCPtr, this, value.swigValue());
  }

  public MAL_TIMER_RepeatMode getRepeat() {
    return MAL_TIMER_RepeatMode.swigToEnum(malJNI.MAL_REMINDER_TimerCreateParams_repeat_get(swigCPtr, this));
  }

  public void setEndTime(mal_time value) {
    malJNI.MAL_REMINDER_TimerCreateParams_endTime_set(swigCPtr, this, mal_time.getCPtr(value), value);
  }

  public mal_time getEndTime() {
    long cPtr = malJNI.MAL_REMINDER_TimerCreateParams_endTime_get(swigCPtr, this);
    return (cPtr == 0) ? null : new mal_time(cPtr, false);
  }

  public void setHandle(long value) {
    malJNI.MAL_REMINDER_TimerCreateParams_handle_set(swigCPtr, this, value);
  }

  public long getHandle() {
    return malJNI.MAL_REMINDER_TimerCreateParams_handle_get(swigCPtr, this);
  }

  public void setParentalRate(long value) {
    malJNI.MAL_REMINDER_TimerCreateParams_parentalRate_set(swigCPtr, this, value);
  }

  public long getParentalRate() {
    return malJNI.MAL_REMINDER_TimerCreateParams_parentalRate_get(swigCPtr, this);
  }

  /**
   * Unlike MAL_REMINDER_SmartInfo, whose getEventID returns int, this event id is a long, so
   * copying it into that class needs a narrowing conversion.
   */
  public void setEventId(long value) {
    malJNI.MAL_REMINDER_TimerCreateParams_eventId_set(swigCPtr, this, value);
  }

  public long getEventId() {
    return malJNI.MAL_REMINDER_TimerCreateParams_eventId_get(swigCPtr, this);
  }

  public void setTracking(long value) {
    malJNI.MAL_REMINDER_TimerCreateParams_tracking_set(swigCPtr, this, value);
  }

  public long getTracking() {
    return malJNI.MAL_REMINDER_TimerCreateParams_tracking_get(swigCPtr, this);
  }

  /**
   * Same time-field convention as setTime: the address and the object are both passed, and null
   * becomes address 0.
   */
  public void setLastModifiedTime(mal_time value) {
    malJNI.MAL_REMINDER_TimerCreateParams_lastModifiedTime_set(swigCPtr, this, mal_time.getCPtr(value), value);
  }

  public mal_time getLastModifiedTime() {
    long cPtr = malJNI.MAL_REMINDER_TimerCreateParams_lastModifiedTime_get(swigCPtr, this);
    return (cPtr == 0) ? null : new mal_time(cPtr, false);
  }

  public void setRemoteReserveId(String value) {
    malJNI.MAL_REMINDER_TimerCreateParams_remoteReserveId_set(swigCPtr, this, value);
  }

  public String getRemoteReserveId() {
    return malJNI.MAL_REMINDER_TimerCreateParams_remoteReserveId_get(swigCPtr, this);
  }

  public void setUserId(String value) {
    malJNI.MAL_REMINDER_TimerCreateParams_userId_set(swigCPtr, this, value);
  }

  public String getUserId() {
    return malJNI.MAL_REMINDER_TimerCreateParams_userId_get(swigCPtr, this);
  }

  public void setChannelNumber(long value) {
    malJNI.MAL_REMINDER_TimerCreateParams_channelNumber_set(swigCPtr, this, value);
  }

  public long getChannelNumber() {
    return malJNI.MAL_REMINDER_TimerCreateParams_channelNumber_get(swigCPtr, this);
  }

  /**
   * Allocates a new native block and owns it, so it is released by delete or left for finalize.
   */
  public MAL_REMINDER_TimerCreateParams() {
    this(malJNI.new_MAL_REMINDER_TimerCreateParams(), true);
  }

}
