/*
 * Wraps a native struct of timeshift playback start parameters, a start position and a client tag,
 * through malJNI field accessors. The public constructor allocates and owns the struct, and
 * delete, run directly or from finalize, frees it once and then zeroes the address.
 */
package com.selririx.jni;

public class MAL_PVR_TimeshiftPlaybackStartParams {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected MAL_PVR_TimeshiftPlaybackStartParams(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(MAL_PVR_TimeshiftPlaybackStartParams obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * The ownership flag is dropped before the native delete, so a second call only sees a 0
	 * address and returns.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				malJNI.delete_MAL_PVR_TimeshiftPlaybackStartParams(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * The long is handed to native code unchanged; this wrapper does no range check.
	 */
	public void setStartPos(long value) {
		malJNI.MAL_PVR_TimeshiftPlaybackStartParams_startPos_set(swigCPtr, this, value);
	}

	public long getStartPos() {
		return malJNI.MAL_PVR_TimeshiftPlaybackStartParams_startPos_get(swigCPtr, this);
	}

	public void setClientTag(long value) {
		malJNI.MAL_PVR_TimeshiftPlaybackStartParams_clientTag_set(swigCPtr, this, value);
	}

	public long getClientTag() {
		return malJNI.MAL_PVR_TimeshiftPlaybackStartParams_clientTag_get(swigCPtr, this);
	}

	/**
	 * Creates a new native struct and passes true, so delete or finalize later frees it.
	 */
	public MAL_PVR_TimeshiftPlaybackStartParams() {
		this(malJNI.new_MAL_PVR_TimeshiftPlaybackStartParams(), true);
	}

}
