/*
 * Wraps a native playback-position event struct: a route ID, a time position stored as a long, and
 * begin and end values stored as ints. Getters return whatever the native fields hold at call
 * time, because nothing is copied into Java fields.
 */
package com.selririx.jni;

public class MAL_PVR_PlaybackPositionEventData {
	protected transient boolean swigCMemOwn;
	private transient long swigCPtr;

	protected MAL_PVR_PlaybackPositionEventData(long i, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = i;
	}

	/**
	 * Returns 0 for null, so native functions taking this type receive an empty address instead of
	 * a Java exception.
	 */
	protected static long getCPtr(MAL_PVR_PlaybackPositionEventData obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}

	/**
	 * Ownership is dropped before the native free and the address is zeroed after it, so later
	 * calls to delete() do nothing.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				malJNI.delete_MAL_PVR_PlaybackPositionEventData(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setRouteID(long value) {
		malJNI.MAL_PVR_PlaybackPositionEventData_routeID_set(swigCPtr, this, value);
	}

	public long getRouteID() {
		return malJNI.MAL_PVR_PlaybackPositionEventData_routeID_get(swigCPtr, this);
	}

	public void setTimePosition(long value) {
		malJNI.MAL_PVR_PlaybackPositionEventData_timePosition_set(swigCPtr, this, value);
	}

	public long getTimePosition() {
		return malJNI.MAL_PVR_PlaybackPositionEventData_timePosition_get(swigCPtr, this);
	}

	public void setBegin(int value) {
		malJNI.MAL_PVR_PlaybackPositionEventData_begin_set(swigCPtr, this, value);
	}

	public int getBegin() {
		return malJNI.MAL_PVR_PlaybackPositionEventData_begin_get(swigCPtr, this);
	}

	public void setEnd(int value) {
		malJNI.MAL_PVR_PlaybackPositionEventData_end_set(swigCPtr, this, value);
	}

	public int getEnd() {
		return malJNI.MAL_PVR_PlaybackPositionEventData_end_get(swigCPtr, this);
	}

	public MAL_PVR_PlaybackPositionEventData() {
		// Allocates and owns a new native struct; the finalizer frees it if delete() is never
		// called.
		this(malJNI.new_MAL_PVR_PlaybackPositionEventData(), true);
	}

}
