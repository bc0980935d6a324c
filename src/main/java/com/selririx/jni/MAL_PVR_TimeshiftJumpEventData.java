/*
 * Wraps a native struct carrying a timeshift jump event's route, position and relative fields by
 * address, with every accessor forwarding to malJNI. Owned structs come from the public
 * constructor and are freed once by delete or finalize, while wrappers built through the protected
 * constructor may skip the free.
 */
package com.selririx.jni;

public class MAL_PVR_TimeshiftJumpEventData {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected MAL_PVR_TimeshiftJumpEventData(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(MAL_PVR_TimeshiftJumpEventData obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * A non-owning wrapper only forgets its address here; the native free runs solely when
	 * swigCMemOwn is true.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				malJNI.delete_MAL_PVR_TimeshiftJumpEventData(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setRouteID(long value) {
		malJNI.MAL_PVR_TimeshiftJumpEventData_routeID_set(swigCPtr, this, value);
	}

	public long getRouteID() {
		return malJNI.MAL_PVR_TimeshiftJumpEventData_routeID_get(swigCPtr, this);
	}

	public void setPosition(int value) {
		malJNI.MAL_PVR_TimeshiftJumpEventData_position_set(swigCPtr, this, value);
	}

	public int getPosition() {
		return malJNI.MAL_PVR_TimeshiftJumpEventData_position_get(swigCPtr, this);
	}

	/**
	 * Stored as an int and passed to native code unchanged.
	 */
	public void setRelative(int value) {
		malJNI.MAL_PVR_TimeshiftJumpEventData_relative_set(swigCPtr, this, value);
	}

	public int getRelative() {
		return malJNI.MAL_PVR_TimeshiftJumpEventData_relative_get(swigCPtr, this);
	}

	/**
	 * Allocates a native struct and marks this wrapper as its owner.
	 */
	public MAL_PVR_TimeshiftJumpEventData() {
		this(malJNI.new_MAL_PVR_TimeshiftJumpEventData(), true);
	}

}
