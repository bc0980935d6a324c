/*
 * Wraps a native record carrying one genre value as a long, read and written through callbacksJNI
 * using the address in swigCPtr. delete releases the record only if swigCMemOwn is set, then
 * zeroes the address.
 */
package com.selririx.jni;

public class MAL_EPG_GenreFilter {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * cMemoryOwn false marks a wrapper that does not release its record, as returned by
   * MAL_EPG_Filter.getGenre.
   */
  protected MAL_EPG_GenreFilter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_EPG_GenreFilter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
    	swigCMemOwn = false;
        callbacksJNI.delete_MAL_EPG_GenreFilter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setGenre(long value) {
    callbacksJNI.MAL_EPG_GenreFilter_genre_set(swigCPtr, this, value);
  }

  public long getGenre() {
    return callbacksJNI.MAL_EPG_GenreFilter_genre_get(swigCPtr, this);
  }

  public MAL_EPG_GenreFilter() {
    this(callbacksJNI.new_MAL_EPG_GenreFilter(), true);
  }

}
