/*
 * Holds one native record struct behind a Java handle: swigCPtr is the address of the native
 * memory, and swigCMemOwn says whether this wrapper must free it. Every getter and setter forwards
 * to a static native function in malJNI, passing the address plus this object, so no field values
 * are kept on the Java side. Enum-typed fields cross the boundary as their swigValue() integers
 * and come back through swigToEnum. mal_time fields cross as an address paired with the wrapper.
 * The public constructor allocates a new native struct and owns it, and delete() or the finalizer
 * releases it once.
 */
package com.selririx.jni;

public class MAL_PVR_OnTouchInfo {
	/**
	 * True only when this wrapper was built with true, as the public constructor does. It is
	 * cleared before the native free, so a second delete() cannot free the same memory again.
	 */
	protected transient boolean swigCMemOwn;
	/**
	 * Native address of the struct. It is 0 after delete() has run, or when the wrapper was built
	 * around address 0.
	 */
	private transient long swigCPtr;

	/**
	 * Wraps an existing native address without allocating anything. With cMemoryOwn false,
	 * delete() on this object only drops the pointer and leaves the memory alone.
	 */
	protected MAL_PVR_OnTouchInfo(long i, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = i;
	}

	/**
	 * Unwraps a wrapper for native calls that take this type. A null argument maps to address 0
	 * instead of throwing.
	 */
	protected static long getCPtr(MAL_PVR_OnTouchInfo obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * Runs delete() when the collector reclaims the wrapper, so an owned struct that was never
	 * deleted explicitly is still freed. Finalizers are deprecated in current Java, which is why
	 * the warning is suppressed.
	 */
	@Override
	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}

	/**
	 * Synchronized so that two threads, or a thread and the finalizer, cannot both pass the checks
	 * and free the struct twice. Repeat calls do nothing because the pointer is already 0. A
	 * non-owning wrapper only zeroes its pointer.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				malJNI.delete_MAL_PVR_OnTouchInfo(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setHandle(long value) {
		// Passing this alongside the address keeps the wrapper reachable until the native call
		// returns, so the finalizer cannot free the struct in the middle of an access. Every
		// accessor below does the same.
		malJNI.MAL_PVR_OnTouchInfo_handle_set(swigCPtr, this, value);
	}

	public long getHandle() {
		return malJNI.MAL_PVR_OnTouchInfo_handle_get(swigCPtr, this);
	}

	public void setRouteID(long value) {
		malJNI.MAL_PVR_OnTouchInfo_routeID_set(swigCPtr, this, value);
	}

	public long getRouteID() {
		return malJNI.MAL_PVR_OnTouchInfo_routeID_get(swigCPtr, this);
	}

	public void setServiceIndex(long value) {
		malJNI.MAL_PVR_OnTouchInfo_serviceIndex_set(swigCPtr, this, value);
	}

	public long getServiceIndex() {
		return malJNI.MAL_PVR_OnTouchInfo_serviceIndex_get(swigCPtr, this);
	}

	public void setTitle(String value) {
		malJNI.MAL_PVR_OnTouchInfo_title_set(swigCPtr, this, value);
	}

	public String getTitle() {
		return malJNI.MAL_PVR_OnTouchInfo_title_get(swigCPtr, this);
	}

	public void setDescription(String value) {
		malJNI.MAL_PVR_OnTouchInfo_description_set(swigCPtr, this, value);
	}

	public String getDescription() {
		return malJNI.MAL_PVR_OnTouchInfo_description_get(swigCPtr, this);
	}

	public void setStartTime(mal_time value) {
		// mal_time.getCPtr turns a null value into address 0. The mal_time object is passed as
		// well, so it stays reachable while its address is in use.
		malJNI.MAL_PVR_OnTouchInfo_startTime_set(swigCPtr, this, mal_time.getCPtr(value), value);
	}

	public mal_time getStartTime() {
		// A native address of 0 becomes null. Any other address is wrapped in a new mal_time built
		// with false as its second argument, so each call returns a fresh Java object over that
		// address.
		long cPtr = malJNI.MAL_PVR_OnTouchInfo_startTime_get(swigCPtr, this);
		return (cPtr == 0) ? null : new mal_time(cPtr, false);
	}

	public void setState(MAL_PVR_RecordState value) {
		// The enum travels as its swigValue() integer, so a null value throws NullPointerException
		// here before any native call is made.
		malJNI.MAL_PVR_OnTouchInfo_state_set(swigCPtr, this, value.swigValue());
	}

	public MAL_PVR_RecordState getState() {
		// swigToEnum maps the integer read from the native field back to a MAL_PVR_RecordState
		// constant.
		return MAL_PVR_RecordState.swigToEnum(malJNI.MAL_PVR_OnTouchInfo_state_get(swigCPtr, this));
	}

	public void setEventID(int value) {
		malJNI.MAL_PVR_OnTouchInfo_eventID_set(swigCPtr, this, value);
	}

	public int getEventID() {
		return malJNI.MAL_PVR_OnTouchInfo_eventID_get(swigCPtr, this);
	}

	public void setEndTime(mal_time value) {
		malJNI.MAL_PVR_OnTouchInfo_endTime_set(swigCPtr, this, mal_time.getCPtr(value), value);
	}

	public mal_time getEndTime() {
		long cPtr = malJNI.MAL_PVR_OnTouchInfo_endTime_get(swigCPtr, this);
		return (cPtr == 0) ? null : new mal_time(cPtr, false);
	}

	public void setRepeat(MAL_TIMER_RepeatMode value) {
		malJNI.MAL_PVR_OnTouchInfo_repeat_set(swigCPtr, this, value.swigValue());
	}

	public MAL_TIMER_RepeatMode getRepeat() {
		return MAL_TIMER_RepeatMode.swigToEnum(malJNI.MAL_PVR_OnTouchInfo_repeat_get(swigCPtr, this));
	}

	public void setChannelNumber(long value) {
		malJNI.MAL_PVR_OnTouchInfo_channelNumber_set(swigCPtr, this, value);
	}

	public long getChannelNumber() {
		return malJNI.MAL_PVR_OnTouchInfo_channelNumber_get(swigCPtr, this);
	}

	/**
	 * The flag is stored as a long, not a boolean, so callers read and write whatever integer the
	 * native field holds.
	 */
	public void setIsAdultChannel(long value) {
		malJNI.MAL_PVR_OnTouchInfo_isAdultChannel_set(swigCPtr, this, value);
	}

	public long getIsAdultChannel() {
		return malJNI.MAL_PVR_OnTouchInfo_isAdultChannel_get(swigCPtr, this);
	}

	public void setExecutionState(MAL_PVR_RecordExecutionState value) {
		malJNI.MAL_PVR_OnTouchInfo_executionState_set(swigCPtr, this, value.swigValue());
	}

	public MAL_PVR_RecordExecutionState getExecutionState() {
		return MAL_PVR_RecordExecutionState.swigToEnum(malJNI.MAL_PVR_OnTouchInfo_executionState_get(swigCPtr, this));
	}

	public void setDuplicateState(long value) {
		malJNI.MAL_PVR_OnTouchInfo_duplicateState_set(swigCPtr, this, value);
	}

	public long getDuplicateState() {
		return malJNI.MAL_PVR_OnTouchInfo_duplicateState_get(swigCPtr, this);
	}

	public void setId(long value) {
		malJNI.MAL_PVR_OnTouchInfo_id_set(swigCPtr, this, value);
	}

	public long getId() {
		return malJNI.MAL_PVR_OnTouchInfo_id_get(swigCPtr, this);
	}

	public void setBroadcastType(MAL_SZ_SourceType value) {
		malJNI.MAL_PVR_OnTouchInfo_broadcastType_set(swigCPtr, this, value.swigValue());
	}

	public MAL_SZ_SourceType getBroadcastType() {
		return MAL_SZ_SourceType.swigToEnum(malJNI.MAL_PVR_OnTouchInfo_broadcastType_get(swigCPtr, this));
	}

	public void setRetransmissionType(MAL_SZ_RetransmissionType value) {
		malJNI.MAL_PVR_OnTouchInfo_retransmissionType_set(swigCPtr, this, value.swigValue());
	}

	public MAL_SZ_RetransmissionType getRetransmissionType() {
		return MAL_SZ_RetransmissionType.swigToEnum(malJNI.MAL_PVR_OnTouchInfo_retransmissionType_get(swigCPtr, this));
	}

	public void setNetworkId(long value) {
		malJNI.MAL_PVR_OnTouchInfo_networkId_set(swigCPtr, this, value);
	}

	public long getNetworkId() {
		return malJNI.MAL_PVR_OnTouchInfo_networkId_get(swigCPtr, this);
	}

	public void setTsId(long value) {
		malJNI.MAL_PVR_OnTouchInfo_tsId_set(swigCPtr, this, value);
	}

	public long getTsId() {
		return malJNI.MAL_PVR_OnTouchInfo_tsId_get(swigCPtr, this);
	}

	public void setServiceId(long value) {
		malJNI.MAL_PVR_OnTouchInfo_serviceId_set(swigCPtr, this, value);
	}

	public long getServiceId() {
		return malJNI.MAL_PVR_OnTouchInfo_serviceId_get(swigCPtr, this);
	}

	public void setDuration(long value) {
		malJNI.MAL_PVR_OnTouchInfo_duration_set(swigCPtr, this, value);
	}

	public long getDuration() {
		return malJNI.MAL_PVR_OnTouchInfo_duration_get(swigCPtr, this);
	}

	public void setParentalRate(long value) {
		malJNI.MAL_PVR_OnTouchInfo_parentalRate_set(swigCPtr, this, value);
	}

	public long getParentalRate() {
		return malJNI.MAL_PVR_OnTouchInfo_parentalRate_get(swigCPtr, this);
	}

	public void setTracking(long value) {
		malJNI.MAL_PVR_OnTouchInfo_tracking_set(swigCPtr, this, value);
	}

	public long getTracking() {
		return malJNI.MAL_PVR_OnTouchInfo_tracking_get(swigCPtr, this);
	}

	public void setLastModifiedTime(mal_time value) {
		malJNI.MAL_PVR_OnTouchInfo_lastModifiedTime_set(swigCPtr, this, mal_time.getCPtr(value), value);
	}

	public mal_time getLastModifiedTime() {
		long cPtr = malJNI.MAL_PVR_OnTouchInfo_lastModifiedTime_get(swigCPtr, this);
		return (cPtr == 0) ? null : new mal_time(cPtr, false);
	}

	public void setRemoteReserveId(String value) {
		malJNI.MAL_PVR_OnTouchInfo_remoteReserveId_set(swigCPtr, this, value);
	}

	public String getRemoteReserveId() {
		return malJNI.MAL_PVR_OnTouchInfo_remoteReserveId_get(swigCPtr, this);
	}

	public void setUserId(String value) {
		malJNI.MAL_PVR_OnTouchInfo_userId_set(swigCPtr, this, value);
	}

	public String getUserId() {
		return malJNI.MAL_PVR_OnTouchInfo_userId_get(swigCPtr, this);
	}

	public void setFailedStatus(long value) {
		malJNI.MAL_PVR_OnTouchInfo_failedStatus_set(swigCPtr, this, value);
	}

	public long getFailedStatus() {
		return malJNI.MAL_PVR_OnTouchInfo_failedStatus_get(swigCPtr, this);
	}

	public MAL_PVR_OnTouchInfo() {
		// Allocates a fresh native struct and passes true, so this wrapper owns it and delete() or
		// finalize() will free it.
		this(malJNI.new_MAL_PVR_OnTouchInfo(), true);
	}

}
