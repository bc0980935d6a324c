/*
 * Wraps a native filter record that groups five sub-filters: service, time, genre, parental rating
 * and scramble status. Each setter passes the sub-filter's address, or 0 for null, together with
 * the Java object. Each getter wraps the returned address without ownership and gives null for 0.
 * The record's own lifetime follows swigCMemOwn, as shown in delete.
 */
package com.selririx.jni;

public class MAL_EPG_Filter {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_EPG_Filter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_EPG_Filter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * synchronized so that two threads calling delete cannot both see swigCMemOwn as true and
   * release the record twice.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
    	swigCMemOwn = false;
        callbacksJNI.delete_MAL_EPG_Filter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setService(MAL_EPG_ServiceFilter value) {
    callbacksJNI.MAL_EPG_Filter_service_set(swigCPtr, this, MAL_EPG_ServiceFilter.getCPtr(value), value);
  }

  public MAL_EPG_ServiceFilter getService() {
    // The returned wrapper is created with ownership false, so deleting it leaves the native
    // record in place. The time, genre, parental and scramble getters below follow the same
    // pattern.
    long cPtr = callbacksJNI.MAL_EPG_Filter_service_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MAL_EPG_ServiceFilter(cPtr, false);
  }

  public void setTime(MAL_EPG_TimeFilter value) {
    callbacksJNI.MAL_EPG_Filter_time_set(swigCPtr, this, MAL_EPG_TimeFilter.getCPtr(value), value);
  }

  public MAL_EPG_TimeFilter getTime() {
    long cPtr = callbacksJNI.MAL_EPG_Filter_time_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MAL_EPG_TimeFilter(cPtr, false);
  }

  public void setGenre(MAL_EPG_GenreFilter value) {
    callbacksJNI.MAL_EPG_Filter_genre_set(swigCPtr, this, MAL_EPG_GenreFilter.getCPtr(value), value);
  }

  public MAL_EPG_GenreFilter getGenre() {
    long cPtr = callbacksJNI.MAL_EPG_Filter_genre_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MAL_EPG_GenreFilter(cPtr, false);
  }

  public void setParental(MAL_EPG_ParentalRatingFilter value) {
    callbacksJNI.MAL_EPG_Filter_parental_set(swigCPtr, this, MAL_EPG_ParentalRatingFilter.getCPtr(value), value);
  }

  public MAL_EPG_ParentalRatingFilter getParental() {
    long cPtr = callbacksJNI.MAL_EPG_Filter_parental_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MAL_EPG_ParentalRatingFilter(cPtr, false);
  }

  public void setScramble(MAL_EPG_ScrambleStatusFilter value) {
    callbacksJNI.MAL_EPG_Filter_scramble_set(swigCPtr, this, MAL_EPG_ScrambleStatusFilter.getCPtr(value), value);
  }

  public MAL_EPG_ScrambleStatusFilter getScramble() {
    long cPtr = callbacksJNI.MAL_EPG_Filter_scramble_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MAL_EPG_ScrambleStatusFilter(cPtr, false);
  }

  public MAL_EPG_Filter() {
    this(callbacksJNI.new_MAL_EPG_Filter(), true);
  }

}
