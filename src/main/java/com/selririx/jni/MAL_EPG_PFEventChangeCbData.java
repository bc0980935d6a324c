/*
 * Wraps a native record with a filter ID and a service index. Both travel as long values through
 * callbacksJNI, using the address in swigCPtr.
 */
package com.selririx.jni;

public class MAL_EPG_PFEventChangeCbData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_EPG_PFEventChangeCbData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_EPG_PFEventChangeCbData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * After delete the address is 0, and any later accessor call passes 0 to callbacksJNI.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
    	swigCMemOwn = false;
        callbacksJNI.delete_MAL_EPG_PFEventChangeCbData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setFilterID(long value) {
    callbacksJNI.MAL_EPG_PFEventChangeCbData_filterID_set(swigCPtr, this, value);
  }

  public long getFilterID() {
    return callbacksJNI.MAL_EPG_PFEventChangeCbData_filterID_get(swigCPtr, this);
  }

  public void setServiceIndex(long value) {
    callbacksJNI.MAL_EPG_PFEventChangeCbData_serviceIndex_set(swigCPtr, this, value);
  }

  public long getServiceIndex() {
    return callbacksJNI.MAL_EPG_PFEventChangeCbData_serviceIndex_get(swigCPtr, this);
  }

  /**
   * Takes ownership of a new record, so this wrapper's delete or finalize releases it.
   */
  public MAL_EPG_PFEventChangeCbData() {
    this(callbacksJNI.new_MAL_EPG_PFEventChangeCbData(), true);
  }

}
