/*
 * Wraps a native timeshift-information struct whose one field, speed, is read and written through
 * malJNI calls; the public constructor allocates and owns it, and delete frees owned memory at
 * most once.
 */
package com.selririx.jni;

public class MAL_PVR_TimeshiftInfo {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected MAL_PVR_TimeshiftInfo(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(MAL_PVR_TimeshiftInfo obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Clears ownership before the free and zeroes the address, so finalize after an explicit
	 * delete does nothing.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				malJNI.delete_MAL_PVR_TimeshiftInfo(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setSpeed(int value) {
		malJNI.MAL_PVR_TimeshiftInfo_speed_set(swigCPtr, this, value);
	}

	public int getSpeed() {
		return malJNI.MAL_PVR_TimeshiftInfo_speed_get(swigCPtr, this);
	}

	/**
	 * Creates and owns a new native struct.
	 */
	public MAL_PVR_TimeshiftInfo() {
		this(malJNI.new_MAL_PVR_TimeshiftInfo(), true);
	}

}
