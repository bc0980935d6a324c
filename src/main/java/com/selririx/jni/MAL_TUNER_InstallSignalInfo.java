/*
 * Wraps a native structure held as a long handle, exposing its installRoute and installSignaInfo
 * fields through get/set pairs that forward the handle and this object to malJNI. The public
 * constructor gets a new handle and takes ownership of it. delete, called directly or from
 * finalize, passes an owned handle to malJNI once and then zeroes it.
 */
package com.selririx.jni;

public class MAL_TUNER_InstallSignalInfo {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    
    protected MAL_TUNER_InstallSignalInfo(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }
    
    protected static long getCPtr(MAL_TUNER_InstallSignalInfo obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    protected void finalize() {
        delete();
    }
    
    /**
     * Synchronized and idempotent: a second call finds a zero handle and does nothing.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                malJNI.delete_MAL_TUNER_InstallSignalInfo(swigCPtr);
            }
            swigCPtr = 0;
        }
    }
    
    public void setInstallRoute(long value) {
        malJNI.MAL_TUNER_InstallSignalInfo_installRoute_set(swigCPtr, this, value);
    }
    
    public long getInstallRoute() {
        return malJNI.MAL_TUNER_InstallSignalInfo_installRoute_get(swigCPtr, this);
    }
    
    public void setInstallSignaInfo(long value) {
        malJNI.MAL_TUNER_InstallSignalInfo_installSignaInfo_set(swigCPtr, this, value);
    }
    
    public long getInstallSignaInfo() {
        return malJNI.MAL_TUNER_InstallSignalInfo_installSignaInfo_get(swigCPtr, this);
    }
    
    public MAL_TUNER_InstallSignalInfo() {
        this(malJNI.new_MAL_TUNER_InstallSignalInfo(), true);
    }
    
}
