/*
 * Wraps one native reminder record, held by address in swigCPtr, and exposes each of its fields
 * through a get/set pair that forwards to a static native method on malJNI. Every accessor passes
 * both the address and this object. Text fields cross as String, time fields as mal_time wrappers,
 * and enumerated fields as their integer swigValue. Native memory is released through delete,
 * called directly or from finalize, and only when swigCMemOwn is true; after delete the stored
 * address is zero.
 */
package com.selririx.jni;

public class MAL_REMINDER_SmartInfo {
  /**
   * Native address of the wrapped record; zero means there is no record, either because delete has
   * run or because the wrapper was built around address 0.
   */
  private transient long swigCPtr;
  /**
   * Whether this wrapper is responsible for freeing the native record. The public constructor sets
   * it to true, while code using the protected constructor chooses it, and delete clears it before
   * freeing so the record is released at most once.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Adopts an existing native address without copying the record. cMemoryOwn decides whether
   * delete will later free it, so it must be false for memory that something else releases, or the
   * same record would be freed twice.
   */
  protected MAL_REMINDER_SmartInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns the raw address for passing to native calls and maps a null wrapper to 0, so callers
   * need no null check; for example, getCPtr(null) returns 0.
   */
  protected static long getCPtr(MAL_REMINDER_SmartInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Fallback release when the collector reclaims this wrapper. It relies on delete doing nothing
   * on a second call, since delete may already have run explicitly.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native record at most once. The ownership flag is cleared before the native delete,
   * so a second call or a later finalize finds nothing to free. The address is zeroed even for
   * non-owning wrappers, so this object stops referring to the record. Being synchronized stops
   * two threads from both passing the checks and freeing twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_REMINDER_SmartInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each accessor passes this alongside swigCPtr, which keeps the wrapper reachable for the whole
   * native call, so finalize cannot run delete while the call is still using the record.
   */
  public void setServiceIndex(long value) {
    malJNI.MAL_REMINDER_SmartInfo_serviceIndex_set(swigCPtr, this, value);
  }

  public long getServiceIndex() {
    return malJNI.MAL_REMINDER_SmartInfo_serviceIndex_get(swigCPtr, this);
  }

  /**
   * The event id is an int here, while the other numeric fields in this class are long.
   */
  public void setEventID(int value) {
    malJNI.MAL_REMINDER_SmartInfo_eventID_set(swigCPtr, this, value);
  }

  public int getEventID() {
    return malJNI.MAL_REMINDER_SmartInfo_eventID_get(swigCPtr, this);
  }

  public void setTitle(String value) {
    malJNI.MAL_REMINDER_SmartInfo_title_set(swigCPtr, this, value);
  }

  public String getTitle() {
    return malJNI.MAL_REMINDER_SmartInfo_title_get(swigCPtr, this);
  }

  public void setDescription(String value) {
    malJNI.MAL_REMINDER_SmartInfo_description_set(swigCPtr, this, value);
  }

  public String getDescription() {
    return malJNI.MAL_REMINDER_SmartInfo_description_get(swigCPtr, this);
  }

  /**
   * Sends both the mal_time address and the object itself; a null value reaches native code as
   * address 0 through mal_time.getCPtr.
   */
  public void setTime(mal_time value) {
    malJNI.MAL_REMINDER_SmartInfo_time_set(swigCPtr, this, mal_time.getCPtr(value), value);
  }

  /**
   * Builds a new wrapper around the address the native getter reports and passes false as its
   * ownership flag, the same flag that stops this class's delete from freeing memory it does not
   * own. A zero address yields null instead of a wrapper.
   */
  public mal_time getTime() {
    long cPtr = malJNI.MAL_REMINDER_SmartInfo_time_get(swigCPtr, this);
    return (cPtr == 0) ? null : new mal_time(cPtr, false);
  }

  public void setHandle(long value) {
    malJNI.MAL_REMINDER_SmartInfo_handle_set(swigCPtr, this, value);
  }

  public long getHandle() {
    return malJNI.MAL_REMINDER_SmartInfo_handle_get(swigCPtr, this);
  }

  public void setEndTime(mal_time value) {
    malJNI.MAL_REMINDER_SmartInfo_endTime_set(swigCPtr, this, mal_time.getCPtr(value), value);
  }

  public mal_time getEndTime() {
    long cPtr = malJNI.MAL_REMINDER_SmartInfo_endTime_get(swigCPtr, this);
    return (cPtr == 0) ? null : new mal_time(cPtr, false);
  }

  /**
   * Enum fields cross as their integer swigValue, so a null value throws NullPointerException
   * before any native call is made.
   */
  public void setRepeat(MAL_TIMER_RepeatMode value) {
    malJNI.MAL_REMINDER_SmartInfo_repeat_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Converts the stored integer back with MAL_TIMER_RepeatMode.swigToEnum, the inverse of the
   * swigValue used by setRepeat.
   */
  public MAL_TIMER_RepeatMode getRepeat() {
    return MAL_TIMER_RepeatMode.swigToEnum(malJNI.MAL_REMINDER_SmartInfo_repeat_get(swigCPtr, this));
  }

  public void setChannelNumber(long value) {
    malJNI.MAL_REMINDER_SmartInfo_channelNumber_set(swigCPtr, this, value);
  }

  public long getChannelNumber() {
    return malJNI.MAL_REMINDER_SmartInfo_channelNumber_get(swigCPtr, this);
  }

  /**
   * Held as a long rather than a boolean, so callers pass and read the raw numeric value.
   */
  public void setIsAdultChannel(long value) {
    malJNI.MAL_REMINDER_SmartInfo_isAdultChannel_set(swigCPtr, this, value);
  }

  public long getIsAdultChannel() {
    return malJNI.MAL_REMINDER_SmartInfo_isAdultChannel_get(swigCPtr, this);
  }

  public void setExecutionState(MAL_REMINDER_ExecutionState value) {
    malJNI.MAL_REMINDER_SmartInfo_executionState_set(swigCPtr, this, value.swigValue());
  }

  public MAL_REMINDER_ExecutionState getExecutionState() {
    return MAL_REMINDER_ExecutionState.swigToEnum(malJNI.MAL_REMINDER_SmartInfo_executionState_get(swigCPtr, this));
  }

  public void setDuplicateState(long value) {
    malJNI.MAL_REMINDER_SmartInfo_duplicateState_set(swigCPtr, this, value);
  }

  public long getDuplicateState() {
    return malJNI.MAL_REMINDER_SmartInfo_duplicateState_get(swigCPtr, this);
  }

  public void setId(long value) {
    malJNI.MAL_REMINDER_SmartInfo_id_set(swigCPtr, this, value);
  }

  public long getId() {
    return malJNI.MAL_REMINDER_SmartInfo_id_get(swigCPtr, this);
  }

  public void setBroadcastType(MAL_SZ_SourceType value) {
    malJNI.MAL_REMINDER_SmartInfo_broadcastType_set(swigCPtr, this, value.swigValue());
  }

  public MAL_SZ_SourceType getBroadcastType() {
    return MAL_SZ_SourceType.swigToEnum(malJNI.MAL_REMINDER_SmartInfo_broadcastType_get(swigCPtr, this));
  }

  public void setRetransmissionType(MAL_SZ_RetransmissionType value) {
    malJNI.MAL_REMINDER_SmartInfo_retransmissionType_set(swigCPtr, this, value.swigValue());
  }

  public MAL_SZ_RetransmissionType getRetransmissionType() {
    return MAL_SZ_RetransmissionType.swigToEnum(malJNI.MAL_REMINDER_SmartInfo_retransmissionType_get(swigCPtr, this));
  }

  public void setNetworkId(long value) {
    malJNI.MAL_REMINDER_SmartInfo_networkId_set(swigCPtr, this, value);
  }

  public long getNetworkId() {
    return malJNI.MAL_REMINDER_SmartInfo_networkId_get(swigCPtr, this);
  }

  public void setTsId(long value) {
    malJNI.MAL_REMINDER_SmartInfo_tsId_set(swigCPtr, this, value);
  }

  public long getTsId() {
    return malJNI.MAL_REMINDER_SmartInfo_tsId_get(swigCPtr, this);
  }

  public void setServiceId(long value) {
    malJNI.MAL_REMINDER_SmartInfo_serviceId_set(swigCPtr, this, value);
  }

  public long getServiceId() {
    return malJNI.MAL_REMINDER_SmartInfo_serviceId_get(swigCPtr, this);
  }

  public void setDuration(long value) {
    malJNI.MAL_REMINDER_SmartInfo_duration_set(swigCPtr, this, value);
  }

  public long getDuration() {
    return malJNI.MAL_REMINDER_SmartInfo_duration_get(swigCPtr, this);
  }

  public void setParentalRate(long value) {
    malJNI.MAL_REMINDER_SmartInfo_parentalRate_set(swigCPtr, this, value);
  }

  public long getParentalRate() {
    return malJNI.MAL_REMINDER_SmartInfo_parentalRate_get(swigCPtr, this);
  }

  public void setTracking(long value) {
    malJNI.MAL_REMINDER_SmartInfo_tracking_set(swigCPtr, this, value);
  }

  public long getTracking() {
    return malJNI.MAL_REMINDER_SmartInfo_tracking_get(swigCPtr, this);
  }

  public void setLastModifiedTime(mal_time value) {
    malJNI.MAL_REMINDER_SmartInfo_lastModifiedTime_set(swigCPtr, this, mal_time.getCPtr(value), value);
  }

  public mal_time getLastModifiedTime() {
    long cPtr = malJNI.MAL_REMINDER_SmartInfo_lastModifiedTime_get(swigCPtr, this);
    return (cPtr == 0) ? null : new mal_time(cPtr, false);
  }

  public void setRemoteReserveId(String value) {
    malJNI.MAL_REMINDER_SmartInfo_remoteReserveId_set(swigCPtr, this, value);
  }

  public String getRemoteReserveId() {
    return malJNI.MAL_REMINDER_SmartInfo_remoteReserveId_get(swigCPtr, this);
  }

  public void setUserId(String value) {
    malJNI.MAL_REMINDER_SmartInfo_userId_set(swigCPtr, this, value);
  }

  public String getUserId() {
    return malJNI.MAL_REMINDER_SmartInfo_userId_get(swigCPtr, this);
  }

  /**
   * The tracked accessors mirror the broadcast type, network, transport stream, service, channel,
   * event, title and parental fields above, but each uses its own native accessor.
   */
  public void setTrackedBroadcastType(MAL_SZ_SourceType value) {
    malJNI.MAL_REMINDER_SmartInfo_trackedBroadcastType_set(swigCPtr, this, value.swigValue());
  }

  public MAL_SZ_SourceType getTrackedBroadcastType() {
    return MAL_SZ_SourceType.swigToEnum(malJNI.MAL_REMINDER_SmartInfo_trackedBroadcastType_get(swigCPtr, this));
  }

  public void setTrackedNetworkId(long value) {
    malJNI.MAL_REMINDER_SmartInfo_trackedNetworkId_set(swigCPtr, this, value);
  }

  public long getTrackedNetworkId() {
    return malJNI.MAL_REMINDER_SmartInfo_trackedNetworkId_get(swigCPtr, this);
  }

  public void setTrackedTsId(long value) {
    malJNI.MAL_REMINDER_SmartInfo_trackedTsId_set(swigCPtr, this, value);
  }

  public long getTrackedTsId() {
    return malJNI.MAL_REMINDER_SmartInfo_trackedTsId_get(swigCPtr, this);
  }

  public void setTrackedServiceId(long value) {
    malJNI.MAL_REMINDER_SmartInfo_trackedServiceId_set(swigCPtr, this, value);
  }

  public long getTrackedServiceId() {
    return malJNI.MAL_REMINDER_SmartInfo_trackedServiceId_get(swigCPtr, this);
  }

  public void setTrackedChannelNumber(long value) {
    malJNI.MAL_REMINDER_SmartInfo_trackedChannelNumber_set(swigCPtr, this, value);
  }

  public long getTrackedChannelNumber() {
    return malJNI.MAL_REMINDER_SmartInfo_trackedChannelNumber_get(swigCPtr, this);
  }

  public void setTrackedEventId(long value) {
    malJNI.MAL_REMINDER_SmartInfo_trackedEventId_set(swigCPtr, this, value);
  }

  public long getTrackedEventId() {
    return malJNI.MAL_REMINDER_SmartInfo_trackedEventId_get(swigCPtr, this);
  }

  public void setTrackedTitle(String value) {
    malJNI.MAL_REMINDER_SmartInfo_trackedTitle_set(swigCPtr, this, value);
  }

  public String getTrackedTitle() {
    return malJNI.MAL_REMINDER_SmartInfo_trackedTitle_get(swigCPtr, this);
  }

  public void setTrackedParentalRate(long value) {
    malJNI.MAL_REMINDER_SmartInfo_trackedParentalRate_set(swigCPtr, this, value);
  }

  public long getTrackedParentalRate() {
    return malJNI.MAL_REMINDER_SmartInfo_trackedParentalRate_get(swigCPtr, this);
  }

  /**
   * Same convention as the other time setters: a null value is sent as address 0 together with
   * null.
   */
  public void setActualStartTime(mal_time value) {
    malJNI.MAL_REMINDER_SmartInfo_actualStartTime_set(swigCPtr, this, mal_time.getCPtr(value), value);
  }

  public mal_time getActualStartTime() {
    long cPtr = malJNI.MAL_REMINDER_SmartInfo_actualStartTime_get(swigCPtr, this);
    return (cPtr == 0) ? null : new mal_time(cPtr, false);
  }

  public void setActualDuration(long value) {
    malJNI.MAL_REMINDER_SmartInfo_actualDuration_set(swigCPtr, this, value);
  }

  public long getActualDuration() {
    return malJNI.MAL_REMINDER_SmartInfo_actualDuration_get(swigCPtr, this);
  }

  public void setFailedStatus(long value) {
    malJNI.MAL_REMINDER_SmartInfo_failedStatus_set(swigCPtr, this, value);
  }

  public long getFailedStatus() {
    return malJNI.MAL_REMINDER_SmartInfo_failedStatus_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native record through malJNI and takes ownership by passing true. The record
   * is then freed by delete or, failing that, by finalize. This is the only constructor shown that
   * allocates rather than adopting an existing address.
   */
  public MAL_REMINDER_SmartInfo() {
    this(malJNI.new_MAL_REMINDER_SmartInfo(), true);
  }

}
