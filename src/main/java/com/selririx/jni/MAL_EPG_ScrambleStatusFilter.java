/*
 * Wraps a native record with one scrambled value, read and written through callbacksJNI at the
 * address in swigCPtr, and released by delete only when owned.
 */
package com.selririx.jni;

public class MAL_EPG_ScrambleStatusFilter {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_EPG_ScrambleStatusFilter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_EPG_ScrambleStatusFilter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
    	swigCMemOwn = false;
        callbacksJNI.delete_MAL_EPG_ScrambleStatusFilter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * scrambled is an int here, while the genre and parental-rating filters use long values.
   */
  public void setScrambled(int value) {
    callbacksJNI.MAL_EPG_ScrambleStatusFilter_scrambled_set(swigCPtr, this, value);
  }

  public int getScrambled() {
    return callbacksJNI.MAL_EPG_ScrambleStatusFilter_scrambled_get(swigCPtr, this);
  }

  public MAL_EPG_ScrambleStatusFilter() {
    this(callbacksJNI.new_MAL_EPG_ScrambleStatusFilter(), true);
  }

}
