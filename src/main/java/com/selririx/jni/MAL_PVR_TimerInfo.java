/*
 * Wraps a native timer-information struct by address, with each accessor pair calling a malJNI
 * function that reads or writes a single field of that struct. Ownership follows the same scheme
 * as the other wrappers: the public constructor allocates and owns, the protected one adopts an
 * address with a given ownership flag, and delete frees only owned memory before zeroing the
 * address. Enum fields for repeat, state, execution state, broadcast type and retransmission type
 * cross the boundary as integers through swigValue and swigToEnum, and time fields as non-owning
 * mal_time wrappers.
 */
package com.selririx.jni;

public class MAL_PVR_TimerInfo {
	/**
	 * Address of the native struct, reset to 0 by delete.
	 */
	private transient long swigCPtr;
	/**
	 * Decides whether delete frees the native struct; only the public constructor sets it to true
	 * in this class.
	 */
	protected transient boolean swigCMemOwn;

	protected MAL_PVR_TimerInfo(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/**
	 * Returns 0 for null so native callers receive a null pointer rather than a Java exception.
	 */
	protected static long getCPtr(MAL_PVR_TimerInfo obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * Acts as a fallback so an owned struct is freed when this object is collected without an
	 * explicit delete.
	 */
	protected void finalize() {
		delete();
	}

	/**
	 * Clearing the flag before the native free and zeroing the address afterwards make repeated or
	 * concurrent calls free an owned struct at most once.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				malJNI.delete_MAL_PVR_TimerInfo(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setHandle(long value) {
		malJNI.MAL_PVR_TimerInfo_handle_set(swigCPtr, this, value);
	}

	public long getHandle() {
		return malJNI.MAL_PVR_TimerInfo_handle_get(swigCPtr, this);
	}

	public void setRouteID(long value) {
		malJNI.MAL_PVR_TimerInfo_routeID_set(swigCPtr, this, value);
	}

	public long getRouteID() {
		return malJNI.MAL_PVR_TimerInfo_routeID_get(swigCPtr, this);
	}

	public void setServiceIndex(long value) {
		malJNI.MAL_PVR_TimerInfo_serviceIndex_set(swigCPtr, this, value);
	}

	public long getServiceIndex() {
		return malJNI.MAL_PVR_TimerInfo_serviceIndex_get(swigCPtr, this);
	}

	public void setTitle(String value) {
		malJNI.MAL_PVR_TimerInfo_title_set(swigCPtr, this, value);
	}

	public String getTitle() {
		return malJNI.MAL_PVR_TimerInfo_title_get(swigCPtr, this);
	}

	public void setDescription(String value) {
		malJNI.MAL_PVR_TimerInfo_description_set(swigCPtr, this, value);
	}

	public String getDescription() {
		return malJNI.MAL_PVR_TimerInfo_description_get(swigCPtr, this);
	}

	public void setStartTime(mal_time value) {
		// Passes the mal_time address, 0 for null, along with the object itself.
		malJNI.MAL_PVR_TimerInfo_startTime_set(swigCPtr, this, mal_time.getCPtr(value), value);
	}

	public mal_time getStartTime() {
		// The wrapper is created with ownership false, so only this struct's own delete releases
		// the field; a 0 address gives null.
		long cPtr = malJNI.MAL_PVR_TimerInfo_startTime_get(swigCPtr, this);
		return (cPtr == 0) ? null : new mal_time(cPtr, false);
	}

	public void setEndTime(mal_time value) {
		malJNI.MAL_PVR_TimerInfo_endTime_set(swigCPtr, this, mal_time.getCPtr(value), value);
	}

	public mal_time getEndTime() {
		long cPtr = malJNI.MAL_PVR_TimerInfo_endTime_get(swigCPtr, this);
		return (cPtr == 0) ? null : new mal_time(cPtr, false);
	}

	public void setRepeat(MAL_TIMER_RepeatMode value) {
		// swigValue() on a null mode throws NullPointerException before reaching native code.
		malJNI.MAL_PVR_TimerInfo_repeat_set(swigCPtr, this, value.swigValue());
	}

	public MAL_TIMER_RepeatMode getRepeat() {
		return MAL_TIMER_RepeatMode.swigToEnum(malJNI.MAL_PVR_TimerInfo_repeat_get(swigCPtr, this));
	}

	public void setState(MAL_PVR_RecordState value) {
		// The record state is stored natively as its integer value.
		malJNI.MAL_PVR_TimerInfo_state_set(swigCPtr, this, value.swigValue());
	}

	public MAL_PVR_RecordState getState() {
		// swigToEnum maps the stored integer back to a MAL_PVR_RecordState constant.
		return MAL_PVR_RecordState.swigToEnum(malJNI.MAL_PVR_TimerInfo_state_get(swigCPtr, this));
	}

	public void setChannelNumber(long value) {
		malJNI.MAL_PVR_TimerInfo_channelNumber_set(swigCPtr, this, value);
	}

	public long getChannelNumber() {
		return malJNI.MAL_PVR_TimerInfo_channelNumber_get(swigCPtr, this);
	}

	public void setIsAdultChannel(int value) {
		// Stored as a plain int; the value passes to native code unchanged.
		malJNI.MAL_PVR_TimerInfo_isAdultChannel_set(swigCPtr, this, value);
	}

	public int getIsAdultChannel() {
		return malJNI.MAL_PVR_TimerInfo_isAdultChannel_get(swigCPtr, this);
	}

	public void setExecutionState(MAL_PVR_RecordExecutionState value) {
		// The execution state crosses the boundary as its integer value, so a null argument throws
		// NullPointerException here.
		malJNI.MAL_PVR_TimerInfo_executionState_set(swigCPtr, this, value.swigValue());
	}

	public MAL_PVR_RecordExecutionState getExecutionState() {
		return MAL_PVR_RecordExecutionState.swigToEnum(malJNI.MAL_PVR_TimerInfo_executionState_get(swigCPtr, this));
	}

	public void setDuplicateState(long value) {
		malJNI.MAL_PVR_TimerInfo_duplicateState_set(swigCPtr, this, value);
	}

	public long getDuplicateState() {
		return malJNI.MAL_PVR_TimerInfo_duplicateState_get(swigCPtr, this);
	}

	public void setId(long value) {
		malJNI.MAL_PVR_TimerInfo_id_set(swigCPtr, this, value);
	}

	public long getId() {
		return malJNI.MAL_PVR_TimerInfo_id_get(swigCPtr, this);
	}

	public void setBroadcastType(MAL_SZ_SourceType value) {
		// Stores the source type as its integer value; null throws before the native call.
		malJNI.MAL_PVR_TimerInfo_broadcastType_set(swigCPtr, this, value.swigValue());
	}

	public MAL_SZ_SourceType getBroadcastType() {
		return MAL_SZ_SourceType.swigToEnum(malJNI.MAL_PVR_TimerInfo_broadcastType_get(swigCPtr, this));
	}

	public void setRetransmissionType(MAL_SZ_RetransmissionType value) {
		// Same integer conversion as the other enum setters, so null is rejected by a
		// NullPointerException.
		malJNI.MAL_PVR_TimerInfo_retransmissionType_set(swigCPtr, this, value.swigValue());
	}

	public MAL_SZ_RetransmissionType getRetransmissionType() {
		return MAL_SZ_RetransmissionType.swigToEnum(malJNI.MAL_PVR_TimerInfo_retransmissionType_get(swigCPtr, this));
	}

	public void setNetworkId(long value) {
		malJNI.MAL_PVR_TimerInfo_networkId_set(swigCPtr, this, value);
	}

	public long getNetworkId() {
		return malJNI.MAL_PVR_TimerInfo_networkId_get(swigCPtr, this);
	}

	public void setTsId(long value) {
		malJNI.MAL_PVR_TimerInfo_tsId_set(swigCPtr, this, value);
	}

	public long getTsId() {
		return malJNI.MAL_PVR_TimerInfo_tsId_get(swigCPtr, this);
	}

	public void setServiceId(long value) {
		malJNI.MAL_PVR_TimerInfo_serviceId_set(swigCPtr, this, value);
	}

	public long getServiceId() {
		return malJNI.MAL_PVR_TimerInfo_serviceId_get(swigCPtr, this);
	}

	public void setDuration(long value) {
		malJNI.MAL_PVR_TimerInfo_duration_set(swigCPtr, this, value);
	}

	public long getDuration() {
		return malJNI.MAL_PVR_TimerInfo_duration_get(swigCPtr, this);
	}

	public void setTracking(long value) {
		malJNI.MAL_PVR_TimerInfo_tracking_set(swigCPtr, this, value);
	}

	public long getTracking() {
		return malJNI.MAL_PVR_TimerInfo_tracking_get(swigCPtr, this);
	}

	public void setLastModifiedTime(mal_time value) {
		malJNI.MAL_PVR_TimerInfo_lastModifiedTime_set(swigCPtr, this, mal_time.getCPtr(value), value);
	}

	public mal_time getLastModifiedTime() {
		// A 0 address from the native getter gives null; otherwise the wrapper does not own the
		// memory.
		long cPtr = malJNI.MAL_PVR_TimerInfo_lastModifiedTime_get(swigCPtr, this);
		return (cPtr == 0) ? null : new mal_time(cPtr, false);
	}

	public void setRemoteReserveId(String value) {
		malJNI.MAL_PVR_TimerInfo_remoteReserveId_set(swigCPtr, this, value);
	}

	public String getRemoteReserveId() {
		return malJNI.MAL_PVR_TimerInfo_remoteReserveId_get(swigCPtr, this);
	}

	public void setUserId(String value) {
		malJNI.MAL_PVR_TimerInfo_userId_set(swigCPtr, this, value);
	}

	public String getUserId() {
		return malJNI.MAL_PVR_TimerInfo_userId_get(swigCPtr, this);
	}

	public void setFailedStatus(long value) {
		malJNI.MAL_PVR_TimerInfo_failedStatus_set(swigCPtr, this, value);
	}

	public long getFailedStatus() {
		return malJNI.MAL_PVR_TimerInfo_failedStatus_get(swigCPtr, this);
	}

	public void setEventID(long value) {
		malJNI.MAL_PVR_TimerInfo_eventID_set(swigCPtr, this, value);
	}

	public long getEventID() {
		return malJNI.MAL_PVR_TimerInfo_eventID_get(swigCPtr, this);
	}

	public void setParental(long value) {
		malJNI.MAL_PVR_TimerInfo_parental_set(swigCPtr, this, value);
	}

	public long getParental() {
		return malJNI.MAL_PVR_TimerInfo_parental_get(swigCPtr, this);
	}

	public void setUiServiceIndex(long value) {
		malJNI.MAL_PVR_TimerInfo_uiServiceIndex_set(swigCPtr, this, value);
	}

	public long getUiServiceIndex() {
		return malJNI.MAL_PVR_TimerInfo_uiServiceIndex_get(swigCPtr, this);
	}

	public void setUiListIndex(long value) {
		malJNI.MAL_PVR_TimerInfo_uiListIndex_set(swigCPtr, this, value);
	}

	public long getUiListIndex() {
		return malJNI.MAL_PVR_TimerInfo_uiListIndex_get(swigCPtr, this);
	}

	public void setGenre(String value) {
		malJNI.MAL_PVR_TimerInfo_genre_set(swigCPtr, this, value);
	}

	public String getGenre() {
		return malJNI.MAL_PVR_TimerInfo_genre_get(swigCPtr, this);
	}

	public void setExtendedDescription(String value) {
		malJNI.MAL_PVR_TimerInfo_extendedDescription_set(swigCPtr, this, value);
	}

	public String getExtendedDescription() {
		return malJNI.MAL_PVR_TimerInfo_extendedDescription_get(swigCPtr, this);
	}

	public MAL_PVR_TimerInfo() {
		// Allocates a new native struct and takes ownership, so delete or finalize frees it.
		this(malJNI.new_MAL_PVR_TimerInfo(), true);
	}

}
