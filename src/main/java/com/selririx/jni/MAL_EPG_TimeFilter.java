/*
 * Wraps a native record holding start and end times as mal_time values, accessed through
 * callbacksJNI. Setters pass the mal_time's address, or 0 for null. Getters wrap the returned
 * address in a mal_time that does not own it, so deleting that view frees nothing. delete releases
 * only a record this wrapper owns.
 */
package com.selririx.jni;

public class MAL_EPG_TimeFilter {
  private transient long cPtr;
  protected transient boolean memOwn;

  protected MAL_EPG_TimeFilter(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  protected static long getCPtr(MAL_EPG_TimeFilter obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (cPtr != 0) {
      if (memOwn) {
        memOwn = false;
        callbacksJNI.delete_MAL_EPG_TimeFilter(cPtr);
      }
      cPtr = 0;
    }
  }

  public void setStartTime(mal_time value) {
    callbacksJNI.MAL_EPG_TimeFilter_startTime_set(cPtr, this, mal_time.getCPtr(value), value);
  }

  public mal_time getStartTime() {
    // The local cPtr shadows the field, so the call needs this.cPtr. A 0 result gives null rather
    // than a wrapper around address 0.
    long cPtr = callbacksJNI.MAL_EPG_TimeFilter_startTime_get(this.cPtr, this);
    return (cPtr == 0) ? null : new mal_time(cPtr, false);
  }

  public void setEndTime(mal_time value) {
    callbacksJNI.MAL_EPG_TimeFilter_endTime_set(cPtr, this, mal_time.getCPtr(value), value);
  }

  public mal_time getEndTime() {
    long cPtr = callbacksJNI.MAL_EPG_TimeFilter_endTime_get(this.cPtr, this);
    return (cPtr == 0) ? null : new mal_time(cPtr, false);
  }

  public MAL_EPG_TimeFilter() {
    this(callbacksJNI.new_MAL_EPG_TimeFilter(), true);
  }

}
