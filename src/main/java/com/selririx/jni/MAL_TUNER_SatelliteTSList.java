/*
 * Wraps a native record reached through a long handle, with tunFrequency, symbolRate and
 * polarization fields that are never cached in Java: every get and set calls malJNI with the
 * handle and this object. The ownership flag set at construction decides whether delete passes the
 * handle to malJNI before clearing it.
 */
package com.selririx.jni;

public class MAL_TUNER_SatelliteTSList {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    
    protected MAL_TUNER_SatelliteTSList(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }
    
    /**
     * Returns 0 for a null wrapper, letting callers pass an absent object as a zero handle.
     */
    protected static long getCPtr(MAL_TUNER_SatelliteTSList obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    protected void finalize() {
        delete();
    }
    
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                malJNI.delete_MAL_TUNER_SatelliteTSList(swigCPtr);
            }
            swigCPtr = 0;
        }
    }
    
    public void setTunFrequency(long value) {
        malJNI.MAL_TUNER_SatelliteTSList_tunFrequency_set(swigCPtr, this, value);
    }
    
    public long getTunFrequency() {
        return malJNI.MAL_TUNER_SatelliteTSList_tunFrequency_get(swigCPtr, this);
    }
    
    public void setSymbolRate(long value) {
        malJNI.MAL_TUNER_SatelliteTSList_symbolRate_set(swigCPtr, this, value);
    }
    
    public long getSymbolRate() {
        return malJNI.MAL_TUNER_SatelliteTSList_symbolRate_get(swigCPtr, this);
    }
    
    /**
     * Takes a plain short rather than a MAL_TUNER_Polarization constant; no Java-side check limits
     * the value.
     */
    public void setPolarization(short value) {
        malJNI.MAL_TUNER_SatelliteTSList_polarization_set(swigCPtr, this, value);
    }
    
    public short getPolarization() {
        return malJNI.MAL_TUNER_SatelliteTSList_polarization_get(swigCPtr, this);
    }
    
    public MAL_TUNER_SatelliteTSList() {
        this(malJNI.new_MAL_TUNER_SatelliteTSList(), true);
    }
    
}
