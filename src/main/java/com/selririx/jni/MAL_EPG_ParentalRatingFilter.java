/*
 * Wraps a native record with a single parental-rating value, exchanged as a long through
 * callbacksJNI using swigCPtr. delete releases the record only when swigCMemOwn is set.
 */
package com.selririx.jni;

public class MAL_EPG_ParentalRatingFilter {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_EPG_ParentalRatingFilter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_EPG_ParentalRatingFilter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
    	swigCMemOwn = false;
        callbacksJNI.delete_MAL_EPG_ParentalRatingFilter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The value goes to the record at swigCPtr; after delete that address is 0.
   */
  public void setParentalRating(long value) {
    callbacksJNI.MAL_EPG_ParentalRatingFilter_parentalRating_set(swigCPtr, this, value);
  }

  public long getParentalRating() {
    return callbacksJNI.MAL_EPG_ParentalRatingFilter_parentalRating_get(swigCPtr, this);
  }

  public MAL_EPG_ParentalRatingFilter() {
    this(callbacksJNI.new_MAL_EPG_ParentalRatingFilter(), true);
  }

}
