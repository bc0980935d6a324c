/*
 * Wraps a native record holding one description string, addressed by swigCPtr. The getter and
 * setter pass that address and this wrapper to callbacksJNI. delete hands the record to
 * callbacksJNI only when this wrapper owns it, then zeroes the address.
 */
package com.selririx.jni;

public class MAL_EPG_Extend_Event {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_EPG_Extend_Event(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_EPG_Extend_Event obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
    	// Ownership is cleared before the release call, so a later delete or finalize cannot pass
    	// the same record again.
    	swigCMemOwn = false;
        callbacksJNI.delete_MAL_EPG_Extend_Event(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setExtendDescription(String value) {
    callbacksJNI.MAL_EPG_Extend_Event_extendDescription_set(swigCPtr, this, value);
  }

  public String getExtendDescription() {
    return callbacksJNI.MAL_EPG_Extend_Event_extendDescription_get(swigCPtr, this);
  }

  public MAL_EPG_Extend_Event() {
    this(callbacksJNI.new_MAL_EPG_Extend_Event(), true);
  }

}
