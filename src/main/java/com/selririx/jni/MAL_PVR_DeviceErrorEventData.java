/*
 * Owns or borrows a native event-data record but exposes no fields to Java. Only allocation
 * through the public constructor and release through delete or finalize are available.
 */
package com.selririx.jni;

public class MAL_PVR_DeviceErrorEventData {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected MAL_PVR_DeviceErrorEventData(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    protected static long getCPtr(MAL_PVR_DeviceErrorEventData data) {
        return data == null ? 0 : data.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    /**
     * Frees only if owned, and zeroes the pointer either way, so repeat calls do nothing.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                malJNI.delete_MAL_PVR_DeviceErrorEventData(this.swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    public MAL_PVR_DeviceErrorEventData() {
        this(malJNI.new_MAL_PVR_DeviceErrorEventData(), true);
    }
}
