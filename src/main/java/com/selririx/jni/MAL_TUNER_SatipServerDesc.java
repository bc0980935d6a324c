/*
 * Wraps a native server description holding two strings, friendly_name and udn, accessed only
 * through malJNI with the wrapper's long handle. An instance built with the public constructor
 * owns its handle and passes it once to malJNI's delete, through delete or finalize. One built
 * through the protected constructor may merely borrow the handle.
 */
package com.selririx.jni;

public class MAL_TUNER_SatipServerDesc {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    
    protected MAL_TUNER_SatipServerDesc(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }
    
    protected static long getCPtr(MAL_TUNER_SatipServerDesc obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    protected void finalize() {
        delete();
    }
    
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                malJNI.delete_MAL_TUNER_SatipServerDesc(swigCPtr);
            }
            swigCPtr = 0;
        }
    }
    
    /**
     * No null check is done in Java; the string is forwarded as given.
     */
    public void setFriendly_name(String value) {
        malJNI.MAL_TUNER_SatipServerDesc_friendly_name_set(swigCPtr, this, value);
    }
    
    public String getFriendly_name() {
        return malJNI.MAL_TUNER_SatipServerDesc_friendly_name_get(swigCPtr, this);
    }
    
    public void setUdn(String value) {
        malJNI.MAL_TUNER_SatipServerDesc_udn_set(swigCPtr, this, value);
    }
    
    public String getUdn() {
        return malJNI.MAL_TUNER_SatipServerDesc_udn_get(swigCPtr, this);
    }
    
    public MAL_TUNER_SatipServerDesc() {
        this(malJNI.new_MAL_TUNER_SatipServerDesc(), true);
    }
    
}
