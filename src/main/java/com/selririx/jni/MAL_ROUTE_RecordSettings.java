/*
 * Holds a pointer to a native record settings object and a flag for whether this wrapper owns it;
 * delete, directly or from finalize, frees owned memory once.
 */
package com.selririx.jni;

public class MAL_ROUTE_RecordSettings {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_ROUTE_RecordSettings(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_ROUTE_RecordSettings obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Zeroing the pointer makes later calls, including the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_ROUTE_RecordSettings(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MAL_ROUTE_RecordSettings() {
    this(malJNI.new_MAL_ROUTE_RecordSettings(), true);
  }

}
