/*
 * Wraps a native struct pairing a route ID with an expiration date held as a string. Every
 * accessor reads or writes the native field directly through malJNI, so nothing is cached in Java.
 */
package com.selririx.jni;

public class MAL_PVR_PlaybackExpirationData {
	protected transient boolean swigCMemOwn;
	private transient long swigCPtr;

	protected MAL_PVR_PlaybackExpirationData(long i, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = i;
	}

	protected static long getCPtr(MAL_PVR_PlaybackExpirationData obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}

	/**
	 * Clears ownership before freeing and zeroes the pointer afterwards. Repeated calls, including
	 * one from the finalizer after an explicit call, therefore free the struct at most once.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				malJNI.delete_MAL_PVR_PlaybackExpirationData(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setRouteID(long value) {
		malJNI.MAL_PVR_PlaybackExpirationData_routeID_set(swigCPtr, this, value);
	}

	public long getRouteID() {
		return malJNI.MAL_PVR_PlaybackExpirationData_routeID_get(swigCPtr, this);
	}

	public void setExpirationDate(String value) {
		malJNI.MAL_PVR_PlaybackExpirationData_expirationDate_set(swigCPtr, this, value);
	}

	public String getExpirationDate() {
		return malJNI.MAL_PVR_PlaybackExpirationData_expirationDate_get(swigCPtr, this);
	}

	public MAL_PVR_PlaybackExpirationData() {
		// Builds an owning wrapper around a newly allocated native struct.
		this(malJNI.new_MAL_PVR_PlaybackExpirationData(), true);
	}

}
