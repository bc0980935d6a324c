/*
 * Wraps a native playback-start event struct holding a route ID and a handle, both long. Setters
 * write straight into native memory, and getters read from it.
 */
package com.selririx.jni;

public class MAL_PVR_PlaybackStartEventData {
	protected transient boolean swigCMemOwn;
	private transient long swigCPtr;

	/**
	 * Wraps an address passed in by the caller. cMemoryOwn decides whether this wrapper frees that
	 * address in delete().
	 */
	protected MAL_PVR_PlaybackStartEventData(long i, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = i;
	}

	protected static long getCPtr(MAL_PVR_PlaybackStartEventData obj) {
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
				malJNI.delete_MAL_PVR_PlaybackStartEventData(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setRouteID(long value) {
		malJNI.MAL_PVR_PlaybackStartEventData_routeID_set(swigCPtr, this, value);
	}

	public long getRouteID() {
		return malJNI.MAL_PVR_PlaybackStartEventData_routeID_get(swigCPtr, this);
	}

	public void setHandle(long value) {
		malJNI.MAL_PVR_PlaybackStartEventData_handle_set(swigCPtr, this, value);
	}

	public long getHandle() {
		return malJNI.MAL_PVR_PlaybackStartEventData_handle_get(swigCPtr, this);
	}

	public MAL_PVR_PlaybackStartEventData() {
		// Allocates a native struct and owns it until delete() or the finalizer frees it.
		this(malJNI.new_MAL_PVR_PlaybackStartEventData(), true);
	}

}
