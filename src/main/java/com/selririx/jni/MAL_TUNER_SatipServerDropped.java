/*
 * Wraps a native record pairing an feID with a satipServerDropped int, accessed through malJNI
 * calls keyed by the wrapper's long handle.
 */
package com.selririx.jni;

public class MAL_TUNER_SatipServerDropped {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    
    protected MAL_TUNER_SatipServerDropped(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }
    
    protected static long getCPtr(MAL_TUNER_SatipServerDropped obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    protected void finalize() {
        delete();
    }
    
    /**
     * Both paths end with a zero handle, so later delete calls skip straight past; getters and
     * setters called afterwards hand malJNI a zero handle.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                malJNI.delete_MAL_TUNER_SatipServerDropped(swigCPtr);
            }
            swigCPtr = 0;
        }
    }
    
    public void setFeID(long value) {
        malJNI.MAL_TUNER_SatipServerDropped_feID_set(swigCPtr, this, value);
    }
    
    public long getFeID() {
        return malJNI.MAL_TUNER_SatipServerDropped_feID_get(swigCPtr, this);
    }
    
    public void setSatipServerDropped(int value) {
        malJNI.MAL_TUNER_SatipServerDropped_satipServerDropped_set(swigCPtr, this, value);
    }
    
    public int getSatipServerDropped() {
        return malJNI.MAL_TUNER_SatipServerDropped_satipServerDropped_get(swigCPtr, this);
    }
    
    /**
     * Marks the new handle owned, making this wrapper responsible for handing it to malJNI's
     * delete exactly once.
     */
    public MAL_TUNER_SatipServerDropped() {
        this(malJNI.new_MAL_TUNER_SatipServerDropped(), true);
    }
    
}
