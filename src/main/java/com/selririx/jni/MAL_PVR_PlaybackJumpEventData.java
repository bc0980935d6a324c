/*
 * Wraps a native playback-jump event struct with a route ID and two int fields, position and
 * relative. Accessors forward to malJNI with the native address. The public constructor allocates
 * and owns the struct, while the protected one only wraps an address.
 */
package com.selririx.jni;

public class MAL_PVR_PlaybackJumpEventData {
	protected transient boolean swigCMemOwn;
	private transient long swigCPtr;

	protected MAL_PVR_PlaybackJumpEventData(long i, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = i;
	}

	protected static long getCPtr(MAL_PVR_PlaybackJumpEventData obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}

	/**
	 * Synchronized so that concurrent calls, or a call racing the finalizer, cannot free the
	 * struct twice.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				malJNI.delete_MAL_PVR_PlaybackJumpEventData(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setRouteID(long value) {
		malJNI.MAL_PVR_PlaybackJumpEventData_routeID_set(swigCPtr, this, value);
	}

	public long getRouteID() {
		return malJNI.MAL_PVR_PlaybackJumpEventData_routeID_get(swigCPtr, this);
	}

	public void setPosition(int value) {
		malJNI.MAL_PVR_PlaybackJumpEventData_position_set(swigCPtr, this, value);
	}

	public int getPosition() {
		return malJNI.MAL_PVR_PlaybackJumpEventData_position_get(swigCPtr, this);
	}

	public void setRelative(int value) {
		malJNI.MAL_PVR_PlaybackJumpEventData_relative_set(swigCPtr, this, value);
	}

	public int getRelative() {
		return malJNI.MAL_PVR_PlaybackJumpEventData_relative_get(swigCPtr, this);
	}

	public MAL_PVR_PlaybackJumpEventData() {
		// Allocates a new native struct and marks it owned, so delete() frees it.
		this(malJNI.new_MAL_PVR_PlaybackJumpEventData(), true);
	}

}
