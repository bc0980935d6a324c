/*
 * Wraps a native time record through a raw pointer, and each getter or setter makes one call into
 * callbacksJNI to read or write a single field in native memory. Instances made with the public
 * constructor own that memory and free it on delete or finalization. Instances built with
 * cMemoryOwn false only refer to it.
 */
package com.selririx.jni;

public class mal_time {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected mal_time(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(mal_time obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Calls after the first do nothing because swigCPtr is zeroed. Ownership is cleared before the
   * native free, so the memory is released at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callbacksJNI.delete_mal_time(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setSec(char value) {
    callbacksJNI.mal_time_sec_set(swigCPtr, this, value);
  }

  public char getSec() {
    return callbacksJNI.mal_time_sec_get(swigCPtr, this);
  }

  public void setMin(char value) {
    callbacksJNI.mal_time_min_set(swigCPtr, this, value);
  }

  public char getMin() {
    return callbacksJNI.mal_time_min_get(swigCPtr, this);
  }

  public void setHour(char value) {
    callbacksJNI.mal_time_hour_set(swigCPtr, this, value);
  }

  public char getHour() {
    return callbacksJNI.mal_time_hour_get(swigCPtr, this);
  }

  public void setDay(char value) {
    callbacksJNI.mal_time_day_set(swigCPtr, this, value);
  }

  public char getDay() {
    return callbacksJNI.mal_time_day_get(swigCPtr, this);
  }

  public void setMonth(char value) {
    callbacksJNI.mal_time_month_set(swigCPtr, this, value);
  }

  public char getMonth() {
    return callbacksJNI.mal_time_month_get(swigCPtr, this);
  }

  public void setYear(int value) {
    callbacksJNI.mal_time_year_set(swigCPtr, this, value);
  }

  public int getYear() {
    return callbacksJNI.mal_time_year_get(swigCPtr, this);
  }

  public mal_time() {
    this(callbacksJNI.new_mal_time(), true);
  }

}
