/*
 * Holds a long handle to a native record with an install route and frequency, each read and
 * written only through malJNI calls given that handle. The no-argument constructor marks the
 * handle owned; the protected one takes the caller's flag.
 */
package com.selririx.jni;

public class MAL_TUNER_InstallTsInfo {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    
    protected MAL_TUNER_InstallTsInfo(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }
    
    protected static long getCPtr(MAL_TUNER_InstallTsInfo obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    protected void finalize() {
        delete();
    }
    
    public synchronized void delete() {
        if (swigCPtr != 0) {
            // Clearing the flag before the native delete means a later finalize cannot pass the
            // same owned handle back to malJNI; a non-owning wrapper only forgets its handle.
            if (swigCMemOwn) {
                swigCMemOwn = false;
                malJNI.delete_MAL_TUNER_InstallTsInfo(swigCPtr);
            }
            swigCPtr = 0;
        }
    }
    
    public void setInstallRoute(long value) {
        malJNI.MAL_TUNER_InstallTsInfo_installRoute_set(swigCPtr, this, value);
    }
    
    public long getInstallRoute() {
        return malJNI.MAL_TUNER_InstallTsInfo_installRoute_get(swigCPtr, this);
    }
    
    public void setInstallFrequency(long value) {
        malJNI.MAL_TUNER_InstallTsInfo_InstallFrequency_set(swigCPtr, this, value);
    }
    
    public long getInstallFrequency() {
        return malJNI.MAL_TUNER_InstallTsInfo_InstallFrequency_get(swigCPtr, this);
    }
    
    public MAL_TUNER_InstallTsInfo() {
        this(malJNI.new_MAL_TUNER_InstallTsInfo(), true);
    }
    
}
