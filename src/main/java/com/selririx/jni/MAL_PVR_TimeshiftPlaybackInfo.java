/*
 * Wraps a native timeshift playback-information struct whose single short field is reached through
 * malJNI accessors; ownership and release follow the same delete and finalize pattern as the other
 * wrappers.
 */
package com.selririx.jni;

public class MAL_PVR_TimeshiftPlaybackInfo {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected MAL_PVR_TimeshiftPlaybackInfo(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(MAL_PVR_TimeshiftPlaybackInfo obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Frees the native struct only when owned, and at most once, since both the flag and the
	 * address are cleared.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				malJNI.delete_MAL_PVR_TimeshiftPlaybackInfo(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setDummy(short value) {
		malJNI.MAL_PVR_TimeshiftPlaybackInfo_dummy_set(swigCPtr, this, value);
	}

	public short getDummy() {
		return malJNI.MAL_PVR_TimeshiftPlaybackInfo_dummy_get(swigCPtr, this);
	}

	/**
	 * Allocates a native struct and owns it.
	 */
	public MAL_PVR_TimeshiftPlaybackInfo() {
		this(malJNI.new_MAL_PVR_TimeshiftPlaybackInfo(), true);
	}

}
