/*
 * Wraps a native event-info record held by address: the object keeps the raw pointer and an
 * ownership flag, and each accessor hands that pointer plus this to malJNI to read or write one
 * field. Only instances built with the public constructor own their record; delete frees it at
 * most once, and finalize calls delete.
 */
package com.selririx.jni;

public class MAL_PVR_EventInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected MAL_PVR_EventInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(MAL_PVR_EventInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Ownership is cleared before the native free and the pointer zeroed after, so a second delete
   * or a later finalize does nothing; synchronized keeps two threads from both freeing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_EventInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setEventName(SWIGTYPE_p_unsigned_char value) {
    malJNI.MAL_PVR_EventInfo_eventName_set(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value));
  }
  
  public SWIGTYPE_p_unsigned_char getEventName() {
    long cPtr = malJNI.MAL_PVR_EventInfo_eventName_get(swigCPtr, this);
    // A zero address maps to null; otherwise the wrapper is non-owning (false), so dropping it
    // never frees the name buffer.
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }
  
  public void setEventID(int value) {
    malJNI.MAL_PVR_EventInfo_eventID_set(swigCPtr, this, value);
  }
  
  public int getEventID() {
    return malJNI.MAL_PVR_EventInfo_eventID_get(swigCPtr, this);
  }
  
  public void setParentalAgeAttributeOfProgram(short value) {
    malJNI.MAL_PVR_EventInfo_parentalAgeAttributeOfProgram_set(swigCPtr, this, value);
  }
  
  public short getParentalAgeAttributeOfProgram() {
    return malJNI.MAL_PVR_EventInfo_parentalAgeAttributeOfProgram_get(swigCPtr, this);
  }
  
  public MAL_PVR_EventInfo() {
    // Allocates a new native record and takes ownership (true), so delete or finalization frees
    // it.
    this(malJNI.new_MAL_PVR_EventInfo(), true);
  }
  
}
