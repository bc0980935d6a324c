/*
 * Wraps a native playback-error event struct holding a route ID and an error status. swigCPtr is
 * the native address, and swigCMemOwn marks whether delete() frees it.
 */
package com.selririx.jni;

public class MAL_PVR_PlaybackErrorEventData {
	protected transient boolean swigCMemOwn;
	private transient long swigCPtr;

	protected MAL_PVR_PlaybackErrorEventData(long i, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = i;
	}

	protected static long getCPtr(MAL_PVR_PlaybackErrorEventData obj) {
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
				malJNI.delete_MAL_PVR_PlaybackErrorEventData(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setRouteID(long value) {
		malJNI.MAL_PVR_PlaybackErrorEventData_routeID_set(swigCPtr, this, value);
	}

	public long getRouteID() {
		return malJNI.MAL_PVR_PlaybackErrorEventData_routeID_get(swigCPtr, this);
	}

	public void setStatus(MAL_PVR_EventErrorStatus value) {
		// The status enum crosses as its swigValue() integer, so passing null throws
		// NullPointerException before the native call.
		malJNI.MAL_PVR_PlaybackErrorEventData_status_set(swigCPtr, this, value.swigValue());
	}

	public MAL_PVR_EventErrorStatus getStatus() {
		return MAL_PVR_EventErrorStatus
				.swigToEnum(malJNI.MAL_PVR_PlaybackErrorEventData_status_get(swigCPtr, this));
	}

	public MAL_PVR_PlaybackErrorEventData() {
		// Allocates and owns a new native struct. delete() releases it at once; otherwise the
		// finalizer releases it when the wrapper is collected.
		this(malJNI.new_MAL_PVR_PlaybackErrorEventData(), true);
	}

}
