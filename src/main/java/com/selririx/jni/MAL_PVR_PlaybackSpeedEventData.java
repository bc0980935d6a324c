/*
 * Wraps a native playback-speed event struct holding a route ID and an int speed. Accessors go
 * straight through malJNI to the native fields.
 */
package com.selririx.jni;

public class MAL_PVR_PlaybackSpeedEventData {
	/**
	 * Set only by the constructors. When it is false, delete() leaves the native memory alone.
	 */
	protected transient boolean swigCMemOwn;
	private transient long swigCPtr;

	protected MAL_PVR_PlaybackSpeedEventData(long i, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = i;
	}

	protected static long getCPtr(MAL_PVR_PlaybackSpeedEventData obj) {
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
				malJNI.delete_MAL_PVR_PlaybackSpeedEventData(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setRouteID(long value) {
		malJNI.MAL_PVR_PlaybackSpeedEventData_routeID_set(swigCPtr, this, value);
	}

	public long getRouteID() {
		return malJNI.MAL_PVR_PlaybackSpeedEventData_routeID_get(swigCPtr, this);
	}

	public void setSpeed(int value) {
		malJNI.MAL_PVR_PlaybackSpeedEventData_speed_set(swigCPtr, this, value);
	}

	public int getSpeed() {
		return malJNI.MAL_PVR_PlaybackSpeedEventData_speed_get(swigCPtr, this);
	}

	public MAL_PVR_PlaybackSpeedEventData() {
		// Allocates a native struct and takes ownership of it.
		this(malJNI.new_MAL_PVR_PlaybackSpeedEventData(), true);
	}

}
