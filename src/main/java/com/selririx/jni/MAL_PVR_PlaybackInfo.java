/*
 * Wraps a native struct describing a recording being played: title, description, service type, a
 * mal_time, duration, size, an incomplete flag and a speed. Each accessor forwards the native
 * address and this wrapper to malJNI, so values are read from and written to native memory on
 * every call. Only a wrapper whose swigCMemOwn is true, as the public constructor sets it, frees
 * the struct in delete().
 */
package com.selririx.jni;

public class MAL_PVR_PlaybackInfo {
	protected transient boolean swigCMemOwn;
	private transient long swigCPtr;

	protected MAL_PVR_PlaybackInfo(long i, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = i;
	}

	protected static long getCPtr(MAL_PVR_PlaybackInfo obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				malJNI.delete_MAL_PVR_PlaybackInfo(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setTitle(String value) {
		malJNI.MAL_PVR_PlaybackInfo_title_set(swigCPtr, this, value);
	}

	public String getTitle() {
		return malJNI.MAL_PVR_PlaybackInfo_title_get(swigCPtr, this);
	}

	public void setDescription(String value) {
		malJNI.MAL_PVR_PlaybackInfo_description_set(swigCPtr, this, value);
	}

	public String getDescription() {
		return malJNI.MAL_PVR_PlaybackInfo_description_get(swigCPtr, this);
	}

	public void setServiceType(MAL_SZ_ServiceType value) {
		malJNI.MAL_PVR_PlaybackInfo_serviceType_set(swigCPtr, this, value.swigValue());
	}

	public MAL_SZ_ServiceType getServiceType() {
		return MAL_SZ_ServiceType.swigToEnum(malJNI.MAL_PVR_PlaybackInfo_serviceType_get(swigCPtr, this));
	}

	public void setTime(mal_time value) {
		// A null time is sent as address 0 through mal_time.getCPtr.
		malJNI.MAL_PVR_PlaybackInfo_time_set(swigCPtr, this, mal_time.getCPtr(value), value);
	}

	public mal_time getTime() {
		// Each call wraps the returned address in a new mal_time, passing false as the second
		// argument. It returns null when the address is 0.
		long cPtr = malJNI.MAL_PVR_PlaybackInfo_time_get(swigCPtr, this);
		return (cPtr == 0) ? null : new mal_time(cPtr, false);
	}

	public void setDuration(long value) {
		malJNI.MAL_PVR_PlaybackInfo_duration_set(swigCPtr, this, value);
	}

	public long getDuration() {
		return malJNI.MAL_PVR_PlaybackInfo_duration_get(swigCPtr, this);
	}

	public void setSize(long value) {
		malJNI.MAL_PVR_PlaybackInfo_size_set(swigCPtr, this, value);
	}

	public long getSize() {
		return malJNI.MAL_PVR_PlaybackInfo_size_get(swigCPtr, this);
	}

	public void setIncomplete(int value) {
		// incomplete is an int rather than a boolean, so the native integer passes through
		// unchanged.
		malJNI.MAL_PVR_PlaybackInfo_incomplete_set(swigCPtr, this, value);
	}

	public int getIncomplete() {
		return malJNI.MAL_PVR_PlaybackInfo_incomplete_get(swigCPtr, this);
	}

	public void setSpeed(int value) {
		malJNI.MAL_PVR_PlaybackInfo_speed_set(swigCPtr, this, value);
	}

	public int getSpeed() {
		return malJNI.MAL_PVR_PlaybackInfo_speed_get(swigCPtr, this);
	}

	public MAL_PVR_PlaybackInfo() {
		this(malJNI.new_MAL_PVR_PlaybackInfo(), true);
	}

}
