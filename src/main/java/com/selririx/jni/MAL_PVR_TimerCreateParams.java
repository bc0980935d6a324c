/*
 * Wraps a native timer-creation parameter struct held by its address in swigCPtr, and each get/set
 * pair forwards to a matching malJNI native call that reads or writes one field. The public
 * constructor allocates the struct natively and takes ownership, while the protected constructor
 * wraps an existing address with ownership chosen by the caller. delete, called directly or from
 * finalize, frees the struct only when this object owns it, then zeroes the address. Time fields
 * cross the boundary as mal_time wrappers and the repeat field as a MAL_TIMER_RepeatMode mapped
 * through its integer value.
 */
package com.selririx.jni;

public class MAL_PVR_TimerCreateParams {
	/**
	 * Native address of the wrapped struct; it becomes 0 once delete has run.
	 */
	private transient long swigCPtr;
	/**
	 * True only while this object is responsible for freeing the native struct; delete clears it
	 * so the free happens at most once.
	 */
	protected transient boolean swigCMemOwn;

	protected MAL_PVR_TimerCreateParams(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/**
	 * Lets other wrappers in the package hand this struct to native calls; a null object maps to
	 * address 0.
	 */
	protected static long getCPtr(MAL_PVR_TimerCreateParams obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * Runs delete when the garbage collector reclaims the object, so an owned struct that was
	 * never deleted explicitly is freed then.
	 */
	protected void finalize() {
		delete();
	}

	/**
	 * Synchronized, and the flag is cleared before the native free, so an explicit call racing
	 * with finalize frees an owned struct once; a non-owning wrapper only drops its address.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				malJNI.delete_MAL_PVR_TimerCreateParams(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setServiceIndex(long value) {
		malJNI.MAL_PVR_TimerCreateParams_serviceIndex_set(swigCPtr, this, value);
	}

	public long getServiceIndex() {
		return malJNI.MAL_PVR_TimerCreateParams_serviceIndex_get(swigCPtr, this);
	}

	public void setStartTime(mal_time value) {
		// The native call receives both the mal_time address, 0 when value is null, and the
		// mal_time object itself.
		malJNI.MAL_PVR_TimerCreateParams_startTime_set(swigCPtr, this, mal_time.getCPtr(value), value);
	}

	public mal_time getStartTime() {
		// The returned wrapper is built with ownership false, so deleting it does not free this
		// field's memory; a 0 address yields null.
		long cPtr = malJNI.MAL_PVR_TimerCreateParams_startTime_get(swigCPtr, this);
		return (cPtr == 0) ? null : new mal_time(cPtr, false);
	}

	public void setEndTime(mal_time value) {
		malJNI.MAL_PVR_TimerCreateParams_endTime_set(swigCPtr, this, mal_time.getCPtr(value), value);
	}

	public mal_time getEndTime() {
		long cPtr = malJNI.MAL_PVR_TimerCreateParams_endTime_get(swigCPtr, this);
		return (cPtr == 0) ? null : new mal_time(cPtr, false);
	}

	public void setRepeat(MAL_TIMER_RepeatMode value) {
		// A null mode throws NullPointerException at swigValue() before any native call is made.
		malJNI.MAL_PVR_TimerCreateParams_repeat_set(swigCPtr, this, value.swigValue());
	}

	public MAL_TIMER_RepeatMode getRepeat() {
		// swigToEnum turns the stored integer back into the matching MAL_TIMER_RepeatMode
		// constant.
		return MAL_TIMER_RepeatMode.swigToEnum(malJNI.MAL_PVR_TimerCreateParams_repeat_get(swigCPtr, this));
	}

	public void setTitle(String value) {
		malJNI.MAL_PVR_TimerCreateParams_title_set(swigCPtr, this, value);
	}

	public String getTitle() {
		return malJNI.MAL_PVR_TimerCreateParams_title_get(swigCPtr, this);
	}

	public void setHandle(long value) {
		malJNI.MAL_PVR_TimerCreateParams_handle_set(swigCPtr, this, value);
	}

	public long getHandle() {
		return malJNI.MAL_PVR_TimerCreateParams_handle_get(swigCPtr, this);
	}

	public void setTracking(long value) {
		malJNI.MAL_PVR_TimerCreateParams_tracking_set(swigCPtr, this, value);
	}

	public long getTracking() {
		return malJNI.MAL_PVR_TimerCreateParams_tracking_get(swigCPtr, this);
	}

	public void setLastModifiedTime(mal_time value) {
		malJNI.MAL_PVR_TimerCreateParams_lastModifiedTime_set(swigCPtr, this, mal_time.getCPtr(value), value);
	}

	public mal_time getLastModifiedTime() {
		long cPtr = malJNI.MAL_PVR_TimerCreateParams_lastModifiedTime_get(swigCPtr, this);
		return (cPtr == 0) ? null : new mal_time(cPtr, false);
	}

	public void setRemoteReserveId(String value) {
		malJNI.MAL_PVR_TimerCreateParams_remoteReserveId_set(swigCPtr, this, value);
	}

	public String getRemoteReserveId() {
		return malJNI.MAL_PVR_TimerCreateParams_remoteReserveId_get(swigCPtr, this);
	}

	public void setUserId(String value) {
		malJNI.MAL_PVR_TimerCreateParams_userId_set(swigCPtr, this, value);
	}

	public String getUserId() {
		return malJNI.MAL_PVR_TimerCreateParams_userId_get(swigCPtr, this);
	}

	public void setParental(long value) {
		malJNI.MAL_PVR_TimerCreateParams_parental_set(swigCPtr, this, value);
	}

	public long getParental() {
		return malJNI.MAL_PVR_TimerCreateParams_parental_get(swigCPtr, this);
	}

	public void setEventID(long value) {
		malJNI.MAL_PVR_TimerCreateParams_eventID_set(swigCPtr, this, value);
	}

	public long getEventID() {
		return malJNI.MAL_PVR_TimerCreateParams_eventID_get(swigCPtr, this);
	}

	public void setUiServiceIndex(long value) {
		malJNI.MAL_PVR_TimerCreateParams_uiServiceIndex_set(swigCPtr, this, value);
	}

	public long getUiServiceIndex() {
		return malJNI.MAL_PVR_TimerCreateParams_uiServiceIndex_get(swigCPtr, this);
	}

	public void setUiListIndex(long value) {
		malJNI.MAL_PVR_TimerCreateParams_uiListIndex_set(swigCPtr, this, value);
	}

	public long getUiListIndex() {
		return malJNI.MAL_PVR_TimerCreateParams_uiListIndex_get(swigCPtr, this);
	}

	public void setDescription(String value) {
		malJNI.MAL_PVR_TimerCreateParams_description_set(swigCPtr, this, value);
	}

	public String getDescription() {
		return malJNI.MAL_PVR_TimerCreateParams_description_get(swigCPtr, this);
	}

	public void setExtendedDescription(String value) {
		malJNI.MAL_PVR_TimerCreateParams_extendedDescription_set(swigCPtr, this, value);
	}

	public String getExtendedDescription() {
		return malJNI.MAL_PVR_TimerCreateParams_extendedDescription_get(swigCPtr, this);
	}

	public void setGenre(String value) {
		malJNI.MAL_PVR_TimerCreateParams_genre_set(swigCPtr, this, value);
	}

	public String getGenre() {
		return malJNI.MAL_PVR_TimerCreateParams_genre_get(swigCPtr, this);
	}

	public void setChannelNumber(long value) {
		malJNI.MAL_PVR_TimerCreateParams_channelNumber_set(swigCPtr, this, value);
	}

	public long getChannelNumber() {
		return malJNI.MAL_PVR_TimerCreateParams_channelNumber_get(swigCPtr, this);
	}

	public MAL_PVR_TimerCreateParams() {
		// Allocates a fresh native struct and passes true, so this wrapper owns it and frees it in
		// delete.
		this(malJNI.new_MAL_PVR_TimerCreateParams(), true);
	}

}
