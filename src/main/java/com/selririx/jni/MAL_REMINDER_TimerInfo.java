/*
 * Wraps one native reminder-timer record behind Java getters and setters, holding only its native
 * address and an ownership flag. Every accessor forwards that address plus the wrapper itself to a
 * malJNI native call, so the field data stays on the native side and nothing is cached in Java.
 * Enum-typed fields cross as integers through swigValue and swigToEnum, and time fields come back
 * as mal_time wrappers over native addresses. Native memory is freed only through delete, called
 * directly or from finalize, and only when this wrapper owns it.
 */
package com.selririx.jni;

/**
* Timer informations: service, title (name), time (start, end), repeat (mode),
* handle, eventId, channelNumber, isAdultChannel, and duplicate state.
*/
public class MAL_REMINDER_TimerInfo {
  /**
   * Native address of the record; 0 means nothing is attached, either because 0 was passed in or
   * because delete has run.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the native record; delete clears it before freeing, so
   * the free runs at most once.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Adopts an existing native address; with cMemoryOwn false the record belongs elsewhere and
   * delete only detaches from it.
   */
  protected MAL_REMINDER_TimerInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Yields 0 for a null reference, so a missing record can still be handed to native code as an
   * address.
   */
  protected static long getCPtr(MAL_REMINDER_TimerInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Garbage collection goes through delete, so an owned record that was never deleted explicitly
   * is still freed once.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and repeatable: the first call frees an owned record and zeroes the address, and
   * later calls see 0 and do nothing. A non-owning wrapper is detached without a free.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
      swigCMemOwn = false;
      malJNI.delete_MAL_REMINDER_TimerInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setServiceIndex(long value) {
    // The wrapper itself is passed with its address, which keeps it reachable for the whole native
    // call.
    malJNI.MAL_REMINDER_TimerInfo_serviceIndex_set(swigCPtr, this, value);
  }

  public long getServiceIndex() {
    return malJNI.MAL_REMINDER_TimerInfo_serviceIndex_get(swigCPtr, this);
  }

  public void setTitle(String value) {
    malJNI.MAL_REMINDER_TimerInfo_title_set(swigCPtr, this, value);
  }

  public String getTitle() {
    return malJNI.MAL_REMINDER_TimerInfo_title_get(swigCPtr, this);
  }

  public void setTime(mal_time value) {
    malJNI.MAL_REMINDER_TimerInfo_time_set(swigCPtr, this, mal_time.getCPtr(value), value);
  }

  public mal_time getTime() {
    long cPtr = malJNI.MAL_REMINDER_TimerInfo_time_get(swigCPtr, this);
    // The returned mal_time is created with false as its ownership flag, so it does not claim the
    // native time data; a 0 address from native gives null instead of a wrapper.
    return (cPtr == 0) ? null : new mal_time(cPtr, false);
  }

  public void setRepeat(MAL_TIMER_RepeatMode value) {
    // value.swigValue() is evaluated in Java first, so a null mode throws NullPointerException
    // before any native call.
    malJNI.MAL_REMINDER_TimerInfo_repeat_set(swigCPtr, this, value.swigValue());
  }

  public MAL_TIMER_RepeatMode getRepeat() {
    return MAL_TIMER_RepeatMode.swigToEnum(malJNI.MAL_REMINDER_TimerInfo_repeat_get(swigCPtr, this));
  }

  public void setHandle(long value) {
    malJNI.MAL_REMINDER_TimerInfo_handle_set(swigCPtr, this, value);
  }

  public long getHandle() {
    return malJNI.MAL_REMINDER_TimerInfo_handle_get(swigCPtr, this);
  }

  public void setEventId(long value) {
    malJNI.MAL_REMINDER_TimerInfo_eventId_set(swigCPtr, this, value);
  }

  public long getEventId() {
    return malJNI.MAL_REMINDER_TimerInfo_eventId_get(swigCPtr, this);
  }

  public void setDescription(String value) {
    malJNI.MAL_REMINDER_TimerInfo_description_set(swigCPtr, this, value);
  }

  public String getDescription() {
    return malJNI.MAL_REMINDER_TimerInfo_description_get(swigCPtr, this);
  }

  public void setEndTime(mal_time value) {
    malJNI.MAL_REMINDER_TimerInfo_endTime_set(swigCPtr, this, mal_time.getCPtr(value), value);
  }

  public mal_time getEndTime() {
    long cPtr = malJNI.MAL_REMINDER_TimerInfo_endTime_get(swigCPtr, this);
    return (cPtr == 0) ? null : new mal_time(cPtr, false);
  }

  public void setChannelNumber(long value) {
    malJNI.MAL_REMINDER_TimerInfo_channelNumber_set(swigCPtr, this, value);
  }

  public long getChannelNumber() {
    return malJNI.MAL_REMINDER_TimerInfo_channelNumber_get(swigCPtr, this);
  }

  /**
   * The adult-channel flag is a plain int rather than a boolean; Java applies no conversion in
   * either direction.
   */
  public void setIsAdultChannel(int value) {
    malJNI.MAL_REMINDER_TimerInfo_isAdultChannel_set(swigCPtr, this, value);
  }

  public int getIsAdultChannel() {
    return malJNI.MAL_REMINDER_TimerInfo_isAdultChannel_get(swigCPtr, this);
  }

  public void setExecutionState(MAL_REMINDER_ExecutionState value) {
    malJNI.MAL_REMINDER_TimerInfo_executionState_set(swigCPtr, this, value.swigValue());
  }

  public MAL_REMINDER_ExecutionState getExecutionState() {
    return MAL_REMINDER_ExecutionState.swigToEnum(malJNI.MAL_REMINDER_TimerInfo_executionState_get(swigCPtr, this));
  }

  public void setDuplicateState(long value) {
    malJNI.MAL_REMINDER_TimerInfo_duplicateState_set(swigCPtr, this, value);
  }

  public long getDuplicateState() {
    return malJNI.MAL_REMINDER_TimerInfo_duplicateState_get(swigCPtr, this);
  }

  public void setId(long value) {
    malJNI.MAL_REMINDER_TimerInfo_id_set(swigCPtr, this, value);
  }

  public long getId() {
    return malJNI.MAL_REMINDER_TimerInfo_id_get(swigCPtr, this);
  }

  public void setBroadcastType(MAL_SZ_SourceType value) {
    // As with the other enum setters, a null source type fails on swigValue() before reaching
    // native code.
    malJNI.MAL_REMINDER_TimerInfo_broadcastType_set(swigCPtr, this, value.swigValue());
  }

  public MAL_SZ_SourceType getBroadcastType() {
    return MAL_SZ_SourceType.swigToEnum(malJNI.MAL_REMINDER_TimerInfo_broadcastType_get(swigCPtr, this));
  }

  public void setRetransmissionType(MAL_SZ_RetransmissionType value) {
    malJNI.MAL_REMINDER_TimerInfo_retransmissionType_set(swigCPtr, this, value.swigValue());
  }

  public MAL_SZ_RetransmissionType getRetransmissionType() {
    return MAL_SZ_RetransmissionType.swigToEnum(malJNI.MAL_REMINDER_TimerInfo_retransmissionType_get(swigCPtr, this));
  }

  public void setNetworkId(long value) {
    malJNI.MAL_REMINDER_TimerInfo_networkId_set(swigCPtr, this, value);
  }

  public long getNetworkId() {
    return malJNI.MAL_REMINDER_TimerInfo_networkId_get(swigCPtr, this);
  }

  public void setTsId(long value) {
    malJNI.MAL_REMINDER_TimerInfo_tsId_set(swigCPtr, this, value);
  }

  public long getTsId() {
    return malJNI.MAL_REMINDER_TimerInfo_tsId_get(swigCPtr, this);
  }

  public void setServiceId(long value) {
    malJNI.MAL_REMINDER_TimerInfo_serviceId_set(swigCPtr, this, value);
  }

  public long getServiceId() {
    return malJNI.MAL_REMINDER_TimerInfo_serviceId_get(swigCPtr, this);
  }

  public void setDuration(long value) {
    malJNI.MAL_REMINDER_TimerInfo_duration_set(swigCPtr, this, value);
  }

  public long getDuration() {
    return malJNI.MAL_REMINDER_TimerInfo_duration_get(swigCPtr, this);
  }

  public void setParentalRate(long value) {
    malJNI.MAL_REMINDER_TimerInfo_parentalRate_set(swigCPtr, this, value);
  }

  public long getParentalRate() {
    return malJNI.MAL_REMINDER_TimerInfo_parentalRate_get(swigCPtr, this);
  }

  public void setTracking(long value) {
    malJNI.MAL_REMINDER_TimerInfo_tracking_set(swigCPtr, this, value);
  }

  public long getTracking() {
    return malJNI.MAL_REMINDER_TimerInfo_tracking_get(swigCPtr, this);
  }

  public void setLastModifiedTime(mal_time value) {
    malJNI.MAL_REMINDER_TimerInfo_lastModifiedTime_set(swigCPtr, this, mal_time.getCPtr(value), value);
  }

  public mal_time getLastModifiedTime() {
    long cPtr = malJNI.MAL_REMINDER_TimerInfo_lastModifiedTime_get(swigCPtr, this);
    // Same rule as getTime: a non-owning wrapper over the native field, or null when native
    // returns 0.
    return (cPtr == 0) ? null : new mal_time(cPtr, false);
  }

  public void setRemoteReserveId(String value) {
    // The String goes to native code as given; this side makes no length or null check.
    malJNI.MAL_REMINDER_TimerInfo_remoteReserveId_set(swigCPtr, this, value);
  }

  public String getRemoteReserveId() {
    return malJNI.MAL_REMINDER_TimerInfo_remoteReserveId_get(swigCPtr, this);
  }

  public void setUserId(String value) {
    malJNI.MAL_REMINDER_TimerInfo_userId_set(swigCPtr, this, value);
  }

  public String getUserId() {
    return malJNI.MAL_REMINDER_TimerInfo_userId_get(swigCPtr, this);
  }

  public void setFailedStatus(long value) {
    malJNI.MAL_REMINDER_TimerInfo_failedStatus_set(swigCPtr, this, value);
  }

  public long getFailedStatus() {
    return malJNI.MAL_REMINDER_TimerInfo_failedStatus_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native record and owns it, so it is released by delete or, failing that, by
   * finalize.
   */
  public MAL_REMINDER_TimerInfo() {
    this(malJNI.new_MAL_REMINDER_TimerInfo(), true);
  }

}
