/*
 * Wraps a native record that describes a smart recording, including its schedule, its state, the
 * identifiers of the recorded service and a parallel set of tracked service fields. The raw
 * address is held in swigCPtr, and every getter and setter forwards that address plus this wrapper
 * to a matching malJNI native accessor, so each call reads or writes native memory directly.
 * Ownership follows the same rule throughout: the public constructor owns the record it allocates,
 * and delete() frees an owned record once and then zeroes the address. Enum fields use integer
 * codes and time fields use mal_time wrappers.
 */
package com.selririx.jni;

public class MAL_PVR_SmartInfo {
  /**
   * Address of the native record; zero means the wrapper has been released, or never held a
   * record.
   */
  private transient long swigCPtr;
  /**
   * Decides whether delete() calls the native free. The public constructor sets it to true, while
   * the protected constructor takes it from its caller.
   */
  protected transient boolean swigCMemOwn;
  
  /**
   * Adopts an existing native address. cMemoryOwn controls whether this wrapper will later free
   * the record.
   */
  protected MAL_PVR_SmartInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Returns 0 for a null wrapper, so native code receives a zero address instead of the call
   * failing in Java.
   */
  protected static long getCPtr(MAL_PVR_SmartInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Fallback release when the wrapper becomes unreachable without an explicit delete(). Because
   * delete() zeroes the address, running it again here has no effect.
   */
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized so that concurrent calls, including one from the finalizer, see a consistent
   * pointer and flag and never free the record twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native free, so even a re-entrant call finds nothing left
        // to release.
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_SmartInfo(swigCPtr);
      }
      // Zeroed whether or not the record was owned, so a non-owning wrapper simply drops its
      // reference.
      swigCPtr = 0;
    }
  }
  
  public void setHandle(long value) {
    malJNI.MAL_PVR_SmartInfo_handle_set(swigCPtr, this, value);
  }
  
  public long getHandle() {
    return malJNI.MAL_PVR_SmartInfo_handle_get(swigCPtr, this);
  }
  
  public void setRouteID(long value) {
    malJNI.MAL_PVR_SmartInfo_routeID_set(swigCPtr, this, value);
  }
  
  public long getRouteID() {
    return malJNI.MAL_PVR_SmartInfo_routeID_get(swigCPtr, this);
  }
  
  public void setServiceIndex(long value) {
    malJNI.MAL_PVR_SmartInfo_serviceIndex_set(swigCPtr, this, value);
  }
  
  public long getServiceIndex() {
    return malJNI.MAL_PVR_SmartInfo_serviceIndex_get(swigCPtr, this);
  }
  
  public void setEventID(int value) {
    malJNI.MAL_PVR_SmartInfo_eventID_set(swigCPtr, this, value);
  }
  
  public int getEventID() {
    return malJNI.MAL_PVR_SmartInfo_eventID_get(swigCPtr, this);
  }
  
  public void setTitle(String value) {
    malJNI.MAL_PVR_SmartInfo_title_set(swigCPtr, this, value);
  }
  
  public String getTitle() {
    return malJNI.MAL_PVR_SmartInfo_title_get(swigCPtr, this);
  }
  
  public void setDescription(String value) {
    malJNI.MAL_PVR_SmartInfo_description_set(swigCPtr, this, value);
  }
  
  public String getDescription() {
    return malJNI.MAL_PVR_SmartInfo_description_get(swigCPtr, this);
  }
  
  public void setStartTime(mal_time value) {
    // The native setter gets the raw time address, which is 0 when value is null, together with
    // the wrapper object itself.
    malJNI.MAL_PVR_SmartInfo_startTime_set(swigCPtr, this, mal_time.getCPtr(value), value);
  }
  
  public mal_time getStartTime() {
    // A zero address maps to null. Otherwise the wrapper is created with its ownership flag false,
    // so this object's delete() logic keeps sole responsibility for the enclosing record.
    long cPtr = malJNI.MAL_PVR_SmartInfo_startTime_get(swigCPtr, this);
    return (cPtr == 0) ? null : new mal_time(cPtr, false);
  }
  
  public void setEndTime(mal_time value) {
    malJNI.MAL_PVR_SmartInfo_endTime_set(swigCPtr, this, mal_time.getCPtr(value), value);
  }
  
  public mal_time getEndTime() {
    long cPtr = malJNI.MAL_PVR_SmartInfo_endTime_get(swigCPtr, this);
    return (cPtr == 0) ? null : new mal_time(cPtr, false);
  }
  
  public void setState(MAL_PVR_RecordState value) {
    // Passes only the integer code of the state. A null argument throws NullPointerException
    // before any native call is made.
    malJNI.MAL_PVR_SmartInfo_state_set(swigCPtr, this, value.swigValue());
  }
  
  public MAL_PVR_RecordState getState() {
    // Converts the stored integer back through swigToEnum, which throws IllegalArgumentException
    // for a code outside MAL_PVR_RecordState.
    return MAL_PVR_RecordState.swigToEnum(malJNI.MAL_PVR_SmartInfo_state_get(swigCPtr, this));
  }
  
  public void setRepeat(MAL_TIMER_RepeatMode value) {
    malJNI.MAL_PVR_SmartInfo_repeat_set(swigCPtr, this, value.swigValue());
  }
  
  public MAL_TIMER_RepeatMode getRepeat() {
    return MAL_TIMER_RepeatMode.swigToEnum(malJNI.MAL_PVR_SmartInfo_repeat_get(swigCPtr, this));
  }
  
  public void setChannelNumber(long value) {
    malJNI.MAL_PVR_SmartInfo_channelNumber_set(swigCPtr, this, value);
  }
  
  public long getChannelNumber() {
    return malJNI.MAL_PVR_SmartInfo_channelNumber_get(swigCPtr, this);
  }
  
  public void setIsAdultChannel(long value) {
    malJNI.MAL_PVR_SmartInfo_isAdultChannel_set(swigCPtr, this, value);
  }
  
  public long getIsAdultChannel() {
    return malJNI.MAL_PVR_SmartInfo_isAdultChannel_get(swigCPtr, this);
  }
  
  public void setExecutionState(MAL_PVR_RecordExecutionState value) {
    malJNI.MAL_PVR_SmartInfo_executionState_set(swigCPtr, this, value.swigValue());
  }
  
  public MAL_PVR_RecordExecutionState getExecutionState() {
    // Decoding follows the same rule: an unknown native code makes swigToEnum throw
    // IllegalArgumentException instead of returning null.
    return MAL_PVR_RecordExecutionState.swigToEnum(malJNI.MAL_PVR_SmartInfo_executionState_get(swigCPtr, this));
  }
  
  public void setDuplicateState(long value) {
    malJNI.MAL_PVR_SmartInfo_duplicateState_set(swigCPtr, this, value);
  }
  
  public long getDuplicateState() {
    return malJNI.MAL_PVR_SmartInfo_duplicateState_get(swigCPtr, this);
  }
  
  public void setId(long value) {
    malJNI.MAL_PVR_SmartInfo_id_set(swigCPtr, this, value);
  }
  
  public long getId() {
    return malJNI.MAL_PVR_SmartInfo_id_get(swigCPtr, this);
  }
  
  public void setBroadcastType(MAL_SZ_SourceType value) {
    // Sends the source type's integer code. The tracked broadcast type below uses the same enum
    // and conversion but a separate native field.
    malJNI.MAL_PVR_SmartInfo_broadcastType_set(swigCPtr, this, value.swigValue());
  }
  
  public MAL_SZ_SourceType getBroadcastType() {
    return MAL_SZ_SourceType.swigToEnum(malJNI.MAL_PVR_SmartInfo_broadcastType_get(swigCPtr, this));
  }
  
  public void setNetworkId(long value) {
    malJNI.MAL_PVR_SmartInfo_networkId_set(swigCPtr, this, value);
  }
  
  public long getNetworkId() {
    return malJNI.MAL_PVR_SmartInfo_networkId_get(swigCPtr, this);
  }
  
  public void setTsId(long value) {
    malJNI.MAL_PVR_SmartInfo_tsId_set(swigCPtr, this, value);
  }
  
  public long getTsId() {
    return malJNI.MAL_PVR_SmartInfo_tsId_get(swigCPtr, this);
  }
  
  public void setServiceId(long value) {
    malJNI.MAL_PVR_SmartInfo_serviceId_set(swigCPtr, this, value);
  }
  
  public long getServiceId() {
    return malJNI.MAL_PVR_SmartInfo_serviceId_get(swigCPtr, this);
  }
  
  public void setDuration(long value) {
    malJNI.MAL_PVR_SmartInfo_duration_set(swigCPtr, this, value);
  }
  
  public long getDuration() {
    return malJNI.MAL_PVR_SmartInfo_duration_get(swigCPtr, this);
  }
  
  public void setParentalRate(long value) {
    malJNI.MAL_PVR_SmartInfo_parentalRate_set(swigCPtr, this, value);
  }
  
  public long getParentalRate() {
    return malJNI.MAL_PVR_SmartInfo_parentalRate_get(swigCPtr, this);
  }
  
  public void setTracking(long value) {
    malJNI.MAL_PVR_SmartInfo_tracking_set(swigCPtr, this, value);
  }
  
  public long getTracking() {
    return malJNI.MAL_PVR_SmartInfo_tracking_get(swigCPtr, this);
  }
  
  public void setLastModifiedTime(mal_time value) {
    malJNI.MAL_PVR_SmartInfo_lastModifiedTime_set(swigCPtr, this, mal_time.getCPtr(value), value);
  }
  
  public mal_time getLastModifiedTime() {
    long cPtr = malJNI.MAL_PVR_SmartInfo_lastModifiedTime_get(swigCPtr, this);
    return (cPtr == 0) ? null : new mal_time(cPtr, false);
  }
  
  public void setRemoteReserveId(String value) {
    malJNI.MAL_PVR_SmartInfo_remoteReserveId_set(swigCPtr, this, value);
  }
  
  public String getRemoteReserveId() {
    return malJNI.MAL_PVR_SmartInfo_remoteReserveId_get(swigCPtr, this);
  }
  
  public void setUserId(String value) {
    malJNI.MAL_PVR_SmartInfo_userId_set(swigCPtr, this, value);
  }
  
  public String getUserId() {
    return malJNI.MAL_PVR_SmartInfo_userId_get(swigCPtr, this);
  }
  
  public void setTrackedBroadcastType(MAL_SZ_SourceType value) {
    // Same enum as setBroadcastType, but it writes the independent tracked field, so the two
    // values can differ.
    malJNI.MAL_PVR_SmartInfo_trackedBroadcastType_set(swigCPtr, this, value.swigValue());
  }
  
  public MAL_SZ_SourceType getTrackedBroadcastType() {
    return MAL_SZ_SourceType.swigToEnum(malJNI.MAL_PVR_SmartInfo_trackedBroadcastType_get(swigCPtr, this));
  }
  
  public void setRetransmissionType(MAL_SZ_RetransmissionType value) {
    // Requires a non-null value, because swigValue() is called on it before the native call.
    malJNI.MAL_PVR_SmartInfo_retransmissionType_set(swigCPtr, this, value.swigValue());
  }
  
  public MAL_SZ_RetransmissionType getRetransmissionType() {
    return MAL_SZ_RetransmissionType.swigToEnum(malJNI.MAL_PVR_SmartInfo_retransmissionType_get(swigCPtr, this));
  }
  
  public void setTrackedNetworkId(long value) {
    malJNI.MAL_PVR_SmartInfo_trackedNetworkId_set(swigCPtr, this, value);
  }
  
  public long getTrackedNetworkId() {
    return malJNI.MAL_PVR_SmartInfo_trackedNetworkId_get(swigCPtr, this);
  }
  
  public void setTrackedTsId(long value) {
    malJNI.MAL_PVR_SmartInfo_trackedTsId_set(swigCPtr, this, value);
  }
  
  public long getTrackedTsId() {
    return malJNI.MAL_PVR_SmartInfo_trackedTsId_get(swigCPtr, this);
  }
  
  public void setTrackedServiceId(long value) {
    malJNI.MAL_PVR_SmartInfo_trackedServiceId_set(swigCPtr, this, value);
  }
  
  public long getTrackedServiceId() {
    return malJNI.MAL_PVR_SmartInfo_trackedServiceId_get(swigCPtr, this);
  }
  
  public void setTrackedChannelNumber(long value) {
    malJNI.MAL_PVR_SmartInfo_trackedChannelNumber_set(swigCPtr, this, value);
  }
  
  public long getTrackedChannelNumber() {
    return malJNI.MAL_PVR_SmartInfo_trackedChannelNumber_get(swigCPtr, this);
  }
  
  public void setTrackedEventId(long value) {
    malJNI.MAL_PVR_SmartInfo_trackedEventId_set(swigCPtr, this, value);
  }
  
  public long getTrackedEventId() {
    return malJNI.MAL_PVR_SmartInfo_trackedEventId_get(swigCPtr, this);
  }
  
  public void setTrackedTitle(String value) {
    malJNI.MAL_PVR_SmartInfo_trackedTitle_set(swigCPtr, this, value);
  }
  
  public String getTrackedTitle() {
    return malJNI.MAL_PVR_SmartInfo_trackedTitle_get(swigCPtr, this);
  }
  
  public void setTrackedParentalRate(long value) {
    malJNI.MAL_PVR_SmartInfo_trackedParentalRate_set(swigCPtr, this, value);
  }
  
  public long getTrackedParentalRate() {
    return malJNI.MAL_PVR_SmartInfo_trackedParentalRate_get(swigCPtr, this);
  }
  
  public void setActualStartTime(mal_time value) {
    // As with the other time setters, the native side receives both the address from getCPtr and
    // the wrapper object.
    malJNI.MAL_PVR_SmartInfo_actualStartTime_set(swigCPtr, this, mal_time.getCPtr(value), value);
  }
  
  public mal_time getActualStartTime() {
    // Returns null when the native accessor yields address 0, for example if the field has no
    // backing object.
    long cPtr = malJNI.MAL_PVR_SmartInfo_actualStartTime_get(swigCPtr, this);
    return (cPtr == 0) ? null : new mal_time(cPtr, false);
  }
  
  public void setActualDuration(long value) {
    malJNI.MAL_PVR_SmartInfo_actualDuration_set(swigCPtr, this, value);
  }
  
  public long getActualDuration() {
    return malJNI.MAL_PVR_SmartInfo_actualDuration_get(swigCPtr, this);
  }
  
  public void setFailedStatus(long value) {
    malJNI.MAL_PVR_SmartInfo_failedStatus_set(swigCPtr, this, value);
  }
  
  public long getFailedStatus() {
    return malJNI.MAL_PVR_SmartInfo_failedStatus_get(swigCPtr, this);
  }
  
  public MAL_PVR_SmartInfo() {
    // Creates and owns a new native record; pair it with delete() to free it deterministically
    // instead of waiting for finalization.
    this(malJNI.new_MAL_PVR_SmartInfo(), true);
  }
  
}
